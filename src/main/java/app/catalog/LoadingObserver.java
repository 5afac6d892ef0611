/*
 * Observer callback that shows the catalog fragment's loading state when the emitted Boolean is
 * true and hides it when false; a null emission fails the non-null check.
 */
package app.catalog;

import br.com.syvavio.ui.catalog.CatalogFragment;
import kotlin.jvm.internal.Intrinsics;

// loading observer
public final class LoadingObserver extends pf.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * The fragment whose loading state this callback toggles.
     */
    public final CatalogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean loading = (Boolean) obj;

        CatalogFragment catalogFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (loading) {
            catalogFragment.showLoading();
        } else {
            catalogFragment.hideLoading();
        }
        return kotlin.Unit.INSTANCE;
    }

    public LoadingObserver(CatalogFragment catalogFragment) {
        super(1);
        this.fragment = catalogFragment;
    }
}
