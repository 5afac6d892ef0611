package collections;

/** The models' hashCode and toString steps under the name these files import. */
public final class CollectionHashUtils extends app.util.CollectionHashUtils {
}
