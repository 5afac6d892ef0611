package app.cart;

/** The models' hashCode and toString steps under the name these files import. */
public final class StringUtils extends app.util.CollectionHashUtils {
}
