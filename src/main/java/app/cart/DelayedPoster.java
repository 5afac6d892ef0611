/*
 * Debounces work onto the main thread: schedule removes every callback still queued on the shared
 * Handler, then posts the new task to run after 500 ms, so of rapid calls only the latest runs.
 */
package app.cart;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class DelayedPoster {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final DelayedPoster INSTANCE = new DelayedPoster();

    public static void schedule(Runnable task) {
        long delay = TimeUnit.MILLISECONDS.toMillis(500);
        synchronized (INSTANCE) {
            INSTANCE.cancelPending();
            handler.postDelayed(task, delay);
        }
    }

    public final synchronized void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }
}
