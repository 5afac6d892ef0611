/*
 * Holds three private string fields, each tagged with b_2 naming the field, exposes all three
 * through getters, and compares instances by value on exactly those fields; no constructor or
 * setter is declared.
 */
package app.order;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailPaymentCardData {
    @b_2("bandeira")
    private String bandeira;
    @b_2("mascara")
    private String mascara;
    @b_2("titular")
    private String titular;

    public final String getBandeira() {
        return this.bandeira;
    }

    public final String getMascara() {
        return this.mascara;
    }

    public final String getTitular() {
        return this.titular;
    }

    @Override
    public int hashCode() {
        // bandeira and titular are dereferenced directly, so hashCode throws NullPointerException
        // if either is null; mascara goes through ViewStateUtils.hashCombine, and equals and
        // toString accept nulls.
        int result = this.bandeira.hashCode() * 31;
        result = ViewStateUtils.hashCombine(this.mascara, result, 31);
        return this.titular.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("OrderDetailPaymentCardData(bandeira=");
        stringBuilder.append(this.bandeira).append(", mascara=").append(this.mascara).append(", titular=");
        return UiHelpers.appendClosing(stringBuilder, this.titular, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailPaymentCardData)) {
            return false;
        }
        OrderDetailPaymentCardData orderDetailPaymentCardData = (OrderDetailPaymentCardData) obj;
        // Intrinsics.areEqual is null-safe, so two instances with the same field left null still
        // compare equal.
        if (!Intrinsics.areEqual(this.bandeira, orderDetailPaymentCardData.bandeira)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mascara, orderDetailPaymentCardData.mascara)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titular, orderDetailPaymentCardData.titular)) {
            return false;
        }
        return true;
    }
}
