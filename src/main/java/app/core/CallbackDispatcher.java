package app.core;

import android.hardware.Sensor;

import br.com.syvavio.ui.more.MoreFragment;
import br.com.syvavio.ui.more.RestartAppAction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import sale.clear.behavior.android.collectors.InstalledAppsCollector;
import sale.clear.behavior.android.collectors.ScreenHashCollector;
import sale.clear.behavior.android.collectors.ids.PlayServicesFrameworkHash;
import sale.clear.behavior.android.collectors.ids.PseudoIDHash;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

// One callback class shared by several call sites; "kind" selects the behaviour. Firebase's own
// callbacks that had been merged in (Crashlytics' analytics connector, Remote Config's activation
// and Performance's fetch failure) are left to Firebase; see README.
public final class CallbackDispatcher implements OnCompleteListener, VoidFunction, SupplierFunction {
    public final int kind;
    public final Object payload;

    @Override
    public void onComplete(final Task task) {
        // Kind 0 hands the task's result to the callback. Any other kind treats payload as a
        // MoreFragment. Both act only when the task succeeded.
        switch (kind) {
            case 0 -> {
                Function1 callback = (Function1) payload;
                if (task.isSuccessful()) callback.invoke(task.getResult());
            }
            default -> {
                MoreFragment this$0 = (MoreFragment) payload;
                if (task.isSuccessful()) {
                    String pushToken = (String) task.getResult();
                    // Local session and view state are cleared before the push token goes to
                    // finishUserSession.
                    this$0.getSessionStore().clearUserId();
                    this$0.getViewModel().preferencesRepository.reset();
                    this$0.getViewModel().finishUserSession(pushToken, new RestartAppAction(this$0));
                }
            }
        }
    }

    @Override
    public Object get() {
        // Any kind other than 8, 10 or 12 casts payload to Sensor and returns its maximum range as
        // a boxed Float.
        return switch (kind) {
            case 8 -> ((PlayServicesFrameworkHash) payload).getHash();
            case 10 -> ScreenHashCollector.displayInfo((ScreenHashCollector) payload);
            case 12 -> PseudoIDHash.readSerial((PseudoIDHash) payload);
            default -> ((Sensor) payload).getMaximumRange();
        };
    }

    @Override
    public void apply() {
        InstalledAppsCollector.runAppTimes((InstalledAppsCollector) payload);
    }

    /**
     * The payload's type must match the kind and the method called; a mismatched pair throws
     * ClassCastException.
     */
    public CallbackDispatcher(final int dispatcherKind, final Object value) {
        this.kind = dispatcherKind;
        this.payload = value;
    }
}
