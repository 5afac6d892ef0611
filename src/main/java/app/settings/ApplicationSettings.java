/*
 * Gathers the settings sections into one object: twelve fields, each typed as a section class
 * under its own key, with getters for six of them. Equality, hashing and text form hand off to
 * each section's own methods, so two settings objects are equal when every section is equal by its
 * own rules. All three methods visit aplicacao through redesSociais first and the four remaining
 * sections last, which differs from the declaration order.
 */
package app.settings;

import app.stamp.UltraDiscountStamp;
import json.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationSettings {

    /**
     * Declared first but visited last by equals, hashCode and toString, together with avisoTopo,
     * roletaSorte and ultraBlackFriday.
     */
    @SerializedName("ultraDescontao")
    private UltraDiscountStamp ultraDescontao;

    @SerializedName("avisoTopo")
    private AppSettingsTopWarning avisoTopo;

    @SerializedName("aplicacao")
    private AppSettingsAplicacao aplicacao;

    @SerializedName("chat")
    private AppSettingsChat chat;

    @SerializedName("clearSale")
    private AppSettingsClearSale clearSale;

    @SerializedName("geral")
    private AppSettingsGeneral geral;

    @SerializedName("googleAnalytics")
    private AppSettingsGA googleAnalytics;

    @SerializedName("linxImpulse")
    private AppSettingsLinx linxImpulse;

    @SerializedName("loja")
    private AppSettingsStore loja;

    @SerializedName("redesSociais")
    private AppSettingsSocialFeed redesSociais;

    @SerializedName("roletaSorte")
    private AppSettingsLuckyRoulette roletaSorte;

    @SerializedName("ultraBlackFriday")
    private AppSettingsUltraBF ultraBlackFriday;

    public final UltraDiscountStamp getUltraDescontao() {
        return this.ultraDescontao;
    }

    public final AppSettingsTopWarning getAvisoTopo() {
        return this.avisoTopo;
    }

    public final AppSettingsChat getChat() {
        return this.chat;
    }

    public final AppSettingsClearSale getClearSale() {
        return this.clearSale;
    }

    public final AppSettingsLuckyRoulette getRoletaSorte() {
        return this.roletaSorte;
    }

    public final AppSettingsUltraBF getUltraBlackFriday() {
        return this.ultraBlackFriday;
    }

    @Override
    public final int hashCode() {
        // Folds the twelve section hashes with multiplier 31 in the same order equals uses: each
        // step adds a section hash and then multiplies, and the last section is added with no
        // multiply. The first eight sections are dereferenced directly, so they must be present
        // when hashing.
        int result = this.aplicacao.hashCode() * 31;
        int i = (result + this.chat.hashCode()) * 31;
        int i2 = (i + this.clearSale.hashCode()) * 31;
        int i3 = (i2 + this.geral.hashCode()) * 31;
        int i4 = (i3 + this.googleAnalytics.hashCode()) * 31;
        int i5 = (i4 + this.linxImpulse.hashCode()) * 31;
        int i6 = (i5 + this.loja.hashCode()) * 31;
        int i7 = (i6 + this.redesSociais.hashCode()) * 31;
        // the remaining sections are optional and may be absent
        int i8 = (i7 + (this.ultraDescontao == null ? 0 : this.ultraDescontao.hashCode())) * 31;
        int i9 = (i8 + (this.avisoTopo == null ? 0 : this.avisoTopo.hashCode())) * 31;
        int i10 = (i9 + (this.roletaSorte == null ? 0 : this.roletaSorte.hashCode())) * 31;
        // When the four trailing sections are absent each contributes 0, so the result is just i7
        // × 31³ (29791), wrapped to int.
        return i10 + (this.ultraBlackFriday == null ? 0 : this.ultraBlackFriday.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplicationSettings(aplicacao=");
        sb.append(this.aplicacao);
        sb.append(", chat=");
        sb.append(this.chat);
        sb.append(", clearSale=");
        sb.append(this.clearSale);
        sb.append(", geral=");
        sb.append(this.geral);
        sb.append(", googleAnalytics=");
        sb.append(this.googleAnalytics);
        sb.append(", linxImpulse=");
        sb.append(this.linxImpulse);
        sb.append(", loja=");
        sb.append(this.loja);
        sb.append(", redesSociais=");
        sb.append(this.redesSociais);
        sb.append(", ultraDescontao=");
        sb.append(this.ultraDescontao);
        sb.append(", avisoTopo=");
        sb.append(this.avisoTopo);
        sb.append(", roletaSorte=");
        sb.append(this.roletaSorte);
        sb.append(", ultraBlackFriday=");
        sb.append(this.ultraBlackFriday);
        sb.append(')');
        // StringBuilder.append(Object) calls each section's toString and writes null for an absent
        // section, so the text nests the section renderings.
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationSettings)) {
            return false;
        }
        ApplicationSettings that = (ApplicationSettings) other;
        // Intrinsics.areEqual treats null as equal only to null and otherwise calls the first
        // argument's equals. Each comparison therefore hands off to that section class's own
        // equals and allows absent sections on either side.
        if (!Intrinsics.areEqual(this.aplicacao, that.aplicacao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chat, that.chat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clearSale, that.clearSale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geral, that.geral)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleAnalytics, that.googleAnalytics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linxImpulse, that.linxImpulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loja, that.loja)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redesSociais, that.redesSociais)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ultraDescontao, that.ultraDescontao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avisoTopo, that.avisoTopo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roletaSorte, that.roletaSorte)) {
            return false;
        }
        return Intrinsics.areEqual(this.ultraBlackFriday, that.ultraBlackFriday);
    }
}
