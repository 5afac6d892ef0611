package app.utils;

/** The models' hashCode and toString steps and the form labels' helpers under the name these files import. */
public final class CollectionHashUtils extends app.util.CollectionHashUtils {
}
