package store;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The logged-in customers' wishlists, product ids by customer. GET v1/favoritos/{productId}/verificar
 * tells whether the product is in the caller's list.
 */
public final class Wishlists {

    private final Map<Integer, Set<Integer>> lists = new LinkedHashMap<>();

    void register(StoreServer server) {
        server.route("GET", "v1/favoritos/{productId}/verificar", call -> {
            return contains(Customers.of(call).id, Integer.parseInt(call.path.get("productId")));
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
}
