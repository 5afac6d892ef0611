package store;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The customers' orders, which checkout places (Checkout) and every route group may read: each
 * order keeps a snapshot of its items, totals, address, shipping and payment (the card's brand,
 * last four digits and holder only; the Pix code and its expiry; the billet's line), its status
 * history with dates, its tracking code once shipped and its transaction code, by which the app
 * asks for it. Routes: GET v1/cliente/pedidos?pagina=&qtd= (the caller's, newest first),
 * GET v1/cliente/pedido/{orderId} (the caller's order by its transaction code) and its payment's
 * details, /pix, /boleto and /cartao (404 when the order is paid otherwise), and
 * POST v1/cliente/refazer-pedido/{orderId} (its items into the cart by the cart's rules; 400 when
 * some could not go, as much as stock and the most per sale allow of the others). maria@loja.test
 * has three past orders: delivered, in transport and cancelled (see seed).
 */
public final class Orders {
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    /** How long a Pix code can be paid. */
    public static final int PIX_MINUTES = 30;
    /** Days until a billet is due. */
    public static final int BILLET_DAYS = 3;

    /** A line of the order: a gift is free. */
    public record Item(String sku, String name, String image, int quantity, double unit, double total, boolean gift, int liveloPoints) {
    }

    /** A status the order reached, and when. */
    public record Status(String status, LocalDateTime date) {
    }

    /** How the order is paid; only what the method needs is set. */
    public static final class Payment {
        public String method, type;
        public int installments = 1;
        public double installmentValue;
        public String brand, last4, holder;
        public String pixCode;
        public LocalDateTime pixExpires;
        public String billetBarcode, billetLine;
        public LocalDate billetDue;
    }

    public static final class Order {
        public int id;
        public String number, transaction;
        public Customers.Customer customer;
        public LocalDateTime createdAt;
        public final List<Item> items = new ArrayList<>();
        public double subtotal, couponDiscount, club, shipping, total, clubCredit;
        public String coupon, deliveryName, trackingCode;
        public int deliveryDays;
        public Customers.Address address;
        public final Payment payment = new Payment();
        public final List<Status> history = new ArrayList<>();

        public String status() {
            return history.get(history.size() - 1).status;
        }
    }

    private final List<Order> orders = new ArrayList<>();

    /** Keeps a new order, numbered after the last one. */
    public synchronized Order add(Order order) {
        order.id = orders.size() + 1;
        order.number = String.valueOf(100300 + order.id);
        orders.add(order);
        return order;
    }

    /** The customer's orders, the newest first. */
    public synchronized List<Order> of(Customers.Customer customer) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.customer == customer) list.add(0, o);
        return list;
    }

    public synchronized Optional<Order> find(Customers.Customer customer, String transaction) {
        return orders.stream().filter(o -> o.customer == customer && o.transaction.equals(transaction)).findFirst();
    }

    void register(StoreServer server) {
        seed(server);
        server.route("GET", "v1/cliente/pedidos", call -> {
            List<Order> mine = of(Customers.of(call));
            int size = Math.max(1, Search.intOf(call.query("qtd"), 30)), from = (Math.max(1, Search.intOf(call.query("pagina"), 1)) - 1) * size;
            List<Map<String, Object>> page = new ArrayList<>();
            for (Order o : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
                page.add(Settings.map("criadoEm", Settings.DATE.format(o.createdAt), "criadoEmFormatado", SHOWN.format(o.createdAt), "numero", o.number,
                        "status", o.status(), "total", o.total, "totalItens", o.items.stream().mapToInt(Item::quantity).sum(),
                        "totalPedidos", mine.size(), "totalTexto", Shapes.money(o.total), "transacao", o.transaction));
            }
            return page;
        });
        server.route("POST", "v1/cliente/refazer-pedido/{orderId}", call -> {
            Order o = order(call);
            List<String> missing = new ArrayList<>();
            synchronized (server.carts) {
                Carts.Cart cart = server.carts.cart(call.session());
                for (Item i : o.items) {
                    if (i.gift) continue;
                    Catalog.Product p = server.catalog.bySku(i.sku).orElse(null);
                    int had = cart.lines.getOrDefault(i.sku, 0), most = p == null ? had : Math.min(had + i.quantity, Math.min(p.stock, p.maxQuantity));
                    if (most > had) Carts.set(cart, p, most);
                    if (most < had + i.quantity) missing.add(i.name);
                }
            }
            if (!missing.isEmpty()) throw new StoreServer.ApiError(400, "Indisponível para a quantidade do pedido: " + String.join(", ", missing) + ".");
            return StoreServer.status(true, "Os itens do pedido estão na sua cesta de compras.");
        });
        server.route("GET", "v1/cliente/pedido/{orderId}", call -> detail(order(call), server.baseUrl()));
        server.route("GET", "v1/cliente/pedido/{orderId}/pix", call -> {
            Order o = order(call, Checkout.PIX);
            boolean expired = LocalDateTime.now().isAfter(o.payment.pixExpires);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dataCriacao", Settings.DATE.format(o.createdAt));
            m.put("dataExpiracao", Settings.DATE.format(o.payment.pixExpires));
            m.put("dataExpiracaoUnixTime", o.payment.pixExpires.atZone(ZoneId.systemDefault()).toEpochSecond());
            m.put("linkQrCode", Media.url(server.baseUrl(), "pix", o.transaction));
            m.put("mensagemErro", null);
            m.put("status", expired ? "EXPIRADO" : "AGUARDANDO PAGAMENTO");
            m.put("textoQrCode", o.payment.pixCode);
            m.put("totalTexto", Shapes.money(o.total));
            m.put("transacao", o.transaction);
            return m;
        });
        server.route("GET", "v1/cliente/pedido/{orderId}/boleto", call -> {
            Order o = order(call, Checkout.BILLET);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("boletoUrl", server.baseUrl() + "boleto/" + o.transaction + "/webview");
            m.put("codigoBarras", o.payment.billetBarcode);
            m.put("dataVencimento", o.payment.billetDue.toString());
            m.put("linhaDigitavel", o.payment.billetLine);
            m.put("mensagemErro", null);
            m.put("nossoNumero", o.number);
            m.put("numeroDocumento", o.number);
            m.put("pedidoId", o.id);
            m.put("qrCode", null);
            m.put("status", "AGUARDANDO PAGAMENTO");
            m.put("total", o.total);
            m.put("totalInteiro", Math.round(o.total * 100));
            m.put("totalTexto", Shapes.money(o.total));
            m.put("transacao", o.transaction);
            return m;
        });
        server.route("GET", "v1/cliente/pedido/{orderId}/cartao", call -> {
            Order o = order(call, Checkout.CARD);
            return Settings.map("bandeira", o.payment.brand, "mascara", "**** **** **** " + o.payment.last4, "titular", o.payment.holder);
        });
    }

    private Order order(StoreServer.Call call) {
        return find(Customers.of(call), call.path.get("orderId")).orElseThrow(() -> new StoreServer.ApiError(404, "Pedido não encontrado."));
    }

    private Order order(StoreServer.Call call, String method) {
        Order o = order(call);
        if (!o.payment.method.equals(method)) throw new StoreServer.ApiError(404, "O pedido não foi pago com " + method + ".");
        return o;
    }

    /** The order as its detail reads it (OrderDetail). */
    static Map<String, Object> detail(Order o, String base) {
        Customers.Customer c = o.customer;
        Customers.Address a = o.address;
        List<Map<String, Object>> items = new ArrayList<>(), history = new ArrayList<>();
        for (Item i : o.items) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("brinde", i.gift);
            m.put("desconto", 0.0);
            m.put("descontoTexto", Shapes.money(0));
            m.put("descricao", i.gift ? "Brinde" : null);
            m.put("imagem", i.image);
            m.put("nome", i.name);
            m.put("pontosLivelo", i.liveloPoints);
            m.put("precoTotal", i.total);
            m.put("precoTotalComDesconto", i.total);
            m.put("precoTotalComDescontoTexto", Shapes.money(i.total));
            m.put("precoTotalTexto", Shapes.money(i.total));
            m.put("precoUnitario", i.unit);
            m.put("precoUnitarioTexto", Shapes.money(i.unit));
            m.put("quantidade", i.quantity);
            m.put("sku", i.sku);
            items.add(m);
        }
        for (Status s : o.history) {
            history.add(Settings.map("dataOcorrencia", Settings.DATE.format(s.date), "dataOcorrenciaFormatado", SHOWN.format(s.date), "status", s.status));
        }
        Map<String, Object> delivery = new LinkedHashMap<>();
        delivery.put("destinatario", a.nomeCompleto);
        delivery.put("tipoEntrega", o.deliveryName);
        delivery.put("prazoEntrega", Checkout.deadline(o.deliveryDays));
        delivery.put("logradouro", a.logradouro);
        delivery.put("numero", a.numero);
        delivery.put("complemento", a.complemento);
        delivery.put("bairro", a.bairro);
        delivery.put("cidade", a.cidade);
        delivery.put("estado", a.uf);
        delivery.put("cep", a.json().get("codigoPostalFormatado"));
        delivery.put("codigoRastreio", o.trackingCode);
        delivery.put("urlRastreio", o.trackingCode == null ? null : base + "rastreio/" + o.trackingCode + "/webview");
        Payment p = o.payment;
        double discount = Carts.round(o.couponDiscount + o.club);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cliente", Settings.map("dataNascimento", c.birthDate.toString(), "documento", c.cpf, "email", c.email, "id", c.id,
                "nomeCompleto", c.name, "telefone", c.phone, "tipo", "PF"));
        m.put("contemImagemItens", true);
        m.put("credito", o.club);
        m.put("creditoTexto", Shapes.money(o.club));
        m.put("criadoEm", Settings.DATE.format(o.createdAt));
        m.put("criadoEmFormatado", SHOWN.format(o.createdAt));
        m.put("dataEntregaAgendadaTexto", null);
        m.put("dataEntregaPrevistaTexto", "Até " + Club.DAY.format(workdaysAfter(o.createdAt.toLocalDate(), o.deliveryDays)));
        m.put("desconto", discount);
        m.put("descontoTexto", Shapes.money(discount));
        m.put("entrega", delivery);
        m.put("frete", o.shipping);
        m.put("freteTexto", o.shipping == 0 ? "GRÁTIS" : Shapes.money(o.shipping));
        m.put("historico", history);
        m.put("id", o.id);
        m.put("itens", items);
        m.put("numero", o.number);
        m.put("pagamento", Settings.map("descricao", p.method, "nome", p.method, "numeroParcelas", p.installments, "servico", p.type,
                "tipo", p.type, "valorJuros", 0.0, "valorJurosTexto", Shapes.money(0), "valorParcela", p.installmentValue,
                "valorParcelaTexto", Shapes.money(p.installmentValue)));
        m.put("status", o.status());
        m.put("subtotal", o.subtotal);
        m.put("subtotalTexto", Shapes.money(o.subtotal));
        m.put("total", o.total);
        m.put("totalBonificacaoClube", o.clubCredit);
        m.put("totalBonificacaoClubeTexto", Shapes.money(o.clubCredit));
        m.put("totalPontosLivelo", o.items.stream().mapToInt(Item::liveloPoints).sum());
        m.put("totalTexto", Shapes.money(o.total));
        m.put("transacao", o.transaction);
        return m;
    }

    /**
     * maria@loja.test's past orders, so the list and the status timeline show more than checkout's
     * new ones: a billet order delivered (one of its products is out of stock now, so reordering it
     * brings the other alone), a card order in transport with its tracking code, a Pix order
     * cancelled once its code expired (its one product out of stock: it can't be reordered).
     */
    private void seed(StoreServer server) {
        Customers.Customer maria = server.customers.find("maria@loja.test");
        past(server, maria, 40, Checkout.BILLET, "OJ123456785BR", Map.of("100401", 2, "101501", 1),
                "REGISTRADO", "PAGAMENTO EM ANALISE", "APROVADO", "SEPARACAO", "FATURADO", "TRANSPORTE", "ENTREGUE");
        past(server, maria, 20, Checkout.PIX, null, Map.of("101501", 2), "REGISTRADO", "CANCELADO");
        past(server, maria, 4, Checkout.CARD, "OJ987654325BR", Map.of("101101", 1, "100701", 2),
                "REGISTRADO", "APROVADO", "SEPARACAO", "FATURADO", "TRANSPORTE");
    }

    private void past(StoreServer server, Customers.Customer customer, int daysAgo, String method, String tracking, Map<String, Integer> lines, String... statuses) {
        Order o = new Order();
        o.customer = customer;
        o.createdAt = LocalDateTime.now().minusDays(daysAgo).withSecond(0).withNano(0);
        o.transaction = Checkout.transaction();
        new java.util.TreeMap<>(lines).forEach((sku, quantity) -> {
            Catalog.Product p = server.catalog.bySku(sku).get();
            o.items.add(new Item(sku, p.name, Shapes.image(server.baseUrl(), p), quantity, p.price, Carts.round(p.price * quantity), false, 0));
        });
        o.subtotal = Carts.round(o.items.stream().mapToDouble(Item::total).sum());
        o.shipping = 9.90;
        o.total = Carts.round(o.subtotal + o.shipping);
        o.deliveryName = "Entrega Normal";
        o.deliveryDays = 2;
        o.address = Checkout.copy(customer.address());
        o.trackingCode = tracking;
        for (int i = 0; i < statuses.length; i++) o.history.add(new Status(statuses[i], o.createdAt.plusDays(i).plusHours(i == 0 ? 0 : 3)));
        add(o);
        Payment p = o.payment;
        p.method = method;
        p.installmentValue = o.total;
        switch (method) {
            case Checkout.CARD -> {
                p.type = "CARTAO_CREDITO";
                p.installments = 2;
                p.installmentValue = Carts.round(o.total / 2);
                p.brand = "Mastercard";
                p.last4 = "4444";
                p.holder = "MARIA SOUZA";
            }
            case Checkout.PIX -> {
                p.type = "PIX";
                p.pixExpires = o.createdAt.plusMinutes(PIX_MINUTES);
                p.pixCode = Checkout.pixCode(o);
            }
            default -> {
                p.type = "BOLETO";
                Checkout.billet(p, o);
            }
        }
    }

    static LocalDate workdaysAfter(LocalDate day, int days) {
        LocalDate d = day;
        for (int n = 0; n < days; ) {
            d = d.plus(1, ChronoUnit.DAYS);
            if (d.getDayOfWeek().getValue() <= 5) n++;
        }
        return d;
    }
}
