/*
 * Holds one order's summary values read from JSON: creation dates, number, status, total as a
 * number and as text, the totalItens and totalPedidos counts, and transaction. equals compares all
 * nine fields in declaration order, and hashCode folds the same fields with multiplier 31.
 */
package app.order;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSummary {

    /**
     * Must be non-null when hashCode runs, since it calls createdAt.hashCode() directly.
     */
    @SerializedName("criadoEm")
    private String createdAt;

    @SerializedName("criadoEmFormatado")
    private String createdAtFormatted;

    @SerializedName("numero")
    private String number;

    @SerializedName("status")
    private String status;

    @SerializedName("total")
    private double total;

    @SerializedName("totalItens")
    private int totalItens;

    @SerializedName("totalPedidos")
    private int totalPedidos;

    @SerializedName("totalTexto")
    private String totalText;

    /**
     * Same rule as createdAt: hashCode adds transaction.hashCode() without a null check.
     */
    @SerializedName("transacao")
    private String transaction;

    public final String getCreatedAtFormatted() {
        return this.createdAtFormatted;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTotalText() {
        return this.totalText;
    }

    public final String getTransaction() {
        return this.transaction;
    }

    /**
     * createdAt starts the hash and transaction.hashCode() is added last without a multiply, while
     * the other strings go through ViewStateUtils.hashCombine; total adds the XOR of its
     * bit-pattern halves, e.g. 2.0 (bits 0x4000000000000000) adds 0x40000000, which is 1073741824.
     */
    public final int hashCode() {
        int hashCode = (this.createdAt.hashCode() + 0) * 31;
        return this.transaction.hashCode() + ViewStateUtils.hashCombine(this.totalText, (((((ViewStateUtils.hashCombine(this.status, ViewStateUtils.hashCombine(this.number, ViewStateUtils.hashCombine(this.createdAtFormatted, hashCode, 31), 31), 31) + ((int) (Double.doubleToLongBits(this.total) ^ (Double.doubleToLongBits(this.total) >>> 32)))) * 31) + this.totalItens) * 31) + this.totalPedidos) * 31, 31);
    }

    /**
     * The text starts with "Order(" rather than the class name, and the labels are the JSON keys.
     */
    public final String toString() {
        return UiHelpers.finishToString(new StringBuilder("Order(criadoEm=").append(this.createdAt).append(", criadoEmFormatado=").append(this.createdAtFormatted).append(", numero=").append(this.number).append(", status=").append(this.status).append(", total=").append(this.total).append(", totalItens=").append(this.totalItens).append(", totalPedidos=").append(this.totalPedidos).append(", totalTexto=").append(this.totalText).append(", transacao="), this.transaction, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderSummary)) {
            return false;
        }
        OrderSummary orderSummary = (OrderSummary) other;
        if (!Intrinsics.areEqual(this.createdAt, orderSummary.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAtFormatted, orderSummary.createdAtFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, orderSummary.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderSummary.status)) {
            return false;
        }
        // Double.compare, so NaN matches NaN and 0.0 differs from -0.0, the same cases that
        // doubleToLongBits separates in hashCode.
        if (Double.compare(this.total, orderSummary.total) != 0) {
            return false;
        }
        if (this.totalItens != orderSummary.totalItens) {
            return false;
        }
        if (this.totalPedidos != orderSummary.totalPedidos) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalText, orderSummary.totalText)) {
            return false;
        }
        return Intrinsics.areEqual(this.transaction, orderSummary.transaction);
    }
}
