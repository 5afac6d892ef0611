package store;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store's settings (GET v1/configuracoes), which the splash needs before the app starts.
 * Every key the app's settings classes read is sent; the discount campaign is in force while
 * now lies within its period. Fields are public so a run or a test can change them.
 */
public final class Settings {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    public boolean topWarning = false;
    public String topWarningMessage = "";
    public boolean luckyRoulette = false;
    public boolean blackFriday = false;
    /** The home's countdown to the end of the discount campaign. */
    public boolean countdown = true;
    /** The anti-fraud behaviour capture (ClearSale), off unless a run or a test turns it on. */
    public boolean clearSale = false;
    /** The customer service chat, a page of the store's site. */
    public boolean chat = false;
    /** The store in maintenance: every answer is 403, which the app shows as its maintenance screen. */
    public volatile boolean maintenance = false;
    /** How long a login holds, in minutes (30 days). */
    public int loginMinutes = 30 * 24 * 60;
    public LocalDateTime discountStart = LocalDateTime.now().minusDays(1);
    public LocalDateTime discountEnd = LocalDateTime.now().plusDays(7);
    public final Map<String, Object> store = new LinkedHashMap<>();
    private final String baseUrl;

    Settings(String baseUrl) {
        this.baseUrl = baseUrl;
        store.put("bairro", "Centro");
        store.put("blogUrl", baseUrl + "blog");
        store.put("cidade", "São Paulo");
        store.put("codigoPostal", "01001-000");
        store.put("complemento", "");
        store.put("documento", "00.000.000/0001-91");
        store.put("email", "atendimento@loja.test");
        store.put("horarioAtendimento", "Segunda a sábado, das 8h às 20h");
        store.put("inscricaoEstadual", "");
        store.put("logradouro", "Praça da Sé");
        store.put("nome", "Loja de teste");
        store.put("nomeFantasia", "Loja de teste");
        store.put("numero", "100");
        store.put("razaoSocial", "Loja de Teste Ltda.");
        store.put("telefone", "(11) 3000-0000");
        store.put("televendas", "(11) 3000-0001");
        store.put("uf", "SP");
        store.put("whatsapp", "(11) 90000-0000");
    }

    void register(StoreServer server) {
        server.route("GET", "v1/configuracoes", call -> document());
    }

    Map<String, Object> document() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ultraDescontao", discountStamp());
        d.put("avisoTopo", map("ativo", topWarning, "mensagem", topWarningMessage));
        d.put("aplicacao", map("lojaUrl", baseUrl));
        d.put("chat", map("ativo", chat, "url", chat ? baseUrl + "chat/webview" : ""));
        d.put("clearSale", map("ativo", clearSale, "codigo", clearSale ? "app-loja-teste" : ""));
        d.put("geral", map("exibirDescontoSeloSuperior", 0, "habilitarSeloDescontoVitrine", true));
        d.put("googleAnalytics", map("ativo", false, "codigo", ""));
        d.put("linxImpulse", map("apiKey", "", "ativo", false, "secretKey", ""));
        d.put("loja", store);
        d.put("redesSociais", map("facebook", "", "instagram", "", "linkedin", null, "twitter", null, "youtube", null));
        d.put("roletaSorte", map("ativo", luckyRoulette));
        d.put("ultraBlackFriday", map("estaVigente", blackFriday));
        return d;
    }

    private Map<String, Object> discountStamp() {
        LocalDateTime now = LocalDateTime.now();
        String start = DATE.format(discountStart), end = DATE.format(discountEnd);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("corCronometro", "#FFFFFF");
        d.put("corTexto", "#FFFFFF");
        d.put("corTextoBarato", "#FFD600");
        d.put("cronometroAtivo", countdown);
        d.put("cronometroCallToAction", "Termina em");
        d.put("cronometroDeepLink", "ultradeeplinks://catalogo?path=categoria/medicamentos");
        d.put("cronometroFim", end);
        d.put("cronometroImagemMobileUrl", Media.url(baseUrl, "banners", "cronometro"));
        d.put("cronometroImagemUrl", "");
        d.put("cronometroInicio", start);
        d.put("esquentaEstaVigente", false);
        d.put("esquentaFim", "");
        d.put("esquentaInicio", "");
        d.put("esquentaVigencia", map("fim", null, "inicio", null));
        d.put("estaVigente", !now.isBefore(discountStart) && now.isBefore(discountEnd));
        d.put("fim", end);
        d.put("inicio", start);
        d.put("seloPdpEsquentaUrl", "");
        d.put("seloPdpUrl", "");
        d.put("seloVigentePdpUrl", "");
        d.put("seloVigenteVitrineUrl", "");
        d.put("seloVitrineEsquentaUrl", "");
        d.put("seloVitrineUrl", "");
        d.put("vigencia", map("fim", end, "inicio", start));
        return d;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
