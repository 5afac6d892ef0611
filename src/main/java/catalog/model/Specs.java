package catalog.model;

import java.util.HashMap;

/**
 * A catalog product's specifications, name to value, as the catalog sends them. The app only
 * carries them.
 */
public final class Specs extends HashMap<String, Object> {
}
