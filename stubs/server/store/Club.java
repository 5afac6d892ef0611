package store;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store's club: a customer joins (POST v1/clube-jane-doe/cadastrar, the customer's club flag)
 * and earns a share of each order as credit, spent later as a debit; the statement (GET
 * v1/clube-jane-doe/extrato) lists the ledger's entries, the newest first, with the available
 * balance and the totals earned and spent. Each customer's ledger is kept on the customer
 * (Customer.clubLedger).
 */
public final class Club {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The share of an order's total that comes back as credit, in percent. */
    public static final double PERCENT = 5.0;
    /** Days a credit stays to be spent. */
    public static final int CREDIT_DAYS = 90;

    /** One credit or debit of an order. */
    public static final class Entry {
        public final String order, channel;
        public final LocalDate date;
        public final double credit, debit, saleTotal;
        double balance, earned;

        Entry(String order, String channel, LocalDate date, double saleTotal, double credit, double debit) {
            this.order = order;
            this.channel = channel;
            this.date = date;
            this.saleTotal = saleTotal;
            this.credit = credit;
            this.debit = debit;
        }
    }

    /** A customer's credits and debits, in the order they happened. */
    public static final class Ledger {
        private final List<Entry> entries = new ArrayList<>();

        /** Credits PERCENT of an order's total; returns the credit. */
        public synchronized double credit(String order, double saleTotal, String channel, LocalDate date) {
            double credit = Math.round(saleTotal * PERCENT) / 100.0;
            add(new Entry(order, channel, date, saleTotal, credit, 0));
            return credit;
        }

        /** Spends up to the balance on an order; returns what was spent. */
        public synchronized double debit(String order, double amount, String channel, LocalDate date) {
            double spent = Math.min(amount, balance());
            if (spent > 0) add(new Entry(order, channel, date, 0, 0, spent));
            return spent;
        }

        public synchronized double balance() {
            return entries.isEmpty() ? 0 : entries.get(entries.size() - 1).balance;
        }

        public synchronized List<Entry> entries() {
            return List.copyOf(entries);
        }

        private void add(Entry entry) {
            Entry last = entries.isEmpty() ? null : entries.get(entries.size() - 1);
            entry.balance = Carts.round((last == null ? 0 : last.balance) + entry.credit - entry.debit);
            entry.earned = Carts.round((last == null ? 0 : last.earned) + entry.credit);
            entries.add(entry);
        }
    }

    private Club() {
    }

    static void register(StoreServer server) {
        server.route("POST", "v1/clube-jane-doe/cadastrar", call -> {
            Customers.Customer customer = Customers.of(call);
            if (customer.club) throw new StoreServer.ApiError(400, "Você já faz parte do Clube.");
            customer.club = true;
            return StoreServer.status(true, "Cadastro no Clube realizado com sucesso.");
        });
        server.route("GET", "v1/clube-jane-doe/extrato", call -> statement(member(call)));
    }

    /** The caller, who must be a member. */
    static Customers.Customer member(StoreServer.Call call) {
        Customers.Customer customer = Customers.of(call);
        if (!customer.club) throw new StoreServer.ApiError(400, "Você ainda não faz parte do Clube.");
        return customer;
    }

    static Map<String, Object> statement(Customers.Customer customer) {
        List<Entry> entries = customer.clubLedger.entries();
        List<Map<String, Object>> coupons = new ArrayList<>();
        double earned = 0, spent = 0;
        for (Entry e : entries) {
            earned += e.credit;
            spent += e.debit;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("canalVenda", e.channel);
            c.put("credito", e.credit);
            c.put("creditoTexto", Shapes.money(e.credit));
            c.put("dataExpiracao", e.credit > 0 ? DAY.format(e.date.plusDays(CREDIT_DAYS)) : "-");
            c.put("dataLancamento", DAY.format(e.date));
            c.put("debito", e.debit);
            c.put("debitoTexto", Shapes.money(e.debit));
            c.put("executionGuid", customer.id + "-" + e.order);
            c.put("historicoMoneyback", Shapes.money(e.earned));
            c.put("inResultId", coupons.size() + 1);
            c.put("numeroPedido", e.order);
            c.put("percentualVenda", e.credit > 0 ? PERCENT : 0);
            c.put("percentualVendaTexto", e.credit > 0 ? String.format("%.0f%%", PERCENT) : "-");
            c.put("saldoAtual", e.balance);
            c.put("saldoAtualTexto", Shapes.money(e.balance));
            c.put("statusMovimentacao", e.credit > 0 ? "Crédito" : "Débito");
            coupons.add(0, c);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cupons", coupons);
        d.put("saldoDisponivel", Shapes.money(customer.clubLedger.balance()));
        d.put("totalGanhoTexto", Shapes.money(earned));
        d.put("totalResgatadoTexto", Shapes.money(spent));
        return d;
    }
}
