package store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store's offers (GET v1/vitrine/ofertas): one showcase per department, of its products in
 * stock that sell below their old price, the largest discount first.
 */
public final class Offers {

    private Offers() {
    }

    static void register(StoreServer server) {
        server.route("GET", "v1/vitrine/ofertas", call -> {
            List<Map<String, Object>> offers = new ArrayList<>();
            for (Catalog.Category root : server.catalog.roots()) {
                List<Map<String, Object>> products = server.catalog.inCategory(root).stream()
                        .filter(p -> p.available() && p.discountPercent() > 0)
                        .sorted(Comparator.comparingInt(Catalog.Product::discountPercent).reversed())
                        .map(p -> Shapes.leanProduct(server.baseUrl(), p)).toList();
                if (products.isEmpty()) continue;
                Map<String, Object> offer = new LinkedHashMap<>();
                offer.put("titulo", "Ofertas em " + root.name);
                offer.put("componenteVitrineId", root.id);
                offer.put("vitrine", products);
                offers.add(offer);
            }
            return offers;
        });
    }
}
