/*
 * Serves the checkout routes over the cart that Carts keeps per session, reading its figures
 * (total, shipping, club balance, coupon) from Carts.figures rather than computing them here. The
 * start, address and delivery routes only set the cart's zip, addressId and delivery, each under
 * the carts lock, so later figures price shipping to that choice. Choosing a new address clears
 * the delivery. The payment route lists the methods for the current total, and the order route
 * calls place, which repeats every check under the same lock before any stock, balance or ledger
 * changes. Payments are never sent anywhere: place fills in the Pix code, the billet and the
 * card's approval itself.
 */
package store;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Checkout of the logged-in customer's cart, whose figures are the cart's (Carts.figures): the
 * address delivered to (the default one until another is chosen; shipping is priced to its CEP),
 * the shipping methods to it (normal, or express), the payment methods for the total (card in up
 * to Shapes.installments without interest, billet, Pix, and the customer's store credit when it
 * pays the whole order) and the order, which takes the stock, the club's balance in use and the
 * roulette's prize, credits the club's share and empties the cart. A card number whose check
 * digit fails is refused; of the card the order keeps only the brand, last four digits and holder.
 * Routes: POST v1/checkout/iniciar, selecionar-endereco/{addressId}, selecionar-entrega,
 * GET v1/checkout/pagamento, POST v1/checkout/pedido.
 */
public final class Checkout {
    public static final String CARD = "Cartão de Crédito", BILLET = "Boleto Bancário", PIX = "Pix", VOUCHER = "Vale-Crédito";
    public static final String NORMAL = "NORMAL";
    /** The brands the store takes, by the code the app sends. */
    static final Map<String, String> BRANDS = Map.of("visa", "Visa", "mastercard", "Mastercard", "amex", "American Express",
            "elo", "Elo", "hipercard", "Hipercard", "diners", "Diners Club", "jcb", "JCB");

    /** The payment as the app sends it (OrderFinishRequest, OrderCreditCardRequest). */
    static final class Request {
        String formaPagamento;
        int parcela;
        Card cartao;
    }

    static final class Card {
        String titular, numero, cvv, bandeira;
        int mes, ano;
    }

    void register(StoreServer server) {
        Carts carts = server.carts;
        server.route("POST", "v1/checkout/iniciar", call -> {
            Customers.Customer customer = Customers.of(call);
            Sessions.Session session = call.session();
            synchronized (carts) {
                Carts.Cart cart = carts.cart(session);
                Customers.Address address = address(customer, cart);
                if (address != null) cart.zip = zip(address);
                if ("true".equals(call.query("selecionarMenorModal")) && cart.delivery == null && !incomplete(address)) cart.delivery = NORMAL;
                Carts.Figures f = carts.figures(session);
                Map<String, Object> m = carts.json(server, session);
                m.put("endereco", Carts.address(address));
                m.put("opcoesFrete", incomplete(address) || f.lines().isEmpty() ? List.of() : options(f));
                Carts.Shipping s = f.shipping();
                m.put("entrega", Settings.map("agendamento", false, "codigo", s == null ? null : cart.delivery, "nome", s == null ? null : name(cart.delivery),
                        "prazoAteEmDias", s == null ? 0 : s.days(), "prazoDeEmDias", 1, "prazoDescricao", s == null ? null : deadline(s.days())));
                if (cart.draw != null && cart.draw.prize() != null) {
                    ((List<Object>) m.get("brindes")).add(Settings.map("descricao", "Prêmio da Roleta da Sorte", "imagem",
                            Shapes.image(server.baseUrl(), cart.draw.prize()), "nome", cart.draw.prize().name, "quantidade", 1, "sku", cart.draw.prize().sku));
                }
                // the club's line shows only while its balance is in use
                m.put("saldoUtilizadoClubeSidneyTexto", f.club() > 0 ? "-" + Shapes.money(f.club()) : null);
                m.put("roletaSorte", cart.draw == null ? null : cart.draw.json(server.baseUrl()));
                m.put("transacao", "checkout-" + customer.id);
                return m;
            }
        });
        server.route("POST", "v1/checkout/selecionar-endereco/{addressId}", call -> {
            Customers.Customer customer = Customers.of(call);
            Customers.Address address;
            synchronized (customer.addresses) {
                address = customer.addresses.stream().filter(a -> String.valueOf(a.id).equals(call.path.get("addressId"))).findFirst()
                        .orElseThrow(() -> new StoreServer.ApiError(404, "Endereço não encontrado."));
            }
            if (incomplete(address)) throw new StoreServer.ApiError(400, "Endereço incompleto: confira CEP, número, bairro, cidade e estado.");
            synchronized (carts) {
                Carts.Cart cart = carts.cart(call.session());
                cart.addressId = address.id;
                cart.zip = zip(address);
                cart.delivery = null;
            }
            return StoreServer.status(true, "Endereço de entrega alterado.");
        });
        server.route("POST", "v1/checkout/selecionar-entrega", call -> {
            Customers.of(call);
            String code = Customers.text(call.body(Map.class), "codigo");
            if (!code.equals(NORMAL) && !code.equals(Carts.EXPRESS)) throw new StoreServer.ApiError(400, "Forma de entrega inválida.");
            synchronized (carts) {
                carts.cart(call.session()).delivery = code;
            }
            return StoreServer.status(true, "Forma de entrega selecionada.");
        });
        server.route("GET", "v1/checkout/pagamento", call -> {
            Customers.Customer customer = Customers.of(call);
            double total = carts.figures(call.session()).total();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("boletoBancario", method(BILLET, "BOLETO", total, 1));
            m.put("campanha", null);
            m.put("cartaoCredito", method(CARD, "CARTAO_CREDITO", total, Shapes.installments(total)));
            m.put("cartaoDebito", null);
            m.put("depositoBancario", null);
            m.put("pagamentoManual", null);
            m.put("possuiOpcaoPagamento", total > 0);
            m.put("transferenciaOnline", null);
            m.put("valeCredito", customer.voucher >= total ? method(VOUCHER, "VALE_CREDITO", total, 1) : null);
            Map<String, Object> pix = method(PIX, "PIX", total, 1);
            pix.put("mensagem", "Pague com o código Pix em até " + Orders.PIX_MINUTES + " minutos após a compra; a aprovação é imediata.");
            m.put("pix", pix);
            return m;
        });
        server.route("POST", "v1/checkout/pedido", call -> {
            Orders.Order order = place(server, Customers.of(call), call.session(), call.body(Request.class));
            Map<String, Object> m = StoreServer.status(true, "Pedido " + order.number + " realizado com sucesso.");
            m.put("codigo", order.number);
            m.put("codigoTransacao", order.transaction);
            m.put("id", String.valueOf(order.id));
            m.put("numeroPedido", order.number);
            m.put("pedidoId", order.id);
            m.put("redirecionarUrl", null);
            m.put("retornarCarrinho", false);
            return m;
        });
    }

    /** The address checkout delivers to: the one chosen while it is still the customer's, else the default. */
    static Customers.Address address(Customers.Customer customer, Carts.Cart cart) {
        synchronized (customer.addresses) {
            return customer.addresses.stream().filter(a -> cart.addressId != null && a.id == cart.addressId).findFirst().orElse(customer.address());
        }
    }

    static boolean incomplete(Customers.Address address) {
        return address == null || Boolean.TRUE.equals(address.json().get("incompleto"));
    }

    private static String zip(Customers.Address address) {
        return address.codigoPostal.replaceAll("\\D", "");
    }

    static String deadline(int days) {
        return days == 1 ? "Até 1 dia útil" : "Até " + days + " dias úteis";
    }

    private static String name(String delivery) {
        return Carts.EXPRESS.equals(delivery) ? "Entrega Expressa" : "Entrega Normal";
    }

    /** The shipping methods to the cart's CEP, the cheapest first. */
    private static List<Map<String, Object>> options(Carts.Figures f) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Carts.Shipping s : List.of(Carts.shipping(f.cart().zip, f.weightKg(), f.freeShipping()), Carts.express(f.cart().zip, f.weightKg()))) {
            String code = list.isEmpty() ? NORMAL : Carts.EXPRESS;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("codigo", code);
            m.put("dataAtual", Club.DAY.format(LocalDate.now()));
            m.put("nome", name(code));
            m.put("prazoEntrega", deadline(s.days()));
            m.put("prazoEntregaAteEmDias", s.days());
            m.put("prazoEntregaDeEmDias", 1);
            m.put("valor", s.price() == 0 ? "GRÁTIS" : Shapes.money(s.price()));
            m.put("valorCobrado", s.price());
            m.put("mensagem", s.price() == 0 ? "Frete grátis nesta compra." : null);
            list.add(m);
        }
        return list;
    }

    /** A payment method in up to most installments without interest (PaymentMethod*). */
    private static Map<String, Object> method(String name, String type, double total, int most) {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (int n = 1; n <= most; n++) plans.add(installment(total, n));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nome", name);
        m.put("parcela", plans.get(0));
        m.put("parcelas", plans);
        m.put("servico", type);
        m.put("tipo", type);
        m.put("totalParcelas", most);
        m.put("ultimaParcela", plans.get(most - 1));
        m.put("ultimaParcelaSemJuros", plans.get(most - 1));
        return m;
    }

    static Map<String, Object> installment(double total, int n) {
        double value = Carts.round(total / n);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("desconto", 0.0);
        m.put("descricao", n + "x sem juros");
        m.put("juros", 0.0);
        m.put("numero", n);
        m.put("taxas", 0.0);
        m.put("total", total);
        m.put("valor", value);
        m.put("valorDesconto", 0.0);
        m.put("valorDetalhadoCheckoutTexto", n + "x de " + Shapes.money(value) + " sem juros (total " + Shapes.money(total) + ")");
        m.put("valorDetalhadoTexto", n + "x de " + Shapes.money(value) + " sem juros");
        m.put("valorJuros", 0.0);
        m.put("valorTexto", Shapes.money(value));
        return m;
    }

    /** The cart becomes an order once every check passes; nothing changes before. */
    static Orders.Order place(StoreServer server, Customers.Customer customer, Sessions.Session session, Request request) {
        synchronized (server.carts) {
            Carts.Cart cart = server.carts.cart(session);
            Customers.Address address = address(customer, cart);
            Carts.Figures f = server.carts.figures(session);
            if (f.lines().isEmpty()) throw new StoreServer.ApiError(400, "Sua cesta está vazia.");
            if (incomplete(address) || f.shipping() == null) throw new StoreServer.ApiError(400, "Informe um endereço de entrega completo.");
            double total = f.total();
            String method = request.formaPagamento == null ? "" : request.formaPagamento;
            Orders.Order order = new Orders.Order();
            Orders.Payment p = order.payment;
            p.method = method;
            switch (method) {
                case CARD -> card(p, request, total);
                case BILLET, PIX -> p.type = method.equals(PIX) ? "PIX" : "BOLETO";
                case VOUCHER -> {
                    if (customer.voucher < total) throw new StoreServer.ApiError(400, "O saldo do vale-crédito não cobre o pedido.");
                    p.type = "VALE_CREDITO";
                }
                default -> throw new StoreServer.ApiError(400, "Forma de pagamento inválida.");
            }
            if (!method.equals(CARD) && request.parcela != 1) throw new StoreServer.ApiError(400, method + " é pago em uma parcela.");
            p.installmentValue = Carts.round(total / p.installments);
            Catalog.Product prize = cart.draw == null ? null : cart.draw.prize();
            for (Carts.Line l : f.lines()) {
                if (l.product().stock < l.quantity()) throw new StoreServer.ApiError(400, "Quantidade indisponível em estoque para " + l.product().name + ".");
            }
            // every check passed: the order takes effect
            LocalDateTime now = LocalDateTime.now();
            order.customer = customer;
            order.createdAt = now;
            order.transaction = transaction();
            String base = server.baseUrl();
            for (Carts.Line l : f.lines()) {
                l.product().stock -= l.quantity();
                order.items.add(new Orders.Item(l.product().sku, l.product().name, Shapes.image(base, l.product()), l.quantity(), l.unit(), l.total(),
                        false, cart.livelo ? (int) Math.floor(l.total()) : 0));
                Catalog.Product gift = l.product().gift;
                if (gift != null) order.items.add(new Orders.Item(gift.sku, gift.name, Shapes.image(base, gift), l.quantity(), 0, 0, true, 0));
            }
            if (prize != null && prize.stock > 0) {
                prize.stock--;
                order.items.add(new Orders.Item(prize.sku, prize.name, Shapes.image(base, prize), 1, 0, 0, true, 0));
            }
            order.subtotal = f.subtotal();
            order.coupon = f.coupon() == null ? null : f.coupon().code();
            order.couponDiscount = f.couponDiscount();
            order.club = f.club();
            order.shipping = f.shipping().price();
            order.total = total;
            order.deliveryName = name(cart.delivery);
            order.deliveryDays = f.shipping().days();
            order.address = copy(address);
            order.history.add(new Orders.Status("REGISTRADO", now));
            // A card or voucher order is marked approved the moment it is placed. The card has
            // passed only the local checks in card and is never charged, unlike a real store
            // checkout, which has the card issuer authorize the payment first.
            if (method.equals(CARD) || method.equals(VOUCHER)) order.history.add(new Orders.Status("APROVADO", now));
            server.orders.add(order);
            if (method.equals(VOUCHER)) customer.voucher = Carts.round(customer.voucher - total);
            if (method.equals(PIX)) {
                p.pixExpires = now.plusMinutes(Orders.PIX_MINUTES);
                p.pixCode = pixCode(order);
            }
            if (method.equals(BILLET)) billet(p, order);
            if (f.club() > 0) customer.clubLedger.debit(order.number, f.club(), "App", now.toLocalDate());
            if (customer.club) order.clubCredit = customer.clubLedger.credit(order.number, total, "App", now.toLocalDate());
            server.carts.empty(session);
            return order;
        }
    }

    /** Checks the card; only its brand, last four digits and holder are kept. */
    private static void card(Orders.Payment p, Request request, double total) {
        Card card = request.cartao;
        if (card == null) throw new StoreServer.ApiError(400, "Informe os dados do cartão.");
        String number = card.numero == null ? "" : card.numero.replaceAll("\\s", "");
        String brand = BRANDS.get(card.bandeira == null ? "" : card.bandeira.toLowerCase(Locale.ROOT));
        if (card.titular == null || card.titular.isBlank()) throw new StoreServer.ApiError(400, "Informe o nome impresso no cartão.");
        if (!luhn(number)) throw new StoreServer.ApiError(400, "Pagamento recusado: confira o número do cartão.");
        if (brand == null) throw new StoreServer.ApiError(400, "Bandeira de cartão não aceita.");
        if (card.mes < 1 || card.mes > 12 || YearMonth.of(card.ano, card.mes).isBefore(YearMonth.now())) {
            throw new StoreServer.ApiError(400, "Pagamento recusado: cartão vencido.");
        }
        if (card.cvv == null || !card.cvv.matches("\\d{3,4}")) throw new StoreServer.ApiError(400, "Pagamento recusado: confira o código de segurança.");
        if (request.parcela < 1 || request.parcela > Shapes.installments(total)) throw new StoreServer.ApiError(400, "Parcelamento indisponível para este valor.");
        p.type = "CARTAO_CREDITO";
        p.installments = request.parcela;
        p.brand = brand;
        p.last4 = number.substring(number.length() - 4);
        p.holder = card.titular.trim().toUpperCase(Locale.ROOT);
    }

    /** 13 to 19 digits whose last is the Luhn check digit of the others. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String transaction() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) code.append(letters.charAt(Customers.RANDOM.nextInt(letters.length())));
        return code.toString();
    }

    static Customers.Address copy(Customers.Address a) {
        Customers.Address c = new Customers.Address();
        c.id = a.id;
        c.descricao = a.descricao;
        c.nomeCompleto = a.nomeCompleto;
        c.codigoPostal = a.codigoPostal;
        c.logradouro = a.logradouro;
        c.numero = a.numero;
        c.complemento = a.complemento;
        c.bairro = a.bairro;
        c.cidade = a.cidade;
        c.uf = a.uf;
        c.telefone1 = a.telefone1;
        return c;
    }

    /** The Pix "copia e cola" code (an EMV payload with its CRC16) of the order's total, to the store's key. */
    static String pixCode(Orders.Order order) {
        String account = field("00", "br.gov.bcb.pix") + field("01", "00000000000191");
        String payload = "000201" + field("26", account) + "52040000" + "5303986" + field("54", String.format(Locale.ROOT, "%.2f", order.total))
                + "5802BR" + field("59", "LOJA DE TESTE") + field("60", "SAO PAULO") + field("62", field("05", order.transaction)) + "6304";
        int crc = 0xFFFF;
        for (byte b : payload.getBytes(java.nio.charset.StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return payload + String.format("%04X", crc & 0xFFFF);
    }

    private static String field(String id, String value) {
        return id + String.format("%02d", value.length()) + value;
    }

    /**
     * The billet of the store's bank (001): the barcode's 44 digits (bank, currency, check digit,
     * due factor, amount, the order's number as the free field) and its typed line of 47.
     */
    static void billet(Orders.Payment p, Orders.Order order) {
        p.billetDue = Orders.workdaysAfter(order.createdAt.toLocalDate(), Orders.BILLET_DAYS);
        long factor = ChronoUnit.DAYS.between(LocalDate.of(2025, 2, 22), p.billetDue) % 9000 + 1000;
        String free = String.format("%025d", Long.parseLong(order.number));
        String rest = String.format("%04d%010d", factor, Math.round(order.total * 100)) + free;
        int sum = 0;
        String body = "0019" + rest;
        for (int i = 0; i < body.length(); i++) sum += (body.charAt(body.length() - 1 - i) - '0') * (2 + i % 8);
        int dv = 11 - sum % 11;
        String barcode = "0019" + (dv == 0 || dv > 9 ? 1 : dv) + rest;
        String f1 = barcode.substring(0, 4) + barcode.substring(19, 24), f2 = barcode.substring(24, 34), f3 = barcode.substring(34, 44);
        p.billetBarcode = barcode;
        p.billetLine = f1.substring(0, 5) + "." + f1.substring(5) + mod10(f1) + " " + f2.substring(0, 5) + "." + f2.substring(5) + mod10(f2) + " "
                + f3.substring(0, 5) + "." + f3.substring(5) + mod10(f3) + " " + barcode.charAt(4) + " " + barcode.substring(5, 19);
    }

    private static int mod10(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = (digits.charAt(digits.length() - 1 - i) - '0') * (i % 2 == 0 ? 2 : 1);
            sum += d / 10 + d % 10;
        }
        return (10 - sum % 10) % 10;
    }
}
