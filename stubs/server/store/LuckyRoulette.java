package store;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The lucky roulette of checkout, while the store's settings have it on (Settings.luckyRoulette):
 * a logged-in customer whose cart reaches MINIMUM spins until a draw ends the game, once per
 * order. The wheel's slots give a prize (a product of the catalog in stock that is not in the
 * cart, which the order takes as a gift), one more chance, or nothing. The last draw is kept on
 * the cart (Carts.Cart.draw): checkout sends it as roletaSorte and the order takes its prize.
 * Routes: POST v1/roleta-sorte/verificar (whether the cart may spin now, or why not),
 * POST v1/roleta-sorte/sortear (a spin).
 */
public final class LuckyRoulette {
    public static final String PRIZE = "GANHOU BRINDE", AGAIN = "MAIS UMA CHANCE", NOTHING = "NÃO FOI DESSA VEZ";
    /** The cart's subtotal from which it may spin. */
    public static final double MINIMUM = 50.0;
    /** A prize is worth at most this much. */
    public static final double PRIZE_UP_TO = 15.0;
    static final List<String> WHEEL = List.of(PRIZE, AGAIN, NOTHING, PRIZE, NOTHING, AGAIN, PRIZE, NOTHING);

    /** A draw: its status and, for a prize, the product won. */
    public record Draw(String status, Catalog.Product prize) {
        Map<String, Object> json(String baseUrl) {
            return Settings.map("status", status, "imagemProdutoUrl", prize == null ? null : Shapes.image(baseUrl, prize));
        }
    }

    /** The wheel's luck; a test may seed it. */
    public Random random = new Random();

    void register(StoreServer server) {
        server.route("POST", "v1/roleta-sorte/verificar", call -> {
            String refusal = refusal(server, call);
            return StoreServer.status(refusal == null, refusal == null ? "Gire a Roleta da Sorte!" : refusal);
        });
        server.route("POST", "v1/roleta-sorte/sortear", call -> {
            String refusal = refusal(server, call);
            if (refusal != null) throw new StoreServer.ApiError(400, refusal.replaceAll("<[^>]+>", ""));
            Carts.Cart cart = server.carts.cart(call.session());
            synchronized (server.carts) {
                String status = WHEEL.get(random.nextInt(WHEEL.size()));
                List<Catalog.Product> prizes = server.catalog.products().stream()
                        .filter(p -> p.available() && p.price <= PRIZE_UP_TO && !cart.lines.containsKey(p.sku)).toList();
                if (status.equals(PRIZE) && prizes.isEmpty()) status = NOTHING;
                cart.draw = new Draw(status, status.equals(PRIZE) ? prizes.get(random.nextInt(prizes.size())) : null);
                return cart.draw.json(server.baseUrl());
            }
        });
    }

    /** Why the caller's cart may not spin now; null when it may. */
    private static String refusal(StoreServer server, StoreServer.Call call) {
        Customers.of(call);
        if (!server.settings.luckyRoulette) return "A Roleta da Sorte não está disponível no momento.";
        Carts.Figures figures = server.carts.figures(call.session());
        if (figures.cart().draw != null && !figures.cart().draw.status().equals(AGAIN)) {
            return "Você já girou a Roleta da Sorte nesta compra.";
        }
        if (figures.subtotal() < MINIMUM) {
            return "Compras a partir de <b>" + Shapes.money(MINIMUM) + "</b> giram a Roleta da Sorte: faltam "
                    + Shapes.money(Carts.round(MINIMUM - figures.subtotal())) + ".";
        }
        return null;
    }
}
