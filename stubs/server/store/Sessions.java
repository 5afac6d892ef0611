package store;

import java.security.SecureRandom;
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

        Session(int id, String token, boolean anonymous) {
            this.id = id;
            this.token = token;
            this.anonymous = anonymous;
        }
    }

    private final Map<String, Session> byToken = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();

    void register(StoreServer server) {
        server.route("POST", "v1/cliente/token", call -> profile(open(true)));
    }

    public Session open(boolean anonymous) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        Session session = new Session(ids.incrementAndGet(), HexFormat.of().formatHex(bytes), anonymous);
        byToken.put(session.token, session);
        return session;
    }

    /** An unknown login token is an expired session (401); an unknown anonymous code is no session. */
    Session of(StoreServer.Call call) {
        String authorization = call.header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            Session session = byToken.get(authorization.substring(7));
            if (session == null || session.anonymous) throw new StoreServer.ApiError(401, "Sessão expirada");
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
