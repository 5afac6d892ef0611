/*
 * Function taking a ShoppingCartShippingCost that, only when the cost is non-null and reports
 * success, writes the delivery time, shipping value and total with shipping into the
 * CartFragment's binding. Any other input is ignored, and Unit is always returned.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;
import app.bindings.CartFragmentBinding;
import app.cart2.ShoppingCartShippingCost;
import app.format.PriceFormat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;
import kotlin.jvm.functions.Function1;

public final class CartTotalsHandler extends Lambda implements Function1 {
    public final CartFragment fragment;

    public CartTotalsHandler(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ShoppingCartShippingCost cost = (ShoppingCartShippingCost) obj;
        // A null or failed cost leaves the values already on screen untouched.
        if (cost != null && cost.getSucesso()) {
            int value = CartFragment.DEFAULT_RESULT_CODE;
            CartFragment cartFragment = fragment;

            cartFragment.getClass();
            String valor = cost.getValor();

            // The fragment's binding is read again before each of the three writes, and each read
            // throws if it is null.
            CartFragmentBinding viewBinding = cartFragment.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding.deliveryTime.setText(cost.getPrazoEntrega());

            CartFragmentBinding binding = cartFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unless di.n_2.M1 returns true for valor and GRÁTIS, the raw value is passed through
            // PriceFormat.format before display; otherwise it is shown exactly as received.
            if (!di.n_2.M1(valor, "GRÁTIS")) {
                valor = PriceFormat.format(valor);
            }
            binding.shippingValue.setText(valor);

            CartFragmentBinding cartFragmentBinding2 = cartFragment.binding;
            if (cartFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unlike the shipping value, the total is always passed through PriceFormat.format.
            cartFragmentBinding2.totalWithShipping.setText(
                    PriceFormat.format(cost.getTotalComFrete())
            );
        }
        return Unit.INSTANCE;
    }
}
