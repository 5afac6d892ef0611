/*
 * Holds four strings, criadoEm, email, nome and sku, with value-based equals, hashCode and
 * toString over all of them in that order.
 */
package app.request;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class WarnMeAboutProductRequest {
    @b_2("criadoEm")
    private final String criadoEm;
    @b_2("email")
    private final String email;
    @b_2("nome")
    private final String nome;
    @b_2("sku")
    private final String sku;

    /**
     * email and nome are passed to checkNotNullParameter, while criadoEm and sku go through
     * unchecked.
     */
    public WarnMeAboutProductRequest(String criadoEm, String email, String nome, String sku) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(nome, "nome");
        this.criadoEm = criadoEm;
        this.email = email;
        this.nome = nome;
        this.sku = sku;
    }

    @Override
    public final int hashCode() {
        // Combines criadoEm, email, nome and sku in that order, matching equals. criadoEm and sku
        // may be null, as the constructor accepts, and a null one contributes 0.
        return (this.sku == null ? 0 : this.sku.hashCode()) + ViewStateUtils.hashCombine(this.nome, ViewStateUtils.hashCombine(this.email, (this.criadoEm == null ? 0 : this.criadoEm.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the four fields in declaration order. A null criadoEm appears as the text null,
        // since StringBuilder.append writes null that way.
        StringBuilder stringBuilder = new StringBuilder("WarnMeAboutProductRequest(criadoEm=");
        stringBuilder.append(this.criadoEm);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", nome=");
        stringBuilder.append(this.nome);
        stringBuilder.append(", sku=");
        return UiHelpers.appendAndBuild(stringBuilder, this.sku, ')');
    }

    /**
     * Uses null-safe Intrinsics.areEqual for every field, so two requests with null criadoEm and
     * null sku compare equal when email and nome match. This stays consistent with hashCode, which
     * counts those nulls as 0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarnMeAboutProductRequest)) {
            return false;
        }
        WarnMeAboutProductRequest warnMeAboutProductRequest = (WarnMeAboutProductRequest) obj;
        if (!Intrinsics.areEqual(this.criadoEm, warnMeAboutProductRequest.criadoEm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, warnMeAboutProductRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nome, warnMeAboutProductRequest.nome)) {
            return false;
        }
        if (Intrinsics.areEqual(this.sku, warnMeAboutProductRequest.sku)) {
            return true;
        }
        return false;
    }
}
