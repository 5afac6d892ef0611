package store;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The product page: a product by its SKU or permalink (GET v1/produto/{sku}) or by its EAN
 * (GET v1/produto/ean/{ean}) in the page's full shape, its reviews (GET v1/produto/{id}/avaliacoes,
 * POST v1/produto/avaliacao, a logged-in customer's) and the back-in-stock alerts (POST v1/aviseme).
 */
public final class Products {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** One back-in-stock alert: the product's SKU, the customer's name and e-mail. */
    public record Alert(String sku, String name, String email) {
    }

    private final Map<Integer, List<Map<String, Object>>> reviews = new LinkedHashMap<>();
    private final List<Alert> alerts = new ArrayList<>();

    void register(StoreServer server) {
        Catalog catalog = server.catalog;
        server.route("GET", "v1/produto/{sku}", call -> {
            String key = call.path.get("sku");
            Catalog.Product p = catalog.bySku(key).or(() -> catalog.byPermalink(key)).orElseThrow(Products::notFound);
            return detail(call, p);
        });
        server.route("GET", "v1/produto/ean/{ean}", call ->
                detail(call, catalog.byEan(call.path.get("ean")).orElseThrow(Products::notFound)));
        server.route("GET", "v1/produto/{id}/avaliacoes", call -> reviews(product(catalog, call.path.get("id")).id));
        server.route("POST", "v1/produto/avaliacao", call -> {
            Customers.Customer customer = Customers.of(call);
            Map<?, ?> body = call.body(Map.class);
            Catalog.Product p = product(catalog, body.get("produtoId") instanceof Number n ? String.valueOf(n.intValue()) : "");
            int rating = body.get("nota") instanceof Number n ? n.intValue() : 0;
            String title = Customers.text(body, "titulo"), comment = Customers.text(body, "comentario");
            if (rating < 1 || rating > 5) throw new StoreServer.ApiError(400, "Escolha uma nota de 1 a 5");
            if (title.isEmpty() || comment.isEmpty()) throw new StoreServer.ApiError(400, "Preencha o título e o comentário");
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("nomeCliente", customer.name);
            review.put("cidade", null);
            review.put("titulo", title);
            review.put("comentario", comment);
            review.put("data", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            review.put("recomenda", Boolean.TRUE.equals(body.get("recomenda")));
            review.put("nota", rating);
            synchronized (reviews) {
                reviews.computeIfAbsent(p.id, id -> new ArrayList<>()).add(0, review);
            }
            return StoreServer.status(true, "Avaliação enviada com sucesso!");
        });
        server.route("POST", "v1/aviseme", call -> {
            Map<?, ?> body = call.body(Map.class);
            Catalog.Product p = catalog.bySku(Customers.text(body, "sku")).orElseThrow(Products::notFound);
            String name = Customers.text(body, "nome"), email = Customers.text(body, "email");
            if (name.isEmpty()) throw new StoreServer.ApiError(400, "Informe o seu nome");
            if (!EMAIL.matcher(email).matches()) throw new StoreServer.ApiError(400, "Informe um e-mail válido");
            synchronized (alerts) {
                alerts.add(new Alert(p.sku, name, email));
            }
            Map<String, Object> status = StoreServer.status(true, "Avisaremos você quando o produto chegar.");
            status.put("emailEnviado", email);
            return status;
        });
    }

    public List<Alert> alerts() {
        synchronized (alerts) {
            return List.copyOf(alerts);
        }
    }

    private List<Map<String, Object>> reviews(int productId) {
        synchronized (reviews) {
            return List.copyOf(reviews.getOrDefault(productId, List.of()));
        }
    }

    private static Catalog.Product product(Catalog catalog, String id) {
        try {
            return catalog.product(Integer.parseInt(id)).orElseThrow(Products::notFound);
        } catch (NumberFormatException e) {
            throw notFound();
        }
    }

    private static StoreServer.ApiError notFound() {
        return new StoreServer.ApiError(404, "Produto não encontrado");
    }

    /** The product page's shape (ProductDetail): every key, the wishlist flag from the caller's own list. */
    private Map<String, Object> detail(StoreServer.Call call, Catalog.Product p) {
        String base = call.server.baseUrl();
        List<Map<String, Object>> reviews = reviews(p.id);
        double average = reviews.stream().mapToInt(r -> (Integer) r.get("nota")).average().orElse(0);
        Sessions.Session session = call.session();
        Customers.Customer customer = session == null ? null : session.customer;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lojasDisponiveis", p.prescription ? List.of(store(p)) : List.of());
        m.put("aplicarPromocao", false);
        m.put("bloqueadoVendaSite", false);
        m.put("boletoBancarioAtivo", true);
        m.put("bonificacaoClube", 0.0);
        m.put("brinde", p.gift == null ? null : gift(p));
        m.put("categoria", Map.of("categoriaPaiId", p.category.parent.id, "id", p.category.id, "nome", p.category.name,
                "nomeHierarquia", p.category.parent.name + " > " + p.category.name));
        m.put("codigo", p.sku);
        m.put("comissaoTexto", Shapes.profitText(p.oldPrice, p.price, 1));
        m.put("complemento", "");
        m.put("correlatados", related(call.server.catalog, base, p));
        // the club gives back 5% of a product that is no medicine
        m.put("creditoBonificacaoClube", medicine(p) ? 0.0 : Math.round(p.price * 5) / 100.0);
        m.put("descontoBoleto", 0);
        m.put("descricaoAdicional", null);
        m.put("descricaoAplicacao", null);
        m.put("descricaoGeral", p.description);
        m.put("descricaoTecnica", null);
        m.put("disponivel", p.available());
        m.put("ehFavorito", customer != null && call.server.wishlists.contains(customer.id, p.id));
        m.put("estoqueLoja", 0);
        m.put("farmacia", pharmacy(p));
        m.put("freteGratis", p.freeShipping);
        m.put("habilitaAvaliacao", true);
        m.put("id", p.id);
        m.put("imagemPrincipal", image(base, p.sku, true));
        m.put("imagens", List.of(image(base, p.sku, true), image(base, p.sku + "-2", false)));
        m.put("novidade", false);
        m.put("indisponivel", !p.available());
        m.put("marca", Map.of("id", p.brand.id, "nome", p.brand.name, "permalink", p.brand.permalink));
        m.put("medidas", null);
        m.put("nome", p.name);
        m.put("notaMedia", average);
        m.put("parcelamento", plan(p.price));
        m.put("parcelamentoMaximo", null);
        m.put("permalink", p.permalink);
        m.put("possuiGenerico", p.generic);
        m.put("possuiVariacao", !p.variants.isEmpty());
        m.put("preco", price(p));
        m.put("precoDeTexto", p.oldPrice > p.price ? Shapes.money(p.oldPrice) : "");
        m.put("precoPorTexto", Shapes.money(p.price));
        m.put("comissao", Shapes.profit(p.oldPrice, p.price));
        m.put("produtoBrinde", p.gift == null ? null : giftProduct(base, p.gift));
        m.put("promocaoProgressiva", p.progressive.isEmpty() ? null : progressive(base, p));
        m.put("quantidadeMaximaVenda", p.maxQuantity);
        m.put("quantidadeMinimaVenda", 1);
        m.put("quantidadeMultiplaVenda", 1);
        m.put("resumoAvaliacao", Map.of("media", average, "produtoId", p.id, "total", reviews.size()));
        m.put("seo", Map.of("descricao", p.description, "titulo", p.name));
        m.put("sku", p.sku);
        m.put("tipo", p.type);
        m.put("redeTvPlus", false);
        m.put("ultraPremio", false);
        m.put("telesena", false);
        m.put("ultraCombinado", p.combined);
        m.put("todasCategoriasId", List.of(p.category.parent.parent == null ? p.category.parent.id : p.category.parent.parent.id,
                p.category.parent.id, p.category.id));
        m.put("ultimaParcela", installment(p.price, Shapes.installments(p.price)));
        m.put("ultraDesconto", false);
        m.put("valorMinimoParcela", Shapes.MIN_INSTALLMENT);
        m.put("variacaoPadrao", variation(p));
        List<Map<String, Object>> variations = new ArrayList<>();
        for (Catalog.Product v : p.variants) variations.add(variation(v));
        m.put("variacoes", variations);
        m.put("videoUrl", null);
        m.put("enviarReceita", p.prescription);
        m.put("pontosLivelo", null);
        List<Map<String, Object>> rules = new ArrayList<>();
        p.progressive.forEach((quantity, unit) -> rules.add(Map.of("quantidade", quantity, "precoUnitario", unit,
                "precoUnitarioTexto", Shapes.money(unit))));
        m.put("promocoesProgressivasRegras", rules);
        return m;
    }

    private static boolean medicine(Catalog.Product p) {
        return p.category.permalink.startsWith("medicamentos/");
    }

    private static Map<String, Object> price(Catalog.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("porcentagemDesconto", p.discountPercent());
        m.put("precoDe", p.oldPrice > p.price ? p.oldPrice : null);
        m.put("precoPor", p.price);
        m.put("precoPorBoletoBancario", p.price);
        return m;
    }

    /** One installment of the store's rule: no interest, n equal parts. */
    static Map<String, Object> installment(double total, int n) {
        double value = Math.round(total * 100 / n) / 100.0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("desconto", 0.0);
        m.put("descricao", n + "x de " + Shapes.money(value) + " sem juros");
        m.put("numero", n);
        m.put("taxaJuros", 0.0);
        m.put("valor", value);
        m.put("valorJuros", 0.0);
        m.put("valorTexto", Shapes.money(value));
        return m;
    }

    private static Map<String, Object> plan(double total) {
        int most = Shapes.installments(total);
        List<Map<String, Object>> all = new ArrayList<>();
        for (int n = 1; n <= most; n++) all.add(installment(total, n));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("parcelas", all);
        m.put("totalParcelas", most);
        m.put("ultimaParcela", installment(total, most));
        m.put("ultimaParcelaSemJuros", installment(total, most));
        return m;
    }

    private static Map<String, Object> variation(Catalog.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("disponivel", p.available());
        m.put("estoque", p.stock);
        m.put("parcelamento", plan(p.price));
        m.put("preco", price(p));
        m.put("precoSobConsulta", false);
        m.put("sku", p.sku);
        m.put("ultimaParcela", installment(p.price, Shapes.installments(p.price)));
        return m;
    }

    private static Map<String, Object> image(String base, String name, boolean main) {
        String url = Media.url(base, "produtos", name);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gradeValores", List.of());
        m.put("grande", url);
        m.put("media", url);
        m.put("mini", url);
        m.put("pequena", url);
        m.put("principal", main);
        return m;
    }

    private static Map<String, Object> pharmacy(Catalog.Product p) {
        boolean medicine = medicine(p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("advertenciaAnvisa", p.prescription ? "Medicamento sujeito a retenção de receita." : "");
        m.put("advertenciaMS", medicine ? "MS " + p.ean.substring(3, 12) : "");
        m.put("classeTerapeutica", List.of());
        m.put("contraIndicacoes", "");
        m.put("generico", p.generic);
        m.put("indicacoes", "");
        m.put("leite", false);
        m.put("medicamento", medicine);
        m.put("principioAtivo", List.of());
        m.put("registroMS", medicine ? p.ean.substring(3, 12) : "");
        m.put("retencaoReceita", p.prescription);
        m.put("sngpc", p.prescription);
        m.put("tarja", p.prescription ? "VERMELHA" : "");
        m.put("vendaControlada", false);
        return m;
    }

    /** A prescription medicine is sold in the store that holds it, not on the site. */
    private static Map<String, Object> store(Catalog.Product p) {
        return Map.of("cd", 1, "codigo", p.sku, "dadosCd", "Loja Centro - Rua Direita, 100", "quantidade", p.stock);
    }

    /** Up to four other products in stock of the product's department section, its variants left out. */
    private static List<Map<String, Object>> related(Catalog catalog, String base, Catalog.Product p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalog.Product r : catalog.inCategory(p.category.parent)) {
            if (r == p || !r.available() || p.variants.contains(r) || list.size() == 4) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deepLink", "ultradeeplinks://produto?path=" + r.permalink);
            m.put("id", r.id);
            m.put("imagemUrl", Shapes.image(base, r));
            m.put("nome", r.name);
            m.put("nomeTruncado", r.name.length() > 30 ? r.name.substring(0, 27) + "..." : r.name);
            m.put("permalink", r.permalink);
            m.put("precoDe", r.oldPrice > r.price ? r.oldPrice : null);
            m.put("precoPor", r.price);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> gift(Catalog.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("descricao", "Na compra deste produto, ganhe " + p.gift.name + ".");
        m.put("produtoBrindeId", p.gift.id);
        m.put("produtoId", p.id);
        m.put("quantidade", 1);
        m.put("skuOrigem", p.sku);
        m.put("valorLiquidoVenda", 0.0);
        m.put("vigencia_Fim", LocalDateTime.now().plusDays(30).truncatedTo(ChronoUnit.DAYS).toString());
        m.put("vigencia_Inicio", LocalDateTime.now().truncatedTo(ChronoUnit.DAYS).toString());
        return m;
    }

    private static Map<String, Object> giftProduct(String base, Catalog.Product g) {
        String url = Shapes.image(base, g);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("altura", 10.0);
        m.put("codigo", g.sku);
        m.put("imagemUrlGrande", url);
        m.put("imagemUrlMedia", url);
        m.put("imagemUrlMini", url);
        m.put("largura", 10.0);
        m.put("nome", g.name);
        m.put("peso", (double) g.weightGrams);
        m.put("preco", 0.0);
        m.put("profundidade", 5.0);
        m.put("sku", g.sku);
        return m;
    }

    private static Map<String, Object> progressive(String base, Catalog.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ativo", true);
        m.put("codigo", "PROG-" + p.sku);
        m.put("criadoEm", "2024-01-01T00:00:00");
        m.put("fatorKit", 1.0);
        m.put("id", p.id);
        m.put("imagemUrl", Media.url(base, "promocoes", "progressiva-" + p.sku));
        m.put("nome", "Leve mais, pague menos");
        return m;
    }
}
