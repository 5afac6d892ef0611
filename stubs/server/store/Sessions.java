package store;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The customers' sessions. POST v1/cliente/token opens an anonymous one; the app sends its code
 * back as x-cliente-token, and a logged-in customer's token as "Authorization: Bearer".
 */
public final class Sessions {

    public static final class Session {
        public final int id;
        public final String token;
        public final boolean anonymous;
        /** A login's customer and when the login ends; null for an anonymous session. */
        public final Customers.Customer customer;
        public final LocalDateTime expires;

        Session(int id, String token, boolean anonymous) {
            this(id, token, anonymous, null, null);
        }

        Session(int id, String token, boolean anonymous, Customers.Customer customer, LocalDateTime expires) {
            this.id = id;
            this.token = token;
            this.anonymous = anonymous;
            this.customer = customer;
            this.expires = expires;
        }
    }

    private final Map<String, Session> byToken = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();

    void register(StoreServer server) {
        server.route("POST", "v1/cliente/token", call -> profile(open(true)));
    }

    public Session open(boolean anonymous) {
        return open(new Session(ids.incrementAndGet(), newToken(), anonymous));
    }

    /** A logged-in customer's session, valid until expires. */
    public Session open(Customers.Customer customer, LocalDateTime expires) {
        return open(new Session(ids.incrementAndGet(), newToken(), false, customer, expires));
    }

    private Session open(Session session) {
        byToken.put(session.token, session);
        return session;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** The session of a token or code; null if none. */
    public Session find(String token) {
        return byToken.get(token);
    }

    /** An unknown or expired login token is an expired session (401); an unknown anonymous code is no session. */
    Session of(StoreServer.Call call) {
        String authorization = call.header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            Session session = byToken.get(authorization.substring(7));
            if (session == null || session.anonymous || session.expires != null && session.expires.isBefore(LocalDateTime.now())) {
                throw new StoreServer.ApiError(401, "Sessão expirada");
            }
            return session;
        }
        String code = call.header("x-cliente-token");
        return code == null ? null : byToken.get(code);
    }

    private static Map<String, Object> profile(Session session) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("assinanteNewsletter", false);
        profile.put("clubeAtivo", false);
        profile.put("codigo", session.token);
        profile.put("dataNascimento", null);
        profile.put("documento", null);
        profile.put("email", null);
        profile.put("genero", null);
        profile.put("id", session.id);
        profile.put("nomeCompleto", "");
        return profile;
    }
}
