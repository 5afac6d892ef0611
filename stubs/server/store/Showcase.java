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

    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final Map<String, Integer> clicks = new LinkedHashMap<>();

    Showcase() {
        product("1001", "Dipirona 500mg 10 comprimidos", 12.90, 15.90);
        product("1002", "Protetor Solar FPS 50 200ml", 59.90, 69.90);
        product("1003", "Vitamina C 1g 30 comprimidos", 24.50, 24.50);
        banners.add(banner(1, "Ofertas da semana", item("b1", "Descontos em genéricos", "ultradeeplinks://catalogo?path=genericos"),
                item("b2", "Protetor solar", "ultradeeplinks://produto?path=1002")));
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
            Map<String, Object> area = new LinkedHashMap<>();
            area.put("id", "home-top");
            area.put("title", "Mais vendidos");
            area.put("displays", List.of(Map.of("recommendations", new ArrayList<>(products.values()), "references", List.of())));
            return Map.of("top", List.of(area), "middle", List.of(), "bottom", List.of());
        });
    }

    public int clicks(String bannerItemId) {
        synchronized (clicks) {
            return clicks.getOrDefault(bannerItemId, 0);
        }
    }

    private void product(String id, String name, double price, double oldPrice) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", id);
        product.put("name", name);
        product.put("price", price);
        product.put("oldPrice", oldPrice);
        product.put("status", "AVAILABLE");
        product.put("details", Map.of("estoque", 10, "estoqueLojas", 4));
        product.put("url", "ultradeeplinks://produto?path=" + id);
        products.put(id, product);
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
