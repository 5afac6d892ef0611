package app.cart;

import app.cart2.ShoppingCartItem;
import app.events.CartItemEventUpdate;
import app.logging.AppLogger;

import org.greenrobot.eventbus.EventBus;

/**
 * The cart row's debounced quantity change: posts the counter's value at run time, then drops
 * whatever else DelayedPoster still holds.
 */
public final class CartItemQuantityTask implements Runnable {
    public final pf.u_2 counter;
    public final ShoppingCartItem item;
    public final boolean increase;

    public CartItemQuantityTask(pf.u_2 counter, ShoppingCartItem item, boolean increase) {
        this.counter = counter;
        this.item = item;
        this.increase = increase;
    }

    @Override
    public final void run() {
        AppLogger.log((increase ? "ibtCartItemProductQuantityPlus Click (" : "ibtCartItemProductQuantityMinus Click (") + counter.t + ')');
        EventBus.getDefault().post(new CartItemEventUpdate(item, increase, counter.t));
        DelayedPoster.INSTANCE.cancelPending();
    }
}
