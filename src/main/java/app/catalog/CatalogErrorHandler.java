/*
 * Kotlin one-argument function that shows a non-null String as a warning on the CatalogFragment,
 * switches it to the empty catalog layout and returns Unit; null does nothing.
 */
package app.catalog;

import br.com.syvavio.ui.catalog.CatalogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CatalogErrorHandler extends Lambda implements Function1 {
    public final CatalogFragment fragment;

    public CatalogErrorHandler(CatalogFragment catalogFragment) {
        super(1);
        this.fragment = catalogFragment;
    }

    /**
     * Unlike CallbackDispatcher's kind 0 branch, this does no blocked check and no redirect
     * parsing.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            CatalogFragment catalogFragment = this.fragment;
            catalogFragment.showWarning(str);
            catalogFragment.showEmptyCatalogLayout();
        }
        return Unit.INSTANCE;
    }
}
