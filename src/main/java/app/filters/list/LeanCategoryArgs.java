/*
 * Tree item that holds the chosen lean category in selectedCategory; each constructor passes 0 to
 * TreeItem.
 */
package app.filters.list;

import app.category.LeanCategory;

import app.tree.TreeItem;

public final class LeanCategoryArgs extends TreeItem {
    public LeanCategory selectedCategory;

    public LeanCategoryArgs() {
        super(0);
    }

    public LeanCategoryArgs(int i) {
        super(0);
    }
}
