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
 * history with dates and its transaction code, by which the app asks for it. Routes:
 * GET v1/cliente/pedido/{orderId} (the caller's order by its transaction code) and its payment's
 * details, /pix, /boleto and /cartao (404 when the order is paid otherwise).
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
        public String coupon, deliveryName;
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
        server.route("GET", "v1/cliente/pedido/{orderId}", call -> detail(order(call)));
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
    static Map<String, Object> detail(Order o) {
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
        delivery.put("codigoRastreio", null);
        delivery.put("urlRastreio", null);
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

    static LocalDate workdaysAfter(LocalDate day, int days) {
        LocalDate d = day;
        for (int n = 0; n < days; ) {
            d = d.plus(1, ChronoUnit.DAYS);
            if (d.getDayOfWeek().getValue() <= 5) n++;
        }
        return d;
    }
}
