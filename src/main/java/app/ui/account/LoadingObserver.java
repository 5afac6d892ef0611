/*
 * Shows or hides the loading indicator of AddressesFragment to match each Boolean it receives.
 */
package app.ui.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class LoadingObserver extends Lambda implements Function1 {

    public final AddressesFragment fragment;

    @Override
    public final Object invoke(Object object) {
        Boolean loading = (Boolean) object;
        
        // A null value fails this check and throws; it is not treated as false.
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        boolean isLoading = loading;
        if (isLoading) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
        }
        
        return Unit.INSTANCE;
    }

    public LoadingObserver(AddressesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
