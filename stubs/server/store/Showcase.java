package store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The home showcase: the store's banners for the app (v1/vitrine/home) and for the campaign's
 * sales channel (canalVenda=2), the count of taps on each banner item (v1/banners/clique/{id}) and
 * the recommendation host's showcases for the home page and a product's page
 * (v0/pages/recommendations, name=home or product), all built from the shared catalog. The app's
 * home has a banner carousel, a grid of the departments, a row of their categories and three
 * slots (types 4 to 6) that the recommendations fill.
 */
public final class Showcase {

    private final Catalog catalog;
    private final String baseUrl;
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<Map<String, Object>> campaign = new ArrayList<>();
    private final Map<String, Integer> clicks = new LinkedHashMap<>();

    Showcase(Catalog catalog, String baseUrl) {
        this.catalog = catalog;
        this.baseUrl = baseUrl;
        banners.add(banner(1, "Ofertas da semana", "", item("b1", category("medicamentos/dor-e-febre/analgesicos")),
                item("b2", "ultradeeplinks://produto?path=" + catalog.product(1002).orElseThrow().permalink)));
        List<Map<String, Object>> departments = new ArrayList<>(), sections = new ArrayList<>();
        for (Catalog.Category root : catalog.roots()) {
            departments.add(item("d" + root.id, Categories.link(root)));
            for (Catalog.Category child : root.children) sections.add(item("d" + child.id, Categories.link(child)));
        }
        banners.add(banner(2, "Departamentos", "Tudo para a sua saúde", departments.toArray(Map[]::new)));
        banners.add(banner(3, "Categorias", "Encontre o que procura", sections.toArray(Map[]::new)));
        banners.add(banner(4, "Mais vendidos", ""));
        banners.add(banner(5, "Em oferta", ""));
        banners.add(banner(6, "Dermocosméticos", ""));
        campaign.add(banner(1, "Campanha de inverno", "", item("k1", category("medicamentos/gripe-e-resfriado")),
                item("k2", category("vitaminas-e-suplementos/vitaminas/vitamina-c"))));
        campaign.add(banner(3, "Proteja-se do frio", "", item("k3", category("medicamentos/gripe-e-resfriado/antigripais")),
                item("k4", category("medicamentos/gripe-e-resfriado/xaropes"))));
    }

    void register(StoreServer server) {
        server.route("GET", "v1/vitrine/home", call -> {
            String channel = call.query("canalVenda");
            if (channel != null && !channel.equals("1") && !channel.equals("2")) {
                throw new StoreServer.ApiError(404, "Canal de venda não encontrado");
            }
            return Map.of("banners", "2".equals(channel) ? campaign : banners, "componentes", List.of());
        });
        server.route("PUT", "v1/banners/clique/{bannerID}", call -> {
            String id = call.path.get("bannerID");
            if (!clicks.containsKey(id)) throw new StoreServer.ApiError(404, "Banner não encontrado");
            synchronized (clicks) {
                clicks.merge(id, 1, Integer::sum);
            }
            return StoreServer.status(true, null);
        });
        server.route("GET", "v0/pages/recommendations", call -> {
            if ("product".equals(call.query("name"))) {
                // the product page's: its department's products, then its brand's
                Catalog.Product p = catalog.bySku(String.valueOf(call.query("productId"))).orElse(null);
                if (p == null) return Map.of("top", List.of(), "middle", List.of(), "bottom", List.of());
                Catalog.Category department = p.category;
                while (department.parent != null) department = department.parent;
                Catalog.Category root = department;
                return Map.of("top", area("product-top", "Quem viu este produto também viu", o -> o != p && root.contains(o.category), null),
                        "middle", List.of(),
                        "bottom", area("product-bottom", "Mais de " + p.brand.name, o -> o != p && o.brand == p.brand, null));
            }
            if (!"home".equals(call.query("name"))) return Map.of("top", List.of(), "middle", List.of(), "bottom", List.of());
            // best sellers among the medicines, the largest discounts, the skin care department
            return Map.of("top", area("home-top", "Mais vendidos", p -> p.category.permalink.startsWith("medicamentos/"), null),
                    "middle", area("home-middle", "Em oferta", p -> p.discountPercent() > 0,
                            Comparator.comparingInt(Catalog.Product::discountPercent).reversed()),
                    "bottom", area("home-bottom", "Dermocosméticos", p -> p.category.permalink.startsWith("dermocosmeticos/"), null));
        });
    }

    public int clicks(String bannerItemId) {
        synchronized (clicks) {
            return clicks.getOrDefault(bannerItemId, 0);
        }
    }

    /** One showcase of the recommendation host: up to four available products that pass the test. */
    private List<Map<String, Object>> area(String id, String title, Predicate<Catalog.Product> test, Comparator<Catalog.Product> order) {
        List<Catalog.Product> chosen = new ArrayList<>(catalog.products().stream().filter(p -> p.available() && test.test(p)).toList());
        if (order != null) chosen.sort(order);
        List<Map<String, Object>> products = new ArrayList<>();
        for (Catalog.Product p : chosen.subList(0, Math.min(4, chosen.size()))) products.add(Shapes.linxProduct(baseUrl, p));
        if (products.isEmpty()) return List.of();
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("id", id);
        area.put("title", title);
        area.put("displays", List.of(Map.of("recommendations", products, "references", List.of())));
        return List.of(area);
    }

    private String category(String permalink) {
        return Categories.link(catalog.categoryByPath(permalink).orElseThrow());
    }

    private Map<String, Object> item(String id, String url) {
        clicks.put(id, 0);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("imagem", Media.url(baseUrl, "banners", id));
        item.put("url", url);
        return item;
    }

    @SafeVarargs
    private static Map<String, Object> banner(int tipo, String titulo, String subtitulo, Map<String, Object>... itens) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("tipo", tipo);
        banner.put("exibirTitulo", true);
        banner.put("titulo", titulo);
        banner.put("subtitulo", subtitulo);
        banner.put("itens", List.of(itens));
        return banner;
    }
}
