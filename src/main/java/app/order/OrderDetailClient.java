/*
 * Holds the values under the cliente key of OrderDetail, with equals, hashCode and toString over
 * all seven fields. equals compares them in declaration order through Intrinsics.areEqual, which
 * is null-safe. hashCode folds dataNascimento (0 when null), document, email, id, name and phone
 * with multiplier 31, and then adds type.hashCode() with no null check, so hashing needs a
 * non-null type.
 */
package app.order;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailClient {

    /**
     * Typed as Object, so equals and hashCode use whatever equals and hashCode the runtime value
     * has.
     */
    @SerializedName("dataNascimento")
    private Object dataNascimento;

    @SerializedName("documento")
    private String document;

    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private int id;

    @SerializedName("nomeCompleto")
    private String name;

    @SerializedName("telefone")
    private String phone;

    @SerializedName("tipo")
    private String type;

    /**
     * id is added as a raw int before its multiply by 31; the last step adds type.hashCode()
     * without multiplying.
     */
    public final int hashCode() {
        Object obj = this.dataNascimento;
        return this.type.hashCode() + ViewStateUtils.hashCombine(this.phone, ViewStateUtils.hashCombine(this.name, (ViewStateUtils.hashCombine(this.email, ViewStateUtils.hashCombine(this.document, (((obj == null ? 0 : obj.hashCode()) + 0) * 31) + 0, 31), 31) + this.id) * 31, 31), 31);
    }

    public final String toString() {
        // The builder, the type value and ')' are passed together to UiHelpers.finishToString.
        return UiHelpers.finishToString(new StringBuilder("OrderDetailClient(dataNascimento=").append(this.dataNascimento).append(", documento=").append(this.document).append(", email=").append(this.email).append(", id=").append(this.id).append(", nomeCompleto=").append(this.name).append(", telefone=").append(this.phone).append(", tipo="), this.type, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailClient)) {
            return false;
        }
        OrderDetailClient orderDetailClient = (OrderDetailClient) other;
        if (!Intrinsics.areEqual(this.dataNascimento, orderDetailClient.dataNascimento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, orderDetailClient.document)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, orderDetailClient.email)) {
            return false;
        }
        if (this.id != orderDetailClient.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, orderDetailClient.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, orderDetailClient.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, orderDetailClient.type)) {
            return false;
        }
        return true;
    }
}
