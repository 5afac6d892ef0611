/*
 * Holds 24 fields: two primitive flags, a nullable Boolean, many string fields, two untyped
 * fields, and nested EsquentaVigencia and Vigencia objects. equals, hashCode and toString walk all
 * 24 fields in the same order. Any field added or removed must be changed in all three together,
 * or equal objects may stop hashing alike. toString ends through UiHelpers.appendStringAndChar,
 * and hashCode passes eight string fields through ViewStateUtils.hashCombine.
 */
package app.stamp;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import fc.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class UltraDiscountStamp {
    /**
     * Compares field by field and returns false at the first mismatch. areEqual treats two nulls
     * as equal, so nullable fields need no separate null check. The nested EsquentaVigencia and
     * Vigencia objects are compared by their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UltraDiscountStamp)) {
            return false;
        }
        UltraDiscountStamp ultraDiscountStamp = (UltraDiscountStamp) obj;
        // The two primitive flags are compared directly. Every other field goes through areEqual.
        if (this.esquentaEstaVigente != ultraDiscountStamp.esquentaEstaVigente) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esquentaFim, ultraDiscountStamp.esquentaFim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esquentaInicio, ultraDiscountStamp.esquentaInicio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esquentaVigencia, ultraDiscountStamp.esquentaVigencia)) {
            return false;
        }
        if (this.estaVigente != ultraDiscountStamp.estaVigente) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fim, ultraDiscountStamp.fim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inicio, ultraDiscountStamp.inicio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seloPdpEsquentaUrl, ultraDiscountStamp.seloPdpEsquentaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seloPdpUrl, ultraDiscountStamp.seloPdpUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seloVigentePdpUrl, ultraDiscountStamp.seloVigentePdpUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seloVigenteVitrineUrl, ultraDiscountStamp.seloVigenteVitrineUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seloVitrineEsquentaUrl, ultraDiscountStamp.seloVitrineEsquentaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seloVitrineUrl, ultraDiscountStamp.seloVitrineUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vigencia, ultraDiscountStamp.vigencia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cronometroAtivo, ultraDiscountStamp.cronometroAtivo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cronometroInicio, ultraDiscountStamp.cronometroInicio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cronometroFim, ultraDiscountStamp.cronometroFim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cronometroImagemMobileUrl, ultraDiscountStamp.cronometroImagemMobileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cronometroImagemUrl, ultraDiscountStamp.cronometroImagemUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cronometroDeepLink, ultraDiscountStamp.cronometroDeepLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cronometroCallToAction, ultraDiscountStamp.cronometroCallToAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.corTexto, ultraDiscountStamp.corTexto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.corTextoBarato, ultraDiscountStamp.corTextoBarato)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.corCronometro, ultraDiscountStamp.corCronometro)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain: each step adds one field's hash to the running result
     * and multiplies by 31. Reordering the steps changes every hash value, though equal objects
     * would still hash alike.
     */
    @Override
    public final int hashCode() {
        boolean esquentaEstaVigente = this.esquentaEstaVigente;
        // The flag counts as 1 or 0, so true starts the result at 31 and false at 0 before
        // esquentaFim is mixed in.
        int result = (esquentaEstaVigente ? 1 : 0) * 31;
        // The field, the running result and the multiplier 31 go to hashCombine, and its return
        // replaces result.
        result = ViewStateUtils.hashCombine(this.esquentaFim, result, 31);
        result = ViewStateUtils.hashCombine(this.esquentaInicio, result, 31);
        // esquentaVigencia is dereferenced directly, so a null value here throws
        // NullPointerException. The same holds for fim and inicio below and for vigencia.
        result = (this.esquentaVigencia.hashCode() + result) * 31;
        boolean estaVigente = this.estaVigente;
        int estaVigenteHash = 0;
        // Encoded as 1 for true and 0 for false, the same encoding esquentaEstaVigente gets at the
        // start.
        if (estaVigente) {
            estaVigenteHash = 1;
        }
        result = (result + estaVigenteHash) * 31;
        // fim and inicio are typed Object, so their share comes from whatever hashCode the stored
        // runtime value defines.
        result = result + this.fim.hashCode();
        result = result * 31;
        result = result + this.inicio.hashCode();
        result = result * 31;
        result = ViewStateUtils.hashCombine(this.seloPdpEsquentaUrl, result, 31);
        result = ViewStateUtils.hashCombine(this.seloPdpUrl, result, 31);
        result = ViewStateUtils.hashCombine(this.seloVigentePdpUrl, result, 31);
        result = ViewStateUtils.hashCombine(this.seloVigenteVitrineUrl, result, 31);
        result = ViewStateUtils.hashCombine(this.seloVitrineEsquentaUrl, result, 31);
        result = ViewStateUtils.hashCombine(this.seloVitrineUrl, result, 31);
        // Delegates to Vigencia.hashCode, which itself accepts a null fim or inicio.
        result = (result + this.vigencia.hashCode()) * 31;
        Boolean cronometroAtivo = this.cronometroAtivo;
        int cronometroAtivoHash;
        // From here on a null field adds 0. With a running result of 10, a null cronometroAtivo
        // gives (10 + 0) * 31 = 310, and Boolean.TRUE, whose hash is 1231, gives (10 + 1231) * 31
        // = 38471.
        if (cronometroAtivo == null) {
            cronometroAtivoHash = 0;
        } else {
            cronometroAtivoHash = cronometroAtivo.hashCode();
        }
        result = (result + cronometroAtivoHash) * 31;
        String cronometroInicio = this.cronometroInicio;
        int cronometroInicioHash;
        if (cronometroInicio == null) {
            cronometroInicioHash = 0;
        } else {
            cronometroInicioHash = cronometroInicio.hashCode();
        }
        result = (result + cronometroInicioHash) * 31;
        String cronometroFim = this.cronometroFim;
        int cronometroFimHash;
        if (cronometroFim == null) {
            cronometroFimHash = 0;
        } else {
            cronometroFimHash = cronometroFim.hashCode();
        }
        result = (result + cronometroFimHash) * 31;
        String cronometroImagemMobileUrl = this.cronometroImagemMobileUrl;
        int cronometroImagemMobileUrlHash;
        if (cronometroImagemMobileUrl == null) {
            cronometroImagemMobileUrlHash = 0;
        } else {
            cronometroImagemMobileUrlHash = cronometroImagemMobileUrl.hashCode();
        }
        result = (result + cronometroImagemMobileUrlHash) * 31;
        String cronometroImagemUrl = this.cronometroImagemUrl;
        int cronometroImagemUrlHash;
        if (cronometroImagemUrl == null) {
            cronometroImagemUrlHash = 0;
        } else {
            cronometroImagemUrlHash = cronometroImagemUrl.hashCode();
        }
        result = (result + cronometroImagemUrlHash) * 31;
        String cronometroDeepLink = this.cronometroDeepLink;
        int cronometroDeepLinkHash;
        if (cronometroDeepLink == null) {
            cronometroDeepLinkHash = 0;
        } else {
            cronometroDeepLinkHash = cronometroDeepLink.hashCode();
        }
        result = (result + cronometroDeepLinkHash) * 31;
        String cronometroCallToAction = this.cronometroCallToAction;
        int cronometroCallToActionHash;
        if (cronometroCallToAction == null) {
            cronometroCallToActionHash = 0;
        } else {
            cronometroCallToActionHash = cronometroCallToAction.hashCode();
        }
        result = (result + cronometroCallToActionHash) * 31;
        String corTexto = this.corTexto;
        int corTextoHash;
        if (corTexto == null) {
            corTextoHash = 0;
        } else {
            corTextoHash = corTexto.hashCode();
        }
        result = (result + corTextoHash) * 31;
        String corTextoBarato = this.corTextoBarato;
        int corTextoBaratoHash;
        if (corTextoBarato == null) {
            corTextoBaratoHash = 0;
        } else {
            corTextoBaratoHash = corTextoBarato.hashCode();
        }
        result = (result + corTextoBaratoHash) * 31;
        String corCronometro = this.corCronometro;
        // corCronometro is the last field, so its hash is added without the trailing multiply by
        // 31.
        int corCronometroHash = 0;
        if (corCronometro != null) {
            corCronometroHash = corCronometro.hashCode();
        }
        return result + corCronometroHash;
    }

    /**
     * Renders every field as name=value in the same order equals uses, and null references print
     * as null. appendStringAndChar adds the last value and the closing parenthesis and returns the
     * whole builder text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UltraDiscountStamp(esquentaEstaVigente=");
        sb.append(this.esquentaEstaVigente);
        sb.append(", esquentaFim=");
        sb.append(this.esquentaFim);
        sb.append(", esquentaInicio=");
        sb.append(this.esquentaInicio);
        sb.append(", esquentaVigencia=");
        sb.append(this.esquentaVigencia);
        sb.append(", estaVigente=");
        sb.append(this.estaVigente);
        sb.append(", fim=");
        sb.append(this.fim);
        sb.append(", inicio=");
        sb.append(this.inicio);
        sb.append(", seloPdpEsquentaUrl=");
        sb.append(this.seloPdpEsquentaUrl);
        sb.append(", seloPdpUrl=");
        sb.append(this.seloPdpUrl);
        sb.append(", seloVigentePdpUrl=");
        sb.append(this.seloVigentePdpUrl);
        sb.append(", seloVigenteVitrineUrl=");
        sb.append(this.seloVigenteVitrineUrl);
        sb.append(", seloVitrineEsquentaUrl=");
        sb.append(this.seloVitrineEsquentaUrl);
        sb.append(", seloVitrineUrl=");
        sb.append(this.seloVitrineUrl);
        sb.append(", vigencia=");
        sb.append(this.vigencia);
        sb.append(", cronometroAtivo=");
        sb.append(this.cronometroAtivo);
        sb.append(", cronometroInicio=");
        sb.append(this.cronometroInicio);
        sb.append(", cronometroFim=");
        sb.append(this.cronometroFim);
        sb.append(", cronometroImagemMobileUrl=");
        sb.append(this.cronometroImagemMobileUrl);
        sb.append(", cronometroImagemUrl=");
        sb.append(this.cronometroImagemUrl);
        sb.append(", cronometroDeepLink=");
        sb.append(this.cronometroDeepLink);
        sb.append(", cronometroCallToAction=");
        sb.append(this.cronometroCallToAction);
        sb.append(", corTexto=");
        sb.append(this.corTexto);
        sb.append(", corTextoBarato=");
        sb.append(this.corTextoBarato);
        sb.append(", corCronometro=");
        return UiHelpers.appendStringAndChar(sb, this.corCronometro, ')');
    }

    public final String getCorCronometro() {
        return this.corCronometro;
    }

    public final String getCorTexto() {
        return this.corTexto;
    }

    public final String getCorTextoBarato() {
        return this.corTextoBarato;
    }

    /**
     * The result may be null, a third state besides true and false. Unboxing it without a check
     * throws NullPointerException.
     */
    public final Boolean getCronometroAtivo() {
        return this.cronometroAtivo;
    }

    public final String getCronometroCallToAction() {
        return this.cronometroCallToAction;
    }

    public final String getCronometroDeepLink() {
        return this.cronometroDeepLink;
    }

    public final String getCronometroFim() {
        return this.cronometroFim;
    }

    public final String getCronometroImagemMobileUrl() {
        return this.cronometroImagemMobileUrl;
    }

    public final String getCronometroInicio() {
        return this.cronometroInicio;
    }

    public final String getSeloVigentePdpUrl() {
        return this.seloVigentePdpUrl;
    }

    public final String getSeloVigenteVitrineUrl() {
        return this.seloVigenteVitrineUrl;
    }

    /**
     * Every field carries a b_2 annotation whose string matches the field's own name.
     */
    @b_2("corCronometro")
    private String corCronometro;
    @b_2("corTexto")
    private String corTexto;
    @b_2("corTextoBarato")
    private String corTextoBarato;
    /**
     * A boxed Boolean rather than boolean, so it can hold null. equals and hashCode handle that
     * case, and toString prints it as null.
     */
    @b_2("cronometroAtivo")
    private Boolean cronometroAtivo;
    @b_2("cronometroCallToAction")
    private String cronometroCallToAction;
    @b_2("cronometroDeepLink")
    private String cronometroDeepLink;
    @b_2("cronometroFim")
    private String cronometroFim;
    @b_2("cronometroImagemMobileUrl")
    private String cronometroImagemMobileUrl;
    @b_2("cronometroImagemUrl")
    private String cronometroImagemUrl;
    @b_2("cronometroInicio")
    private String cronometroInicio;
    /**
     * A primitive flag, so it is false until assigned, and hashCode counts it as 1 or 0 rather
     * than using Boolean.hashCode.
     */
    @b_2("esquentaEstaVigente")
    private boolean esquentaEstaVigente;
    @b_2("esquentaFim")
    private String esquentaFim;
    @b_2("esquentaInicio")
    private String esquentaInicio;
    /**
     * Compared and hashed through EsquentaVigencia, whose own hashCode dereferences both of its
     * fields.
     */
    @b_2("esquentaVigencia")
    private EsquentaVigencia esquentaVigencia;
    @b_2("estaVigente")
    private boolean estaVigente;
    /**
     * Typed Object, so equality and hashing depend on the stored value's own methods, and hashCode
     * needs this field non-null.
     */
    @b_2("fim")
    private Object fim;
    @b_2("inicio")
    private Object inicio;
    @b_2("seloPdpEsquentaUrl")
    private String seloPdpEsquentaUrl;
    @b_2("seloPdpUrl")
    private String seloPdpUrl;
    @b_2("seloVigentePdpUrl")
    private String seloVigentePdpUrl;
    @b_2("seloVigenteVitrineUrl")
    private String seloVigenteVitrineUrl;
    @b_2("seloVitrineEsquentaUrl")
    private String seloVitrineEsquentaUrl;
    @b_2("seloVitrineUrl")
    private String seloVitrineUrl;
    /**
     * equals and hashCode delegate to Vigencia, and hashCode here needs this field non-null.
     */
    @b_2("vigencia")
    private Vigencia vigencia;

}
