package store;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The store's web pages, which the app opens at the API's address ({slug}/webview, such as
 * fale-conosco/webview?subject=..., pagina/webview/{slug} and {section}/{slug}/webview, such as
 * clube-exemplo/regulamento/webview): each one a plain HTML page named after its path, with the
 * query's values as its lines.
 */
public final class WebPages {

    private WebPages() {
    }

    static void register(StoreServer server) {
        server.route("GET", "{slug}/webview", WebPages::page);
        server.route("GET", "pagina/webview/{slug}", WebPages::page);
        server.route("GET", "{section}/{slug}/webview", WebPages::page);
    }

    static Media.Content page(StoreServer.Call call) {
        String path = call.exchange.getRequestURI().getPath().substring(1);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(path)).append("</title></head><body><h1>").append(escape(path)).append("</h1>");
        for (Map.Entry<String, List<String>> q : call.query.entrySet()) {
            for (String value : q.getValue()) html.append("<p>").append(escape(q.getKey())).append(": ").append(escape(value)).append("</p>");
        }
        return new Media.Content(html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
