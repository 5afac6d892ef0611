package store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home showcase: the store's banners (v1/vitrine/home, also asked with canalVenda=2), the
 * count of taps on each banner item (v1/banners/clique/{id}) and the recommendation host's
 * showcases for the home page (v0/pages/recommendations), built from a small in-memory catalog.
 */
public final class Showcase {

    private final Catalog catalog;
    private final String baseUrl;
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final Map<String, Integer> clicks = new LinkedHashMap<>();

    Showcase(Catalog catalog, String baseUrl) {
        this.catalog = catalog;
        this.baseUrl = baseUrl;
        banners.add(banner(1, "Ofertas da semana", item("b1", "Descontos em genéricos", "ultradeeplinks://catalogo?path=genericos"),
                item("b2", "Protetor solar", "ultradeeplinks://produto?path=" + catalog.product(1002).orElseThrow().permalink)));
        banners.add(banner(4, "Recomendados para você"));
    }

    void register(StoreServer server) {
        server.route("GET", "v1/vitrine/home", call -> Map.of("banners", banners, "componentes", List.of()));
        server.route("PUT", "v1/banners/clique/{bannerID}", call -> {
            String id = call.path.get("bannerID");
            if (!clicks.containsKey(id)) throw new StoreServer.ApiError(404, "Banner não encontrado");
            synchronized (clicks) {
                clicks.merge(id, 1, Integer::sum);
            }
            return StoreServer.status(true, null);
        });
        server.route("GET", "v0/pages/recommendations", call -> {
            if (!"home".equals(call.query("name"))) return Map.of("top", List.of(), "middle", List.of(), "bottom", List.of());
            List<Map<String, Object>> products = new ArrayList<>();
            for (int id = 1001; id <= 1003; id++) products.add(Shapes.linxProduct(baseUrl, catalog.product(id).orElseThrow()));
            Map<String, Object> area = new LinkedHashMap<>();
            area.put("id", "home-top");
            area.put("title", "Mais vendidos");
            area.put("displays", List.of(Map.of("recommendations", products, "references", List.of())));
            return Map.of("top", List.of(area), "middle", List.of(), "bottom", List.of());
        });
    }

    public int clicks(String bannerItemId) {
        synchronized (clicks) {
            return clicks.getOrDefault(bannerItemId, 0);
        }
    }

    private Map<String, Object> item(String id, String image, String url) {
        clicks.put(id, 0);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("imagem", image);
        item.put("url", url);
        return item;
    }
    @SafeVarargs
    private static Map<String, Object> banner(int tipo, String titulo, Map<String, Object>... itens) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("tipo", tipo);
        banner.put("exibirTitulo", true);
        banner.put("titulo", titulo);
        banner.put("subtitulo", "");
        banner.put("itens", List.of(itens));
        return banner;
    }
}
