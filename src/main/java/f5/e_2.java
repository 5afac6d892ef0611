package f5;

/**
 * Binding of a home category item (home_view_banner_categories_vertical_item): owner is its root,
 * data the category's image. kind tells which item layout built it.
 */
public final class e_2 {
    public final int kind;
    public final Object owner;
    public final Object data;

    public e_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }
}
