/*
 * Tree item that holds one catalog filter value in its public filter field; each constructor
 * passes 0 to TreeItem.
 */
package app.filters.list;

import catalog.model.CatalogFilterValue;

import app.tree.TreeItem;

public final class FilterOptionArgs extends TreeItem {
    public CatalogFilterValue filter;

    public FilterOptionArgs() {
        super(0);
    }

    public FilterOptionArgs(int i) {
        super(0);
    }
}
