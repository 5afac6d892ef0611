package store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the store's API (and the outside search and recommendation hosts): an in-memory
 * server on loopback that does the work the app's requests ask for. Each group of routes
 * registers itself in the constructor; a route is a method, a path relative to the base URL
 * ({name} matches one segment; of the routes that match, the one with the most literal segments
 * wins) and a handler that returns the body to send as JSON (or a
 * Media.Content as it is).
 * The port comes from -Dsyvavio.server.port or SYVAVIO_SERVER_PORT (default 8089, 0 = any free).
 */
public final class StoreServer {

    public interface Route {
        Object handle(Call call);
    }

    /** Ends a request with a status and the app's status body carrying the message (or a body of its own). */
    public static final class ApiError extends RuntimeException {
        final int status;
        final Object body;

        public ApiError(int status, String message) {
            this(status, message, null);
        }

        public ApiError(int status, String message, Object body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Catalog catalog = new Catalog();
    public final Sessions sessions = new Sessions();
    public final Customers customers = new Customers();
    public final Ceps ceps = new Ceps();
    public final VerificationCodes verificationCodes = new VerificationCodes();
    public final Settings settings;
    public final Showcase showcase;
    public final Search search;
    public final Browse browse;
    public final Products products = new Products();
    public final Carts carts = new Carts();
    public final Wishlists wishlists = new Wishlists();
    public final Prescriptions prescriptions = new Prescriptions();
    public final Orders orders = new Orders();
    public final LuckyRoulette luckyRoulette = new LuckyRoulette();
    private final HttpServer http;
    private final List<Object[]> routes = new ArrayList<>();

    public StoreServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        settings = new Settings(baseUrl());
        showcase = new Showcase(catalog, baseUrl());
        search = new Search(catalog, baseUrl());
        browse = new Browse(catalog, baseUrl());
        sessions.register(this);
        settings.register(this);
        showcase.register(this);
        search.register(this);
        browse.register(this);
        Media.register(this);
        Offers.register(this);
        Categories.register(this);
        customers.register(this);
        ceps.register(this);
        new Passwords().register(this);
        verificationCodes.register(this);
        products.register(this);
        carts.register(this);
        wishlists.register(this);
        new AccountEdits().register(this);
        new Addresses().register(this);
        Club.register(this);
        WebPages.register(this);
        prescriptions.register(this);
        new Checkout().register(this);
        orders.register(this);
        luckyRoulette.register(this);
    }

    /** On the port set, else on 8089, or on any free port while 8089 is taken. */
    public static StoreServer start() throws IOException {
        String port = System.getProperty("syvavio.server.port", System.getenv("SYVAVIO_SERVER_PORT"));
        StoreServer server;
        if (port != null && !port.isEmpty()) {
            server = new StoreServer(Integer.parseInt(port));
        } else {
            try {
                server = new StoreServer(8089);
            } catch (BindException e) {
                server = new StoreServer(0);
            }
        }
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("store stand-in on " + start().baseUrl());
    }

    /** Base URL with the trailing slash the app's paths need. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String method, String path, Route route) {
        routes.add(new Object[] {method, path.split("/"), route});
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = dispatch(exchange);
        } catch (ApiError e) {
            status = e.status;
            body = e.body != null ? e.body : status(false, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = status(false, String.valueOf(e));
        }
        boolean raw = body instanceof Media.Content;
        byte[] bytes = raw ? ((Media.Content) body).bytes : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw ? ((Media.Content) body).type : "application/json; charset=UTF-8");
        // the app stores this on every answer as the state tax applied to prices
        exchange.getResponseHeaders().set("x-porcentagem", "0");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private Object dispatch(HttpExchange exchange) {
        if (settings.maintenance) throw new ApiError(403, "A loja está em manutenção.");
        // the raw path, so an escaped %2F stays inside its segment
        String[] segments = exchange.getRequestURI().getRawPath().substring(1).split("/");
        // the route with the most literal segments wins, so v1/vitrine/home beats v1/vitrine/{path}
        Object[] best = null;
        Map<String, String> bestParams = null;
        int bestLiterals = -1;
        for (Object[] route : routes) {
            String[] pattern = (String[]) route[1];
            if (!route[0].equals(exchange.getRequestMethod()) || pattern.length != segments.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean matches = true;
            for (int i = 0; i < pattern.length && matches; i++) {
                if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(segments[i]));
                else matches = pattern[i].equals(segments[i]);
            }
            int literals = pattern.length - params.size();
            if (matches && literals > bestLiterals) {
                best = route;
                bestParams = params;
                bestLiterals = literals;
            }
        }
        if (best != null) return ((Route) best[2]).handle(new Call(this, exchange, bestParams));
        throw new ApiError(404, "Rota não encontrada: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
    }

    /** The app's status body (ApiDefaultResponse): every key, messages as errors when it failed. */
    public static Map<String, Object> status(boolean success, String message) {
        List<String> messages = message == null ? List.of() : List.of(message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("campos", null);
        body.put("cliente", null);
        body.put("codigo", "");
        body.put("contemAvisos", success && !messages.isEmpty());
        body.put("contemErros", !success);
        body.put("data", "");
        body.put("emailEnviado", "");
        body.put("id", "");
        body.put("recuperarSenha", false);
        body.put("sucesso", success);
        body.put("todasMensagens", messages);
        body.put("trace", null);
        body.put("cadastroIncompleto", false);
        body.put("erros", success ? List.of() : messages);
        body.put("avisos", success ? messages : List.of());
        return body;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One request: its path and query parameters, headers, JSON body and caller. */
    public static final class Call {
        public final StoreServer server;
        public final HttpExchange exchange;
        public final Map<String, String> path;
        public final Map<String, List<String>> query = new LinkedHashMap<>();

        Call(StoreServer server, HttpExchange exchange, Map<String, String> path) {
            this.server = server;
            this.exchange = exchange;
            this.path = path;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        public <T> T body(Class<T> type) {
            JsonElement json = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            return GSON.fromJson(json, type);
        }

        /** The caller's session: a logged-in token first, else the anonymous one; null if neither. */
        public Sessions.Session session() {
            return server.sessions.of(this);
        }
    }
}
