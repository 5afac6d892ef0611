/*
 * Maps a Boolean loading flag to the fragment's showLoading or hideLoading.
 */
package userorders;

import br.com.syvavio.ui.user.orders.UserOrdersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingObserver extends Lambda implements Function1 {

    public final UserOrdersFragment fragment;

    public ShowLoadingObserver(UserOrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean showLoading = (Boolean) obj;
        // A null flag throws here, before the unboxing in the if below.
        Intrinsics.checkNotNullExpressionValue(showLoading, "showLoading");
        UserOrdersFragment fragmentBase = fragment;
        if (showLoading) {
            fragmentBase.showLoading();
        } else {
            fragmentBase.hideLoading();
        }
        return Unit.INSTANCE;
    }

}
