package store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The category tree (GET v1/categorias/arvore): each department with its categories and theirs,
 * each with its count of products and the link that opens its catalog page. A category without
 * products is left out of the menu.
 */
public final class Categories {

    private Categories() {
    }

    static void register(StoreServer server) {
        server.route("GET", "v1/categorias/arvore", call -> {
            List<Map<String, Object>> tree = new ArrayList<>();
            for (Catalog.Category root : server.catalog.roots()) tree.add(node(server, root));
            return tree;
        });
    }

    /** The app's link to a category's catalog page: its path, categoria/ and the permalink. */
    public static String link(Catalog.Category category) {
        return "ultradeeplinks://catalogo?path=categoria/" + category.permalink;
    }

    private static Map<String, Object> node(StoreServer server, Catalog.Category category) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Catalog.Category child : category.children) children.add(node(server, child));
        int count = server.catalog.inCategory(category).size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("categoriaPaiId", category.parent == null ? null : category.parent.id);
        m.put("contador", count);
        m.put("deepLink", link(category));
        m.put("descricao", category.name);
        m.put("exibirMenu", count > 0);
        m.put("filhos", children);
        m.put("id", category.id);
        m.put("imagemThumbUrl", Media.url(server.baseUrl(), "categorias", category.id + "-mini"));
        m.put("imagemUrl", Media.url(server.baseUrl(), "categorias", String.valueOf(category.id)));
        m.put("nome", category.name);
        m.put("permalink", category.permalink);
        return m;
    }
}
