package app.cart;

import android.app.Activity;

import app.cart2.ShoppingCartItem;
import app.events.CartItemEventUpdate;
import app.util.ProcessRunnable;
import pf.Intrinsics;
import xi.EventBus;

/**
 * Runnable shared by several callers; {@link #id} selects which task runs.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Values 0 to 2 have their own tasks; every other value runs the last branch.
     */
    public final int id;
    public final Object runnableData;
    public final Object runnableInfo;

    public MultiTaskRunnable(int i2, Object obj, Object obj2) {
        this.id = i2;
        this.runnableData = obj;
        this.runnableInfo = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.runnableData;
        Object obj2 = this.runnableInfo;
        switch (this.id) {
            case 0:
                pf.u_2 quantityMinus = (pf.u_2) obj;
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) obj2;
                Intrinsics.f("$auxiliarQuantityMinus", quantityMinus);
                Intrinsics.f("$data", shoppingCartItem);
                ak.a_2.a(ac.a_2.m(new StringBuilder("ibtCartItemProductQuantityMinus Click ("), quantityMinus.t, ')'));
                // Uses the counter's value at run time, not at scheduling time, and then cancels
                // pending DelayedPoster work.
                EventBus.b().e(new CartItemEventUpdate(shoppingCartItem, false, quantityMinus.t));
                DelayedPoster.INSTANCE.cancelPending();
                break;
            case 1:
                Activity activity = (Activity) obj;
                of.a_2 process = (of.a_2) obj2;
                Intrinsics.f("$activity", activity);
                Intrinsics.f("$process", process);
                // Moves the process onto the activity's UI thread, since this runnable itself may
                // run on another thread.
                activity.runOnUiThread(new ProcessRunnable(process));
                break;
            case 2:
                ja.t lazySet = (ja.t) obj;
                hb.b_2 provider = (hb.b_2) obj2;
                // The null check and the add share one lock, so no provider can be added between
                // them from another thread.
                synchronized (lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(provider);
                    } else {
                        lazySet.b.add(provider.get());
                    }
                }
                break;
            default:
                yb.a_2 collector = (yb.a_2) obj;
                ac.e_2 timer = (ac.e_2) obj2;
                tb.a_2 logger = yb.a_2.g;
                bc.e_2 reading = collector.b(timer);
                // A null reading is dropped rather than added.
                if (reading != null) {
                    collector.a.add(reading);
                }
                break;
        }
    }
}
