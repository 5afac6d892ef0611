/*
 * Handles two cart-screen clicks, chosen by the type given at construction: type 0 returns the
 * user to the home screen through the host activity, and any other type hands a new
 * ApplyCreditCoroutine built on the cart view model to w_2.W. The listener keeps only the fragment
 * and reads its activity and view model when clicked. The fragment must be attached by then,
 * because requireActivity throws otherwise.
 */
package app.cart;

import android.view.View;

import androidx.navigation.w_2;

import app.bindings.MainNavigationBinding;
import app.services.MainActivityBase;
import app.viewmodels.ApplyCreditCoroutine;
import app.viewmodels.ShoppingCartViewModel;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.cart.CartFragment;
import br.com.syvavio.ui.main.MainActivitySyvavio;

import da.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class CartClickListener implements View.OnClickListener {

    /**
     * 0 selects the home action; every other value, not only 1, selects the credit action.
     */
    public final int type;

    public final CartFragment fragment;

    public CartClickListener(CartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CartFragment cartFragment = this.fragment;
        switch (type) {
            case 0: {
                int i = CartFragment.DEFAULT_RESULT_CODE;
                // Throws if the captured fragment is null, before any activity lookup.
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Any host that is not a MainActivitySyvavio must be a MainActivityBase. There,
                // selecting the home tab does the same job, and a null binding ends in an
                // exception.
                if (cartFragment.requireActivity() instanceof MainActivitySyvavio) {
                    ((MainActivitySyvavio) cartFragment.requireActivity()).goToHome();
                } else {
                    MainNavigationBinding mainNavigationBinding = ((MainActivityBase) cartFragment.requireActivity()).binding;
                    if (mainNavigationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainNavigationBinding.bottomNavigation.setSelectedItemId(R.id.mainNavigationHome);
                }
                break;
            }
            default: {
                int i = CartFragment.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                ShoppingCartViewModel cartViewModel = cartFragment.getCartViewModel();
                // Calling getClass throws on a null view model, so the call below never receives
                // one.
                cartViewModel.getClass();
                w_2.W(a_2.N(cartViewModel), null, new ApplyCreditCoroutine(cartViewModel, null), 3);
                break;
            }
        }
    }
}
