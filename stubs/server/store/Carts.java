package store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The customers' carts, one per session (anonymous or logged in): lines of a SKU and its
 * quantity, each limited by the product's stock and its most per sale. POST v1/carrinho/adicionar
 * adds to a line.
 */
public final class Carts {

    /** Each session's lines, SKU to quantity, in the order they were added. */
    private final Map<Integer, Map<String, Integer>> carts = new LinkedHashMap<>();

    void register(StoreServer server) {
        server.route("POST", "v1/carrinho/adicionar", call -> {
            Sessions.Session session = call.session();
            if (session == null) throw new StoreServer.ApiError(401, "Sessão expirada");
            Map<?, ?> body = call.body(Map.class);
            String sku = body.get("sku") == null ? "" : body.get("sku").toString();
            int quantity = body.get("quantidade") instanceof Number n ? n.intValue() : 0;
            Catalog.Product p = server.catalog.bySku(sku).orElseThrow(() -> new StoreServer.ApiError(404, "Produto não encontrado"));
            if (quantity < 1) throw new StoreServer.ApiError(400, "Informe a quantidade");
            synchronized (carts) {
                Map<String, Integer> lines = lines(session.id);
                int total = lines.getOrDefault(sku, 0) + quantity;
                if (!p.available() || total > p.stock) {
                    throw new StoreServer.ApiError(400, "Quantidade indisponível em estoque para " + p.name + ".");
                }
                if (total > p.maxQuantity) {
                    throw new StoreServer.ApiError(400, "O produto não pode ser vendido acima de " + p.maxQuantity + " unidades.");
                }
                lines.put(sku, total);
            }
            return StoreServer.status(true, "Produto adicionado à sua cesta de compras.");
        });
    }

    /** A session's lines (created empty); callers hold the lock of the carts. */
    Map<String, Integer> lines(int session) {
        return carts.computeIfAbsent(session, s -> new LinkedHashMap<>());
    }

    /** The count of units in a session's cart. */
    public int items(int session) {
        synchronized (carts) {
            return lines(session).values().stream().mapToInt(Integer::intValue).sum();
        }
    }
}
