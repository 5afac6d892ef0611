package store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The customers' carts: one per anonymous session and one per customer, which follows the customer
 * from login to login (the anonymous cart merges into it at login). A cart keeps only its lines
 * (SKU and quantity, each limited by the product's stock and its most per sale), its coupon, the
 * CEP of its shipping estimate and the Livelo and club choices; every read works out the items,
 * discounts, shipping and totals from the catalog (figures, which checkout reads too).
 * Routes: GET v1/carrinho, POST v1/carrinho/adicionar, atualizar (0 removes), aplicar-cupom/{code},
 * remover-cupom, GET v1/carrinho/calcular-frete/{cep}, GET v1/vitrine/carrinho, POST
 * v1/livelo/acumular-pontos-livelo and v1/clube-jane-doe/utilizar-saldo.
 */
public final class Carts {

    /** The shipping method whose price is express(); any other is the normal one. */
    public static final String EXPRESS = "EXPRESSA";
    /** Orders from this much (after the coupon) ship free. */
    public static final double FREE_SHIPPING_FROM = 150.0;
    /** The club's balance is spent from this much on. */
    public static final double CLUB_MINIMUM = 5.0;

    /** A coupon: a percent off the subtotal, or an amount off a subtotal of at least the minimum. */
    public record Coupon(String code, double percent, double amount, double minimum) {
        double discount(double subtotal) {
            return Math.min(subtotal, round(subtotal * percent / 100) + amount);
        }
    }

    static final Map<String, Coupon> COUPONS = Map.of(
            "BEMVINDO10", new Coupon("BEMVINDO10", 10, 0, 0),
            "DESCONTO20", new Coupon("DESCONTO20", 0, 20, 100));

    public static final class Cart {
        /** SKU to quantity, in the order they were added. */
        public final Map<String, Integer> lines = new LinkedHashMap<>();
        public String coupon, zip;
        public boolean livelo, useClub, merged;
        /** Checkout's choices: the address delivered to (null: the default), the shipping method, the roulette's last draw. */
        public Long addressId;
        public String delivery;
        public LuckyRoulette.Draw draw;
    }

    /** A line as a read works it out: the unit price after the progressive promotion. */
    public record Line(Catalog.Product product, int quantity, double unit, double total) {
    }

    /** The price and days of delivery to a CEP. */
    public record Shipping(String zip, double price, int days) {
    }

    /**
     * The cart's figures; shipping is null until a CEP is known (the estimate's or the customer's),
     * freeShipping tells that it ships free wherever it goes.
     */
    public record Figures(Cart cart, List<Line> lines, int units, double weightKg, double subtotal, Coupon coupon,
                          double couponDiscount, double club, Shipping shipping, boolean freeShipping, int liveloPoints) {
        public double withoutShipping() {
            return round(subtotal - couponDiscount - club);
        }

        public double total() {
            return round(withoutShipping() + (shipping == null ? 0 : shipping.price));
        }
    }

    private final Map<String, Cart> carts = new LinkedHashMap<>();
    private Catalog catalog;

    void register(StoreServer server) {
        catalog = server.catalog;
        server.customers.onLogin.add(this::merge);
        server.route("GET", "v1/carrinho", call -> json(call.server, session(call)));
        server.route("POST", "v1/carrinho/adicionar", call -> {
            Sessions.Session session = session(call);
            Map<?, ?> body = call.body(Map.class);
            int quantity = body.get("quantidade") instanceof Number n ? n.intValue() : 0;
            if (quantity < 1) throw new StoreServer.ApiError(400, "Informe a quantidade");
            synchronized (this) {
                Catalog.Product p = product(body);
                set(cart(session), p, cart(session).lines.getOrDefault(p.sku, 0) + quantity);
            }
            return StoreServer.status(true, "Produto adicionado à sua cesta de compras.");
        });
        server.route("POST", "v1/carrinho/atualizar", call -> {
            Sessions.Session session = session(call);
            Map<?, ?> body = call.body(Map.class);
            int quantity = body.get("quantidade") instanceof Number n ? n.intValue() : -1;
            if (quantity < 0) throw new StoreServer.ApiError(400, "Informe a quantidade");
            synchronized (this) {
                Catalog.Product p = product(body);
                if (quantity == 0) cart(session).lines.remove(p.sku);
                else set(cart(session), p, quantity);
            }
            return StoreServer.status(true, quantity == 0 ? "Produto removido da sua cesta." : "Quantidade atualizada.");
        });
        server.route("POST", "v1/carrinho/aplicar-cupom/{coupon}", call -> {
            Sessions.Session session = session(call);
            Coupon coupon = COUPONS.get(call.path.get("coupon").trim().toUpperCase(Locale.ROOT));
            if (coupon == null) throw new StoreServer.ApiError(400, "Cupom inválido ou expirado.");
            synchronized (this) {
                Figures figures = figures(session);
                if (figures.lines.isEmpty()) throw new StoreServer.ApiError(400, "Adicione produtos à cesta antes de aplicar o cupom.");
                if (figures.subtotal < coupon.minimum) {
                    throw new StoreServer.ApiError(400, "O cupom " + coupon.code + " vale para compras a partir de " + Shapes.money(coupon.minimum) + ".");
                }
                cart(session).coupon = coupon.code;
            }
            return StoreServer.status(true, "Cupom de desconto aplicado.");
        });
        server.route("POST", "v1/carrinho/remover-cupom", call -> {
            Sessions.Session session = session(call);
            synchronized (this) {
                if (cart(session).coupon == null) throw new StoreServer.ApiError(400, "Nenhum cupom aplicado à cesta.");
                cart(session).coupon = null;
            }
            return StoreServer.status(true, "Cupom de desconto removido.");
        });
        server.route("GET", "v1/carrinho/calcular-frete/{zipCode}", call -> {
            Sessions.Session session = session(call);
            String zip = call.path.get("zipCode").replaceAll("\\D", "");
            if (!zip.matches("\\d{8}") || zip.startsWith("00")) throw new StoreServer.ApiError(400, "CEP inválido.");
            Figures figures;
            synchronized (this) {
                if (cart(session).lines.isEmpty()) throw new StoreServer.ApiError(400, "Sua cesta está vazia.");
                cart(session).zip = zip;
                figures = figures(session);
            }
            Map<String, Object> m = StoreServer.status(true, null);
            m.put("codigo", zip);
            m.put("modalidade", "Entrega Normal");
            m.put("prazoEntrega", "Até " + figures.shipping.days + " dias úteis");
            m.put("valor", figures.shipping.price == 0 ? "GRÁTIS" : decimal(figures.shipping.price));
            m.put("totalComFrete", decimal(figures.total()));
            m.put("ultimaParcela", Products.installment(figures.total(), Shapes.installments(figures.total())));
            return m;
        });
        // the empty cart's shelf: the largest discounts in stock
        server.route("GET", "v1/vitrine/carrinho", call -> catalog.products().stream()
                .filter(p -> p.available() && p.discountPercent() > 0)
                .sorted(Comparator.comparingInt(Catalog.Product::discountPercent).reversed()).limit(10)
                .map(p -> Shapes.leanProduct(call.server.baseUrl(), p)).toList());
        server.route("POST", "v1/livelo/acumular-pontos-livelo", call -> {
            Sessions.Session session = session(call);
            boolean status = Boolean.TRUE.equals(call.body(Map.class).get("status"));
            synchronized (this) {
                cart(session).livelo = status;
            }
            return StoreServer.status(true, status ? "Você vai acumular pontos Livelo nesta compra." : "Esta compra não vai acumular pontos Livelo.");
        });
        server.route("POST", "v1/clube-jane-doe/utilizar-saldo", call -> {
            Customers.Customer customer = Customers.of(call);
            if (!customer.club) throw new StoreServer.ApiError(400, "Faça parte do Clube para utilizar o saldo.");
            if (clubBalance(customer) < CLUB_MINIMUM) throw new StoreServer.ApiError(400, "Resgate à partir de " + Shapes.money(CLUB_MINIMUM) + ".");
            synchronized (this) {
                if (cart(call.session()).lines.isEmpty()) throw new StoreServer.ApiError(400, "Sua cesta está vazia.");
                cart(call.session()).useClub = true;
            }
            return StoreServer.status(true, "Saldo do clube aplicado à sua cesta.");
        });
    }

    private static Sessions.Session session(StoreServer.Call call) {
        Sessions.Session session = call.session();
        if (session == null) throw new StoreServer.ApiError(401, "Sessão expirada");
        return session;
    }

    private Catalog.Product product(Map<?, ?> body) {
        String sku = body.get("sku") == null ? "" : body.get("sku").toString();
        return catalog.bySku(sku).orElseThrow(() -> new StoreServer.ApiError(404, "Produto não encontrado"));
    }

    /** Sets a line's quantity within the product's stock and its most per sale. */
    static void set(Cart cart, Catalog.Product p, int quantity) {
        if (!p.available() || quantity > p.stock) {
            throw new StoreServer.ApiError(400, "Quantidade indisponível em estoque para " + p.name + ".");
        }
        if (quantity > p.maxQuantity) {
            throw new StoreServer.ApiError(400, "O produto não pode ser vendido acima de " + p.maxQuantity + " unidades.");
        }
        cart.lines.put(p.sku, quantity);
    }

    /** The session's cart: its customer's when logged in (created empty). */
    public synchronized Cart cart(Sessions.Session session) {
        String owner = session.customer != null ? "customer " + session.customer.id : "session " + session.id;
        return carts.computeIfAbsent(owner, o -> new Cart());
    }

    /** Empties the session's cart, as an order does. */
    public synchronized void empty(Sessions.Session session) {
        Cart cart = cart(session);
        cart.lines.clear();
        cart.coupon = null;
        cart.useClub = false;
        cart.addressId = null;
        cart.delivery = null;
        cart.draw = null;
    }

    /** The anonymous cart's lines (and choices the customer's cart lacks) join the customer's at login. */
    synchronized void merge(Sessions.Session anonymous, Sessions.Session login) {
        if (anonymous == null || login.customer == null || anonymous.customer != null) return;
        Cart from = carts.remove("session " + anonymous.id);
        if (from == null || from.lines.isEmpty()) return;
        Cart to = cart(login);
        from.lines.forEach((sku, quantity) -> catalog.bySku(sku).ifPresent(p ->
                to.lines.put(sku, Math.min(to.lines.getOrDefault(sku, 0) + quantity, Math.min(p.stock, p.maxQuantity)))));
        if (to.coupon == null) to.coupon = from.coupon;
        if (to.zip == null) to.zip = from.zip;
        to.livelo |= from.livelo;
        to.merged = true;
    }

    /** The club's balance the customer can spend; the club's ledger keeps it on the customer. */
    static double clubBalance(Customers.Customer customer) {
        return customer.clubLedger.balance();
    }

    /**
     * The cart's figures from the catalog: the unit price of each line by its progressive promotion,
     * the coupon (dropped once its minimum is no longer met), the club's balance in use, shipping
     * to the estimate's CEP or the customer's address, free from FREE_SHIPPING_FROM or with a
     * free-shipping product, and a Livelo point a whole real.
     */
    public synchronized Figures figures(Sessions.Session session) {
        Cart cart = cart(session);
        List<Line> lines = new ArrayList<>();
        int units = 0, grams = 0;
        double subtotal = 0;
        boolean freeShipping = false;
        for (Map.Entry<String, Integer> e : cart.lines.entrySet()) {
            Catalog.Product p = catalog.bySku(e.getKey()).orElseThrow();
            double unit = p.price;
            for (Map.Entry<Integer, Double> rule : p.progressive.entrySet()) if (e.getValue() >= rule.getKey()) unit = rule.getValue();
            Line line = new Line(p, e.getValue(), unit, round(unit * e.getValue()));
            lines.add(line);
            units += line.quantity;
            grams += p.weightGrams * line.quantity;
            subtotal = round(subtotal + line.total);
            freeShipping |= p.freeShipping;
        }
        Coupon coupon = cart.coupon == null ? null : COUPONS.get(cart.coupon);
        if (coupon != null && (lines.isEmpty() || subtotal < coupon.minimum)) {
            cart.coupon = null;
            coupon = null;
        }
        double couponDiscount = coupon == null ? 0 : coupon.discount(subtotal);
        Customers.Customer customer = session.customer;
        double club = cart.useClub && customer != null && customer.club ? Math.min(clubBalance(customer), round(subtotal - couponDiscount)) : 0;
        freeShipping |= subtotal - couponDiscount >= FREE_SHIPPING_FROM;
        String zip = cart.zip;
        if (zip == null && customer != null && customer.address() != null) zip = customer.address().codigoPostal.replaceAll("\\D", "");
        Shipping shipping = zip == null || lines.isEmpty() ? null
                : EXPRESS.equals(cart.delivery) ? express(zip, grams / 1000.0) : shipping(zip, grams / 1000.0, freeShipping);
        int points = (int) lines.stream().mapToDouble(Line::total).map(Math::floor).sum();
        return new Figures(cart, lines, units, grams / 1000.0, subtotal, coupon, couponDiscount, club, shipping, freeShipping, points);
    }

    /**
     * Delivery by the CEP's region (its first digit): São Paulo (0, 1) in 2 days for R$ 9,90, the
     * rest of the South and Southeast (2, 3, 8, 9) in 4 days for R$ 14,90, the other regions in 7
     * days for R$ 24,90; R$ 2,00 more for each kilo past the first.
     */
    static Shipping shipping(String zip, double weightKg, boolean free) {
        char region = zip.charAt(0);
        double price = region <= '1' ? 9.90 : "2389".indexOf(region) >= 0 ? 14.90 : 24.90;
        int days = region <= '1' ? 2 : "2389".indexOf(region) >= 0 ? 4 : 7;
        price += Math.max(0, Math.ceil(weightKg) - 1) * 2.0;
        return new Shipping(zip, free ? 0 : round(price), days);
    }

    /** Express delivery, checkout's other method: half the days (one at least) for the normal price and R$ 10,00, never free. */
    static Shipping express(String zip, double weightKg) {
        Shipping normal = shipping(zip, weightKg, false);
        return new Shipping(zip, round(normal.price + 10), Math.max(1, normal.days / 2));
    }

    /** The cart as the app reads it (ShoppingCart). */
    Map<String, Object> json(StoreServer server, Sessions.Session session) {
        Figures f = figures(session);
        Customers.Customer customer = session.customer;
        String base = server.baseUrl();
        List<Map<String, Object>> items = new ArrayList<>(), gifts = new ArrayList<>();
        for (Line line : f.lines) {
            items.add(item(base, line));
            Catalog.Product gift = line.product.gift;
            if (gift == null) continue;
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("descricao", "Brinde na compra de " + line.product.name);
            g.put("imagem", Shapes.image(base, gift));
            g.put("informativo", null);
            g.put("nome", gift.name);
            g.put("quantidade", line.quantity);
            g.put("sku", gift.sku);
            gifts.add(g);
        }
        double remaining = f.freeShipping ? 0 : round(FREE_SHIPPING_FROM - (f.subtotal - f.couponDiscount));
        double balance = customer == null ? 0 : clubBalance(customer);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("brindes", gifts);
        m.put("codigoCliente", customer == null ? null : String.valueOf(customer.id));
        m.put("codigoCupom", f.coupon == null ? null : f.coupon.code);
        m.put("descontoCupom", f.couponDiscount);
        m.put("descontoCupomTexto", Shapes.money(f.couponDiscount));
        m.put("emailCliente", customer == null ? null : customer.email);
        m.put("endereco", address(customer));
        m.put("entrega", f.shipping == null ? null : Map.of("prazoDeEmDias", 1, "prazoAteEmDias", f.shipping.days,
                "prazoDescricao", "Até " + f.shipping.days + " dias úteis", "nome", EXPRESS.equals(f.cart.delivery) ? "Entrega Expressa" : "Entrega Normal",
                "codigo", EXPRESS.equals(f.cart.delivery) ? EXPRESS : "NORMAL"));
        m.put("estaVazio", f.lines.isEmpty());
        m.put("fraseRestanteFreteGratis", f.lines.isEmpty() ? null : remaining > 0
                ? "Faltam " + Shapes.money(remaining) + " para você ganhar frete grátis." : "Parabéns! Sua compra tem frete grátis.");
        m.put("frete", f.shipping == null ? null : f.shipping.price);
        m.put("freteTexto", f.shipping == null ? "" : f.shipping.price == 0 ? "GRÁTIS" : Shapes.money(f.shipping.price));
        m.put("id", session.customer == null ? session.id : session.customer.id);
        m.put("itens", items);
        m.put("migrado", f.cart.merged);
        m.put("nomeCliente", customer == null ? null : customer.name);
        m.put("opcoesFrete", List.of());
        m.put("pesoTotal", f.weightKg);
        m.put("possuiClube", customer != null && customer.club);
        m.put("prazoTexto", f.shipping == null ? null : "Até " + f.shipping.days + " dias úteis");
        m.put("redeTvPlus", null);
        m.put("telesena", null);
        m.put("ultraCombinado", null);
        m.put("saldoClubeSidney", balance);
        m.put("saldoClubeSidneyTexto", Shapes.money(balance));
        m.put("saldoUtilizadoClubeSidney", f.club);
        m.put("saldoUtilizadoClubeSidneyTexto", "-" + Shapes.money(f.club));
        m.put("subtotal", f.subtotal);
        m.put("subtotalComDesconto", round(f.subtotal - f.couponDiscount));
        m.put("subtotalComDescontoTexto", Shapes.money(f.subtotal - f.couponDiscount));
        m.put("subtotalTexto", Shapes.money(f.subtotal));
        m.put("tokenTelevendas", null);
        m.put("total", f.total());
        m.put("totalItens", f.units);
        m.put("totalSemFrete", f.withoutShipping());
        m.put("totalSemFreteTexto", Shapes.money(f.withoutShipping()));
        m.put("totalTexto", Shapes.money(f.total()));
        m.put("transacao", null);
        m.put("ultimaParcela", f.lines.isEmpty() ? null : Products.installment(f.total(), Shapes.installments(f.total())));
        m.put("utilizarSaldoClubeSidney", f.club > 0);
        m.put("valorRestanteFreteGratis", remaining);
        m.put("valorTabelaPreco", null);
        m.put("acumularPontosLivelo", f.cart.livelo);
        m.put("pontosLivelo", f.liveloPoints);
        m.put("valorRestanteLiberarPedidoTexto", null);
        m.put("campanhaFreteGratis", null);
        m.put("ultraPremio", null);
        return m;
    }

    /** The customer's default address (ShoppingCartAddress); an empty one for a customer without any. */
    private static Map<String, Object> address(Customers.Customer customer) {
        return customer == null ? null : address(customer.address());
    }

    /** An address as the cart and checkout send it (ShoppingCartAddress). */
    static Map<String, Object> address(Customers.Address a) {
        if (a == null) a = new Customers.Address();
        Map<String, Object> m = a.json();
        m.put("responsavel", a.nomeCompleto);
        m.put("telefone", a.telefone1);
        return m;
    }

    private static Map<String, Object> item(String base, Line line) {
        Catalog.Product p = line.product;
        double old = Math.max(p.oldPrice, p.price);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("calcularTabelaPreco", false);
        m.put("categoria", p.category.name);
        m.put("categoriaGoogle", null);
        m.put("categoriaHierarquia", p.category.parent.name + " > " + p.category.name);
        m.put("categoriaId", p.category.id);
        m.put("codigo", p.sku);
        m.put("comissaoTexto", Shapes.profitText(old, line.unit, line.quantity));
        m.put("descricao", null);
        m.put("freteGratis", p.freeShipping);
        m.put("gtin", p.ean);
        m.put("id", String.valueOf(p.id));
        m.put("imagem", Shapes.image(base, p));
        List<Map<String, Object>> kit = new ArrayList<>();
        for (Catalog.Product k : p.kit) kit.add(Map.of("imagem", Shapes.image(base, k), "nome", k.name, "sku", k.sku));
        m.put("itensKits", kit);
        m.put("itensPromocao", List.of());
        m.put("marca", p.brand.name);
        m.put("marcaId", p.brand.id);
        m.put("nome", p.name);
        m.put("permalink", p.permalink);
        m.put("pontosLivelo", (int) Math.floor(line.total));
        m.put("precoDe", old > line.unit ? old : null);
        m.put("precoDeOriginal", p.oldPrice > p.price ? p.oldPrice : null);
        m.put("precoDeTexto", old > line.unit ? Shapes.money(old) : null);
        m.put("precoDeTotalTexto", old > line.unit ? Shapes.money(old * line.quantity) : null);
        m.put("precoPor", line.unit);
        m.put("precoPorOriginal", p.price);
        m.put("precoPorTexto", Shapes.money(line.unit));
        m.put("precoTotal", line.total);
        m.put("precoTotalTexto", Shapes.money(line.total));
        m.put("promocao", null);
        m.put("promocaoId", null);
        m.put("quantidade", line.quantity);
        m.put("quantidadeMaximaVenda", p.maxQuantity);
        m.put("quantidadeMinimaVenda", 1);
        m.put("quantidadeMultiplaVenda", 1);
        m.put("redeTvPlus", false);
        m.put("sku", p.sku);
        m.put("telesena", false);
        StringBuilder promotion = new StringBuilder();
        p.progressive.forEach((from, unit) -> {
            if (from > 1) promotion.append(promotion.length() == 0 ? "Leve mais, pague menos: " : "; ")
                    .append("a partir de ").append(from).append(" unidades, ").append(Shapes.money(unit)).append(" cada");
        });
        m.put("textoPromocao", promotion.length() == 0 ? null : promotion + ".");
        m.put("valorTabelaPreco", null);
        return m;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String decimal(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
