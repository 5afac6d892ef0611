package app.text;

/** The models' hashCode and toString steps under the name these files import. */
public final class TextHelpers extends app.util.CollectionHashUtils {
}
