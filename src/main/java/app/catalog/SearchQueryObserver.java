/*
 * Observer callback that, for a non-null emitted message, shows it as a warning on the catalog
 * fragment and switches to the empty-catalog layout; a null emission does nothing.
 */
package app.catalog;

import br.com.syvavio.ui.catalog.CatalogFragment;

public final class SearchQueryObserver extends pf.Lambda implements kotlin.jvm.functions.Function1 {

    public final CatalogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;

        if (it != null) {
            CatalogFragment catalogFragment = this.fragment;
            // The warning is shown before the empty layout is displayed.
            catalogFragment.showWarning(it);
            catalogFragment.showEmptyCatalogLayout();
        }
        return kotlin.Unit.INSTANCE;
    }

    public SearchQueryObserver(CatalogFragment catalogFragment) {
        super(1);
        this.fragment = catalogFragment;
    }
}
