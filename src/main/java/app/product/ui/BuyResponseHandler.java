/*
 * Handles the response to adding this product to the cart. A successful response shows a
 * confirmation dialog, works out how many units were added and records them through the view
 * model's addCartQuantity. It then hands an UpdateCartBadgeEvent to the event bus, refreshes the
 * fragment's sections and resets the view model's quantity override to its defaults. A null
 * response is only logged, and an unsuccessful one changes nothing.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;
import app.base.ui.BaseFragment;
import app.bindings.ProductFragmentBinding;
import app.events.UpdateCartBadgeEvent;
import app.response.ApiDefaultResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BuyResponseHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public BuyResponseHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        if (apiDefaultResponse != null) {
            ak.a_2.a("Product:: -> productBuyResponse not Null");
            // Only success moves on; when getSucesso is false, no dialog is shown and the view
            // model is not reset.
            if (apiDefaultResponse.getSucesso()) {
                ProductFragment productFragment = this.fragment;
                BaseFragment.showMessageWithDefaults(productFragment, "Produto adicionado à sua cesta de compras com sucesso!", "Deseja continuar comprando?", true, false, "Continuar", "Ver cesta", 930, false, 136);
                int classFlags = ProductFragment.CLASS_FLAGS;
                ProductFragment productFragment2 = this.fragment;
                // Either view model value may be unset, so they fall back to false and 0 before
                // being used.
                Boolean useSelected = productFragment2.getViewModel().useSelectedQuantity.getValue();
                if (useSelected == null) {
                    useSelected = Boolean.FALSE;
                }
                Boolean bool = useSelected;
                Integer selectedQuantity = (Integer) productFragment2.getViewModel().selectedQuantity.getValue();
                if (selectedQuantity == null) {
                    selectedQuantity = 0;
                }
                int intValue = selectedQuantity.intValue();
                // With no override active, the quantity comes from the quantity text field
                // instead. For example, with the override off, the field showing 3 and
                // selectedQuantity at 5, the cart gets 3. parseInt throws NumberFormatException if
                // the field does not hold an integer.
                if (!bool.booleanValue()) {
                    ProductFragmentBinding productFragmentBinding = productFragment2.binding;
                    if (productFragmentBinding != null) {
                        intValue = Integer.parseInt(productFragmentBinding.quantityText.getText().toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                productFragment2.getViewModel().addCartQuantity(intValue);
                xi.EventBus.b().e(new UpdateCartBadgeEvent(0));
                ProductFragment.refreshSections(productFragment, false, true, false, false, 13);
                // updateBuyState runs only on the path that read the quantity from the text field.
                if (!bool.booleanValue()) {
                    ProductFragment.updateBuyState(productFragment2, true);
                }
                // The reset comes after addCartQuantity, so the next purchase reads the text field
                // again unless the override is set anew, with the selected quantity back at 1.
                productFragment2.getViewModel().useSelectedQuantity.setValue(Boolean.FALSE);
                productFragment2.getViewModel().selectedQuantity.setValue(1);
            }
        } else {
            ak.a_2.a("Product:: -> productBuyResponse IS Null");
        }
        return kotlin.Unit.INSTANCE;
    }
}
