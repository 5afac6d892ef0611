/*
 * Keeps each customer's wished product ids in memory, in the order they were added, guarded by a
 * lock on the map, and serves them over four routes. The list route skips ids the catalog no
 * longer finds, and add and contains can also be called directly.
 */
package store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The logged-in customers' wishlists, product ids by customer, in the order they were added.
 * Routes: GET v1/favoritos (the caller's list), POST v1/favoritos (adds a product; the token tells
 * the customer, not the body's clienteId), GET v1/favoritos/{productId}/verificar (whether the
 * product is in the list) and POST v1/favoritos/{productId}/remover.
 */
public final class Wishlists {

    private final Map<Integer, Set<Integer>> lists = new LinkedHashMap<>();

    void register(StoreServer server) {
        server.route("GET", "v1/favoritos", call -> {
            int customer = Customers.of(call).id;
            List<Map<String, Object>> products = new ArrayList<>();
            synchronized (lists) {
                for (int id : lists.getOrDefault(customer, Set.of())) {
                    server.catalog.product(id).ifPresent(p -> products.add(wish(server.baseUrl(), p)));
                }
            }
            return Map.of("favoritos", products);
        });
        server.route("POST", "v1/favoritos", call -> {
            int customer = Customers.of(call).id;
            Map<?, ?> body = call.body(Map.class);
            int productId = body.get("produtoId") instanceof Number n ? n.intValue() : 0;
            if (server.catalog.product(productId).isEmpty()) throw new StoreServer.ApiError(404, "Produto não encontrado");
            add(customer, productId);
            return StoreServer.status(true, "Produto adicionado aos seus favoritos.");
        });
        server.route("GET", "v1/favoritos/{productId}/verificar", call -> {
            return contains(Customers.of(call).id, Integer.parseInt(call.path.get("productId")));
        });
        server.route("POST", "v1/favoritos/{productId}/remover", call -> {
            int customer = Customers.of(call).id;
            int productId = Integer.parseInt(call.path.get("productId"));
            synchronized (lists) {
                if (!lists.getOrDefault(customer, Set.of()).remove(productId)) {
                    throw new StoreServer.ApiError(404, "Produto não está nos seus favoritos");
                }
            }
            return StoreServer.status(true, "Produto removido dos seus favoritos.");
        });
    }

    public boolean contains(int customer, int productId) {
        synchronized (lists) {
            return lists.getOrDefault(customer, Set.of()).contains(productId);
        }
    }

    public void add(int customer, int productId) {
        synchronized (lists) {
            lists.computeIfAbsent(customer, c -> new LinkedHashSet<>()).add(productId);
        }
    }

    /** A product of the list (WishProduct): one unit to buy, its prices now. */
    private static Map<String, Object> wish(String baseUrl, Catalog.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("produtoId", p.id);
        m.put("codigo", p.sku);
        m.put("sku", p.sku);
        m.put("nome", p.name);
        m.put("permalink", p.permalink);
        m.put("imagemUrl", Shapes.image(baseUrl, p));
        m.put("disponivel", p.available());
        m.put("quantidade", 1);
        m.put("precoVenda", p.price);
        m.put("precoVendaFormatado", Shapes.money(p.price));
        m.put("precoOrigem", p.oldPrice > p.price ? p.oldPrice : null);
        m.put("precoOrigemFormatado", p.oldPrice > p.price ? Shapes.money(p.oldPrice) : "");
        return m;
    }
}
