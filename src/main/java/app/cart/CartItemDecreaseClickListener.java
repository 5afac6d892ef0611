package app.cart;

import android.view.View;
import android.widget.TextView;

import app.bindings.CartItemHolder;
import app.cart2.ShoppingCartItem;

/**
 * The cart row's minus button. The shown quantity drops at once, down to 1; the cart is updated
 * 500 ms after the last tap, as with the plus button.
 */
public final class CartItemDecreaseClickListener implements View.OnClickListener {
    public final pf.u_2 counter;
    public final CartItemHolder binding;
    public final ShoppingCartItem item;

    public CartItemDecreaseClickListener(pf.u_2 counter, CartItemHolder binding, ShoppingCartItem item, int kind) {
        this.counter = counter;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (counter.t > 1) {
            int newQuantity = --counter.t;
            ((TextView) binding.quantity).setText(String.valueOf(newQuantity));
            DelayedPoster.schedule(new CartItemQuantityTask(counter, item, false));
        }
    }
}
