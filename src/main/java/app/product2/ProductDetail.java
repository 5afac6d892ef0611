/*
 * Holds one product's detail record: most fields carry a b_2 key equal to the field's own name,
 * and one extra stamp string has none and is written only through its setter. Two methods raise
 * prices in place by a percentage: applyPriceAdjustment changes the Price held in preco, and
 * applyRelatedPricesAdjustment changes every entry of correlatados. equals, hashCode and toString
 * read every field, the stamp included, so a price adjustment or a new stamp changes the object's
 * hash and equality. Each adjustment multiplies the current values, so calling one twice
 * compounds: 10 percent twice turns 100 into 121, not 120.
 */
package app.product2;

import br.com.gallelix.data.models.lean.product.ProdutoBrinde;

import fc.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Declared final, so the instanceof test in equals cannot meet a subclass that would break
 * symmetry.
 */
public final class ProductDetail {

    /**
     * May be null; hashCode then starts from 0, and equals treats two nulls as equal.
     */
    @b_2("lojasDisponiveis")
    private List<RestrictedSaleStoreInfo> lojasDisponiveis;

    @b_2("aplicarPromocao")
    private boolean aplicarPromocao;

    @b_2("bloqueadoVendaSite")
    private boolean bloqueadoVendaSite;

    @b_2("boletoBancarioAtivo")
    private boolean boletoBancarioAtivo;

    /**
     * Primitive double, compared in equals with Double.compare and hashed with Double.hashCode, so
     * the two methods agree even for NaN and negative zero.
     */
    @b_2("bonificacaoClube")
    private double bonificacaoClube;

    @b_2("brinde")
    private GiftItem brinde;

    /**
     * categoria is one of the reference fields that hashCode dereferences with no null check,
     * along with codigo, comissaoTexto, complemento, descricaoGeral, imagemPrincipal, imagens,
     * marca, nome, parcelamento, permalink, preco, precoPorTexto, seo, todasCategoriasId,
     * ultimaParcela, variacaoPadrao and variacoes. All of them must be non-null before hashCode is
     * called.
     */
    @b_2("categoria")
    private Category categoria;

    @b_2("codigo")
    private String codigo;

    @b_2("comissaoTexto")
    private String comissaoTexto;

    @b_2("complemento")
    private String complemento;

    /**
     * This is the list that applyRelatedPricesAdjustment mutates. A null list is allowed and is
     * left untouched by that method.
     */
    @b_2("correlatados")
    private List<ProductRelated> correlatados;

    @b_2("creditoBonificacaoClube")
    private double creditoBonificacaoClube;

    @b_2("descontoBoleto")
    private int descontoBoleto;

    /**
     * Typed as Object, like several other fields, so equality and hashing depend on whatever
     * runtime object fills it. A null value contributes 0 to hashCode.
     */
    @b_2("descricaoAdicional")
    private Object descricaoAdicional;

    @b_2("descricaoAplicacao")
    private Object descricaoAplicacao;

    @b_2("descricaoGeral")
    private String descricaoGeral;

    @b_2("descricaoTecnica")
    private Object descricaoTecnica;

    @b_2("disponivel")
    private boolean disponivel;

    @b_2("ehFavorito")
    private boolean ehFavorito;

    @b_2("estoqueLoja")
    private int estoqueLoja;

    @b_2("farmacia")
    private Pharmacy farmacia;

    @b_2("freteGratis")
    private boolean freteGratis;

    @b_2("habilitaAvaliacao")
    private boolean habilitaAvaliacao;

    @b_2("id")
    private int id;

    @b_2("imagemPrincipal")
    private ProductImage imagemPrincipal;

    @b_2("imagens")
    private List<ProductImage> imagens;

    /**
     * Nullable Boolean, unlike the primitive indisponivel. Here null stays distinct from false in
     * equals and hashes as 0, while true and false hash as 1231 and 1237 through Boolean.hashCode.
     */
    @b_2("novidade")
    private Boolean novidade;

    @b_2("indisponivel")
    private boolean indisponivel;

    @b_2("marca")
    private Brand marca;

    @b_2("medidas")
    private Object medidas;

    @b_2("nome")
    private String nome;

    @b_2("notaMedia")
    private double notaMedia;

    @b_2("parcelamento")
    private InstallmentPlan parcelamento;

    @b_2("parcelamentoMaximo")
    private Object parcelamentoMaximo;

    @b_2("permalink")
    private String permalink;

    @b_2("possuiGenerico")
    private boolean possuiGenerico;

    @b_2("possuiVariacao")
    private boolean possuiVariacao;

    /**
     * Must be non-null: applyPriceAdjustment and hashCode both dereference it directly.
     */
    @b_2("preco")
    private Price preco;

    @b_2("precoDeTexto")
    private String precoDeTexto;

    @b_2("precoPorTexto")
    private String precoPorTexto;

    @b_2("comissao")
    private Double comissao;

    @b_2("produtoBrinde")
    private ProdutoBrinde produtoBrinde;

    @b_2("promocaoProgressiva")
    private ProgressivePromotion promocaoProgressiva;

    /**
     * Nullable Integer, unlike the two int quantity fields below it, so an absent value stays
     * different from 0.
     */
    @b_2("quantidadeMaximaVenda")
    private Integer quantidadeMaximaVenda;

    @b_2("quantidadeMinimaVenda")
    private int quantidadeMinimaVenda;

    @b_2("quantidadeMultiplaVenda")
    private int quantidadeMultiplaVenda;

    @b_2("resumoAvaliacao")
    private ReviewSummary resumoAvaliacao;

    @b_2("seo")
    private Seo seo;

    @b_2("sku")
    private Object sku;

    @b_2("tipo")
    private String tipo;

    @b_2("redeTvPlus")
    private Boolean redeTvPlus;

    @b_2("ultraPremio")
    private Boolean ultraPremio;

    @b_2("telesena")
    private Boolean telesena;

    @b_2("ultraCombinado")
    private Boolean ultraCombinado;

    @b_2("todasCategoriasId")
    private List<Integer> todasCategoriasId;

    @b_2("ultimaParcela")
    private Installment ultimaParcela;

    @b_2("ultraDesconto")
    private boolean ultraDesconto;

    @b_2("valorMinimoParcela")
    private Object valorMinimoParcela;

    @b_2("variacaoPadrao")
    private DefaultVariation variacaoPadrao;

    @b_2("variacoes")
    private List<DefaultVariation> variacoes;

    @b_2("videoUrl")
    private Object videoUrl;

    @b_2("enviarReceita")
    private Boolean enviarReceita;

    @b_2("pontosLivelo")
    private Integer pontosLivelo;

    @b_2("promocoesProgressivasRegras")
    private List<ProgressivePromoItem> promocoesProgressivasRegras;

    // Not mapped from JSON; set by the app.
    private String ultraDiscountStamp;

    /**
     * Multiplies the sale price, and the original price when one is present, by (1 + percent/100).
     * With percent 15, a sale price of 200 becomes 200 × 1.15 = 230. The change is made in the
     * shared Price object, so anything holding that Price sees it.
     */
    public final void applyPriceAdjustment(double percent) {
        // Zero, negative and NaN percentages all fail this test and leave prices as they are. This
        // method can therefore only raise prices.
        if (percent > 0.0) {

            // The Price is read once and changed in place; preco itself is not reassigned.
            Price price = this.preco;
            Double originalPrice = price.getOriginalPrice();
            // A missing original price stays null rather than being treated as zero.
            if (originalPrice != null) {
                price.setOriginalPrice(originalPrice * ((percent / 100) + 1));
            }

            // The sale price is scaled in every case where percent is positive, whether or not an
            // original price exists.
            price.setSalePrice(price.getSalePrice() * ((percent / 100) + 1));
        }
    }

    /**
     * Applies the same (1 + percent/100) factor as applyPriceAdjustment, but to each related
     * product. For example, percent 10 takes precoPor 50 to 55. It shares that method's rule that
     * only a positive percent changes anything.
     */
    public final void applyRelatedPricesAdjustment(double percent) {
        if (percent > 0.0) {
            // Read into a local once; a null list makes the whole call a no-op.
            List<ProductRelated> correlatados = this.correlatados;
            if (correlatados != null) {
                // Each element is dereferenced directly, so a null entry in the list would throw
                // partway through. Entries already processed keep their new prices.
                for (ProductRelated product : correlatados) {
                    Double precoDe = product.getPrecoDe();
                    // As with the main price, a null precoDe is skipped while precoPor below is
                    // always scaled.
                    if (precoDe != null) {
                        product.setPrecoDe(precoDe * ((percent / 100) + 1));
                    }
                    product.setPrecoPor(product.getPrecoPor() * ((percent / 100) + 1));
                }
            }
        }
    }

    /**
     * Folds each field into a running int with the multiplier 31, starting from the hash of
     * lojasDisponiveis, in the same field order equals compares. Overflow wraps silently. Because
     * mutable fields are included, the result changes after a price adjustment or
     * setUltraDiscountStamp, so an instance should not be changed while it sits in a hash-based
     * set or map key.
     */
    @Override
    public final int hashCode() {
        List<RestrictedSaleStoreInfo> lojasDisponiveis = this.lojasDisponiveis;
        // A null list seeds the hash with 0.
        int result = lojasDisponiveis == null ? 0 : lojasDisponiveis.hashCode();
        // Primitive booleans add 1 or 0 here, unlike the nullable Boolean fields, which add
        // Boolean.hashCode values. Both forms stay consistent with equals.
        result = result * 31 + (this.aplicarPromocao ? 1 : 0);
        result = result * 31 + (this.bloqueadoVendaSite ? 1 : 0);
        result = result * 31 + (this.boletoBancarioAtivo ? 1 : 0);
        // Double.hashCode uses the value's bits, which matches the Double.compare test in equals.
        result = result * 31 + Double.hashCode(this.bonificacaoClube);
        GiftItem giftItem = this.brinde;
        result = result * 31 + (giftItem == null ? 0 : giftItem.hashCode());
        // No null guard: a null categoria throws NullPointerException here, and the same holds for
        // every other unguarded field below.
        result = result * 31 + this.categoria.hashCode();
        result = result * 31 + this.codigo.hashCode();
        result = result * 31 + this.comissaoTexto.hashCode();
        result = result * 31 + this.complemento.hashCode();
        List<ProductRelated> correlatados = this.correlatados;
        result = result * 31 + (correlatados == null ? 0 : correlatados.hashCode());
        result = result * 31 + Double.hashCode(this.creditoBonificacaoClube);
        result = result * 31 + Integer.hashCode(this.descontoBoleto);
        Object descricaoAdicional = this.descricaoAdicional;
        result = result * 31 + (descricaoAdicional == null ? 0 : descricaoAdicional.hashCode());
        Object descricaoAplicacao = this.descricaoAplicacao;
        result = result * 31 + (descricaoAplicacao == null ? 0 : descricaoAplicacao.hashCode());
        result = result * 31 + this.descricaoGeral.hashCode();
        Object descricaoTecnica = this.descricaoTecnica;
        result = result * 31 + (descricaoTecnica == null ? 0 : descricaoTecnica.hashCode());
        result = result * 31 + (this.disponivel ? 1 : 0);
        result = result * 31 + (this.ehFavorito ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.estoqueLoja);
        Pharmacy pharmacy = this.farmacia;
        result = result * 31 + (pharmacy == null ? 0 : pharmacy.hashCode());
        result = result * 31 + (this.freteGratis ? 1 : 0);
        result = result * 31 + (this.habilitaAvaliacao ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.id);
        result = result * 31 + this.imagemPrincipal.hashCode();
        result = result * 31 + this.imagens.hashCode();
        Boolean novidade = this.novidade;
        result = result * 31 + (novidade == null ? 0 : novidade.hashCode());
        result = result * 31 + (this.indisponivel ? 1 : 0);
        result = result * 31 + this.marca.hashCode();
        Object medidas = this.medidas;
        result = result * 31 + (medidas == null ? 0 : medidas.hashCode());
        result = result * 31 + this.nome.hashCode();
        result = result * 31 + Double.hashCode(this.notaMedia);
        result = result * 31 + this.parcelamento.hashCode();
        Object parcelamentoMaximo = this.parcelamentoMaximo;
        result = result * 31 + (parcelamentoMaximo == null ? 0 : parcelamentoMaximo.hashCode());
        result = result * 31 + this.permalink.hashCode();
        result = result * 31 + (this.possuiGenerico ? 1 : 0);
        result = result * 31 + (this.possuiVariacao ? 1 : 0);
        result = result * 31 + this.preco.hashCode();
        String precoDeTexto = this.precoDeTexto;
        result = result * 31 + (precoDeTexto == null ? 0 : precoDeTexto.hashCode());
        result = result * 31 + this.precoPorTexto.hashCode();
        Double comissao = this.comissao;
        result = result * 31 + (comissao == null ? 0 : comissao.hashCode());
        ProdutoBrinde produtoBrinde = this.produtoBrinde;
        result = result * 31 + (produtoBrinde == null ? 0 : produtoBrinde.hashCode());
        ProgressivePromotion progressivePromotion = this.promocaoProgressiva;
        result = result * 31 + (progressivePromotion == null ? 0 : progressivePromotion.hashCode());
        Integer quantidadeMaximaVenda = this.quantidadeMaximaVenda;
        result = result * 31 + (quantidadeMaximaVenda == null ? 0 : quantidadeMaximaVenda.hashCode());
        result = result * 31 + Integer.hashCode(this.quantidadeMinimaVenda);
        result = result * 31 + Integer.hashCode(this.quantidadeMultiplaVenda);
        ReviewSummary reviewSummary = this.resumoAvaliacao;
        result = result * 31 + (reviewSummary == null ? 0 : reviewSummary.hashCode());
        result = result * 31 + this.seo.hashCode();
        Object sku = this.sku;
        result = result * 31 + (sku == null ? 0 : sku.hashCode());
        String tipo = this.tipo;
        result = result * 31 + (tipo == null ? 0 : tipo.hashCode());
        Boolean redeTvPlus = this.redeTvPlus;
        result = result * 31 + (redeTvPlus == null ? 0 : redeTvPlus.hashCode());
        Boolean ultraPremio = this.ultraPremio;
        result = result * 31 + (ultraPremio == null ? 0 : ultraPremio.hashCode());
        Boolean telesena = this.telesena;
        result = result * 31 + (telesena == null ? 0 : telesena.hashCode());
        Boolean combo = this.ultraCombinado;
        result = result * 31 + (combo == null ? 0 : combo.hashCode());
        result = result * 31 + this.todasCategoriasId.hashCode();
        result = result * 31 + this.ultimaParcela.hashCode();
        result = result * 31 + (this.ultraDesconto ? 1 : 0);
        Object valorMinimoParcela = this.valorMinimoParcela;
        result = result * 31 + (valorMinimoParcela == null ? 0 : valorMinimoParcela.hashCode());
        result = result * 31 + this.variacaoPadrao.hashCode();
        result = result * 31 + this.variacoes.hashCode();
        Object videoUrl = this.videoUrl;
        result = result * 31 + (videoUrl == null ? 0 : videoUrl.hashCode());
        Boolean enviarReceita = this.enviarReceita;
        result = result * 31 + (enviarReceita == null ? 0 : enviarReceita.hashCode());
        Integer pontosLivelo = this.pontosLivelo;
        result = result * 31 + (pontosLivelo == null ? 0 : pontosLivelo.hashCode());
        // The app-set stamp is hashed like any other field, so setting it changes the result.
        String stamp = this.ultraDiscountStamp;
        result = result * 31 + (stamp == null ? 0 : stamp.hashCode());
        List<ProgressivePromoItem> promocoesProgressivasRegras = this.promocoesProgressivasRegras;
        result = result * 31 + (promocoesProgressivasRegras == null ? 0 : promocoesProgressivasRegras.hashCode());

        // Two equal instances reach the same value, because each step reads the same fields equals
        // compares.
        return result;
    }

    /**
     * Renders every field as name=value, in the same order as hashCode, wrapped in
     * ProductDetail(...). StringBuilder.append(Object) prints null references as the text null, so
     * null fields never throw here.
     */
    @Override
    public final String toString() {
        // The opening text already includes the first field's label, so the loop of appends starts
        // with its value.
        StringBuilder sb = new StringBuilder("ProductDetail(lojasDisponiveis=");
        sb.append(this.lojasDisponiveis);
        sb.append(", aplicarPromocao=");
        sb.append(this.aplicarPromocao);
        sb.append(", bloqueadoVendaSite=");
        sb.append(this.bloqueadoVendaSite);
        sb.append(", boletoBancarioAtivo=");
        sb.append(this.boletoBancarioAtivo);
        sb.append(", bonificacaoClube=");
        sb.append(this.bonificacaoClube);
        sb.append(", brinde=");
        sb.append(this.brinde);
        sb.append(", categoria=");
        sb.append(this.categoria);
        sb.append(", codigo=");
        sb.append(this.codigo);
        sb.append(", comissaoTexto=");
        sb.append(this.comissaoTexto);
        sb.append(", complemento=");
        sb.append(this.complemento);
        sb.append(", correlatados=");
        sb.append(this.correlatados);
        sb.append(", creditoBonificacaoClube=");
        sb.append(this.creditoBonificacaoClube);
        sb.append(", descontoBoleto=");
        sb.append(this.descontoBoleto);
        sb.append(", descricaoAdicional=");
        sb.append(this.descricaoAdicional);
        sb.append(", descricaoAplicacao=");
        sb.append(this.descricaoAplicacao);
        sb.append(", descricaoGeral=");
        sb.append(this.descricaoGeral);
        sb.append(", descricaoTecnica=");
        sb.append(this.descricaoTecnica);
        sb.append(", disponivel=");
        sb.append(this.disponivel);
        sb.append(", ehFavorito=");
        sb.append(this.ehFavorito);
        sb.append(", estoqueLoja=");
        sb.append(this.estoqueLoja);
        sb.append(", farmacia=");
        sb.append(this.farmacia);
        sb.append(", freteGratis=");
        sb.append(this.freteGratis);
        sb.append(", habilitaAvaliacao=");
        sb.append(this.habilitaAvaliacao);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imagemPrincipal=");
        sb.append(this.imagemPrincipal);
        sb.append(", imagens=");
        sb.append(this.imagens);
        sb.append(", novidade=");
        sb.append(this.novidade);
        sb.append(", indisponivel=");
        sb.append(this.indisponivel);
        sb.append(", marca=");
        sb.append(this.marca);
        sb.append(", medidas=");
        sb.append(this.medidas);
        sb.append(", nome=");
        sb.append(this.nome);
        sb.append(", notaMedia=");
        sb.append(this.notaMedia);
        sb.append(", parcelamento=");
        sb.append(this.parcelamento);
        sb.append(", parcelamentoMaximo=");
        sb.append(this.parcelamentoMaximo);
        sb.append(", permalink=");
        sb.append(this.permalink);
        sb.append(", possuiGenerico=");
        sb.append(this.possuiGenerico);
        sb.append(", possuiVariacao=");
        sb.append(this.possuiVariacao);
        sb.append(", preco=");
        sb.append(this.preco);
        sb.append(", precoDeTexto=");
        sb.append(this.precoDeTexto);
        sb.append(", precoPorTexto=");
        sb.append(this.precoPorTexto);
        sb.append(", comissao=");
        sb.append(this.comissao);
        sb.append(", produtoBrinde=");
        sb.append(this.produtoBrinde);
        sb.append(", promocaoProgressiva=");
        sb.append(this.promocaoProgressiva);
        sb.append(", quantidadeMaximaVenda=");
        sb.append(this.quantidadeMaximaVenda);
        sb.append(", quantidadeMinimaVenda=");
        sb.append(this.quantidadeMinimaVenda);
        sb.append(", quantidadeMultiplaVenda=");
        sb.append(this.quantidadeMultiplaVenda);
        sb.append(", resumoAvaliacao=");
        sb.append(this.resumoAvaliacao);
        sb.append(", seo=");
        sb.append(this.seo);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", tipo=");
        sb.append(this.tipo);
        sb.append(", redeTvPlus=");
        sb.append(this.redeTvPlus);
        sb.append(", ultraPremio=");
        sb.append(this.ultraPremio);
        sb.append(", telesena=");
        sb.append(this.telesena);
        sb.append(", ultraCombinado=");
        sb.append(this.ultraCombinado);
        sb.append(", todasCategoriasId=");
        sb.append(this.todasCategoriasId);
        sb.append(", ultimaParcela=");
        sb.append(this.ultimaParcela);
        sb.append(", ultraDesconto=");
        sb.append(this.ultraDesconto);
        sb.append(", valorMinimoParcela=");
        sb.append(this.valorMinimoParcela);
        sb.append(", variacaoPadrao=");
        sb.append(this.variacaoPadrao);
        sb.append(", variacoes=");
        sb.append(this.variacoes);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", enviarReceita=");
        sb.append(this.enviarReceita);
        sb.append(", pontosLivelo=");
        sb.append(this.pontosLivelo);
        sb.append(", ultraDiscountStamp=");
        sb.append(this.ultraDiscountStamp);
        sb.append(", promocoesProgressivasRegras=");
        sb.append(this.promocoesProgressivasRegras);
        // The closing parenthesis balances the one in the opening text.
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns true only when every field matches, checked in declaration order and stopping at the
     * first difference. Intrinsics.areEqual gives null-safe equality, so two null values count as
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: it also makes x.equals(x) true even when a field holds NaN or some
        // other unusual value.
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without throwing.
        if (!(other instanceof ProductDetail)) {
            return false;
        }
        ProductDetail productDetail = (ProductDetail) other;

        // Doubles use Double.compare rather than ==, so NaN equals NaN but 0.0 does not equal
        // -0.0, matching Double.hashCode. The stamp and promocoesProgressivasRegras are compared
        // last, as in hashCode.
        return Intrinsics.areEqual(this.lojasDisponiveis, productDetail.lojasDisponiveis)
                && this.aplicarPromocao == productDetail.aplicarPromocao
                && this.bloqueadoVendaSite == productDetail.bloqueadoVendaSite
                && this.boletoBancarioAtivo == productDetail.boletoBancarioAtivo
                && Double.compare(this.bonificacaoClube, productDetail.bonificacaoClube) == 0
                && Intrinsics.areEqual(this.brinde, productDetail.brinde)
                && Intrinsics.areEqual(this.categoria, productDetail.categoria)
                && Intrinsics.areEqual(this.codigo, productDetail.codigo)
                && Intrinsics.areEqual(this.comissaoTexto, productDetail.comissaoTexto)
                && Intrinsics.areEqual(this.complemento, productDetail.complemento)
                && Intrinsics.areEqual(this.correlatados, productDetail.correlatados)
                && Double.compare(this.creditoBonificacaoClube, productDetail.creditoBonificacaoClube) == 0
                && this.descontoBoleto == productDetail.descontoBoleto
                && Intrinsics.areEqual(this.descricaoAdicional, productDetail.descricaoAdicional)
                && Intrinsics.areEqual(this.descricaoAplicacao, productDetail.descricaoAplicacao)
                && Intrinsics.areEqual(this.descricaoGeral, productDetail.descricaoGeral)
                && Intrinsics.areEqual(this.descricaoTecnica, productDetail.descricaoTecnica)
                && this.disponivel == productDetail.disponivel
                && this.ehFavorito == productDetail.ehFavorito
                && this.estoqueLoja == productDetail.estoqueLoja
                && Intrinsics.areEqual(this.farmacia, productDetail.farmacia)
                && this.freteGratis == productDetail.freteGratis
                && this.habilitaAvaliacao == productDetail.habilitaAvaliacao
                && this.id == productDetail.id
                && Intrinsics.areEqual(this.imagemPrincipal, productDetail.imagemPrincipal)
                && Intrinsics.areEqual(this.imagens, productDetail.imagens)
                && Intrinsics.areEqual(this.novidade, productDetail.novidade)
                && this.indisponivel == productDetail.indisponivel
                && Intrinsics.areEqual(this.marca, productDetail.marca)
                && Intrinsics.areEqual(this.medidas, productDetail.medidas)
                && Intrinsics.areEqual(this.nome, productDetail.nome)
                && Double.compare(this.notaMedia, productDetail.notaMedia) == 0
                && Intrinsics.areEqual(this.parcelamento, productDetail.parcelamento)
                && Intrinsics.areEqual(this.parcelamentoMaximo, productDetail.parcelamentoMaximo)
                && Intrinsics.areEqual(this.permalink, productDetail.permalink)
                && this.possuiGenerico == productDetail.possuiGenerico
                && this.possuiVariacao == productDetail.possuiVariacao
                && Intrinsics.areEqual(this.preco, productDetail.preco)
                && Intrinsics.areEqual(this.precoDeTexto, productDetail.precoDeTexto)
                && Intrinsics.areEqual(this.precoPorTexto, productDetail.precoPorTexto)
                && Intrinsics.areEqual((Object) this.comissao, productDetail.comissao)
                && Intrinsics.areEqual(this.produtoBrinde, productDetail.produtoBrinde)
                && Intrinsics.areEqual(this.promocaoProgressiva, productDetail.promocaoProgressiva)
                && Intrinsics.areEqual(this.quantidadeMaximaVenda, productDetail.quantidadeMaximaVenda)
                && this.quantidadeMinimaVenda == productDetail.quantidadeMinimaVenda
                && this.quantidadeMultiplaVenda == productDetail.quantidadeMultiplaVenda
                && Intrinsics.areEqual(this.resumoAvaliacao, productDetail.resumoAvaliacao)
                && Intrinsics.areEqual(this.seo, productDetail.seo)
                && Intrinsics.areEqual(this.sku, productDetail.sku)
                && Intrinsics.areEqual(this.tipo, productDetail.tipo)
                && Intrinsics.areEqual(this.redeTvPlus, productDetail.redeTvPlus)
                && Intrinsics.areEqual(this.ultraPremio, productDetail.ultraPremio)
                && Intrinsics.areEqual(this.telesena, productDetail.telesena)
                && Intrinsics.areEqual(this.ultraCombinado, productDetail.ultraCombinado)
                && Intrinsics.areEqual(this.todasCategoriasId, productDetail.todasCategoriasId)
                && Intrinsics.areEqual(this.ultimaParcela, productDetail.ultimaParcela)
                && this.ultraDesconto == productDetail.ultraDesconto
                && Intrinsics.areEqual(this.valorMinimoParcela, productDetail.valorMinimoParcela)
                && Intrinsics.areEqual(this.variacaoPadrao, productDetail.variacaoPadrao)
                && Intrinsics.areEqual(this.variacoes, productDetail.variacoes)
                && Intrinsics.areEqual(this.videoUrl, productDetail.videoUrl)
                && Intrinsics.areEqual(this.enviarReceita, productDetail.enviarReceita)
                && Intrinsics.areEqual(this.pontosLivelo, productDetail.pontosLivelo)
                && Intrinsics.areEqual(this.ultraDiscountStamp, productDetail.ultraDiscountStamp)
                && Intrinsics.areEqual(this.promocoesProgressivasRegras, productDetail.promocoesProgressivasRegras);
    }

    /**
     * Returns the live list that applyRelatedPricesAdjustment changes, not a copy made here. May
     * be null.
     */
    public final List<ProductRelated> getCorrelatados() {
        return this.correlatados;
    }

    public final double getCreditoBonificacaoClube() {
        return this.creditoBonificacaoClube;
    }

    public final boolean isDisponivel() {
        return this.disponivel;
    }

    public final Boolean getEnviarReceita() {
        return this.enviarReceita;
    }

    public final Pharmacy getFarmacia() {
        return this.farmacia;
    }

    public final boolean isFreteGratis() {
        return this.freteGratis;
    }

    public final boolean isHabilitaAvaliacao() {
        return this.habilitaAvaliacao;
    }

    public final int getId() {
        return this.id;
    }

    public final List<ProductImage> getImagens() {
        return this.imagens;
    }

    public final Integer getPontosLivelo() {
        return this.pontosLivelo;
    }

    public final List<RestrictedSaleStoreInfo> getLojasDisponiveis() {
        return this.lojasDisponiveis;
    }

    public final Brand getMarca() {
        return this.marca;
    }

    public final String getNome() {
        return this.nome;
    }

    public final Boolean getNovidade() {
        return this.novidade;
    }

    public final String getPermalink() {
        return this.permalink;
    }

    public final boolean isPossuiGenerico() {
        return this.possuiGenerico;
    }

    /**
     * Returns the same Price object that applyPriceAdjustment scales, so callers reading it after
     * an adjustment see the raised values.
     */
    public final Price getPreco() {
        return this.preco;
    }

    public final ProdutoBrinde getProdutoBrinde() {
        return this.produtoBrinde;
    }

    public final ProgressivePromotion getPromocaoProgressiva() {
        return this.promocaoProgressiva;
    }

    public final List<ProgressivePromoItem> getPromocoesProgressivasRegras() {
        return this.promocoesProgressivasRegras;
    }

    /**
     * Null means the value was absent, which is different from a limit of 0.
     */
    public final Integer getQuantidadeMaximaVenda() {
        return this.quantidadeMaximaVenda;
    }

    public final Boolean getRedeTvPlus() {
        return this.redeTvPlus;
    }

    public final ReviewSummary getResumoAvaliacao() {
        return this.resumoAvaliacao;
    }

    public final Boolean getTelesena() {
        return this.telesena;
    }

    public final Installment getUltimaParcela() {
        return this.ultimaParcela;
    }

    public final Boolean getUltraCombinado() {
        return this.ultraCombinado;
    }

    public final boolean isUltraDesconto() {
        return this.ultraDesconto;
    }

    /**
     * Null until setUltraDiscountStamp is called, since the field has no initializer.
     */
    public final String getUltraDiscountStamp() {
        return this.ultraDiscountStamp;
    }

    public final Boolean getUltraPremio() {
        return this.ultraPremio;
    }

    /**
     * Accepts null. Changing the stamp changes equals and hashCode results, because both read this
     * field.
     */
    public final void setUltraDiscountStamp(String ultraDiscountStamp) {
        this.ultraDiscountStamp = ultraDiscountStamp;
    }

    public final boolean isBloqueadoVendaSite() {
        return this.bloqueadoVendaSite;
    }

    public final GiftItem getBrinde() {
        return this.brinde;
    }

    public final Category getCategoria() {
        return this.categoria;
    }

    public final String getCodigo() {
        return this.codigo;
    }

    public final Double getComissao() {
        return this.comissao;
    }
}
