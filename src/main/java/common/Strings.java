package common;

/** The string joins of the merged helpers under the name these files import. */
public final class Strings extends app.util.CollectionHashUtils {
}
