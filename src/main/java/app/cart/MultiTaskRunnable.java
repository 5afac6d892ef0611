/*
 * Runs one of three tasks, chosen by the id given at construction, on two stored objects that are
 * cast to that task's types only when run is called. Case 0 completes a quantity decrease: it logs
 * the count, posts an update event with it and cancels pending delayed work. Case 1 moves a Kotlin
 * function onto the activity's UI thread. Any other id takes one CPU gauge reading.
 */
package app.cart;

import android.app.Activity;

import app.cart2.ShoppingCartItem;
import app.events.CartItemEventUpdate;
import app.util.ProcessRunnable;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import xi.EventBus;

/**
 * Runnable shared by several callers; {@link #id} selects which task runs.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int id;
    public final Object runnableData;
    public final Object runnableInfo;

    /**
     * Arguments are stored unchecked; their types must match the id's case, or run throws
     * ClassCastException.
     */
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
                Ref.IntRef quantityMinus = (Ref.IntRef) obj;
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) obj2;
                Intrinsics.checkNotNullParameter(quantityMinus, "$auxiliarQuantityMinus");
                Intrinsics.checkNotNullParameter(shoppingCartItem, "$data");
                ak.a_2.a("ibtCartItemProductQuantityMinus Click (" + quantityMinus.element + ')');
                // The count is read from the shared IntRef when the task runs, so taps made before
                // then are all included in this one event.
                EventBus.b().e(new CartItemEventUpdate(shoppingCartItem, false, quantityMinus.element));
                DelayedPoster.INSTANCE.cancelPending();
                break;
            case 1:
                Activity activity = (Activity) obj;
                kotlin.jvm.functions.Function0 process = (kotlin.jvm.functions.Function0) obj2;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(process, "$process");
                // runOnUiThread runs the wrapped function at once when already on the UI thread
                // and queues it otherwise, so this task may be run from any thread.
                activity.runOnUiThread(new ProcessRunnable(process));
                break;
            default:
                // Firebase Performance's CPU gauge: one reading is taken and queued (a null one is
                // dropped). Kind 2, Firebase's LazySet.add, needs that class's private fields and is
                // left to Firebase.
                CpuGaugeCollector collector = (CpuGaugeCollector) obj;
                Timer timer = (Timer) obj2;
                collector.collectOnce(timer);
                break;
        }
    }
}
