/*
 * Keeps the loading dialog of UserUpdateAccountActivity in step with each emitted flag: true shows
 * it and false hides it.
 */
package app.ui.account;

import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class UpdateLoadingObserver extends Lambda implements Function1 {

    public final UserUpdateAccountActivity activity;

    @Override
    public final Object invoke(Object object) {
        Boolean loading = (Boolean) object;

        // Null is not treated as false; this check throws on it.
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        boolean isLoading = loading;
        if (isLoading) {
            activity.showLoadingDialog();
        } else {
            activity.hideLoadingDialog();
        }

        return Unit.INSTANCE;
    }

    public UpdateLoadingObserver(UserUpdateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }
}
