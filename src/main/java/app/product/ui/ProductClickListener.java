/*
 * Handles clicks for two product-screen actions, chosen by action. Value 0 adds the fragment's
 * selected product to the cart. Any other value starts the send-recipe flow, which asks for a
 * login first when there is no session. Both paths read and change state on the ProductFragment
 * passed in.
 */
package app.product.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import br.com.syvavio.ui.product.ProductFragment;
import br.com.syvavio.ui.user.auth.UserAuthActivity;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import app.viewmodels.ProductVm;

public final class ProductClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value takes the recipe branch.
     */
    public final int action;
    public final ProductFragment fragment;

    public ProductClickListener(ProductFragment productFragment, int i2) {
        this.action = i2;
        this.fragment = productFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ProductFragment productFragment = this.fragment;
                int i2 = ProductFragment.INSTANCE_ID;
                // beforeAddToCart is called on the fragment before the view model's addToCart.
                productFragment.beforeAddToCart();
                ProductVm viewModel = productFragment.getViewModel();
                Integer num = productFragment.selectedProductId;
                // A null selectedProductId is sent as -1.
                viewModel.addToCart(0, num != null ? num.intValue() : -1);
                return;
            }
            default: {
                ProductFragment productFragment2 = this.fragment;
                int i3 = ProductFragment.INSTANCE_ID;
                int productId = productFragment2.getViewModel().currentProductId();
                // A logged-in user goes straight to the recipe screen, with the product id in the
                // ExtraProductID extra and request code 2001.
                if (productFragment2.getViewModel().isLoggedIn()) {
                    // A zero product id does nothing. Nothing is launched and no login is asked for.
                    if (productId != 0) {
                        int i4 = UserSendRecipeActivity.INSTANCE_ID;
                        Context context = productFragment2.requireContext();
                        Intent intent = new Intent(context, UserSendRecipeActivity.class);
                        intent.putExtra("ExtraProductID", productId);
                        productFragment2.startActivityForResult(intent, 2001);
                    }
                } else {
                    // The pending flag is set before the login screen opens with request code
                    // 1001, so the fragment records that a recipe send was waiting when that
                    // result comes back.
                    productFragment2.pendingSendRecipe = true;
                    int i4 = UserAuthActivity.INSTANCE_ID;
                    productFragment2.startActivityForResult(UserAuthActivity.IntentBuilder.createIntent(productFragment2.requireContext()), 1001);
                }
                return;
            }
        }
    }
}
