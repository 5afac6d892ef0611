/*
 * Holds one product record that Gson reads from JSON, with each annotated field bound to the key
 * named in its annotation, and exposes part of those fields through getters. Two members change
 * state after loading. setUltraDiscountStamp stores a value that no JSON key fills.
 * applyPriceIncrease scales the numeric price fields by a single factor. equals, hashCode and
 * toString cover every field, so two records are equal only when all fields match, and any later
 * change to the prices or the stamp also changes the hash.
 */
package app.catalog2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LeanProductNav {

    /**
     * Has no annotation, so it is null until setUltraDiscountStamp runs. It is still part of
     * equals, hashCode and toString.
     */
    private String ultraDiscountStamp = null;
    /**
     * Gson fills each annotated field from the JSON key of the same name. The class has an
     * implicit no-argument constructor, so a missing key leaves primitives at 0 or false and boxed
     * fields such as novidade or precoDe at null. The boxed fields can therefore tell an absent
     * key apart from false or 0.
     */
    @SerializedName("aplicarPromocao") private boolean aplicarPromocao;
    @SerializedName("bloqueadoVendaSite") private boolean bloqueadoVendaSite;
    @SerializedName("categoria") private String categoria;
    @SerializedName("categoriaId") private int categoriaId;
    @SerializedName("codigo") private String codigo;
    @SerializedName("comissao") private Double comissao;
    @SerializedName("complemento") private String complemento;
    @SerializedName("controleEstoque") private int controleEstoque;
    @SerializedName("desconto") private int desconto;
    @SerializedName("novidade") private Boolean novidade;
    @SerializedName("disponivel") private boolean disponivel;
    @SerializedName("estoque") private int estoque;
    /**
     * Declared as Object, so Gson builds whatever shape the JSON holds here: a map, list, string,
     * number or boolean. equals and hashCode then compare that structure by value.
     */
    @SerializedName("estoqueLojas") private Object estoqueLojas;
    @SerializedName("fatorKit") private double fatorKit;
    @SerializedName("freteGratis") private boolean freteGratis;
    @SerializedName("livelo") private Boolean livelo;
    @SerializedName("id") private int id;
    @SerializedName("tipo") private String tipo;
    @SerializedName("imagemUrl") private String imagemUrl;
    /**
     * The elements are typed Object, so Gson turns each one into a generic map, list or primitive
     * wrapper rather than a domain type.
     */
    @SerializedName("imagens") private List<Object> imagens;
    @SerializedName("marca") private String marca;
    @SerializedName("marcaId") private int marcaId;
    @SerializedName("naoPossuiRestricaoVenda") private boolean naoPossuiRestricaoVenda;
    @SerializedName("nome") private String nome;
    @SerializedName("notaMedia") private double notaMedia;
    @SerializedName("numeroParcela") private int numeroParcela;
    @SerializedName("permalink") private String permalink;
    @SerializedName("possuiAlgumaRestricaoVenda") private boolean possuiAlgumaRestricaoVenda;
    @SerializedName("possuiBrinde") private boolean possuiBrinde;
    @SerializedName("possuiGenerico") private boolean possuiGenerico;
    @SerializedName("precoDe") private Double precoDe;
    @SerializedName("precoDeTexto") private String precoDeTexto;
    @SerializedName("precoPor") private double precoPor;
    @SerializedName("precoPorTexto") private String precoPorTexto;
    @SerializedName("promocaoImagemUrl") private String promocaoImagemUrl;
    @SerializedName("removido") private boolean removido;
    @SerializedName("retencaoReceita") private boolean retencaoReceita;
    @SerializedName("sku") private String sku;
    @SerializedName("ultraDesconto") private boolean ultraDesconto;
    @SerializedName("valorParcela") private Double valorParcela;
    @SerializedName("valorParcelaTexto") private String valorParcelaTexto;
    @SerializedName("variacoes") private List<Object> variacoes;
    @SerializedName("vendaControlada") private boolean vendaControlada;
    @SerializedName("redeTvPlus") private Boolean redeTvPlus;
    @SerializedName("ultraPremio") private Boolean ultraPremio;
    @SerializedName("telesena") private Boolean telesena;
    @SerializedName("ultraCombinado") private Boolean ultraCombinado;

    public final boolean getAplicarPromocao() {
        return this.aplicarPromocao;
    }

    /**
     * Returns the boxed value, which is null when the JSON omits the key or sends null. Callers
     * must check it before unboxing.
     */
    public final Double getComissao() {
        return this.comissao;
    }

    public final int getControleEstoque() {
        return this.controleEstoque;
    }

    public final int getDesconto() {
        return this.desconto;
    }

    public final boolean isDisponivel() {
        return this.disponivel;
    }

    public final boolean isFreteGratis() {
        return this.freteGratis;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImagemUrl() {
        return this.imagemUrl;
    }

    public final Boolean getLivelo() {
        return this.livelo;
    }

    public final boolean isNaoPossuiRestricaoVenda() {
        return this.naoPossuiRestricaoVenda;
    }

    public final String getNome() {
        return this.nome;
    }

    public final double getNotaMedia() {
        return this.notaMedia;
    }

    public final Boolean getNovidade() {
        return this.novidade;
    }

    public final int getNumeroParcela() {
        return this.numeroParcela;
    }

    public final boolean isPossuiAlgumaRestricaoVenda() {
        return this.possuiAlgumaRestricaoVenda;
    }

    public final boolean isPossuiBrinde() {
        return this.possuiBrinde;
    }

    public final boolean isPossuiGenerico() {
        return this.possuiGenerico;
    }

    /**
     * Null when the key is absent. applyPriceIncrease leaves a null here untouched and scales only
     * a present value.
     */
    public final Double getPrecoDe() {
        return this.precoDe;
    }

    /**
     * Primitive, so a missing key reads as 0.0. applyPriceIncrease scales it whenever the
     * percentage is positive, and 0.0 stays 0.0.
     */
    public final double getPrecoPor() {
        return this.precoPor;
    }

    public final String getPromocaoImagemUrl() {
        return this.promocaoImagemUrl;
    }

    public final Boolean getRedeTvPlus() {
        return this.redeTvPlus;
    }

    public final String getSku() {
        return this.sku;
    }

    public final Boolean getTelesena() {
        return this.telesena;
    }

    public final Boolean getUltraCombinado() {
        return this.ultraCombinado;
    }

    public final boolean isUltraDesconto() {
        return this.ultraDesconto;
    }

    /**
     * Returns null until setUltraDiscountStamp has stored a value.
     */
    public final String getUltraDiscountStamp() {
        return this.ultraDiscountStamp;
    }

    public final Boolean getUltraPremio() {
        return this.ultraPremio;
    }

    public final Double getValorParcela() {
        return this.valorParcela;
    }

    /**
     * The stamp takes part in equals and hashCode. Setting it while the instance is a key in a
     * hash-based collection makes that entry unreachable by lookup.
     */
    public final void setUltraDiscountStamp(String ultraDiscountStamp) {
        this.ultraDiscountStamp = ultraDiscountStamp;
    }

    // Raises the prices and the installment value by the given percentage.
    public final void applyPriceIncrease(double percent) {
        // A zero, negative or NaN percentage makes this test false, so nothing changes. Example:
        // percent 10 gives a factor of 10 / 100 + 1 = 1.1, so precoDe 50.0 becomes about 55.0,
        // precoPor 40.0 about 44.0 and valorParcela 20.0 about 22.0, with binary floating-point
        // rounding.
        if (percent > 0) {
            Double currentPrecoDe = this.precoDe;
            // Guarding before unboxing means a missing list price stays null instead of turning
            // into a number.
            if (currentPrecoDe != null) {
                // Uses the same 1 + percent / 100 factor as the other prices, written inline
                // before factor is declared.
                this.precoDe = Double.valueOf((percent / 100 + 1) * currentPrecoDe.doubleValue());
            }
            // Repeated calls compound. Two calls with percent 10 multiply by 1.1 × 1.1 = 1.21, not
            // 1.2, so applying it more than once to a record raises prices further.
            double factor = percent / 100 + 1;
            this.precoPor = this.precoPor * factor;
            Double currentValorParcela = this.valorParcela;
            // Same null rule as precoDe: a missing installment value stays null.
            if (currentValorParcela != null) {
                this.valorParcela = Double.valueOf(currentValorParcela.doubleValue() * factor);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field into a base-31 polynomial in declaration order, and int overflow simply
        // wraps. Booleans count as 1 or 0, so with aplicarPromocao true and bloqueadoVendaSite
        // false the first two steps give 1 * 31 + 0 = 31.
        int result = this.aplicarPromocao ? 1 : 0;
        result = result * 31 + (this.bloqueadoVendaSite ? 1 : 0);
        // Thirteen fields are hashed without a null guard: categoria, codigo, complemento,
        // estoqueLojas, imagemUrl, imagens, marca, nome, permalink, precoPorTexto, sku,
        // valorParcelaTexto and variacoes. They must be non-null when hashCode runs. The other
        // reference fields map null to 0.
        result = result * 31 + this.categoria.hashCode();
        result = result * 31 + this.categoriaId;
        result = result * 31 + this.codigo.hashCode();
        result = result * 31 + (this.comissao == null ? 0 : this.comissao.hashCode());
        result = result * 31 + this.complemento.hashCode();
        result = result * 31 + this.controleEstoque;
        result = result * 31 + this.desconto;
        result = result * 31 + (this.novidade == null ? 0 : this.novidade.hashCode());
        result = result * 31 + (this.disponivel ? 1 : 0);
        result = result * 31 + this.estoque;
        result = result * 31 + this.estoqueLojas.hashCode();
        // Each double is hashed the way Double.hashCode does it: the 64-bit pattern from
        // doubleToLongBits has its high and low halves XORed into an int. This agrees with the
        // Double.compare test in equals, which treats NaN as equal to NaN and 0.0 as distinct from
        // -0.0.
        long fatorKitBits = Double.doubleToLongBits(this.fatorKit);
        result = result * 31 + (int) (fatorKitBits ^ (fatorKitBits >>> 32));
        result = result * 31 + (this.freteGratis ? 1 : 0);
        result = result * 31 + (this.livelo == null ? 0 : this.livelo.hashCode());
        result = result * 31 + this.id;
        result = result * 31 + (this.tipo == null ? 0 : this.tipo.hashCode());
        result = result * 31 + this.imagemUrl.hashCode();
        result = result * 31 + this.imagens.hashCode();
        result = result * 31 + this.marca.hashCode();
        result = result * 31 + this.marcaId;
        result = result * 31 + (this.naoPossuiRestricaoVenda ? 1 : 0);
        result = result * 31 + this.nome.hashCode();
        long notaMediaBits = Double.doubleToLongBits(this.notaMedia);
        result = result * 31 + (int) (notaMediaBits ^ (notaMediaBits >>> 32));
        result = result * 31 + this.numeroParcela;
        result = result * 31 + this.permalink.hashCode();
        result = result * 31 + (this.possuiAlgumaRestricaoVenda ? 1 : 0);
        result = result * 31 + (this.possuiBrinde ? 1 : 0);
        result = result * 31 + (this.possuiGenerico ? 1 : 0);
        result = result * 31 + (this.precoDe == null ? 0 : this.precoDe.hashCode());
        result = result * 31 + (this.precoDeTexto == null ? 0 : this.precoDeTexto.hashCode());
        long precoPorBits = Double.doubleToLongBits(this.precoPor);
        result = result * 31 + (int) (precoPorBits ^ (precoPorBits >>> 32));
        result = result * 31 + this.precoPorTexto.hashCode();
        result = result * 31 + (this.promocaoImagemUrl == null ? 0 : this.promocaoImagemUrl.hashCode());
        result = result * 31 + (this.removido ? 1 : 0);
        result = result * 31 + (this.retencaoReceita ? 1 : 0);
        result = result * 31 + this.sku.hashCode();
        result = result * 31 + (this.ultraDesconto ? 1 : 0);
        result = result * 31 + (this.valorParcela == null ? 0 : this.valorParcela.hashCode());
        result = result * 31 + this.valorParcelaTexto.hashCode();
        result = result * 31 + this.variacoes.hashCode();
        result = result * 31 + (this.vendaControlada ? 1 : 0);
        result = result * 31 + (this.redeTvPlus == null ? 0 : this.redeTvPlus.hashCode());
        result = result * 31 + (this.ultraPremio == null ? 0 : this.ultraPremio.hashCode());
        result = result * 31 + (this.telesena == null ? 0 : this.telesena.hashCode());
        result = result * 31 + (this.ultraCombinado == null ? 0 : this.ultraCombinado.hashCode());
        result = result * 31 + (this.ultraDiscountStamp == null ? 0 : this.ultraDiscountStamp.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, ending with ultraDiscountStamp.
        // Null fields print as null, and the Object and List fields print through their own
        // toString.
        return "LeanProductNav(aplicarPromocao=" + this.aplicarPromocao + ", bloqueadoVendaSite=" + this.bloqueadoVendaSite + ", categoria=" + this.categoria + ", categoriaId=" + this.categoriaId + ", codigo=" + this.codigo + ", comissao=" + this.comissao + ", complemento=" + this.complemento + ", controleEstoque=" + this.controleEstoque + ", desconto=" + this.desconto + ", novidade=" + this.novidade + ", disponivel=" + this.disponivel + ", estoque=" + this.estoque + ", estoqueLojas=" + this.estoqueLojas + ", fatorKit=" + this.fatorKit + ", freteGratis=" + this.freteGratis + ", livelo=" + this.livelo + ", id=" + this.id + ", tipo=" + this.tipo + ", imagemUrl=" + this.imagemUrl + ", imagens=" + this.imagens + ", marca=" + this.marca + ", marcaId=" + this.marcaId + ", naoPossuiRestricaoVenda=" + this.naoPossuiRestricaoVenda + ", nome=" + this.nome + ", notaMedia=" + this.notaMedia + ", numeroParcela=" + this.numeroParcela + ", permalink=" + this.permalink + ", possuiAlgumaRestricaoVenda=" + this.possuiAlgumaRestricaoVenda + ", possuiBrinde=" + this.possuiBrinde + ", possuiGenerico=" + this.possuiGenerico + ", precoDe=" + this.precoDe + ", precoDeTexto=" + this.precoDeTexto + ", precoPor=" + this.precoPor + ", precoPorTexto=" + this.precoPorTexto + ", promocaoImagemUrl=" + this.promocaoImagemUrl + ", removido=" + this.removido + ", retencaoReceita=" + this.retencaoReceita + ", sku=" + this.sku + ", ultraDesconto=" + this.ultraDesconto + ", valorParcela=" + this.valorParcela + ", valorParcelaTexto=" + this.valorParcelaTexto + ", variacoes=" + this.variacoes + ", vendaControlada=" + this.vendaControlada + ", redeTvPlus=" + this.redeTvPlus + ", ultraPremio=" + this.ultraPremio + ", telesena=" + this.telesena + ", ultraCombinado=" + this.ultraCombinado + ", ultraDiscountStamp=" + this.ultraDiscountStamp + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns at once for the same instance and skips the comparison of
        // every field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null as well as for other types. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof LeanProductNav)) {
            return false;
        }
        LeanProductNav leanProductNav = (LeanProductNav) obj;
        // Intrinsics.areEqual is null-safe equality: it is true when both sides are null or when
        // a.equals(b) holds, so nullable fields need no guards. Primitive doubles use
        // Double.compare so the result matches the bit-pattern hashing. The && chain stops at the
        // first field that differs.
        return this.aplicarPromocao == leanProductNav.aplicarPromocao && this.bloqueadoVendaSite == leanProductNav.bloqueadoVendaSite && Intrinsics.areEqual(this.categoria, leanProductNav.categoria) && this.categoriaId == leanProductNav.categoriaId && Intrinsics.areEqual(this.codigo, leanProductNav.codigo) && Intrinsics.areEqual(this.comissao, leanProductNav.comissao) && Intrinsics.areEqual(this.complemento, leanProductNav.complemento) && this.controleEstoque == leanProductNav.controleEstoque && this.desconto == leanProductNav.desconto && Intrinsics.areEqual(this.novidade, leanProductNav.novidade) && this.disponivel == leanProductNav.disponivel && this.estoque == leanProductNav.estoque && Intrinsics.areEqual(this.estoqueLojas, leanProductNav.estoqueLojas) && Double.compare(this.fatorKit, leanProductNav.fatorKit) == 0 && this.freteGratis == leanProductNav.freteGratis && Intrinsics.areEqual(this.livelo, leanProductNav.livelo) && this.id == leanProductNav.id && Intrinsics.areEqual(this.tipo, leanProductNav.tipo) && Intrinsics.areEqual(this.imagemUrl, leanProductNav.imagemUrl) && Intrinsics.areEqual(this.imagens, leanProductNav.imagens) && Intrinsics.areEqual(this.marca, leanProductNav.marca) && this.marcaId == leanProductNav.marcaId && this.naoPossuiRestricaoVenda == leanProductNav.naoPossuiRestricaoVenda && Intrinsics.areEqual(this.nome, leanProductNav.nome) && Double.compare(this.notaMedia, leanProductNav.notaMedia) == 0 && this.numeroParcela == leanProductNav.numeroParcela && Intrinsics.areEqual(this.permalink, leanProductNav.permalink) && this.possuiAlgumaRestricaoVenda == leanProductNav.possuiAlgumaRestricaoVenda && this.possuiBrinde == leanProductNav.possuiBrinde && this.possuiGenerico == leanProductNav.possuiGenerico && Intrinsics.areEqual(this.precoDe, leanProductNav.precoDe) && Intrinsics.areEqual(this.precoDeTexto, leanProductNav.precoDeTexto) && Double.compare(this.precoPor, leanProductNav.precoPor) == 0 && Intrinsics.areEqual(this.precoPorTexto, leanProductNav.precoPorTexto) && Intrinsics.areEqual(this.promocaoImagemUrl, leanProductNav.promocaoImagemUrl) && this.removido == leanProductNav.removido && this.retencaoReceita == leanProductNav.retencaoReceita && Intrinsics.areEqual(this.sku, leanProductNav.sku) && this.ultraDesconto == leanProductNav.ultraDesconto && Intrinsics.areEqual(this.valorParcela, leanProductNav.valorParcela) && Intrinsics.areEqual(this.valorParcelaTexto, leanProductNav.valorParcelaTexto) && Intrinsics.areEqual(this.variacoes, leanProductNav.variacoes) && this.vendaControlada == leanProductNav.vendaControlada && Intrinsics.areEqual(this.redeTvPlus, leanProductNav.redeTvPlus) && Intrinsics.areEqual(this.ultraPremio, leanProductNav.ultraPremio) && Intrinsics.areEqual(this.telesena, leanProductNav.telesena) && Intrinsics.areEqual(this.ultraCombinado, leanProductNav.ultraCombinado) && Intrinsics.areEqual(this.ultraDiscountStamp, leanProductNav.ultraDiscountStamp);
    }
}
