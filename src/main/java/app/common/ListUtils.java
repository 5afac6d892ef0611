package app.common;

/** The models' hashCode and toString steps under the name these files import. */
public final class ListUtils extends app.util.CollectionHashUtils {
}
