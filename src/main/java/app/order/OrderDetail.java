/*
 * Holds one order's detail as read from JSON, with amounts both as numbers and as preformatted
 * text, plus nested client, delivery, payment, history and item objects. equals and hashCode cover
 * the same 27 fields in the same order, which differs from the declaration order because the
 * bonus, points, totalText and transaction fields are placed differently. toString lists the
 * values in that same order. There are no setters, only getters for part of the fields.
 */
package app.order;

import app.cart.ViewStateUtils;

import util.CollectionHashUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderDetail {

    /**
     * Must be non-null when hashCode runs, since it calls client.hashCode() directly; equals
     * tolerates null through Intrinsics.areEqual.
     */
    @SerializedName("cliente")
    private OrderDetailClient client;

    @SerializedName("contemImagemItens")
    private boolean containsImages;

    @SerializedName("credito")
    private double credit;

    @SerializedName("creditoTexto")
    private String creditText;

    @SerializedName("criadoEm")
    private String createdAt;

    @SerializedName("criadoEmFormatado")
    private String createdAtFormatted;

    @SerializedName("dataEntregaAgendadaTexto")
    private String scheduledDeliveryDateText;

    @SerializedName("dataEntregaPrevistaTexto")
    private String expectedDeliveryDateText;

    @SerializedName("desconto")
    private double discount;

    @SerializedName("descontoTexto")
    private String discountText;

    /**
     * Same rule as client: hashCode calls delivery.hashCode() without a null check.
     */
    @SerializedName("entrega")
    private ShippingInfo delivery;

    @SerializedName("frete")
    private double freight;

    @SerializedName("freteTexto")
    private String freightText;

    /**
     * Compared in equals through List.equals, element by element in order using
     * OrderDetailHistory.equals; hashed through CollectionHashUtils.hashCombineList.
     */
    @SerializedName("historico")
    private List<OrderDetailHistory> history;

    @SerializedName("id")
    private int id;

    @SerializedName("itens")
    private List<OrderDetailProductItem> items;

    @SerializedName("numero")
    private String number;

    /**
     * Same rule as client: hashCode calls payment.hashCode() without a null check.
     */
    @SerializedName("pagamento")
    private OrderDetailPayment payment;

    @SerializedName("status")
    private String status;

    @SerializedName("subtotal")
    private double subtotal;

    @SerializedName("subtotalTexto")
    private String subtotalText;

    @SerializedName("total")
    private double total;

    /**
     * Boxed and nullable, unlike the primitive amounts; null contributes 0 to hashCode, and equals
     * matches it only against another null.
     */
    @SerializedName("totalBonificacaoClube")
    private Double totalLoyaltyBonus;

    @SerializedName("totalBonificacaoClubeTexto")
    private String totalLoyaltyBonusText;

    /**
     * Also nullable; null hashes as 0.
     */
    @SerializedName("totalPontosLivelo")
    private Integer totalLiveloPoints;

    @SerializedName("totalTexto")
    private String totalText;

    @SerializedName("transacao")
    private String transaction;

    /**
     * Folds fields left to right, multiplying the running value by 31 between steps; strings go
     * through ViewStateUtils.hashCombine with the running value and 31, lists through
     * CollectionHashUtils.hashCombineList, and int overflow simply wraps.
     */
    public final int hashCode() {
        int result = this.client.hashCode() * 31;
        result = (result + (this.containsImages ? 1 : 0)) * 31;
        // A double contributes the XOR of the high and low halves of its bit pattern: credit 1.0
        // has bits 0x3FF0000000000000, giving 0x3FF00000 (1072693248); 0.0 gives 0 and -0.0 gives
        // -2147483648.
        long creditBits = Double.doubleToLongBits(this.credit);
        result = ((result + ((int) (creditBits ^ (creditBits >>> 32)))) * 31 + (this.creditText == null ? 0 : this.creditText.hashCode())) * 31;
        result = ViewStateUtils.hashCombine(this.createdAt, result, 31);
        result = ViewStateUtils.hashCombine(this.createdAtFormatted, result, 31);
        result = ViewStateUtils.hashCombine(this.scheduledDeliveryDateText, result, 31);
        result = ViewStateUtils.hashCombine(this.expectedDeliveryDateText, result, 31);
        long discountBits = Double.doubleToLongBits(this.discount);
        result = ViewStateUtils.hashCombine(this.discountText, (result + ((int) (discountBits ^ (discountBits >>> 32)))) * 31, 31);
        result = (this.delivery.hashCode() + result) * 31;
        long freightBits = Double.doubleToLongBits(this.freight);
        result = ViewStateUtils.hashCombine(this.freightText, (result + ((int) (freightBits ^ (freightBits >>> 32)))) * 31, 31);
        // The history list is folded first, then id is added as a raw int before the multiply by
        // 31.
        result = (CollectionHashUtils.hashCombineList(this.history, result, 31) + this.id) * 31;
        result = CollectionHashUtils.hashCombineList(this.items, result, 31);
        result = ViewStateUtils.hashCombine(this.number, result, 31);
        result = (this.payment.hashCode() + result) * 31;
        result = ViewStateUtils.hashCombine(this.status, result, 31);
        long subtotalBits = Double.doubleToLongBits(this.subtotal);
        result = ViewStateUtils.hashCombine(this.subtotalText, (result + ((int) (subtotalBits ^ (subtotalBits >>> 32)))) * 31, 31);
        long totalBits = Double.doubleToLongBits(this.total);
        result = ViewStateUtils.hashCombine(this.totalText, (result + ((int) (totalBits ^ (totalBits >>> 32)))) * 31, 31);
        result = ViewStateUtils.hashCombine(this.transaction, result, 31);
        // Unlike client, delivery and payment, the boxed and text fields at the end are
        // null-checked before hashing.
        result = (result + (this.totalLoyaltyBonus == null ? 0 : this.totalLoyaltyBonus.hashCode())) * 31;
        result = (result + (this.totalLoyaltyBonusText == null ? 0 : this.totalLoyaltyBonusText.hashCode())) * 31;
        return result + (this.totalLiveloPoints == null ? 0 : this.totalLiveloPoints.hashCode());
    }

    public final double getCredit() {
        return this.credit;
    }

    public final String getCreditText() {
        return this.creditText;
    }

    public final ShippingInfo getDelivery() {
        return this.delivery;
    }

    public final double getFreight() {
        return this.freight;
    }

    public final String getFreightText() {
        return this.freightText;
    }

    /**
     * The instanceof test also rejects null; the fields are checked in hashCode order and the
     * first difference returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetail)) {
            return false;
        }
        OrderDetail orderDetail = (OrderDetail) other;
        if (!Intrinsics.areEqual(this.client, orderDetail.client)) {
            return false;
        }
        if (this.containsImages != orderDetail.containsImages) {
            return false;
        }
        // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, the same
        // cases the doubleToLongBits hashing separates.
        if (Double.compare(this.credit, orderDetail.credit) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditText, orderDetail.creditText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, orderDetail.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAtFormatted, orderDetail.createdAtFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledDeliveryDateText, orderDetail.scheduledDeliveryDateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedDeliveryDateText, orderDetail.expectedDeliveryDateText)) {
            return false;
        }
        if (Double.compare(this.discount, orderDetail.discount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountText, orderDetail.discountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delivery, orderDetail.delivery)) {
            return false;
        }
        if (Double.compare(this.freight, orderDetail.freight) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freightText, orderDetail.freightText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.history, orderDetail.history)) {
            return false;
        }
        if (this.id != orderDetail.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, orderDetail.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, orderDetail.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payment, orderDetail.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderDetail.status)) {
            return false;
        }
        if (Double.compare(this.subtotal, orderDetail.subtotal) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtotalText, orderDetail.subtotalText)) {
            return false;
        }
        if (Double.compare(this.total, orderDetail.total) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalText, orderDetail.totalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transaction, orderDetail.transaction)) {
            return false;
        }
        // The cast selects the Object overload of areEqual, so the boxed values are compared with
        // Double.equals, in line with how hashCode treats them.
        if (!Intrinsics.areEqual((Object) this.totalLoyaltyBonus, orderDetail.totalLoyaltyBonus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalLoyaltyBonusText, orderDetail.totalLoyaltyBonusText)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalLiveloPoints, orderDetail.totalLiveloPoints);
    }

    public final List<OrderDetailHistory> getHistory() {
        return this.history;
    }

    public final List<OrderDetailProductItem> getItems() {
        return this.items;
    }

    public final String getNumber() {
        return this.number;
    }

    public final OrderDetailPayment getPayment() {
        return this.payment;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubtotalText() {
        return this.subtotalText;
    }

    public final double getTotal() {
        return this.total;
    }

    public final String getTotalLoyaltyBonusText() {
        return this.totalLoyaltyBonusText;
    }

    public final Integer getTotalLiveloPoints() {
        return this.totalLiveloPoints;
    }

    public final String getTotalText() {
        return this.totalText;
    }

    /**
     * Labels use the JSON keys, not the field names; nested objects and lists print through their
     * own toString, and null prints as "null".
     */
    public final String toString() {
        return "OrderDetail(cliente=" + this.client + ", contemImagemItens=" + this.containsImages + ", credito=" + this.credit + ", creditoTexto=" + this.creditText + ", criadoEm=" + this.createdAt + ", criadoEmFormatado=" + this.createdAtFormatted + ", dataEntregaAgendadaTexto=" + this.scheduledDeliveryDateText + ", dataEntregaPrevistaTexto=" + this.expectedDeliveryDateText + ", desconto=" + this.discount + ", descontoTexto=" + this.discountText + ", entrega=" + this.delivery + ", frete=" + this.freight + ", freteTexto=" + this.freightText + ", historico=" + this.history + ", id=" + this.id + ", itens=" + this.items + ", numero=" + this.number + ", pagamento=" + this.payment + ", status=" + this.status + ", subtotal=" + this.subtotal + ", subtotalTexto=" + this.subtotalText + ", total=" + this.total + ", totalTexto=" + this.totalText + ", transacao=" + this.transaction + ", totalBonificacaoClube=" + this.totalLoyaltyBonus + ", totalBonificacaoClubeTexto=" + this.totalLoyaltyBonusText + ", totalPontosLivelo=" + this.totalLiveloPoints + ")";
    }
}
