package store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

/**
 * The store's catalog, shared by every route group: a three-level category tree, the brands and
 * the products, seeded in memory. Route groups render these into the shapes their routes answer;
 * stock changes as orders take it.
 */
public final class Catalog {

    public static final class Category {
        public final int id;
        public final Category parent;
        public final String name;
        /** The path from the root, e.g. medicamentos/dor-e-febre/analgesicos. */
        public final String permalink;
        public final List<Category> children = new ArrayList<>();

        Category(int id, Category parent, String name, String slug) {
            this.id = id;
            this.parent = parent;
            this.name = name;
            this.permalink = parent == null ? slug : parent.permalink + "/" + slug;
            if (parent != null) parent.children.add(this);
        }

        public boolean contains(Category other) {
            for (Category c = other; c != null; c = c.parent) if (c == this) return true;
            return false;
        }
    }

    public static final class Brand {
        public final int id;
        public final String name;
        public final String permalink;

        Brand(int id, String name, String permalink) {
            this.id = id;
            this.name = name;
            this.permalink = permalink;
        }
    }

    public static final class Product {
        public final int id;
        public final String sku;
        public final String ean;
        public final String permalink;
        public final String name;
        public final Brand brand;
        public final Category category;
        public final double price;
        public final double oldPrice;
        public final int maxQuantity;
        public final int weightGrams;
        /** Medicine flags: a generic, one whose prescription the store keeps. */
        public final boolean generic;
        public final boolean prescription;
        public final String description;
        public int stock;
        /** The product page's promotions and links; most products have none. */
        public String type = "PRODUTO";
        public boolean freeShipping;
        public boolean combined;
        public Product gift;
        /** Progressive promotion: the unit price from each quantity up. */
        public final Map<Integer, Double> progressive = new TreeMap<>();
        /** The other sizes of the same product, each a product of its own. */
        public final List<Product> variants = new ArrayList<>();
        /** A kit's contents, each a product of its own. */
        public final List<Product> kit = new ArrayList<>();

        Product(int id, String name, Brand brand, Category category, double price, double oldPrice, int stock,
                int maxQuantity, int weightGrams, boolean generic, boolean prescription, String description) {
            this.id = id;
            this.sku = String.valueOf(id * 100 + 1);
            this.ean = ean("789100" + (100000 + id));
            this.permalink = slug(name);
            this.name = name;
            this.brand = brand;
            this.category = category;
            this.price = price;
            this.oldPrice = oldPrice;
            this.stock = stock;
            this.maxQuantity = maxQuantity;
            this.weightGrams = weightGrams;
            this.generic = generic;
            this.prescription = prescription;
            this.description = description;
        }

        public boolean available() {
            return stock > 0;
        }

        /** Whole percent off the old price; 0 when there is none. */
        public int discountPercent() {
            return oldPrice > price ? (int) Math.round((oldPrice - price) * 100 / oldPrice) : 0;
        }
    }

    private final List<Category> roots = new ArrayList<>();
    private final Map<Integer, Category> categories = new LinkedHashMap<>();
    private final Map<String, Brand> brands = new LinkedHashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();

    Catalog() {
        Category medicines = root(1, "Medicamentos", "medicamentos");
        Category pain = category(11, medicines, "Dor e Febre", "dor-e-febre");
        Category analgesics = category(111, pain, "Analgésicos", "analgesicos");
        Category antiInflammatories = category(112, pain, "Anti-inflamatórios", "anti-inflamatorios");
        Category flu = category(12, medicines, "Gripe e Resfriado", "gripe-e-resfriado");
        Category antiFlu = category(121, flu, "Antigripais", "antigripais");
        Category syrups = category(122, flu, "Xaropes", "xaropes");
        Category antibiotics = category(13, medicines, "Antibióticos", "antibioticos");
        Category penicillins = category(131, antibiotics, "Penicilinas", "penicilinas");
        Category derma = root(2, "Dermocosméticos", "dermocosmeticos");
        Category sun = category(21, derma, "Proteção Solar", "protecao-solar");
        Category faceSun = category(211, sun, "Protetor Facial", "protetor-facial");
        Category bodySun = category(212, sun, "Protetor Corporal", "protetor-corporal");
        Category moisturizers = category(22, derma, "Hidratantes", "hidratantes");
        Category bodyMoisturizers = category(221, moisturizers, "Hidratante Corporal", "hidratante-corporal");
        Category vitaminsRoot = root(3, "Vitaminas e Suplementos", "vitaminas-e-suplementos");
        Category vitamins = category(31, vitaminsRoot, "Vitaminas", "vitaminas");
        Category vitaminC = category(311, vitamins, "Vitamina C", "vitamina-c");
        Category multivitamins = category(312, vitamins, "Multivitamínicos", "multivitaminicos");
        Category hygiene = root(4, "Higiene Pessoal", "higiene-pessoal");
        Category hair = category(41, hygiene, "Cabelos", "cabelos");
        Category shampoo = category(411, hair, "Shampoo", "shampoo");
        Category conditioner = category(412, hair, "Condicionador", "condicionador");

        Brand medley = brand(1, "Medley"), ems = brand(2, "EMS"), neo = brand(3, "Neo Química");
        Brand roche = brand(4, "La Roche-Posay"), nivea = brand(5, "Nivea"), cimed = brand(6, "Cimed");
        Brand pantene = brand(7, "Pantene"), bayer = brand(8, "Bayer");

        product(1001, "Dipirona Monoidratada 500mg 10 comprimidos", medley, analgesics, 12.90, 15.90, 40, 5, 20, true, false);
        product(1002, "Protetor Solar Facial FPS 50 50g", roche, faceSun, 59.90, 69.90, 15, 3, 80, false, false);
        product(1003, "Vitamina C 1g 30 comprimidos efervescentes", cimed, vitaminC, 24.50, 24.50, 30, 6, 150, false, false);
        product(1004, "Paracetamol 750mg 20 comprimidos", ems, analgesics, 9.99, 12.49, 50, 5, 30, true, false);
        product(1005, "Ibuprofeno 400mg 10 cápsulas", neo, antiInflammatories, 14.90, 18.90, 25, 4, 20, true, false);
        product(1006, "Nimesulida 100mg 12 comprimidos", ems, antiInflammatories, 11.50, 11.50, 20, 4, 20, true, false);
        product(1007, "Antigripal 20 cápsulas", cimed, antiFlu, 16.90, 19.90, 35, 5, 40, false, false);
        product(1008, "Xarope Expectorante 120ml", neo, syrups, 22.90, 22.90, 18, 3, 180, false, false);
        product(1009, "Amoxicilina 500mg 21 cápsulas", ems, penicillins, 27.90, 32.90, 12, 2, 40, true, true);
        product(1010, "Protetor Solar Corporal FPS 30 200ml", nivea, bodySun, 49.90, 59.90, 22, 3, 230, false, false);
        product(1011, "Hidratante Corporal 400ml", nivea, bodyMoisturizers, 29.90, 34.90, 28, 4, 420, false, false);
        product(1012, "Multivitamínico A-Z 60 comprimidos", cimed, multivitamins, 39.90, 49.90, 16, 3, 120, false, false);
        product(1013, "Shampoo Restauração 400ml", pantene, shampoo, 21.90, 25.90, 30, 6, 430, false, false);
        product(1014, "Condicionador Restauração 400ml", pantene, conditioner, 23.90, 27.90, 30, 6, 430, false, false);
        product(1015, "Vitamina C 500mg 30 comprimidos mastigáveis", medley, vitaminC, 18.90, 18.90, 0, 5, 90, false, false);
        product(1016, "Ácido Acetilsalicílico 500mg 20 comprimidos", bayer, analgesics, 19.90, 19.90, 45, 5, 30, false, false);

        // enough pain relievers that their category, and a search for "comprimidos", fill more than one page
        Brand eurofarma = brand(81, "Eurofarma"), prati = brand(82, "Prati-Donaduzzi");
        product(1801, "Dipirona Sódica 1g 10 comprimidos", neo, analgesics, 8.90, 10.90, 60, 5, 20, true, false);
        product(1802, "Dipirona Gotas 500mg/ml 20ml", medley, analgesics, 7.49, 8.99, 45, 5, 40, true, false);
        product(1803, "Paracetamol 500mg 20 comprimidos", neo, analgesics, 6.90, 6.90, 70, 5, 25, true, false);
        product(1804, "Paracetamol Gotas 200mg/ml 15ml", ems, analgesics, 9.50, 11.90, 30, 5, 35, true, false);
        product(1805, "Paracetamol 750mg 10 comprimidos", eurofarma, analgesics, 5.90, 5.90, 55, 5, 15, true, false);
        product(1806, "Dipirona 500mg 30 comprimidos", prati, analgesics, 11.90, 13.90, 40, 5, 35, true, false);
        product(1807, "Ácido Acetilsalicílico 100mg 30 comprimidos", bayer, analgesics, 12.50, 12.50, 35, 5, 20, false, false);
        product(1808, "Dipirona Monoidratada 1g 20 comprimidos", medley, analgesics, 16.90, 19.90, 25, 5, 30, true, false);
        product(1809, "Paracetamol + Cafeína 500mg/65mg 20 comprimidos", eurofarma, analgesics, 14.90, 16.90, 20, 4, 25, false, false);
        product(1810, "Ibuprofeno 600mg 20 comprimidos", medley, antiInflammatories, 18.90, 24.90, 30, 4, 30, true, false);
        product(1811, "Ibuprofeno Gotas 50mg/ml 30ml", prati, antiInflammatories, 12.90, 12.90, 22, 4, 45, true, false);
        product(1812, "Diclofenaco Sódico 50mg 20 comprimidos", neo, antiInflammatories, 9.90, 12.90, 40, 5, 20, true, false);
        product(1813, "Diclofenaco Potássico 50mg 20 comprimidos", ems, antiInflammatories, 10.50, 10.50, 35, 5, 20, true, false);
        product(1814, "Nimesulida 100mg 20 comprimidos", medley, antiInflammatories, 13.90, 16.90, 28, 4, 25, true, false);
        product(1815, "Cetoprofeno 100mg 20 comprimidos", eurofarma, antiInflammatories, 21.90, 25.90, 18, 3, 25, true, false);
        product(1816, "Naproxeno Sódico 550mg 10 comprimidos", cimed, antiInflammatories, 15.90, 17.90, 24, 4, 20, false, false);
        product(1817, "Ibuprofeno 400mg 20 comprimidos", eurofarma, antiInflammatories, 19.90, 19.90, 26, 4, 25, true, false);
        product(1818, "Diclofenaco Gel 10mg/g 60g", neo, antiInflammatories, 17.90, 21.90, 0, 3, 80, true, false);
        product(1819, "Dipirona Gotas 500mg/ml 10ml", ems, analgesics, 4.99, 4.99, 25, 5, 25, true, false);
        product(1820, "Paracetamol Infantil Suspensão 32mg/ml 60ml", medley, analgesics, 13.90, 15.90, 20, 3, 90, true, false);
        // the product page's promotions: a kit with free shipping, a gift, a progressive price, a variant
        product(1017, "Kit Shampoo e Condicionador Restauração 2x400ml", pantene, shampoo, 42.90, 42.90, 12, 3, 860, false, false);
        products.get(1017).type = "KIT";
        products.get(1017).freeShipping = true;
        product(1018, "Protetor Solar Facial FPS 70 50g", roche, faceSun, 74.90, 74.90, 10, 2, 80, false, false);
        products.get(1018).gift = products.get(1011);
        product(1019, "Colecalciferol 2000UI 60 cápsulas", cimed, multivitamins, 29.90, 29.90, 40, 6, 60, false, false);
        products.get(1019).progressive.putAll(Map.of(1, 29.90, 2, 26.90, 3, 23.90));
        products.get(1019).combined = true;
        product(1020, "Colecalciferol 2000UI 120 cápsulas", cimed, multivitamins, 49.90, 49.90, 20, 6, 110, false, false);
        products.get(1019).variants.add(products.get(1020));
        products.get(1020).variants.add(products.get(1019));
        products.get(1017).kit.addAll(List.of(products.get(1013), products.get(1014)));
    }

    public List<Category> roots() {
        return roots;
    }

    public Optional<Category> category(int id) {
        return Optional.ofNullable(categories.get(id));
    }

    /** Every category, each after its parent. */
    public List<Category> categories() {
        return new ArrayList<>(categories.values());
    }

    /** A category by its permalink (the path from the root). */
    public Optional<Category> categoryByPath(String permalink) {
        return categories.values().stream().filter(c -> c.permalink.equals(permalink)).findFirst();
    }

    public List<Brand> brands() {
        return new ArrayList<>(brands.values());
    }

    public Optional<Brand> brand(String permalink) {
        return Optional.ofNullable(brands.get(permalink));
    }

    public List<Product> products() {
        return new ArrayList<>(products.values());
    }

    public Optional<Product> product(int id) {
        return Optional.ofNullable(products.get(id));
    }

    public Optional<Product> bySku(String sku) {
        return products.values().stream().filter(p -> p.sku.equals(sku)).findFirst();
    }

    public Optional<Product> byEan(String ean) {
        return products.values().stream().filter(p -> p.ean.equals(ean)).findFirst();
    }

    public Optional<Product> byPermalink(String permalink) {
        return products.values().stream().filter(p -> p.permalink.equals(permalink)).findFirst();
    }

    /** The products of a category and of the categories below it. */
    public List<Product> inCategory(Category category) {
        return products.values().stream().filter(p -> category.contains(p.category)).toList();
    }

    /** Lower case, accents dropped, words joined by dashes. */
    public static String slug(String text) {
        String plain = java.text.Normalizer.normalize(text.toLowerCase(), java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        return plain.replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    /** The EAN-13 of twelve digits with their check digit. */
    static String ean(String twelve) {
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (twelve.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return twelve + (10 - sum % 10) % 10;
    }

    private Category root(int id, String name, String slug) {
        Category category = category(id, null, name, slug);
        roots.add(category);
        return category;
    }

    private Category category(int id, Category parent, String name, String slug) {
        Category category = new Category(id, parent, name, slug);
        categories.put(id, category);
        return category;
    }

    private Brand brand(int id, String name) {
        Brand brand = new Brand(id, name, slug(name));
        brands.put(brand.permalink, brand);
        return brand;
    }

    private void product(int id, String name, Brand brand, Category category, double price, double oldPrice, int stock,
                         int maxQuantity, int weightGrams, boolean generic, boolean prescription) {
        String description = name + ", de " + brand.name + ". " + (prescription ? "Venda sob prescrição médica; a receita fica retida." : "Leia a bula ou o rótulo antes de usar.");
        products.put(id, new Product(id, name, brand, category, price, oldPrice, stock, maxQuantity, weightGrams, generic, prescription, description));
    }
}
