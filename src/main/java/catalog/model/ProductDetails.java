package catalog.model;

import java.util.HashMap;

/**
 * A catalog product's extra details, name to value, as the catalog sends them. The app only
 * carries them.
 */
public final class ProductDetails extends HashMap<String, Object> {
}
