package store;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The store's web pages that the app opens (its web address is the API's): {slug}/webview,
 * pagina/webview/{slug} and {section}/{slug}/webview (e.g. faq/webview,
 * pagina/webview/nossas-lojas, clube-exemplo/regulamento/webview), each a plain HTML page titled
 * after its path.
 */
public final class WebPages {

    private WebPages() {
    }

    static void register(StoreServer server) {
        for (String path : new String[] {"{slug}/webview", "pagina/webview/{slug}", "{section}/{slug}/webview"}) {
            server.route("GET", path, call -> page(call.exchange.getRequestURI().getPath()));
        }
    }

    /** "/clube-exemplo/regulamento/webview" is titled "Clube exemplo - Regulamento". */
    static String title(String path) {
        List<String> words = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (segment.isEmpty() || segment.equals("pagina") || segment.equals("webview")) continue;
            String word = segment.replace('-', ' ');
            words.add(Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return String.join(" - ", words);
    }

    static Media.Content page(String path) {
        String title = title(path);
        String html = "<!DOCTYPE html>\n<html lang=\"pt-BR\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head>\n<body><h1>" + title + "</h1><p>Página da loja em " + path + "</p></body></html>\n";
        return new Media.Content(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
    }
}
