/*
 * Holds one product record as 40 nullable fields of boxed numbers, Booleans, Strings, lists and
 * one Object, each initialised to null. Only seven fields have getters; the rest are read only by
 * equals, hashCode and toString. All three of those methods cover every field in declaration
 * order. Two instances are equal exactly when all 40 fields match under null-safe equality, and
 * hashCode folds the same 40 values with a multiply-by-31 scheme, so equal objects hash alike.
 */
package app.response;

import java.util.List;

import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class Product {

    /**
     * Boolean fields here are boxed, so each has three states (null, true, false), and equals
     * treats null as different from false.
     */
    @b_2("aplicarPromocao")
    private Boolean aplicarPromocao = null;

    @b_2("bloqueadoVendaSite")
    private Boolean bloqueadoVendaSite = null;

    /**
     * categoria and categoriaId are stored separately, and nothing in this class keeps them
     * consistent; equals checks each on its own.
     */
    @b_2("categoria")
    private String categoria = null;

    @b_2("categoriaId")
    private Integer categoriaId = null;

    @b_2("codigo")
    private String codigo = null;

    /**
     * comissao is a Double. Its equality goes through Double.equals, which compares bit patterns,
     * so NaN equals NaN while 0.0 and -0.0 differ, in both equals and hashCode.
     */
    @b_2("comissao")
    private Double comissao = null;

    /**
     * The String fields stored beside Double fields, such as comissaoTexto, are independent
     * values; no method here derives one from the other, so they can disagree and still be stored.
     */
    @b_2("comissaoTexto")
    private String comissaoTexto = null;

    @b_2("complemento")
    private String complemento = null;

    /**
     * Integer fields such as controleEstoque, desconto and estoque stay null when unset, which
     * hashCode treats as 0, the same contribution as a stored value of 0.
     */
    @b_2("controleEstoque")
    private Integer controleEstoque = null;

    @b_2("desconto")
    private Integer desconto = null;

    @b_2("disponivel")
    private Boolean disponivel = null;

    @b_2("estoque")
    private Integer estoque = null;

    /**
     * fatorKit follows the same Double equality rules as comissao.
     */
    @b_2("fatorKit")
    private Double fatorKit = null;

    @b_2("freteGratis")
    private Boolean freteGratis = null;

    @b_2("id")
    private Integer id = null;

    @b_2("imagemUrl")
    private String imagemUrl = null;

    /**
     * imagens, itensProdutoKit and variacoes are List<? extends Object>, so elements can only be
     * read as Object. List.equals compares elements pairwise in order, so the same entries in a
     * different order make two products unequal.
     */
    @b_2("imagens")
    private List<? extends Object> imagens = null;

    @b_2("itensProdutoKit")
    private List<? extends Object> itensProdutoKit = null;

    @b_2("marca")
    private String marca = null;

    @b_2("marcaId")
    private Integer marcaId = null;

    @b_2("naoPossuiRestricaoVenda")
    private Boolean naoPossuiRestricaoVenda = null;

    @b_2("nome")
    private String nome = null;

    @b_2("notaMedia")
    private Double notaMedia = null;

    @b_2("numeroParcela")
    private Integer numeroParcela = null;

    @b_2("permalink")
    private String permalink = null;

    @b_2("porcentagemComissao")
    private Double porcentagemComissao = null;

    @b_2("possuiAlgumaRestricaoVenda")
    private Boolean possuiAlgumaRestricaoVenda = null;

    @b_2("possuiBrinde")
    private Boolean possuiBrinde = null;

    /**
     * precoDe and precoPor are independent Doubles with getters; the class enforces no relation
     * between them.
     */
    @b_2("precoDe")
    private Double precoDe = null;

    @b_2("precoDeTexto")
    private String precoDeTexto = null;

    @b_2("precoPor")
    private Double precoPor = null;

    @b_2("precoPorTexto")
    private String precoPorTexto = null;

    /**
     * promocaoImagemUrl is declared as Object, so equals, hashCode and toString defer to whatever
     * runtime type it holds.
     */
    @b_2("promocaoImagemUrl")
    private Object promocaoImagemUrl = null;

    @b_2("removido")
    private Boolean removido = null;

    @b_2("selos")
    private Boolean selos = null;

    @b_2("sku")
    private String sku = null;

    @b_2("valorParcela")
    private Double valorParcela = null;

    @b_2("valorParcelaTexto")
    private String valorParcelaTexto = null;

    @b_2("variacoes")
    private List<? extends Object> variacoes = null;

    @b_2("vendaControlada")
    private Boolean vendaControlada = null;

    /**
     * Returns the boxed Double, which may be null; unboxing it straight into a double throws
     * NullPointerException.
     */
    public final Double getComissao() {
        return this.comissao;
    }

    /**
     * Null, false and true are three distinct results, so a caller testing with
     * Boolean.TRUE.equals sees null as not true.
     */
    public final Boolean getDisponivel() {
        return this.disponivel;
    }

    public final String getImagemUrl() {
        return this.imagemUrl;
    }

    /**
     * Returns the stored String, or null when nothing was set.
     */
    public final String getNome() {
        return this.nome;
    }

    public final Double getPrecoDe() {
        return this.precoDe;
    }

    /**
     * Like getPrecoDe, this may return null, and the caller must handle that before arithmetic.
     */
    public final Double getPrecoPor() {
        return this.precoPor;
    }

    /**
     * sku is one of the seven fields exposed by a getter; it is a plain String with no validation
     * here.
     */
    public final String getSku() {
        return this.sku;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        // The (Object) casts on the Double fields make Intrinsics.areEqual take its Object
        // overload, so those fields compare with Double.equals, matching the Double.hashCode used
        // in hashCode. Checks run in declaration order and stop at the first mismatch.
        if (!Intrinsics.areEqual(this.aplicarPromocao, product.aplicarPromocao) || !Intrinsics.areEqual(this.bloqueadoVendaSite, product.bloqueadoVendaSite) || !Intrinsics.areEqual(this.categoria, product.categoria) || !Intrinsics.areEqual(this.categoriaId, product.categoriaId) || !Intrinsics.areEqual(this.codigo, product.codigo) || !Intrinsics.areEqual((Object) this.comissao, product.comissao) || !Intrinsics.areEqual(this.comissaoTexto, product.comissaoTexto) || !Intrinsics.areEqual(this.complemento, product.complemento) || !Intrinsics.areEqual(this.controleEstoque, product.controleEstoque) || !Intrinsics.areEqual(this.desconto, product.desconto) || !Intrinsics.areEqual(this.disponivel, product.disponivel) || !Intrinsics.areEqual(this.estoque, product.estoque) || !Intrinsics.areEqual((Object) this.fatorKit, product.fatorKit) || !Intrinsics.areEqual(this.freteGratis, product.freteGratis) || !Intrinsics.areEqual(this.id, product.id) || !Intrinsics.areEqual(this.imagemUrl, product.imagemUrl) || !Intrinsics.areEqual(this.imagens, product.imagens) || !Intrinsics.areEqual(this.itensProdutoKit, product.itensProdutoKit) || !Intrinsics.areEqual(this.marca, product.marca) || !Intrinsics.areEqual(this.marcaId, product.marcaId) || !Intrinsics.areEqual(this.naoPossuiRestricaoVenda, product.naoPossuiRestricaoVenda) || !Intrinsics.areEqual(this.nome, product.nome) || !Intrinsics.areEqual((Object) this.notaMedia, product.notaMedia) || !Intrinsics.areEqual(this.numeroParcela, product.numeroParcela) || !Intrinsics.areEqual(this.permalink, product.permalink) || !Intrinsics.areEqual((Object) this.porcentagemComissao, product.porcentagemComissao) || !Intrinsics.areEqual(this.possuiAlgumaRestricaoVenda, product.possuiAlgumaRestricaoVenda) || !Intrinsics.areEqual(this.possuiBrinde, product.possuiBrinde) || !Intrinsics.areEqual((Object) this.precoDe, product.precoDe) || !Intrinsics.areEqual(this.precoDeTexto, product.precoDeTexto) || !Intrinsics.areEqual((Object) this.precoPor, product.precoPor) || !Intrinsics.areEqual(this.precoPorTexto, product.precoPorTexto) || !Intrinsics.areEqual(this.promocaoImagemUrl, product.promocaoImagemUrl) || !Intrinsics.areEqual(this.removido, product.removido) || !Intrinsics.areEqual(this.selos, product.selos) || !Intrinsics.areEqual(this.sku, product.sku) || !Intrinsics.areEqual((Object) this.valorParcela, product.valorParcela) || !Intrinsics.areEqual(this.valorParcelaTexto, product.valorParcelaTexto) || !Intrinsics.areEqual(this.variacoes, product.variacoes) || !Intrinsics.areEqual(this.vendaControlada, product.vendaControlada)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean aplicarPromocao = this.aplicarPromocao;
        // Worked example: with only aplicarPromocao set to true, its 1231 is multiplied by 31
        // thirty-nine times, wrapping in int arithmetic. With only vendaControlada true the result
        // is 1231, and with every field null it is 0.
        int result = (aplicarPromocao == null ? 0 : aplicarPromocao.hashCode()) * 31;
        Boolean bloqueadoVendaSite = this.bloqueadoVendaSite;
        result = (result + (bloqueadoVendaSite == null ? 0 : bloqueadoVendaSite.hashCode())) * 31;
        String categoria = this.categoria;
        result = (result + (categoria == null ? 0 : categoria.hashCode())) * 31;
        Integer categoriaId = this.categoriaId;
        result = (result + (categoriaId == null ? 0 : categoriaId.hashCode())) * 31;
        String codigo = this.codigo;
        result = (result + (codigo == null ? 0 : codigo.hashCode())) * 31;
        Double comissao = this.comissao;
        // Double.hashCode folds the value's 64-bit pattern into an int, consistent with the
        // Double.equals comparison used for comissao in equals.
        result = (result + (comissao == null ? 0 : comissao.hashCode())) * 31;
        String comissaoTexto = this.comissaoTexto;
        result = (result + (comissaoTexto == null ? 0 : comissaoTexto.hashCode())) * 31;
        String complemento = this.complemento;
        result = (result + (complemento == null ? 0 : complemento.hashCode())) * 31;
        Integer controleEstoque = this.controleEstoque;
        result = (result + (controleEstoque == null ? 0 : controleEstoque.hashCode())) * 31;
        Integer desconto = this.desconto;
        result = (result + (desconto == null ? 0 : desconto.hashCode())) * 31;
        Boolean disponivel = this.disponivel;
        result = (result + (disponivel == null ? 0 : disponivel.hashCode())) * 31;
        Integer estoque = this.estoque;
        result = (result + (estoque == null ? 0 : estoque.hashCode())) * 31;
        Double fatorKit = this.fatorKit;
        result = (result + (fatorKit == null ? 0 : fatorKit.hashCode())) * 31;
        Boolean freteGratis = this.freteGratis;
        result = (result + (freteGratis == null ? 0 : freteGratis.hashCode())) * 31;
        Integer id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        String imagemUrl = this.imagemUrl;
        result = (result + (imagemUrl == null ? 0 : imagemUrl.hashCode())) * 31;
        List<? extends Object> imagens = this.imagens;
        result = (result + (imagens == null ? 0 : imagens.hashCode())) * 31;
        List<? extends Object> itensProdutoKit = this.itensProdutoKit;
        result = (result + (itensProdutoKit == null ? 0 : itensProdutoKit.hashCode())) * 31;
        String marca = this.marca;
        result = (result + (marca == null ? 0 : marca.hashCode())) * 31;
        Integer marcaId = this.marcaId;
        result = (result + (marcaId == null ? 0 : marcaId.hashCode())) * 31;
        Boolean naoPossuiRestricaoVenda = this.naoPossuiRestricaoVenda;
        result = (result + (naoPossuiRestricaoVenda == null ? 0 : naoPossuiRestricaoVenda.hashCode())) * 31;
        String nome = this.nome;
        result = (result + (nome == null ? 0 : nome.hashCode())) * 31;
        Double notaMedia = this.notaMedia;
        result = (result + (notaMedia == null ? 0 : notaMedia.hashCode())) * 31;
        Integer numeroParcela = this.numeroParcela;
        result = (result + (numeroParcela == null ? 0 : numeroParcela.hashCode())) * 31;
        String permalink = this.permalink;
        result = (result + (permalink == null ? 0 : permalink.hashCode())) * 31;
        Double porcentagemComissao = this.porcentagemComissao;
        result = (result + (porcentagemComissao == null ? 0 : porcentagemComissao.hashCode())) * 31;
        Boolean possuiAlgumaRestricaoVenda = this.possuiAlgumaRestricaoVenda;
        result = (result + (possuiAlgumaRestricaoVenda == null ? 0 : possuiAlgumaRestricaoVenda.hashCode())) * 31;
        Boolean possuiBrinde = this.possuiBrinde;
        result = (result + (possuiBrinde == null ? 0 : possuiBrinde.hashCode())) * 31;
        Double precoDe = this.precoDe;
        result = (result + (precoDe == null ? 0 : precoDe.hashCode())) * 31;
        String precoDeTexto = this.precoDeTexto;
        result = (result + (precoDeTexto == null ? 0 : precoDeTexto.hashCode())) * 31;
        Double precoPor = this.precoPor;
        result = (result + (precoPor == null ? 0 : precoPor.hashCode())) * 31;
        String precoPorTexto = this.precoPorTexto;
        result = (result + (precoPorTexto == null ? 0 : precoPorTexto.hashCode())) * 31;
        Object promocaoImagemUrl = this.promocaoImagemUrl;
        // For promocaoImagemUrl the hash depends on the runtime class's hashCode.
        result = (result + (promocaoImagemUrl == null ? 0 : promocaoImagemUrl.hashCode())) * 31;
        Boolean removido = this.removido;
        result = (result + (removido == null ? 0 : removido.hashCode())) * 31;
        Boolean selos = this.selos;
        result = (result + (selos == null ? 0 : selos.hashCode())) * 31;
        String sku = this.sku;
        result = (result + (sku == null ? 0 : sku.hashCode())) * 31;
        Double valorParcela = this.valorParcela;
        result = (result + (valorParcela == null ? 0 : valorParcela.hashCode())) * 31;
        String valorParcelaTexto = this.valorParcelaTexto;
        result = (result + (valorParcelaTexto == null ? 0 : valorParcelaTexto.hashCode())) * 31;
        List<? extends Object> variacoes = this.variacoes;
        result = (result + (variacoes == null ? 0 : variacoes.hashCode())) * 31;
        Boolean vendaControlada = this.vendaControlada;
        // The last field is added without a final multiply by 31, as in the other classes here.
        return result + (vendaControlada != null ? vendaControlada.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Concatenates all 40 fields in declaration order. Null fields print as "null", and lists
        // print through their own toString, so large lists give long strings.
        return "ExampleStoreProductItem(aplicarPromocao=" + this.aplicarPromocao + ", bloqueadoVendaSite=" + this.bloqueadoVendaSite + ", categoria=" + this.categoria + ", categoriaId=" + this.categoriaId + ", codigo=" + this.codigo + ", comissao=" + this.comissao + ", comissaoTexto=" + this.comissaoTexto + ", complemento=" + this.complemento + ", controleEstoque=" + this.controleEstoque + ", desconto=" + this.desconto + ", disponivel=" + this.disponivel + ", estoque=" + this.estoque + ", fatorKit=" + this.fatorKit + ", freteGratis=" + this.freteGratis + ", id=" + this.id + ", imagemUrl=" + this.imagemUrl + ", imagens=" + this.imagens + ", itensProdutoKit=" + this.itensProdutoKit + ", marca=" + this.marca + ", marcaId=" + this.marcaId + ", naoPossuiRestricaoVenda=" + this.naoPossuiRestricaoVenda + ", nome=" + this.nome + ", notaMedia=" + this.notaMedia + ", numeroParcela=" + this.numeroParcela + ", permalink=" + this.permalink + ", porcentagemComissao=" + this.porcentagemComissao + ", possuiAlgumaRestricaoVenda=" + this.possuiAlgumaRestricaoVenda + ", possuiBrinde=" + this.possuiBrinde + ", precoDe=" + this.precoDe + ", precoDeTexto=" + this.precoDeTexto + ", precoPor=" + this.precoPor + ", precoPorTexto=" + this.precoPorTexto + ", promocaoImagemUrl=" + this.promocaoImagemUrl + ", removido=" + this.removido + ", selos=" + this.selos + ", sku=" + this.sku + ", valorParcela=" + this.valorParcela + ", valorParcelaTexto=" + this.valorParcelaTexto + ", variacoes=" + this.variacoes + ", vendaControlada=" + this.vendaControlada + ")";
    }
}
