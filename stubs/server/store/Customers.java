/*
 * Keeps the store's customers in an in-memory list that starts with two seeded accounts, and
 * serves the login, current-customer, validation and registration routes from it. Login looks a
 * customer up by e-mail or by CPF digits and checks the password against a salted PBKDF2 hash. It
 * then opens a session that expires after the configured minutes and passes both the caller's
 * earlier session (if any) and the new one to every onLogin listener. Registration first checks
 * the name, birth date, password and address completeness. Then, under the instance lock, it
 * checks that the CPF and e-mail are valid and unused, and gives the new customer the id one past
 * the list's size.
 */
package store;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The store's customers, shared by every route group: each one's data, addresses and password
 * (kept hashed) in one place, reached from a call's session (of(call)). Routes: v1/login (a
 * logged-in session for an e-mail or CPF and its password), v1/cliente (the session's customer),
 * v1/cliente/validar (a document or e-mail free to register) and v1/cliente-pf (a new customer).
 */
public final class Customers {
    static final DateTimeFormatter BIRTH_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public static final class Address {
        // the keys of the app's address model and of its address requests
        public long id;
        public String descricao = "", nomeCompleto = "", codigoPostal = "", logradouro = "", numero = "";
        public String complemento = "", bairro = "", cidade = "", uf = "", ibge = "", referencia = "";
        public String caixaPostal = "", telefone1 = "", telefone2 = "";
        public boolean padrao;

        public Map<String, Object> json() {
            String zip = codigoPostal.replaceAll("\\D", "");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", id);
            a.put("descricao", descricao);
            a.put("nomeCompleto", nomeCompleto);
            a.put("codigoPostal", zip);
            a.put("codigoPostalFormatado", zip.length() == 8 ? zip.substring(0, 5) + "-" + zip.substring(5) : zip);
            a.put("logradouro", logradouro);
            a.put("numero", numero);
            a.put("complemento", complemento);
            a.put("bairro", bairro);
            a.put("cidade", cidade);
            a.put("uf", uf);
            a.put("ibge", ibge);
            a.put("referencia", referencia);
            a.put("caixaPostal", caixaPostal);
            a.put("telefone1", telefone1);
            a.put("telefone2", telefone2);
            a.put("enderecoCompleto", logradouro + ", " + numero + (complemento.isEmpty() ? "" : " - " + complemento)
                    + " - " + bairro + ", " + cidade + "/" + uf);
            a.put("incompleto", zip.length() != 8 || logradouro.isEmpty() || numero.isEmpty() || bairro.isEmpty() || cidade.isEmpty() || uf.isEmpty());
            a.put("inconsistente", false);
            a.put("padrao", padrao);
            return a;
        }
    }

    public static final class Customer {
        public final int id;
        public final LocalDateTime createdAt = LocalDateTime.now();
        public String name, email, cpf, rg = "", phone = "", phone2 = "", gender = "";
        public LocalDate birthDate;
        public boolean newsletter, club, developer;
        public final Club.Ledger clubLedger = new Club.Ledger();
        /** Store credit (vale-crédito), which pays a whole order at checkout. */
        public double voucher;
        public final List<Address> addresses = new ArrayList<>();
        /** The codes last sent by e-mail: to set a new password, to confirm an account edit. */
        public volatile String recoveryCode, verificationCode;
        private byte[] salt, hash;

        Customer(int id) {
            this.id = id;
        }

        public synchronized void setPassword(String password) {
            salt = new byte[16];
            RANDOM.nextBytes(salt);
            hash = hash(password, salt);
        }

        public synchronized boolean checkPassword(String password) {
            return password != null && MessageDigest.isEqual(hash, hash(password, salt));
        }

        /** The default address, or the first one; null without any. */
        public Address address() {
            synchronized (addresses) {
                return addresses.stream().filter(a -> a.padrao).findFirst().orElse(addresses.isEmpty() ? null : addresses.get(0));
            }
        }

        /** The e-mail as a message may show it: m***@loja.test. */
        public String maskedEmail() {
            int at = email.indexOf('@');
            return email.charAt(0) + "***" + email.substring(at);
        }
    }

    static final SecureRandom RANDOM = new SecureRandom();

    /** Told of each login: the anonymous session it came from (or null) and the new one. The cart merges there. */
    public final List<BiConsumer<Sessions.Session, Sessions.Session>> onLogin = new CopyOnWriteArrayList<>();
    private final List<Customer> customers = new ArrayList<>();
    private long addressIds;

    Customers() {
        Customer maria = new Customer(1);
        maria.name = "Maria Souza";
        maria.email = "maria@loja.test";
        maria.cpf = "52998224725";
        maria.phone = "11987654321";
        maria.gender = "Feminino";
        maria.birthDate = LocalDate.of(1985, 4, 12);
        maria.setPassword("senha123");
        Address home = new Address();
        home.descricao = "Casa";
        home.nomeCompleto = maria.name;
        home.codigoPostal = "01310100";
        home.logradouro = "Avenida Paulista";
        home.numero = "1000";
        home.bairro = "Bela Vista";
        home.cidade = "São Paulo";
        home.uf = "SP";
        home.ibge = "3550308";
        home.telefone1 = maria.phone;
        addAddress(maria, home);
        customers.add(maria);
        // a club member with two orders' credits, part of them spent, and the developer access
        Customer ana = new Customer(2);
        ana.name = "Ana Lima";
        ana.email = "ana.lima@loja.test";
        ana.cpf = "39053344705";
        ana.birthDate = LocalDate.of(1990, 9, 3);
        ana.setPassword("senha123");
        ana.club = ana.developer = true;
        ana.voucher = 250.00;
        ana.clubLedger.credit("100231", 240.00, "App", LocalDate.now().minusDays(40));
        ana.clubLedger.credit("100245", 96.50, "Site", LocalDate.now().minusDays(12));
        ana.clubLedger.debit("100258", 5.00, "App", LocalDate.now().minusDays(3));
        customers.add(ana);
    }

    void register(StoreServer server) {
        server.route("POST", "v1/login", call -> {
            Map<?, ?> body = call.body(Map.class);
            String login = text(body, "login"), password = text(body, "senha");
            if (login.isEmpty() || password.isEmpty()) throw new StoreServer.ApiError(400, "Informe o e-mail ou CPF e a senha.");
            Customer customer = find(login);
            if (customer == null || !customer.checkPassword(password)) throw new StoreServer.ApiError(400, "E-mail/CPF ou senha inválidos.");
            String code = call.header("x-cliente-token");
            Sessions.Session anonymous = code == null ? null : server.sessions.find(code);
            Sessions.Session session = server.sessions.open(customer, LocalDateTime.now().plusMinutes(server.settings.loginMinutes));
            for (BiConsumer<Sessions.Session, Sessions.Session> listener : onLogin) listener.accept(anonymous, session);
            return user(customer, session);
        });
        server.route("GET", "v1/cliente", call -> user(of(call), call.session()));
        server.route("POST", "v1/cliente/validar", call -> {
            Map<?, ?> body = call.body(Map.class);
            String document = text(body, "documento").replaceAll("\\D", ""), email = text(body, "email");
            if (!document.isEmpty()) checkCpf(document);
            if (!email.isEmpty()) checkEmail(email);
            return StoreServer.status(true, null);
        });
        server.route("POST", "v1/cliente-pf", call -> user(add(call.body(Registration.class)), null));
    }

    /** A new customer's data as the registration sends it (UserRegisterRequest). */
    static final class Registration {
        String nomeCompleto, documento, rg, telefone, telefone2, dataNascimento, genero, email, senha, confirmarSenha;
        String codigoPostal, logradouro, numero, complemento, bairro, cidade, uf, ibge, referencia, caixaPostal;
        boolean newsletter;
    }

    private Customer add(Registration r) {
        if (blank(r.nomeCompleto)) throw new StoreServer.ApiError(400, "Informe o nome completo.");
        String cpf = r.documento == null ? "" : r.documento.replaceAll("\\D", "");
        LocalDate birthDate;
        try {
            birthDate = LocalDate.parse(r.dataNascimento == null ? "" : r.dataNascimento, BIRTH_DATE);
        } catch (DateTimeParseException e) {
            throw new StoreServer.ApiError(400, "Data de nascimento inválida.");
        }
        if (r.senha == null || r.senha.length() < 6) throw new StoreServer.ApiError(400, "A senha deve ter no mínimo 6 caracteres.");
        if (!r.senha.equals(r.confirmarSenha)) throw new StoreServer.ApiError(400, "As senhas não conferem.");
        Address address = new Address();
        address.nomeCompleto = r.nomeCompleto.trim();
        address.descricao = "Principal";
        address.codigoPostal = r.codigoPostal == null ? "" : r.codigoPostal.replaceAll("\\D", "");
        address.logradouro = orEmpty(r.logradouro);
        address.numero = orEmpty(r.numero);
        address.complemento = orEmpty(r.complemento);
        address.bairro = orEmpty(r.bairro);
        address.cidade = orEmpty(r.cidade);
        address.uf = orEmpty(r.uf);
        address.ibge = orEmpty(r.ibge);
        address.referencia = orEmpty(r.referencia);
        address.caixaPostal = orEmpty(r.caixaPostal);
        address.telefone1 = orEmpty(r.telefone);
        address.telefone2 = orEmpty(r.telefone2);
        if (Boolean.TRUE.equals(address.json().get("incompleto"))) throw new StoreServer.ApiError(400, "Endereço incompleto: confira CEP, número, bairro, cidade e estado.");
        synchronized (this) {
            checkCpf(cpf);
            checkEmail(orEmpty(r.email));
            Customer c = new Customer(customers.size() + 1);
            c.name = r.nomeCompleto.trim();
            c.email = r.email.trim();
            c.cpf = cpf;
            c.rg = orEmpty(r.rg);
            c.phone = orEmpty(r.telefone);
            c.phone2 = orEmpty(r.telefone2);
            c.gender = orEmpty(r.genero);
            c.birthDate = birthDate;
            c.newsletter = r.newsletter;
            c.setPassword(r.senha);
            addAddress(c, address);
            customers.add(c);
            return c;
        }
    }

    /** Adds an address with a new id; the first one is the default. */
    public synchronized Address addAddress(Customer customer, Address address) {
        address.id = ++addressIds;
        synchronized (customer.addresses) {
            if (customer.addresses.isEmpty()) address.padrao = true;
            customer.addresses.add(address);
        }
        return address;
    }

    /** The customer of an e-mail or a CPF (masked or not); null if none. */
    public synchronized Customer find(String emailOrCpf) {
        String login = emailOrCpf.trim();
        String digits = login.replaceAll("[.\\-\\s]", "");
        for (Customer c : customers) {
            if (c.email.equalsIgnoreCase(login) || c.cpf.equals(digits)) return c;
        }
        return null;
    }

    /** The logged-in customer of the call; 401 for an anonymous caller or none, as for an expired session. */
    public static Customer of(StoreServer.Call call) {
        Sessions.Session session = call.session();
        if (session == null || session.customer == null) throw new StoreServer.ApiError(401, "Faça login para continuar.");
        return session.customer;
    }

    /** The customer as the app's User model reads it; the token and its expiry are the session's. */
    public static Map<String, Object> user(Customer c, Sessions.Session session) {
        Address address = c.address();
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", String.valueOf(c.id));
        u.put("codigo", String.valueOf(c.id));
        u.put("tipo", "PF");
        u.put("ativo", true);
        u.put("nomeCompleto", c.name);
        u.put("email", c.email);
        u.put("documento", c.cpf);
        u.put("rg", c.rg);
        u.put("genero", c.gender);
        u.put("dataNascimento", c.birthDate.toString());
        u.put("dataNascimentoFormatado", BIRTH_DATE.format(c.birthDate));
        u.put("assinanteNewsletter", c.newsletter);
        u.put("clubeAtivo", c.club);
        u.put("clubeCodigo", c.club ? "CL" + c.id : null);
        u.put("clubeSaldoMoneyBack", c.clubLedger.balance());
        u.put("criadoEm", Settings.DATE.format(c.createdAt));
        u.put("inscricaoEstadual", null);
        u.put("nomeFantasia", null);
        u.put("razaoSocial", null);
        u.put("acessoDesenvolvimento", c.developer);
        u.put("endereco", address == null ? null : address.json());
        u.put("token", session == null ? "" : session.token);
        u.put("expiracaoToken", session == null || session.expires == null ? "" : Settings.DATE.format(session.expires));
        return u;
    }

    private void checkCpf(String cpf) {
        if (!validCpf(cpf)) throw new StoreServer.ApiError(400, "CPF inválido.");
        if (find(cpf) != null) throw new StoreServer.ApiError(400, "CPF já cadastrado.");
    }

    private void checkEmail(String email) {
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StoreServer.ApiError(400, "E-mail inválido.");
        if (find(email) != null) throw new StoreServer.ApiError(400, "E-mail já cadastrado.");
    }

    /** Eleven digits, not all the same, with both check digits right. */
    static boolean validCpf(String cpf) {
        if (!cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) return false;
        for (int n = 9; n <= 10; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) sum += (cpf.charAt(i) - '0') * (n + 1 - i);
            if ((sum * 10 % 11) % 10 != cpf.charAt(n) - '0') return false;
        }
        return true;
    }

    /** A code of six digits, as the e-mails carry. */
    static String code() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String text(Map<?, ?> body, String key) {
        Object value = body == null ? null : body.get(key);
        return value == null ? "" : value.toString().trim();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
