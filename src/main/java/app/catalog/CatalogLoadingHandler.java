/*
 * Kotlin one-argument function that drives the fragment's loading indicator through the
 * BaseFragment methods: true calls showLoading and false calls hideLoading, then it returns Unit.
 */
package app.catalog;

import app.base.ui.BaseFragment;

import br.com.syvavio.ui.catalog.CatalogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CatalogLoadingHandler extends Lambda implements Function1 {
    public final CatalogFragment fragment;

    public CatalogLoadingHandler(CatalogFragment catalogFragment) {
        super(1);
        this.fragment = catalogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed directly, so it must never be null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseFragment baseFragment = this.fragment;
        if (booleanValue) {
            baseFragment.showLoading();
        } else {
            baseFragment.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
