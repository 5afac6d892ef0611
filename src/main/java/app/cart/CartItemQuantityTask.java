package app.cart;

import app.cart2.ShoppingCartItem;
import app.events.CartItemEventUpdate;
import app.logging.AppLogger;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Ref;

/**
 * The cart row's debounced quantity change: posts the counter's value at run time, then drops
 * whatever else DelayedPoster still holds.
 */
public final class CartItemQuantityTask implements Runnable {
    public final Ref.IntRef counter;
    public final ShoppingCartItem item;
    public final boolean increase;

    public CartItemQuantityTask(Ref.IntRef counter, ShoppingCartItem item, boolean increase) {
        this.counter = counter;
        this.item = item;
        this.increase = increase;
    }

    @Override
    public final void run() {
        AppLogger.log((increase ? "ibtCartItemProductQuantityPlus Click (" : "ibtCartItemProductQuantityMinus Click (") + counter.element + ')');
        EventBus.getDefault().post(new CartItemEventUpdate(item, increase, counter.element));
        DelayedPoster.INSTANCE.cancelPending();
    }
}
