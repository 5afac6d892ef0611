/*
 * Function1 callback that turns a loading flag into the fragment's loading indicator. True calls
 * showLoading and false calls hideLoading.
 */
package app.compare.ui;

import br.com.syvavio.ui.ultracompare.UltraCompareFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.j_2;

public final class LoadingStateObserver extends j_2 implements Function1 {
    public final UltraCompareFragment fragment;

    public LoadingStateObserver(UltraCompareFragment ultraCompareFragment) {
        super(1);
        this.fragment = ultraCompareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag makes this check throw instead of being treated as false. The callback
        // returns Unit because Function1 requires a return value.
        Intrinsics.checkNotNullExpressionValue(bool, "loading");
        boolean booleanValue = bool.booleanValue();
        if (booleanValue) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
