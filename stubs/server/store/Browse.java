package store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store's own catalog pages, answered from the shared catalog: a category, a brand
 * (marca/<brand>) or the generics by path (v1/vitrine/{path}, the path escaped into one segment
 * or in real segments, a category as its permalink or as categoria/<permalink>), a search by term
 * (v1/busca), paged, sorted and filtered by category ids (ca[]); and the compared products
 * (v1/ultra-compare), the cheapest and the dearest available product of each category.
 * The filters a page offers: a category with subcategories offers them (tipoFiltro "categoria"),
 * a category without offers none ("vazio"), the others a tree of the categories they hold
 * ("arvore") whose ids come back as ca[].
 */
public final class Browse {

    static final int PAGE_SIZE = 20;
    static final List<String> SORTS = List.of("maisvendido", "menorpreco", "maiorpreco", "maiordesconto", "nome");
    static final List<String> SORT_TEXTS = List.of("Mais vendidos", "Menor preço", "Maior preço", "Maior desconto", "Nome (A-Z)");

    private final Catalog catalog;
    private final String baseUrl;

    Browse(Catalog catalog, String baseUrl) {
        this.catalog = catalog;
        this.baseUrl = baseUrl;
    }

    void register(StoreServer server) {
        // the app sends a path escaped into one segment, or (in encoded form) in real segments
        String path = "v1/vitrine/{p1}";
        for (int segments = 2; segments <= 5; segments++) {
            server.route("GET", path, this::byPath);
            path += "/{p" + segments + "}";
        }
        server.route("GET", "v1/busca", call -> {
            String term = call.query("termo");
            if (term == null || term.isBlank()) throw new StoreServer.ApiError(400, "Informe o termo da busca");
            List<Catalog.Product> found = catalog.products().stream().filter(p -> Search.matches(p, term)).toList();
            return page(call, "Busca por \"" + term.trim() + "\"", null, found);
        });
        server.route("GET", "v1/ultra-compare", call -> compare());
    }

    private Object byPath(StoreServer.Call call) {
        String path = String.join("/", call.path.values()).replaceAll("(^/+|/+$)", "");
        if (path.startsWith("marca/")) {
            Catalog.Brand brand = catalog.brand(path.substring("marca/".length()))
                    .orElseThrow(() -> new StoreServer.ApiError(404, "Marca não encontrada"));
            return page(call, brand.name, null, catalog.products().stream().filter(p -> p.brand == brand).toList());
        }
        if (path.equals("genericos")) {
            return page(call, "Genéricos", null, catalog.products().stream().filter(p -> p.generic).toList());
        }
        String permalink = path.startsWith("categoria/") ? path.substring("categoria/".length()) : path;
        Catalog.Category category = catalog.categoryByPath(permalink)
                .orElseThrow(() -> new StoreServer.ApiError(404, "Categoria não encontrada"));
        return page(call, category.name, category, catalog.inCategory(category));
    }

    private Map<String, Object> page(StoreServer.Call call, String title, Catalog.Category category, List<Catalog.Product> listed) {
        int page = Math.max(1, Search.intOf(first(call, "pagina"), 1));
        int size = Math.max(1, Search.intOf(first(call, "tamanho"), PAGE_SIZE));
        String sort = SORTS.contains(first(call, "ord")) ? first(call, "ord") : SORTS.get(0);
        List<Integer> ids = new ArrayList<>();
        for (String id : call.query.getOrDefault("ca[]", List.of())) ids.add(Search.intOf(id, 0));

        List<Catalog.Product> rows = new ArrayList<>(listed.stream().filter(p -> ids.isEmpty() || ids.stream()
                .anyMatch(id -> catalog.category(id).map(c -> c.contains(p.category)).orElse(false))).toList());
        rows.sort(leanOrder(sort));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);

        Map<String, Object> selected = new LinkedHashMap<>();
        selected.put("at", List.of());
        selected.put("ca", ids);
        selected.put("categorias", ids);
        selected.put("freteGratis", false);
        selected.put("ma", List.of());
        selected.put("marcas", List.of());
        selected.put("offSet", from);
        selected.put("ord", sort);
        selected.put("pagina", page);
        selected.put("pg", page);
        selected.put("produtoBrinde", false);
        selected.put("produtoGenericoId", null);
        selected.put("produtos", List.of());
        selected.put("promocaoId", null);
        selected.put("promocaoProgressivaId", null);
        selected.put("t", size);
        selected.put("tamanho", size);

        String kind = category == null ? "arvore" : category.children.isEmpty() ? "vazio" : "categoria";
        List<Map<String, Object>> subcategories = new ArrayList<>();
        if (kind.equals("categoria")) {
            for (Catalog.Category child : category.children) {
                Map<String, Object> node = leanCategory(child, listed, false);
                if (node != null) subcategories.add(node);
            }
        }
        List<Map<String, Object>> tree = new ArrayList<>();
        if (kind.equals("arvore")) {
            for (Catalog.Category root : catalog.roots()) {
                Map<String, Object> node = leanCategory(root, listed, true);
                if (node != null) tree.add(node);
            }
        }
        Map<String, Object> filters = new LinkedHashMap<>();
        filters.put("atributos", List.of());
        filters.put("categorias", subcategories);
        filters.put("categoriasArvore", tree);
        filters.put("grades", List.of());
        filters.put("marcas", List.of());
        filters.put("nomeCategoriaPai", category == null || category.parent == null ? "" : category.parent.name);
        filters.put("opcoesSelecionadas", selected);
        filters.put("precoMaximo", listed.stream().mapToDouble(p -> p.price).max().orElse(0));
        filters.put("precoMinimo", listed.stream().mapToDouble(p -> p.price).min().orElse(0));

        List<Map<String, Object>> sorts = new ArrayList<>();
        for (int i = 0; i < SORTS.size(); i++) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("disabled", false);
            option.put("group", null);
            option.put("selected", SORTS.get(i).equals(sort));
            option.put("text", SORT_TEXTS.get(i));
            option.put("value", SORTS.get(i));
            sorts.add(option);
        }
        StringBuilder fullTitle = new StringBuilder(title);
        for (Catalog.Category c = category == null ? null : category.parent; c != null; c = c.parent) fullTitle.insert(0, c.name + " > ");

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("filtros", filters);
        body.put("navegacao", List.of());
        body.put("opcoesOrdenacao", sorts);
        body.put("opcoesTamanho", List.of());
        body.put("tipoFiltro", kind);
        body.put("titulo", title);
        body.put("tituloCompleto", fullTitle.toString());
        body.put("vitrine", rows.subList(from, to).stream().map(p -> Shapes.leanProduct(baseUrl, p)).toList());
        return body;
    }

    /** A category with the count of the listed products it holds (null when none), with its subtree or not. */
    private Map<String, Object> leanCategory(Catalog.Category category, List<Catalog.Product> listed, boolean withChildren) {
        long count = listed.stream().filter(p -> category.contains(p.category)).count();
        if (count == 0) return null;
        List<Map<String, Object>> children = new ArrayList<>();
        if (withChildren) {
            for (Catalog.Category child : category.children) {
                Map<String, Object> node = leanCategory(child, listed, true);
                if (node != null) children.add(node);
            }
        }
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("categoriaPaiId", category.parent == null ? null : category.parent.id);
        node.put("contador", count);
        node.put("deepLink", "ultradeeplinks://catalogo?path=" + category.permalink);
        node.put("descricao", category.name);
        node.put("exibirMenu", true);
        node.put("filhos", children);
        node.put("id", category.id);
        node.put("imagemThumbUrl", "");
        node.put("imagemUrl", "");
        node.put("nome", category.name);
        node.put("permalink", category.permalink);
        return node;
    }

    /** The store records no sales, so its best sellers come in the catalog's order. */
    static Comparator<Catalog.Product> leanOrder(String sort) {
        switch (sort) {
            case "menorpreco": return Comparator.comparingDouble(p -> p.price);
            case "maiorpreco": return Comparator.comparingDouble((Catalog.Product p) -> p.price).reversed();
            case "maiordesconto": return Comparator.comparing(Catalog.Product::discountPercent).reversed();
            case "nome": return Comparator.comparing(p -> Search.normalize(p.name));
            default: return (a, b) -> 0;
        }
    }

    /** A query parameter under its own name or the filtrovitrine.* one. */
    private static String first(StoreServer.Call call, String name) {
        String value = call.query(name);
        return value != null ? value : call.query("filtrovitrine." + name);
    }

    private List<Map<String, Object>> compare() {
        List<Map<String, Object>> pairs = new ArrayList<>();
        for (Catalog.Category category : catalog.categories()) {
            if (!category.children.isEmpty()) continue;
            List<Catalog.Product> available = catalog.inCategory(category).stream().filter(Catalog.Product::available)
                    .sorted(Comparator.comparingDouble(p -> p.price)).toList();
            if (available.size() < 2 || available.get(0).price == available.get(available.size() - 1).price) continue;
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("id", category.id);
            pair.put("ordem", pairs.size() + 1);
            pair.put("produtoMaisBarato", compared(available.get(0), 1));
            pair.put("produtoMaisCaro", compared(available.get(available.size() - 1), 2));
            pairs.add(pair);
        }
        return pairs;
    }

    private Map<String, Object> compared(Catalog.Product p, int order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ativo", true);
        m.put("codigo", p.sku);
        m.put("disponivel", p.available());
        m.put("id", p.id);
        m.put("imagemUrl", Shapes.image(baseUrl, p));
        m.put("nome", p.name);
        m.put("ordem", order);
        m.put("permalink", p.permalink);
        m.put("preco_Promocional", p.oldPrice > p.price ? p.price : null);
        m.put("preco_Venda", p.oldPrice > p.price ? p.oldPrice : null);
        m.put("preco_Vigente", p.price);
        return m;
    }
}
