/*
 * Maps loading emissions to the Linx filters activity's loading dialog: true shows the dialog and
 * false hides it.
 */
package app.filters.list;

import br.com.syvavio.ui.filters.LinxFiltersActivity;

import app.base.ui.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pf.j_2;

public final class LinxLoadingObserver extends j_2 implements Function1 {
    public final LinxFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        Boolean loading = (Boolean) ari;
        // A null emission throws NullPointerException at this point, before either dialog call,
        // because the value is unboxed.
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        boolean isLoading = loading;
        BaseActivity baseActivity = this.activity;
        if (isLoading) {
            baseActivity.showLoadingDialog();
        } else {
            baseActivity.hideLoadingDialog();
        }

        return Unit.INSTANCE;
    }

    public LinxLoadingObserver(LinxFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
