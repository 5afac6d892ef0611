/*
 * Forwards each value delivered to this androidx Observer straight to a stored Kotlin one-argument
 * function and drops that function's result. The type tag picks one of five switch branches. Every
 * branch does the same null check and the same invocation with the unchanged value, so the tag
 * never changes what the callback receives.
 */
package userorders;

import androidx.lifecycle.Observer;

import app.register.fragments.RegisterLoginDataFragment;
import app.register.fragments.RegisterProfileDataFragment;

import br.com.syvavio.ui.user.orders.UserOrdersFragment;
import br.com.syvavio.ui.user.password2.UserPasswordLostActivity2;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    /**
     * Receives every observed value. It is set once in the constructor and never reassigned.
     */
    public final Function1 callback;

    @Override
    public void onChanged(Object obj) {
        int type = this.type;
        Function1 callback = this.callback;
        // Cases 0 to 3 differ only in which class's static constant they read. Any other value,
        // including negatives, takes the default branch.
        switch (type) {
            case 0: {
                int defaultInt = UserOrdersFragment.DEFAULT_INT;
                // Throws if the callback is null, so nothing is forwarded when the callback is
                // missing.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                int defaultCode = UserPasswordLostActivity2.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                int defaultInt = UserSendRecipeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                int initialState = RegisterProfileDataFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                int defaultFlags = RegisterLoginDataFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }

    /**
     * Branch selector, fixed at construction.
     */
    public final int type;

    /**
     * Any int is accepted for type without checking; values outside 0 to 3 behave like the default
     * case.
     */
    public CallbackObserver(Function1 function1, int type) {
        this.type = type;
        this.callback = function1;
    }
}
