package store;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The catalog's products in the shapes more than one route group answers: the store's own showcase
 * product (LeanProductNav) and the search and recommendation hosts' product; money as the store
 * writes it, and its rule for installments.
 */
public final class Shapes {

    /** Installments carry no interest while each is at least this much, up to MAX_INSTALLMENTS. */
    public static final double MIN_INSTALLMENT = 10.0;
    public static final int MAX_INSTALLMENTS = 10;

    private Shapes() {
    }

    /** R$ 1.234,50 */
    public static String money(double value) {
        String plain = String.format(Locale.ROOT, "%,.2f", value);
        return "R$ " + plain.replace(',', '_').replace('.', ',').replace('_', '.');
    }

    /** The partner brand's consultant keeps the client's price less the consultant's; none without a client price. */
    public static Double profit(double client, double consultant) {
        return client > consultant ? Carts.round(client - consultant) : null;
    }

    /** The profit of this many units written as money; none without a client price. */
    public static String profitText(double client, double consultant, int quantity) {
        Double profit = profit(client, consultant);
        return profit == null ? null : money(profit * quantity);
    }

    public static int installments(double total) {
        return (int) Math.max(1, Math.min(MAX_INSTALLMENTS, Math.floor(total / MIN_INSTALLMENT)));
    }

    public static String image(String baseUrl, Catalog.Product product) {
        return Media.url(baseUrl, "produtos", product.sku);
    }

    /** A product of the store's showcases and catalog pages. */
    public static Map<String, Object> leanProduct(String baseUrl, Catalog.Product p) {
        int installments = installments(p.price);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("aplicarPromocao", false);
        m.put("bloqueadoVendaSite", false);
        m.put("categoria", p.category.name);
        m.put("categoriaId", p.category.id);
        m.put("codigo", p.sku);
        m.put("comissao", profit(p.oldPrice, p.price));
        m.put("complemento", "");
        m.put("controleEstoque", 1);
        m.put("desconto", p.discountPercent());
        m.put("novidade", false);
        m.put("disponivel", p.available());
        m.put("estoque", p.stock);
        m.put("estoqueLojas", 0);
        m.put("fatorKit", 0.0);
        m.put("freteGratis", false);
        m.put("livelo", false);
        m.put("id", p.id);
        m.put("tipo", "PRODUTO");
        m.put("imagemUrl", image(baseUrl, p));
        m.put("imagens", List.of(image(baseUrl, p)));
        m.put("marca", p.brand.name);
        m.put("marcaId", p.brand.id);
        m.put("naoPossuiRestricaoVenda", !p.prescription);
        m.put("nome", p.name);
        m.put("notaMedia", 0.0);
        m.put("numeroParcela", installments);
        m.put("permalink", p.permalink);
        m.put("possuiAlgumaRestricaoVenda", p.prescription);
        m.put("possuiBrinde", false);
        m.put("possuiGenerico", p.generic);
        m.put("precoDe", p.oldPrice > p.price ? p.oldPrice : null);
        m.put("precoDeTexto", p.oldPrice > p.price ? money(p.oldPrice) : "");
        m.put("precoPor", p.price);
        m.put("precoPorTexto", money(p.price));
        m.put("promocaoImagemUrl", "");
        m.put("removido", false);
        m.put("retencaoReceita", p.prescription);
        m.put("sku", p.sku);
        m.put("ultraDesconto", false);
        m.put("valorParcela", p.price / installments);
        m.put("valorParcelaTexto", money(p.price / installments));
        m.put("variacoes", List.of());
        m.put("vendaControlada", false);
        m.put("redeTvPlus", false);
        m.put("ultraPremio", false);
        m.put("telesena", false);
        m.put("ultraCombinado", false);
        return m;
    }

    /** A product as the search and recommendation hosts send it; its id is the store's SKU. */
    public static Map<String, Object> linxProduct(String baseUrl, Catalog.Product p) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("bloqueadoVendaSite", false);
        details.put("brand", p.brand.name);
        details.put("estoque", p.stock);
        details.put("estoqueLojas", 0);
        details.put("freteGratis", false);
        details.put("generico", p.generic);
        details.put("porcentagemDesconto", p.discountPercent() > 0 ? p.discountPercent() : null);
        details.put("possuiBrinde", 0);
        details.put("possuiGenerico", p.generic ? 1 : 0);
        details.put("produtoId", p.id);
        details.put("retencaoReceita", p.prescription);
        details.put("vendaControlada", false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.sku);
        m.put("name", p.name);
        m.put("brand", p.brand.name);
        m.put("categories", List.of(Map.of("id", String.valueOf(p.category.id), "name", p.category.name)));
        m.put("description", p.description);
        m.put("images", Map.of("default", image(baseUrl, p)));
        m.put("price", p.price);
        m.put("oldPrice", p.oldPrice > p.price ? p.oldPrice : null);
        m.put("installment", List.of(Map.of("count", installments(p.price), "price", p.price / installments(p.price))));
        m.put("status", p.available() ? "AVAILABLE" : "UNAVAILABLE");
        m.put("details", details);
        m.put("url", "ultradeeplinks://produto?path=" + p.permalink);
        m.put("skus", List.of());
        return m;
    }
}
