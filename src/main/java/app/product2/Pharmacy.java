/*
 * Holds a product's advertencia texts, the classeTerapeutica and principioAtivo lists,
 * contraIndicacoes, indicacoes, registroMS, tarja and six boolean flags. equals, hashCode and
 * toString each cover all fourteen fields in declaration order, so adding a field means changing
 * all three. The getters expose only the two advertencia texts and four of the flags.
 */
package app.product2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionHashUtils;

import java.util.List;

public final class Pharmacy {
    @SerializedName("advertenciaAnvisa")
    private String advertenciaAnvisa;

    @SerializedName("advertenciaMS")
    private String advertenciaMS;

    /**
     * Elements are typed as Object, so equals and hashCode rely on whatever equals and hashCode
     * the deserialized element objects provide.
     */
    @SerializedName("classeTerapeutica")
    private List<Object> classeTerapeutica;

    @SerializedName("contraIndicacoes")
    private String contraIndicacoes;

    @SerializedName("generico")
    private boolean generico;

    @SerializedName("indicacoes")
    private String indicacoes;

    @SerializedName("leite")
    private boolean leite;

    @SerializedName("medicamento")
    private boolean medicamento;

    @SerializedName("principioAtivo")
    private List<Object> principioAtivo;

    @SerializedName("registroMS")
    private String registroMS;

    @SerializedName("retencaoReceita")
    private boolean retencaoReceita;

    @SerializedName("sngpc")
    private boolean sngpc;

    @SerializedName("tarja")
    private String tarja;

    @SerializedName("vendaControlada")
    private boolean vendaControlada;

    public int hashCode() {
        String anvisaWarning = this.advertenciaAnvisa;
        // Only advertenciaAnvisa is null-checked here and contributes 0 when null. The later text
        // fields go through ViewStateUtils.hashCombine and the two lists through
        // CollectionHashUtils.hashListCombine, each with multiplier 31.
        int hash = (anvisaWarning == null ? 0 : anvisaWarning.hashCode()) * 31;
        hash = ViewStateUtils.hashCombine(this.advertenciaMS, hash, 31);
        hash = CollectionHashUtils.hashListCombine(this.classeTerapeutica, hash, 31);
        hash = ViewStateUtils.hashCombine(this.contraIndicacoes, hash, 31);
        // Each flag adds 1 for true and 0 for false before the multiply; for example a running
        // hash of 10 with generico true becomes (10 + 1) * 31 = 341.
        hash = (hash + (this.generico ? 1 : 0)) * 31;
        hash = ViewStateUtils.hashCombine(this.indicacoes, hash, 31);
        hash = (hash + (this.leite ? 1 : 0)) * 31;
        hash = (hash + (this.medicamento ? 1 : 0)) * 31;
        hash = CollectionHashUtils.hashListCombine(this.principioAtivo, hash, 31);
        hash = ViewStateUtils.hashCombine(this.registroMS, hash, 31);
        hash = (hash + (this.retencaoReceita ? 1 : 0)) * 31;
        hash = (hash + (this.sngpc ? 1 : 0)) * 31;
        hash = ViewStateUtils.hashCombine(this.tarja, hash, 31);
        // vendaControlada is added last with no trailing multiply, so this final flag only shifts
        // the result by 0 or 1.
        return hash + (this.vendaControlada ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Farmacia(advertenciaAnvisa=").append(this.advertenciaAnvisa).append(", advertenciaMS=").append(this.advertenciaMS).append(", classeTerapeutica=").append(this.classeTerapeutica).append(", contraIndicacoes=").append(this.contraIndicacoes).append(", generico=").append(this.generico).append(", indicacoes=").append(this.indicacoes).append(", leite=").append(this.leite).append(", medicamento=").append(this.medicamento).append(", principioAtivo=").append(this.principioAtivo).append(", registroMS=").append(this.registroMS).append(", retencaoReceita=").append(this.retencaoReceita).append(", sngpc=").append(this.sngpc).append(", tarja=").append(this.tarja).append(", vendaControlada=");
        // The closing flag and the ')' terminator are appended through
        // UiHelpers.finishWithBoolean, since the builder already ends with the vendaControlada
        // label.
        return UiHelpers.finishWithBoolean(builder, this.vendaControlada, ')');
    }

    public final String getAnvisaWarning() {
        return this.advertenciaAnvisa;
    }

    public final String getMsWarning() {
        return this.advertenciaMS;
    }

    public final boolean isMilk() {
        return this.leite;
    }

    public final boolean isMedicine() {
        return this.medicamento;
    }

    /**
     * Returns the retencaoReceita flag; no other field feeds this result.
     */
    public final boolean isPrescriptionRequired() {
        return this.retencaoReceita;
    }

    /**
     * Returns vendaControlada as deserialized; sngpc and tarja are not consulted.
     */
    public final boolean isControlledSale() {
        return this.vendaControlada;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pharmacy)) {
            return false;
        } else {
            Pharmacy pharmacy = (Pharmacy)other;
            if (!Intrinsics.areEqual(this.advertenciaAnvisa, pharmacy.advertenciaAnvisa)) {
                return false;
            } else if (!Intrinsics.areEqual(this.advertenciaMS, pharmacy.advertenciaMS)) {
                return false;
            } else if (!Intrinsics.areEqual(this.classeTerapeutica, pharmacy.classeTerapeutica)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contraIndicacoes, pharmacy.contraIndicacoes)) {
                return false;
            } else if (this.generico != pharmacy.generico) {
                return false;
            } else if (!Intrinsics.areEqual(this.indicacoes, pharmacy.indicacoes)) {
                return false;
            } else if (this.leite != pharmacy.leite) {
                return false;
            } else if (this.medicamento != pharmacy.medicamento) {
                return false;
            } else if (!Intrinsics.areEqual(this.principioAtivo, pharmacy.principioAtivo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registroMS, pharmacy.registroMS)) {
                return false;
            } else if (this.retencaoReceita != pharmacy.retencaoReceita) {
                return false;
            } else if (this.sngpc != pharmacy.sngpc) {
                return false;
            } else if (!Intrinsics.areEqual(this.tarja, pharmacy.tarja)) {
                return false;
            } else {
                return this.vendaControlada == pharmacy.vendaControlada;
            }
        }
    }
}
