/*
 * Holds a record with a cd number, a codigo, dadosCd text and a quantidade. It has value semantics
 * over those four fields and a toString labelled LojaVendaRestritaInfo.
 */
package app.product2;

import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionHashUtils;

public final class RestrictedSaleStoreInfo {
    /**
     * The serialized key cd is stored in the field distributionCenter, so the field name and the
     * key differ.
     */
    @SerializedName("cd")
    private int distributionCenter;

    @SerializedName("codigo")
    private String codigo;

    @SerializedName("dadosCd")
    private String dadosCd;

    @SerializedName("quantidade")
    private int quantidade;

    public int hashCode() {
        // For example cd 3 starts the hash at 93; codigo and dadosCd are then folded in by
        // ViewStateUtils.hashCombine, and quantidade is added last with no further multiply.
        int hash = this.distributionCenter * 31;
        hash = ViewStateUtils.hashCombine(this.codigo, hash, 31);
        return ViewStateUtils.hashCombine(this.dadosCd, hash, 31) + this.quantidade;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("LojaVendaRestritaInfo(cd=").append(this.distributionCenter).append(", codigo=").append(this.codigo).append(", dadosCd=").append(this.dadosCd).append(", quantidade=");
        // The int quantidade and the ')' terminator are appended by
        // CollectionHashUtils.finishString rather than by UiHelpers.
        return CollectionHashUtils.finishString(builder, this.quantidade, ')');
    }

    public final String getDistributionCenterData() {
        return this.dadosCd;
    }

    public final int getQuantity() {
        return this.quantidade;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestrictedSaleStoreInfo)) {
            return false;
        } else {
            RestrictedSaleStoreInfo info = (RestrictedSaleStoreInfo)other;
            if (this.distributionCenter != info.distributionCenter) {
                return false;
            } else if (!Intrinsics.areEqual(this.codigo, info.codigo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dadosCd, info.dadosCd)) {
                return false;
            } else {
                return this.quantidade == info.quantidade;
            }
        }
    }
}
