/*
 * Mirrors an account callback's outcome onto the cart binding's status view: a result selects it,
 * while cancel or failure clears it, so the view shows the latest outcome.
 */
package app.cart;

import app.account.AccountCallbacksBase;
import app.bindings.CartFragmentBinding;

public final class BindingSelectionListener implements AccountCallbacksBase {

    public final CartFragmentBinding binding;

    public BindingSelectionListener(CartFragmentBinding cartFragmentBinding) {
        this.binding = cartFragmentBinding;
    }

    @Override
    public final void onResult(String str) {
        // The result string is ignored; only the arrival of a result matters.
        this.binding.statusView.setSelected(true);
    }

    @Override
    public final void onCancel() {
        this.binding.statusView.setSelected(false);
    }

    @Override
    public final void onFailure() {
        this.binding.statusView.setSelected(false);
    }
}
