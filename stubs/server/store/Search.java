package store;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The outside search host's routes, answered from the shared catalog: suggestions for what is
 * typed (engage/search/v3/autocompletes), the most searched terms (…/autocompletes/popular), the
 * search itself (…/search) and the hotsites (…/hotsites), paged, sorted and faceted.
 * Facets travel in the links as filter=d:FACET:VALUE (a category or a brand, repeated values of
 * one facet add up) and filter=c:3:1:MIN:MAX (the price range); every link the answer gives
 * (sorts, facet values, next page, removing all filters) is a path on this host with the
 * parameters it needs. A term that names a brand or a category exactly answers 302 with the
 * store's page for it, as the app follows such a redirect.
 */
public final class Search {

    static final String BASE = "/engage/search/v3/";
    static final int CATEGORY_FACET = 1, BRAND_FACET = 2, PRICE_FACET = 3, PRICE_UNITY = 1;
    static final List<String> SORTS = List.of("relevance", "descdiscount", "ascprice", "descprice", "descdate", "ascname");
    static final List<String> SORT_LABELS = List.of("Relevância", "Maior desconto", "Menor preço", "Maior preço", "Lançamentos", "Nome");
    static final int POPULAR = 5;

    private final Catalog catalog;
    private final String baseUrl;
    private final Map<String, Integer> searched = new LinkedHashMap<>();

    Search(Catalog catalog, String baseUrl) {
        this.catalog = catalog;
        this.baseUrl = baseUrl;
    }

    void register(StoreServer server) {
        server.route("GET", "engage/search/v3/autocompletes", this::autocompletes);
        server.route("GET", "engage/search/v3/autocompletes/popular", call -> suggestions(popular(), List.of()));
        server.route("GET", "engage/search/v3/search", call -> {
            String terms = call.query("terms");
            if (terms == null || terms.isBlank()) throw new StoreServer.ApiError(400, "Informe o termo da busca");
            count(terms);
            redirect(terms);
            return page(call, "search", "terms", terms.trim(), catalog.products().stream().filter(p -> matches(p, terms)).toList());
        });
        server.route("GET", "engage/search/v3/hotsites", call -> {
            String name = call.query("name");
            if (name == null || name.isBlank()) throw new StoreServer.ApiError(400, "Informe o hotsite");
            return page(call, "hotsites", "name", name.trim(), catalog.products().stream().filter(hotsite(name.trim())).toList());
        });
    }

    /** The terms searched so far, most searched first. */
    private List<String> searchedTerms() {
        synchronized (searched) {
            List<String> terms = new ArrayList<>(searched.keySet());
            terms.sort(Comparator.comparing(searched::get).reversed());
            return terms;
        }
    }

    private Object autocompletes(StoreServer.Call call) {
        String prefix = call.query("prefix") == null ? "" : call.query("prefix").trim();
        boolean onlyAvailable = "true".equals(call.query("showOnlyAvailable"));
        List<Catalog.Product> products = catalog.products().stream()
                .filter(p -> matches(p, prefix) && (p.available() || !onlyAvailable)).toList();
        // the words of names, brands and categories that start as typed, those with most products first
        Map<String, Integer> terms = new LinkedHashMap<>();
        for (Catalog.Product p : products) {
            for (String word : words(text(p))) {
                if (word.length() > 2 && startsLike(word, prefix)) terms.merge(word, 1, Integer::sum);
            }
        }
        List<String> queries = new ArrayList<>(terms.keySet());
        queries.sort(Comparator.comparing(terms::get).reversed());
        return suggestions(queries.subList(0, Math.min(POPULAR, queries.size())), products.subList(0, Math.min(4, products.size())));
    }

    /** The most searched terms, then the leaf categories with the most products. */
    private List<String> popular() {
        List<String> terms = new ArrayList<>(searchedTerms());
        List<Catalog.Category> leaves = new ArrayList<>();
        for (Catalog.Product p : catalog.products()) if (!leaves.contains(p.category)) leaves.add(p.category);
        leaves.sort(Comparator.comparing((Catalog.Category c) -> catalog.inCategory(c).size()).reversed());
        for (Catalog.Category c : leaves) {
            String term = c.name.toLowerCase(Locale.ROOT);
            if (!terms.contains(term)) terms.add(term);
        }
        return terms.subList(0, Math.min(POPULAR, terms.size()));
    }

    private Map<String, Object> suggestions(List<String> queries, List<Catalog.Product> products) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String q : queries) rows.add(Map.of("query", q, "link", BASE + "search?terms=" + encode(q)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("queries", rows);
        body.put("products", products.stream().map(p -> Shapes.linxProduct(baseUrl, p)).toList());
        body.put("requestId", "req-" + System.nanoTime());
        body.put("searchId", "search-" + queries.size());
        return body;
    }

    private void count(String terms) {
        synchronized (searched) {
            searched.merge(normalize(terms.trim()), 1, Integer::sum);
        }
    }

    /** A term that is a brand's or a category's name leads to its page on the store. */
    private void redirect(String terms) {
        String term = normalize(terms.trim());
        String path = null;
        for (Catalog.Brand b : catalog.brands()) if (normalize(b.name).equals(term)) path = "marca/" + b.permalink;
        for (Catalog.Category c : catalog.categories()) if (normalize(c.name).equals(term)) path = "categoria/" + c.permalink;
        if (path == null) return;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("link", baseUrl + path);
        body.put("query", Map.of("original", terms));
        body.put("queryType", "redirect");
        throw new StoreServer.ApiError(302, "Redirecionado", body);
    }

    /** A hotsite: the generics, the products on sale, or a brand's products by its permalink. */
    private Predicate<Catalog.Product> hotsite(String name) {
        if (name.equals("genericos")) return p -> p.generic;
        if (name.equals("ofertas")) return p -> p.discountPercent() > 0;
        return p -> p.brand.permalink.equals(name);
    }

    private Map<String, Object> page(StoreServer.Call call, String route, String key, String value, List<Catalog.Product> found) {
        int page = Math.max(1, intOf(call.query("page"), 1));
        int size = Math.max(1, intOf(call.query("resultsPerPage"), 20));
        String sort = SORTS.contains(call.query("sortby")) ? call.query("sortby") : "relevance";
        List<String> filters = call.query.getOrDefault("filter", List.of()).stream().filter(f -> !f.isEmpty()).toList();
        Link link = new Link(route, key, value, size, sort, filters);

        List<Catalog.Product> results = new ArrayList<>(found.stream().filter(p -> selected(p, filters, 0)).toList());
        results.sort(linxOrder(sort, value));
        int from = Math.min(results.size(), (page - 1) * size);
        int to = Math.min(results.size(), from + size);
        int last = Math.max(1, (results.size() + size - 1) / size);

        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("first", link.at(1, sort, filters));
        pagination.put("last", link.at(last, sort, filters));
        pagination.put("next", page < last ? link.at(page + 1, sort, filters) : null);
        List<Map<String, Object>> sorts = new ArrayList<>();
        for (int i = 0; i < SORTS.size(); i++) {
            sorts.add(Map.of("name", SORTS.get(i), "label", SORT_LABELS.get(i), "type", "sort", "applyLink", link.at(1, SORTS.get(i), filters)));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("filters", facets(found, filters, link));
        body.put("pagination", pagination);
        body.put("products", results.subList(from, to).stream().map(p -> Shapes.linxProduct(baseUrl, p)).toList());
        body.put("queries", Map.of("original", value, "normalized", normalize(value), "processed", normalize(value), "queryType", "ORIGINAL"));
        body.put("requestId", "req-" + System.nanoTime());
        body.put("searchId", route + "-" + normalize(value));
        body.put("size", results.size());
        body.put("sort", sorts);
        body.put("removeAllFiltersLink", link.at(1, sort, List.of()));
        return body;
    }

    /** The category tree, the brands and the price range, each counted without its own selection. */
    private List<Map<String, Object>> facets(List<Catalog.Product> found, List<String> filters, Link link) {
        List<Map<String, Object>> facets = new ArrayList<>();
        List<Catalog.Product> forCategories = found.stream().filter(p -> selected(p, filters, CATEGORY_FACET)).toList();
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Catalog.Category root : catalog.roots()) {
            Map<String, Object> value = categoryValue(root, forCategories, filters, link);
            if (value != null) categories.add(value);
        }
        if (!categories.isEmpty()) facets.add(facet(CATEGORY_FACET, "Categoria", "CATEGORY", categories));

        List<Catalog.Product> forBrands = found.stream().filter(p -> selected(p, filters, BRAND_FACET)).toList();
        List<Map<String, Object>> brands = new ArrayList<>();
        for (Catalog.Brand b : catalog.brands()) {
            long size = forBrands.stream().filter(p -> p.brand == b).count();
            if (size > 0) brands.add(value(b.id, b.name, (int) size, "d:" + BRAND_FACET + ":" + b.id, filters, link, List.of()));
        }
        brands.sort(Comparator.comparing(v -> (String) v.get("label")));
        if (!brands.isEmpty()) facets.add(facet(BRAND_FACET, "Brand", "BRAND", brands));

        List<Catalog.Product> forPrice = found.stream().filter(p -> selected(p, filters, PRICE_FACET)).toList();
        if (!forPrice.isEmpty()) {
            int min = (int) Math.floor(forPrice.stream().mapToDouble(p -> p.price).min().orElse(0));
            int max = (int) Math.ceil(forPrice.stream().mapToDouble(p -> p.price).max().orElse(0));
            List<String> withoutPrice = filters.stream().filter(f -> !f.startsWith("c:")).toList();
            List<String> range = new ArrayList<>(withoutPrice);
            range.add("c:" + PRICE_FACET + ":" + PRICE_UNITY + ":" + min + ":" + max);
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("id", PRICE_FACET);
            value.put("label", Shapes.money(min) + " - " + Shapes.money(max));
            value.put("size", forPrice.size());
            value.put("min", Map.of("value", min, "minN", min, "unity", "R$"));
            value.put("max", Map.of("value", max, "maxN", max, "unity", "R$"));
            value.put("unityId", PRICE_UNITY);
            value.put("unN", "R$");
            value.put("selected", withoutPrice.size() < filters.size());
            value.put("applyLink", link.at(1, link.sort, range));
            value.put("removeLink", link.at(1, link.sort, withoutPrice));
            value.put("filters", List.of());
            facets.add(facet(PRICE_FACET, "Preço", "PRICE", List.of(value)));
        }
        return facets;
    }

    private Map<String, Object> categoryValue(Catalog.Category category, List<Catalog.Product> products, List<String> filters, Link link) {
        long size = products.stream().filter(p -> category.contains(p.category)).count();
        if (size == 0) return null;
        List<Map<String, Object>> children = new ArrayList<>();
        for (Catalog.Category child : category.children) {
            Map<String, Object> value = categoryValue(child, products, filters, link);
            if (value != null) children.add(value);
        }
        return value(category.id, category.name, (int) size, "d:" + CATEGORY_FACET + ":" + category.id, filters, link, children);
    }

    /** A facet value: a selected one gives only the link that removes it, the others only the one that applies them. */
    private static Map<String, Object> value(int id, String label, int size, String filter, List<String> filters, Link link,
                                             List<Map<String, Object>> children) {
        boolean selected = filters.contains(filter);
        List<String> changed = new ArrayList<>(filters);
        if (selected) changed.remove(filter);
        else changed.add(filter);
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("id", id);
        value.put("label", label);
        value.put("size", size);
        value.put("selected", selected);
        value.put("applyLink", selected ? null : link.at(1, link.sort, changed));
        value.put("removeLink", selected ? link.at(1, link.sort, changed) : null);
        value.put("filters", children);
        return value;
    }

    private static Map<String, Object> facet(int id, String attribute, String type, List<Map<String, Object>> values) {
        Map<String, Object> facet = new LinkedHashMap<>();
        facet.put("id", id);
        facet.put("attribute", attribute);
        facet.put("type", type);
        facet.put("fType", id);
        facet.put("values", values);
        return facet;
    }

    /**
     * Whether a product passes the filters, leaving out those of one facet (0: none): the values
     * of a facet add up, the facets narrow each other.
     */
    private boolean selected(Catalog.Product p, List<String> filters, int skipFacet) {
        Map<Integer, Boolean> facets = new LinkedHashMap<>();
        for (String filter : filters) {
            String[] part = filter.split(":");
            int facet = intOf(part.length > 1 ? part[1] : "", 0);
            if (facet == skipFacet) continue;
            boolean hit;
            if (part[0].equals("c") && part.length == 5) {
                hit = p.price >= Double.parseDouble(part[3]) && p.price <= Double.parseDouble(part[4]);
            } else if (facet == CATEGORY_FACET && part.length == 3) {
                hit = catalog.category(intOf(part[2], 0)).map(c -> c.contains(p.category)).orElse(false);
            } else {
                hit = part.length == 3 && facet == BRAND_FACET && p.brand.id == intOf(part[2], 0);
            }
            facets.merge(facet, hit, Boolean::logicalOr);
        }
        return !facets.containsValue(false);
    }

    /** The search host's orders; relevance puts the products whose names hold the term first. */
    static Comparator<Catalog.Product> linxOrder(String sort, String term) {
        switch (sort) {
            case "descdiscount": return Comparator.comparing(Catalog.Product::discountPercent).reversed();
            case "ascprice": return Comparator.comparingDouble(p -> p.price);
            case "descprice": return Comparator.comparingDouble((Catalog.Product p) -> p.price).reversed();
            case "descdate": return Comparator.comparing((Catalog.Product p) -> p.id).reversed();
            case "ascname": return Comparator.comparing(p -> normalize(p.name));
            default: return Comparator.comparing((Catalog.Product p) -> matchesText(normalize(p.name), term) ? 0 : 1);
        }
    }

    /** Every word of the term starts a word of the product's name, brand or categories. */
    static boolean matches(Catalog.Product p, String term) {
        return matchesText(text(p), term);
    }

    private static boolean matchesText(String text, String term) {
        List<String> words = words(text);
        for (String t : words(term)) {
            if (words.stream().noneMatch(w -> w.startsWith(t))) return false;
        }
        return true;
    }

    private static boolean startsLike(String word, String prefix) {
        List<String> typed = words(prefix);
        return typed.isEmpty() || word.startsWith(typed.get(typed.size() - 1));
    }

    static String text(Catalog.Product p) {
        StringBuilder text = new StringBuilder(p.name).append(' ').append(p.brand.name);
        for (Catalog.Category c = p.category; c != null; c = c.parent) text.append(' ').append(c.name);
        return normalize(text.toString());
    }

    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String w : normalize(text).split("[^a-z0-9]+")) if (!w.isEmpty()) words.add(w);
        return words;
    }

    /** Lower case, accents dropped. */
    static String normalize(String text) {
        return Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    static int intOf(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** The links of one search or hotsite: its term, page size and sort, with a page and filters of choice. */
    private record Link(String route, String key, String value, int size, String sort, List<String> filters) {
        String at(int page, String sortBy, List<String> with) {
            StringBuilder link = new StringBuilder(BASE).append(route).append('?').append(key).append('=').append(encode(value))
                    .append("&page=").append(page).append("&resultsPerPage=").append(size).append("&sortby=").append(sortBy);
            for (String f : with) link.append("&filter=").append(f);
            return link.toString();
        }
    }
}
