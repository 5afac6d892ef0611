/*
 * Models a shopping cart as a JSON payload: each private field is bound by its @SerializedName to
 * a JSON key for Gson, and the two nested static classes model the campanhaFreteGratis and
 * ultraPremio sub-objects the same way. Nothing in this file assigns a field after construction;
 * values arrive by reflection during deserialization and leave through the getters. equals,
 * hashCode and toString each visit every field in declaration order. Nested objects and lists are
 * compared and hashed through their own equals and hashCode.
 */
package app.cart2;

import app.cart.ViewStateUtils;
import app.util.CollectionHashUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Final, so the instanceof test in equals cannot meet a subclass, and equality stays symmetric
 * between any two carts.
 */
public final class ShoppingCart {

    /**
     * Null when the key is missing or explicitly null. Otherwise equality is List.equals, which is
     * element-wise and order-sensitive, so the same gifts in another order make two carts unequal.
     */
    @SerializedName("brindes")
    private List<ShoppingCartItemGift> brindes;

    @SerializedName("codigoCliente")
    private String codigoCliente;

    @SerializedName("codigoCupom")
    private String codigoCupom;

    /**
     * A primitive double defaults to 0.0 when the key is absent, so a missing discount cannot be
     * told apart from a zero one. The text form in descontoCupomTexto is stored separately and is
     * never derived from this number here.
     */
    @SerializedName("descontoCupom")
    private double descontoCupom;

    @SerializedName("descontoCupomTexto")
    private String descontoCupomTexto;

    @SerializedName("emailCliente")
    private String emailCliente;

    @SerializedName("endereco")
    private ShoppingCartAddress endereco;

    @SerializedName("entrega")
    private ShoppingCartShippingEstimate entrega;

    /**
     * Taken as sent and never computed from itens, so nothing in this class keeps the flag and the
     * item list consistent.
     */
    @SerializedName("estaVazio")
    private boolean estaVazio;

    @SerializedName("fraseRestanteFreteGratis")
    private String fraseRestanteFreteGratis;

    /**
     * Boxed, unlike most amounts in this class, so a missing value stays null rather than becoming
     * 0.0. Any caller that unboxes it must check for null first.
     */
    @SerializedName("frete")
    private Double frete;

    @SerializedName("freteTexto")
    private String freteTexto;

    /**
     * A primitive int, so an absent key yields 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("itens")
    private List<ShoppingCartItem> itens;

    @SerializedName("migrado")
    private boolean migrado;

    @SerializedName("nomeCliente")
    private String nomeCliente;

    /**
     * Declared with element type Object, so Gson fills it with its own generic structures for
     * untyped JSON, such as maps for objects and Double for every number. Equality and hashing
     * then depend on those structures.
     */
    @SerializedName("opcoesFrete")
    private List<Object> opcoesFrete;

    @SerializedName("pesoTotal")
    private double pesoTotal;

    @SerializedName("possuiClube")
    private boolean possuiClube;

    /**
     * Typed as Object, so depending on the JSON this may hold a String, a Double, a Boolean, a map
     * or a list. Cast it only after checking the runtime type.
     */
    @SerializedName("prazoTexto")
    private Object prazoTexto;

    @SerializedName("redeTvPlus")
    private ShoppingCartRedeTvPlusData redeTvPlus;

    @SerializedName("telesena")
    private ShoppingCartShippingHint telesena;

    @SerializedName("ultraCombinado")
    private ShoppingCartUltracombinadoData ultraCombinado;

    @SerializedName("saldoClubeSidney")
    private double saldoClubeSidney;

    @SerializedName("saldoClubeSidneyTexto")
    private String saldoClubeSidneyTexto;

    @SerializedName("saldoUtilizadoClubeSidney")
    private double saldoUtilizadoClubeSidney;

    @SerializedName("saldoUtilizadoClubeSidneyTexto")
    private String saldoUtilizadoClubeSidneyTexto;

    @SerializedName("subtotal")
    private double subtotal;

    @SerializedName("subtotalComDesconto")
    private double subtotalComDesconto;

    @SerializedName("subtotalComDescontoTexto")
    private String subtotalComDescontoTexto;

    @SerializedName("subtotalTexto")
    private String subtotalTexto;

    @SerializedName("tokenTelevendas")
    private String tokenTelevendas;

    @SerializedName("total")
    private double total;

    /**
     * A count delivered by the payload, not the size of itens. It defaults to 0 when absent.
     */
    @SerializedName("totalItens")
    private int totalItens;

    @SerializedName("totalSemFrete")
    private double totalSemFrete;

    @SerializedName("totalSemFreteTexto")
    private String totalSemFreteTexto;

    @SerializedName("totalTexto")
    private String totalTexto;

    @SerializedName("transacao")
    private String transacao;

    @SerializedName("ultimaParcela")
    private ShoppingCartInstallment ultimaParcela;

    @SerializedName("utilizarSaldoClubeSidney")
    private boolean utilizarSaldoClubeSidney;

    @SerializedName("valorRestanteFreteGratis")
    private double valorRestanteFreteGratis;

    /**
     * Nullable, so null means the key was missing, while a present 0 stays 0.0.
     */
    @SerializedName("valorTabelaPreco")
    private Double valorTabelaPreco;

    /**
     * Three states: null when absent, otherwise true or false. Unboxing it without a null check
     * throws NullPointerException.
     */
    @SerializedName("acumularPontosLivelo")
    private Boolean acumularPontosLivelo;

    @SerializedName("pontosLivelo")
    private Integer pontosLivelo;

    @SerializedName("valorRestanteLiberarPedidoTexto")
    private String valorRestanteLiberarPedidoTexto;

    /**
     * Null when the payload has no campanhaFreteGratis object. When present, it is compared
     * through FreeShippingDetails.equals.
     */
    @SerializedName("campanhaFreteGratis")
    private FreeShippingDetails campanhaFreteGratis;

    @SerializedName("ultraPremio")
    private UltraPremioInfos ultraPremio;

    /**
     * Declares no field initializers, so every field starts at its Java default (null, 0, 0.0 or
     * false). When Gson uses this constructor, it then overwrites only the fields whose keys
     * appear in the JSON.
     */
    public ShoppingCart() {
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference, so
     * the cheap early fields act as a quick reject. Intrinsics.areEqual is null-safe: two nulls
     * are equal, and a null never equals a non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShoppingCart)) {
            return false;
        } else {
            // The cast cannot fail: the instanceof branch above has already ruled out null and
            // every other type.
            ShoppingCart cart = (ShoppingCart)other;
            if (!Intrinsics.areEqual(this.brindes, cart.brindes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codigoCliente, cart.codigoCliente)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codigoCupom, cart.codigoCupom)) {
                return false;
            } else if (Double.compare(this.descontoCupom, cart.descontoCupom) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.descontoCupomTexto, cart.descontoCupomTexto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emailCliente, cart.emailCliente)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endereco, cart.endereco)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entrega, cart.entrega)) {
                return false;
            } else if (this.estaVazio != cart.estaVazio) {
                return false;
            } else if (!Intrinsics.areEqual(this.fraseRestanteFreteGratis, cart.fraseRestanteFreteGratis)) {
                return false;
            } else if (!Intrinsics.areEqual(this.frete, cart.frete)) {
                return false;
            } else if (!Intrinsics.areEqual(this.freteTexto, cart.freteTexto)) {
                return false;
            } else if (this.id != cart.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.itens, cart.itens)) {
                return false;
            } else if (this.migrado != cart.migrado) {
                return false;
            } else if (!Intrinsics.areEqual(this.nomeCliente, cart.nomeCliente)) {
                return false;
            } else if (!Intrinsics.areEqual(this.opcoesFrete, cart.opcoesFrete)) {
                return false;
            } else if (Double.compare(this.pesoTotal, cart.pesoTotal) != 0) {
                return false;
            } else if (this.possuiClube != cart.possuiClube) {
                return false;
            } else if (!Intrinsics.areEqual(this.prazoTexto, cart.prazoTexto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.redeTvPlus, cart.redeTvPlus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.telesena, cart.telesena)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ultraCombinado, cart.ultraCombinado)) {
                return false;
            } else if (Double.compare(this.saldoClubeSidney, cart.saldoClubeSidney) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.saldoClubeSidneyTexto, cart.saldoClubeSidneyTexto)) {
                return false;
            } else if (Double.compare(this.saldoUtilizadoClubeSidney, cart.saldoUtilizadoClubeSidney) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.saldoUtilizadoClubeSidneyTexto, cart.saldoUtilizadoClubeSidneyTexto)) {
                return false;
            } else if (Double.compare(this.subtotal, cart.subtotal) != 0) {
                return false;
            } else if (Double.compare(this.subtotalComDesconto, cart.subtotalComDesconto) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtotalComDescontoTexto, cart.subtotalComDescontoTexto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtotalTexto, cart.subtotalTexto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenTelevendas, cart.tokenTelevendas)) {
                return false;
            } else if (Double.compare(this.total, cart.total) != 0) {
                return false;
            } else if (this.totalItens != cart.totalItens) {
                return false;
            } else if (Double.compare(this.totalSemFrete, cart.totalSemFrete) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalSemFreteTexto, cart.totalSemFreteTexto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalTexto, cart.totalTexto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transacao, cart.transacao)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ultimaParcela, cart.ultimaParcela)) {
                return false;
            } else if (this.utilizarSaldoClubeSidney != cart.utilizarSaldoClubeSidney) {
                return false;
            } else if (Double.compare(this.valorRestanteFreteGratis, cart.valorRestanteFreteGratis) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.valorTabelaPreco, cart.valorTabelaPreco)) {
                return false;
            } else if (!Intrinsics.areEqual(this.acumularPontosLivelo, cart.acumularPontosLivelo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pontosLivelo, cart.pontosLivelo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valorRestanteLiberarPedidoTexto, cart.valorRestanteLiberarPedidoTexto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.campanhaFreteGratis, cart.campanhaFreteGratis)) {
                return false;
            } else {
                // The last field to check. Reaching this branch means every earlier field matched,
                // so only ultraPremio decides the result.
                if (!Intrinsics.areEqual(this.ultraPremio, cart.ultraPremio)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns the boxed value as stored, which is null when the key was absent. This is one of the
     * few getters whose result can be null for a flag.
     */
    public final Boolean getAcumularPontosLivelo() {
        return this.acumularPontosLivelo;
    }

    /**
     * Only some fields have getters; the rest, such as codigoCliente or tokenTelevendas, are
     * reachable in this file only through equals, hashCode and toString.
     */
    public final List<ShoppingCartItemGift> getBrindes() {
        return this.brindes;
    }

    public final FreeShippingDetails getCampanhaFreteGratis() {
        return this.campanhaFreteGratis;
    }

    public final String getCodigoCupom() {
        return this.codigoCupom;
    }

    public final String getDescontoCupomTexto() {
        return this.descontoCupomTexto;
    }

    public final ShoppingCartAddress getEndereco() {
        return this.endereco;
    }

    /**
     * Reports the stored flag, not itens.isEmpty(). A cart can therefore report false here while
     * getItens() is null or empty.
     */
    public final boolean getEstaVazio() {
        return this.estaVazio;
    }

    public final String getFraseRestanteFreteGratis() {
        return this.fraseRestanteFreteGratis;
    }

    public final String getFreteTexto() {
        return this.freteTexto;
    }

    /**
     * Hands out the field's own list reference. A caller that mutates it changes this cart and its
     * hashCode, which breaks lookups if the cart is already a key in a hash-based collection.
     */
    public final List<ShoppingCartItem> getItens() {
        return this.itens;
    }

    public final double getPesoTotal() {
        return this.pesoTotal;
    }

    /**
     * Nullable Integer. Assigning the result to an int unboxes it and throws NullPointerException
     * when the key was absent.
     */
    public final Integer getPontosLivelo() {
        return this.pontosLivelo;
    }

    public final boolean getPossuiClube() {
        return this.possuiClube;
    }

    public final ShoppingCartRedeTvPlusData getRedeTvPlus() {
        return this.redeTvPlus;
    }

    public final double getSaldoClubeSidney() {
        return this.saldoClubeSidney;
    }

    public final String getSaldoUtilizadoClubeSidneyTexto() {
        return this.saldoUtilizadoClubeSidneyTexto;
    }

    public final String getSubtotalTexto() {
        return this.subtotalTexto;
    }

    public final ShoppingCartShippingHint getTelesena() {
        return this.telesena;
    }

    /**
     * A primitive double, so 0.0 comes back both for a real zero total and for a payload without
     * the total key.
     */
    public final double getTotal() {
        return this.total;
    }

    public final int getTotalItens() {
        return this.totalItens;
    }

    public final String getTotalTexto() {
        return this.totalTexto;
    }

    public final UltraPremioInfos getUltraPremio() {
        return this.ultraPremio;
    }

    public final boolean getUtilizarSaldoClubeSidney() {
        return this.utilizarSaldoClubeSidney;
    }

    public final String getValorRestanteLiberarPedidoTexto() {
        return this.valorRestanteLiberarPedidoTexto;
    }

    /**
     * Boxed Double, so callers can tell a missing value (null) from a real 0.0.
     */
    public final Double getValorTabelaPreco() {
        return this.valorTabelaPreco;
    }

    /**
     * Builds a 31-based polynomial over every field in the same order equals checks them. Each
     * step adds a field's hash to the running result and multiplies by 31, except the last, which
     * is only added. A null field contributes 0, and int overflow simply wraps. Any field added to
     * or removed from equals must be added to or removed from this method as well, or equal carts
     * could hash differently.
     */
    @Override
    public final int hashCode() {
        List<ShoppingCartItemGift> brindes = this.brindes;
        // Seeds the running result. With brindes null it starts at 0 * 31 = 0.
        int result = (brindes == null ? 0 : brindes.hashCode()) * 31;
        // The running result goes through ViewStateUtils.hashCombine together with the string
        // field and the multiplier 31. The value it returns becomes the new running result.
        result = ViewStateUtils.hashCombine(this.codigoCliente, result, 31);
        String codigoCupom = this.codigoCupom;
        result = (result + (codigoCupom == null ? 0 : codigoCupom.hashCode())) * 31;
        long descontoCupomBits = Double.doubleToLongBits(this.descontoCupom);
        String descontoCupomTexto = this.descontoCupomTexto;
        // Folds a double the way Double.hashCode does. >>> binds tighter than ^, so this is bits ^
        // (bits >>> 32), keeping the low 32 bits. Example: 1.0 has bits 0x3FF0000000000000, the
        // xor's low half is 0x3FF00000, giving 1072693248. 0.0 gives 0, and -0.0 gives
        // -2147483648, matching Double.compare treating the two as different.
        result = ((result + (int) (descontoCupomBits ^ descontoCupomBits >>> 32)) * 31
                + (descontoCupomTexto == null ? 0 : descontoCupomTexto.hashCode())) * 31;
        result = ViewStateUtils.hashCombine(this.emailCliente, result, 31);
        result = ((this.endereco == null ? 0 : this.endereco.hashCode()) + result) * 31;
        result = ((this.entrega == null ? 0 : this.entrega.hashCode()) + result) * 31;
        // Primitive booleans add 1 or 0. This differs from Boolean.hashCode, which yields 1231 or
        // 1237 and is what the boxed acumularPontosLivelo field contributes further down.
        result = (result + (this.estaVazio ? 1 : 0)) * 31;
        String fraseRestanteFreteGratis = this.fraseRestanteFreteGratis;
        result = (result + (fraseRestanteFreteGratis == null ? 0 : fraseRestanteFreteGratis.hashCode())) * 31;
        Double frete = this.frete;
        result = (result + (frete == null ? 0 : frete.hashCode())) * 31;
        String freteTexto = this.freteTexto;
        // Adds freteTexto's hash and multiplies by 31, then adds the raw id and multiplies again,
        // so two fields are consumed in one statement.
        result = ((result + (freteTexto == null ? 0 : freteTexto.hashCode())) * 31 + this.id) * 31;
        // The list is folded in through CollectionHashUtils.hashCombine with the running result
        // and 31. opcoesFrete below goes through the same helper.
        result = CollectionHashUtils.hashCombine(this.itens, result, 31);
        result = (result + (this.migrado ? 1 : 0)) * 31;
        result = ViewStateUtils.hashCombine(this.nomeCliente, result, 31);
        result = CollectionHashUtils.hashCombine(this.opcoesFrete, result, 31);
        long pesoTotalBits = Double.doubleToLongBits(this.pesoTotal);
        // pesoTotal's folded bits and then possuiClube's 1 or 0 enter in one expression, each
        // followed by a multiplication by 31.
        result = ((result + (int) (pesoTotalBits ^ pesoTotalBits >>> 32)) * 31
                + (this.possuiClube ? 1 : 0)) * 31;
        Object prazoTexto = this.prazoTexto;
        result = (result + (prazoTexto == null ? 0 : prazoTexto.hashCode())) * 31;
        ShoppingCartRedeTvPlusData redeTvPlus = this.redeTvPlus;
        result = (result + (redeTvPlus == null ? 0 : redeTvPlus.hashCode())) * 31;
        ShoppingCartShippingHint telesena = this.telesena;
        result = (result + (telesena == null ? 0 : telesena.hashCode())) * 31;
        ShoppingCartUltracombinadoData ultraCombinado = this.ultraCombinado;
        result = (result + (ultraCombinado == null ? 0 : ultraCombinado.hashCode())) * 31;
        long saldoClubeSidneyBits = Double.doubleToLongBits(this.saldoClubeSidney);
        String saldoClubeSidneyTexto = this.saldoClubeSidneyTexto;
        result = ((result + (int) (saldoClubeSidneyBits ^ saldoClubeSidneyBits >>> 32)) * 31
                + (saldoClubeSidneyTexto == null ? 0 : saldoClubeSidneyTexto.hashCode())) * 31;
        long saldoUtilizadoBits = Double.doubleToLongBits(this.saldoUtilizadoClubeSidney);
        String saldoUtilizadoClubeSidneyTexto = this.saldoUtilizadoClubeSidneyTexto;
        result = ((result + (int) (saldoUtilizadoBits ^ saldoUtilizadoBits >>> 32)) * 31
                + (saldoUtilizadoClubeSidneyTexto == null ? 0 : saldoUtilizadoClubeSidneyTexto.hashCode())) * 31;
        long subtotalBits = Double.doubleToLongBits(this.subtotal);
        long subtotalComDescontoBits = Double.doubleToLongBits(this.subtotalComDesconto);
        // Folds subtotal and then subtotalComDesconto into the running result first. That
        // intermediate result is passed to hashCombine together with subtotalComDescontoTexto,
        // which keeps the order of the fields identical to equals.
        result = ViewStateUtils.hashCombine(this.subtotalComDescontoTexto,
                ((result + (int) (subtotalBits ^ subtotalBits >>> 32)) * 31
                + (int) (subtotalComDescontoBits ^ subtotalComDescontoBits >>> 32)) * 31, 31);
        result = ViewStateUtils.hashCombine(this.subtotalTexto, result, 31);
        result = ViewStateUtils.hashCombine(this.tokenTelevendas, result, 31);
        long totalBits = Double.doubleToLongBits(this.total);
        // total's folded bits, then the primitive totalItens added as is, each step multiplied by
        // 31.
        result = ((result + (int) (totalBits ^ totalBits >>> 32)) * 31 + this.totalItens) * 31;
        long totalSemFreteBits = Double.doubleToLongBits(this.totalSemFrete);
        result = ViewStateUtils.hashCombine(this.totalSemFreteTexto,
                (result + (int) (totalSemFreteBits ^ totalSemFreteBits >>> 32)) * 31, 31);
        result = ViewStateUtils.hashCombine(this.totalTexto, result, 31);
        result = ViewStateUtils.hashCombine(this.transacao, result, 31);
        // A null ultimaParcela adds 0; otherwise its own hashCode is added before multiplying.
        result = ((this.ultimaParcela == null ? 0 : this.ultimaParcela.hashCode()) + result) * 31;
        result = (result + (this.utilizarSaldoClubeSidney ? 1 : 0)) * 31;
        long valorRestanteFreteGratisBits = Double.doubleToLongBits(this.valorRestanteFreteGratis);
        Double valorTabelaPreco = this.valorTabelaPreco;
        result = ((result + (int) (valorRestanteFreteGratisBits ^ valorRestanteFreteGratisBits >>> 32)) * 31
                + (valorTabelaPreco == null ? 0 : valorTabelaPreco.hashCode())) * 31;
        Boolean acumularPontosLivelo = this.acumularPontosLivelo;
        // The boxed Boolean uses Boolean.hashCode, so true adds 1231 and false adds 1237, while
        // null adds 0. All three states therefore hash differently.
        result = (result + (acumularPontosLivelo == null ? 0 : acumularPontosLivelo.hashCode())) * 31;
        Integer pontosLivelo = this.pontosLivelo;
        result = (result + (pontosLivelo == null ? 0 : pontosLivelo.hashCode())) * 31;
        String valorRestanteLiberarPedidoTexto = this.valorRestanteLiberarPedidoTexto;
        result = (result + (valorRestanteLiberarPedidoTexto == null ? 0
                : valorRestanteLiberarPedidoTexto.hashCode())) * 31;
        FreeShippingDetails campanhaFreteGratis = this.campanhaFreteGratis;
        result = (result + (campanhaFreteGratis == null ? 0 : campanhaFreteGratis.hashCode())) * 31;
        UltraPremioInfos ultraPremio = this.ultraPremio;
        // The final field is added without a trailing multiplication. For example, with
        // ultraPremio null, the result is the running value unchanged.
        return result + (ultraPremio == null ? 0 : ultraPremio.hashCode());
    }

    /**
     * Appends every field in declaration order as name=value pairs inside ShoppingCart(...). Null
     * references print as null and doubles use Double.toString. Nested objects and lists print
     * through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShoppingCart(brindes=");
        builder.append(this.brindes);
        builder.append(", codigoCliente=");
        builder.append(this.codigoCliente);
        builder.append(", codigoCupom=");
        builder.append(this.codigoCupom);
        builder.append(", descontoCupom=");
        builder.append(this.descontoCupom);
        builder.append(", descontoCupomTexto=");
        builder.append(this.descontoCupomTexto);
        builder.append(", emailCliente=");
        builder.append(this.emailCliente);
        builder.append(", endereco=");
        builder.append(this.endereco);
        builder.append(", entrega=");
        builder.append(this.entrega);
        builder.append(", estaVazio=");
        builder.append(this.estaVazio);
        builder.append(", fraseRestanteFreteGratis=");
        builder.append(this.fraseRestanteFreteGratis);
        builder.append(", frete=");
        builder.append(this.frete);
        builder.append(", freteTexto=");
        builder.append(this.freteTexto);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", itens=");
        builder.append(this.itens);
        builder.append(", migrado=");
        builder.append(this.migrado);
        builder.append(", nomeCliente=");
        builder.append(this.nomeCliente);
        builder.append(", opcoesFrete=");
        builder.append(this.opcoesFrete);
        builder.append(", pesoTotal=");
        builder.append(this.pesoTotal);
        builder.append(", possuiClube=");
        builder.append(this.possuiClube);
        builder.append(", prazoTexto=");
        builder.append(this.prazoTexto);
        builder.append(", redeTvPlus=");
        builder.append(this.redeTvPlus);
        builder.append(", telesena=");
        builder.append(this.telesena);
        builder.append(", ultraCombinado=");
        builder.append(this.ultraCombinado);
        builder.append(", saldoClubeSidney=");
        builder.append(this.saldoClubeSidney);
        builder.append(", saldoClubeSidneyTexto=");
        builder.append(this.saldoClubeSidneyTexto);
        builder.append(", saldoUtilizadoClubeSidney=");
        builder.append(this.saldoUtilizadoClubeSidney);
        builder.append(", saldoUtilizadoClubeSidneyTexto=");
        builder.append(this.saldoUtilizadoClubeSidneyTexto);
        builder.append(", subtotal=");
        builder.append(this.subtotal);
        builder.append(", subtotalComDesconto=");
        builder.append(this.subtotalComDesconto);
        builder.append(", subtotalComDescontoTexto=");
        builder.append(this.subtotalComDescontoTexto);
        builder.append(", subtotalTexto=");
        builder.append(this.subtotalTexto);
        builder.append(", tokenTelevendas=");
        builder.append(this.tokenTelevendas);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", totalItens=");
        builder.append(this.totalItens);
        builder.append(", totalSemFrete=");
        builder.append(this.totalSemFrete);
        builder.append(", totalSemFreteTexto=");
        builder.append(this.totalSemFreteTexto);
        builder.append(", totalTexto=");
        builder.append(this.totalTexto);
        builder.append(", transacao=");
        builder.append(this.transacao);
        builder.append(", ultimaParcela=");
        builder.append(this.ultimaParcela);
        builder.append(", utilizarSaldoClubeSidney=");
        builder.append(this.utilizarSaldoClubeSidney);
        builder.append(", valorRestanteFreteGratis=");
        builder.append(this.valorRestanteFreteGratis);
        builder.append(", valorTabelaPreco=");
        builder.append(this.valorTabelaPreco);
        builder.append(", acumularPontosLivelo=");
        builder.append(this.acumularPontosLivelo);
        builder.append(", pontosLivelo=");
        builder.append(this.pontosLivelo);
        builder.append(", valorRestanteLiberarPedidoTexto=");
        builder.append(this.valorRestanteLiberarPedidoTexto);
        builder.append(", campanhaFreteGratis=");
        builder.append(this.campanhaFreteGratis);
        builder.append(", ultraPremio=");
        builder.append(this.ultraPremio);
        // Closes the parenthesis opened by the first append. A new field needs its own ", name="
        // append placed before this line.
        builder.append(')');
        return builder.toString();
    }

    /**
     * Models the campanhaFreteGratis JSON object. Its only configuration is the four Gson-mapped
     * fields, and equality, hashing and the string form all follow the field order valorMinimo,
     * mensagemFreteGratis, mensagemValorRestanteAtenderCampanha,
     * valorRestanteAtenderCampanhaTexto.
     */
    public static final class FreeShippingDetails {

        @SerializedName("mensagemFreteGratis")
        private String mensagemFreteGratis;

        @SerializedName("mensagemValorRestanteAtenderCampanha")
        private String mensagemValorRestanteAtenderCampanha;

        /**
         * Boxed, so a missing valorMinimo stays null instead of 0.0, and getValorMinimo() can
         * return null.
         */
        @SerializedName("valorMinimo")
        private Double valorMinimo;

        @SerializedName("valorRestanteAtenderCampanhaTexto")
        private String valorRestanteAtenderCampanhaTexto;

        public FreeShippingDetails() {
        }

        /**
         * Checks valorMinimo first rather than the first declared field. The order has no effect
         * on the result, only on which difference stops the comparison. Every comparison is
         * null-safe through Intrinsics.areEqual.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FreeShippingDetails)) {
                return false;
            } else {
                FreeShippingDetails details = (FreeShippingDetails)other;
                // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0,
                // matching the Double.hashCode used in hashCode.
                if (!Intrinsics.areEqual(this.valorMinimo, details.valorMinimo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mensagemFreteGratis, details.mensagemFreteGratis)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mensagemValorRestanteAtenderCampanha, details.mensagemValorRestanteAtenderCampanha)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.valorRestanteAtenderCampanhaTexto, details.valorRestanteAtenderCampanhaTexto)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public final String getMensagemValorRestanteAtenderCampanha() {
            return this.mensagemValorRestanteAtenderCampanha;
        }

        public final Double getValorMinimo() {
            return this.valorMinimo;
        }

        public final String getValorRestanteAtenderCampanhaTexto() {
            return this.valorRestanteAtenderCampanhaTexto;
        }

        /**
         * Each nullable field maps to 0 when null, or to its own hashCode, and the four values are
         * then combined in the same order equals uses.
         */
        @Override
        public final int hashCode() {
            Double valorMinimo = this.valorMinimo;
            int lastHash = 0;
            int valorMinimoHash;
            if (valorMinimo == null) {
                valorMinimoHash = 0;
            } else {
                valorMinimoHash = valorMinimo.hashCode();
            }

            String text = this.mensagemFreteGratis;
            int mensagemFreteGratisHash;
            if (text == null) {
                mensagemFreteGratisHash = 0;
            } else {
                mensagemFreteGratisHash = text.hashCode();
            }

            text = this.mensagemValorRestanteAtenderCampanha;
            int mensagemValorRestanteHash;
            if (text == null) {
                mensagemValorRestanteHash = 0;
            } else {
                mensagemValorRestanteHash = text.hashCode();
            }

            text = this.valorRestanteAtenderCampanhaTexto;
            if (text != null) {
                lastHash = text.hashCode();
            }

            // Expands to valorMinimo·31³ + mensagemFreteGratis·31² + mensagemValorRestante·31 +
            // last, with int overflow wrapping. Example: with only
            // valorRestanteAtenderCampanhaTexto set to "a", the result is 97. With every field
            // null, it is 0.
            return ((mensagemFreteGratisHash + valorMinimoHash * 31) * 31 + mensagemValorRestanteHash) * 31 + lastHash;
        }

        /**
         * Lists the four fields in equals order. The type's name in log output is the literal
         * prefix in the first append, so log searches have to match that text.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SOFreeShippingDetails(valorMinimo=");
            builder.append(this.valorMinimo);
            builder.append(", mensagemFreteGratis=");
            builder.append(this.mensagemFreteGratis);
            builder.append(", mensagemValorRestanteAtenderCampanha=");
            builder.append(this.mensagemValorRestanteAtenderCampanha);
            builder.append(", valorRestanteAtenderCampanhaTexto=");
            builder.append(this.valorRestanteAtenderCampanhaTexto);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Models the ultraPremio JSON object as five nullable fields. equals, hashCode and toString
     * all use the order total, valorMinimo, saldoRestante, pedidoItensTotalUltraPremio,
     * fraseRestanteUltraPremio. Only fraseRestanteUltraPremio has a getter.
     */
    public static final class UltraPremioInfos {

        @SerializedName("fraseRestanteUltraPremio")
        private String fraseRestanteUltraPremio;

        @SerializedName("pedidoItensTotalUltraPremio")
        private Double pedidoItensTotalUltraPremio;

        @SerializedName("saldoRestante")
        private Double saldoRestante;

        /**
         * Maps the key total inside the ultraPremio object. It is boxed and nullable, unlike the
         * cart's own primitive total.
         */
        @SerializedName("total")
        private Double total;

        @SerializedName("valorMinimo")
        private Double valorMinimo;

        public UltraPremioInfos() {
        }

        public final String getFraseRestanteUltraPremio() {
            return this.fraseRestanteUltraPremio;
        }

        /**
         * Returns false at the first field that differs. Intrinsics.areEqual makes every
         * comparison null-safe, and the boxed Doubles compare through Double.equals.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UltraPremioInfos)) {
                return false;
            } else {
                UltraPremioInfos infos = (UltraPremioInfos)other;
                if (!Intrinsics.areEqual(this.total, infos.total)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.valorMinimo, infos.valorMinimo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.saldoRestante, infos.saldoRestante)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pedidoItensTotalUltraPremio, infos.pedidoItensTotalUltraPremio)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.fraseRestanteUltraPremio, infos.fraseRestanteUltraPremio)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        /**
         * Each field becomes 0 when null or its own hashCode otherwise, with fraseHash preset to 0
         * so that only a non-null frase overwrites it.
         */
        @Override
        public final int hashCode() {
            Double total = this.total;
            int fraseHash = 0;
            int totalHash;
            if (total == null) {
                totalHash = 0;
            } else {
                totalHash = total.hashCode();
            }

            Double value = this.valorMinimo;
            int valorMinimoHash;
            if (value == null) {
                valorMinimoHash = 0;
            } else {
                valorMinimoHash = value.hashCode();
            }

            value = this.saldoRestante;
            int saldoRestanteHash;
            if (value == null) {
                saldoRestanteHash = 0;
            } else {
                saldoRestanteHash = value.hashCode();
            }

            value = this.pedidoItensTotalUltraPremio;
            int pedidoItensTotalHash;
            if (value == null) {
                pedidoItensTotalHash = 0;
            } else {
                pedidoItensTotalHash = value.hashCode();
            }

            String frase = this.fraseRestanteUltraPremio;
            if (frase != null) {
                fraseHash = frase.hashCode();
            }

            // Unfolds to total·31⁴ + valorMinimo·31³ + saldoRestante·31² + pedidoItensTotal·31 +
            // frase, so the weights follow equals order despite the nested grouping. Example: with
            // only fraseRestanteUltraPremio set to "a", the result is 97.
            return ((saldoRestanteHash + (valorMinimoHash + totalHash * 31) * 31) * 31 + pedidoItensTotalHash) * 31 + fraseHash;
        }

        /**
         * Prints the five fields in equals order. Null values appear as null.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("UltraPremioInfos(total=");
            builder.append(this.total);
            builder.append(", valorMinimo=");
            builder.append(this.valorMinimo);
            builder.append(", saldoRestante=");
            builder.append(this.saldoRestante);
            builder.append(", pedidoItensTotalUltraPremio=");
            builder.append(this.pedidoItensTotalUltraPremio);
            builder.append(", fraseRestanteUltraPremio=");
            builder.append(this.fraseRestanteUltraPremio);
            builder.append(')');
            return builder.toString();
        }
    }
}
