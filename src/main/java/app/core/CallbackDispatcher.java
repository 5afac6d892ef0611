package app.core;

import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.util.Log;

import br.com.syvavio.ui.more.MoreFragment;
import br.com.syvavio.ui.more.MoreFragment.RestartAppAction;

import com.google.firebase.perf.config.RemoteConfigManager;

import ec.f_2;

import n8.i_2;

import of.l_2;

import org.json.JSONArray;
import org.json.JSONException;

import sale.clear.behavior.android.collectors.CpuInfoCollector;
import sale.clear.behavior.android.collectors.InstalledAppsCollector;
import sale.clear.behavior.android.collectors.ScreenHashCollector;
import sale.clear.behavior.android.collectors.hardware.HardwareInfo;
import sale.clear.behavior.android.collectors.ids.PlayServicesFrameworkHash;
import sale.clear.behavior.android.collectors.ids.PseudoIDHash;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

// One callback class shared by several call sites; "kind" selects the behaviour
public final class CallbackDispatcher implements n8.d_2, f6.c_2.b_2, hb.a_2.a_3, n8.e_2, n8.a_2, VoidFunction, SupplierFunction {
    public final int kind;
    public final Object payload;

    @Override
    public void e(final i_2 task) {
        // Kind 0 hands the task's result to the callback. Any other kind treats payload as a
        // MoreFragment. Both act only when m() is true.
        switch (kind) {
            case 0 -> {
                l_2 callback = (l_2) payload;
                if (task.m()) callback.i(task.i());
            }
            default -> {
                MoreFragment this$0 = (MoreFragment) payload;
                if (task.m()) {
                    String pushToken = (String) task.i();
                    // Local session and view state are cleared before the push token goes to
                    // finishUserSession.
                    this$0.getSessionStore().clear();
                    this$0.getViewModel().state.reset();
                    this$0.getViewModel().finishUserSession(pushToken, new RestartAppAction(this$0));
                }
            }
        }
    }

    @Override
    public void f(final hb.b_2 provider) {
        String value = (String) payload;
        ((la.a_2) provider.get()).a(value);
    }

    /**
     * Returns TRUE whenever m() holds, even when the result is null or the experiment update
     * fails; those cases are only logged.
     */
    @Override
    public Object i(final i_2 task) {
        dc.b_2 remoteConfig = (dc.b_2) payload;
        Object obj;
        if (task.m()) {
            ec.e_2 activatedConfigs = remoteConfig.c;
            synchronized (activatedConfigs) {
                // Replaced under the object's lock. The b.a() call after it runs outside the lock.
                activatedConfigs.c = n8.l_2.e(null);
            }
            activatedConfigs.b.a();
            if (task.i() == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            } else {
                JSONArray jsonArray = ((f_2) task.i()).d;
                ea.c_2 listener = remoteConfig.a;
                if (listener != null) {
                    try {
                        listener.b(dc.b_2.b(jsonArray));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ea.a_2 e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            }
            obj = Boolean.TRUE;
        } else {
            obj = Boolean.FALSE;
        }
        return obj;
    }

    @Override
    public void d(final Exception e) {
        RemoteConfigManager.b((RemoteConfigManager) payload, e);
    }

    @Override
    public Object get() {
        // Any kind other than 8, 10, 11 or 12 casts payload to Sensor and returns its maximum
        // range as a boxed Float.
        return switch (kind) {
            case 8 -> ((PlayServicesFrameworkHash) payload).getHash();
            case 10 -> ScreenHashCollector.b((ScreenHashCollector) payload);
            case 11 -> HardwareInfo.a((PackageManager) payload);
            case 12 -> PseudoIDHash.b((PseudoIDHash) payload);
            default -> ((Sensor) payload).getMaximumRange();
        };
    }

    @Override
    public void apply() {
        // Only kind 7 runs the CPU collector; every other kind expects an InstalledAppsCollector.
        switch (kind) {
            case 7 -> CpuInfoCollector.c((CpuInfoCollector) payload);
            default -> InstalledAppsCollector.d((InstalledAppsCollector) payload);
        }
    }

    /**
     * The payload's type must match the kind and the method called; a mismatched pair throws
     * ClassCastException. f, i and d ignore kind entirely.
     */
    public CallbackDispatcher(final int dispatcherKind, final Object value) {
        this.kind = dispatcherKind;
        this.payload = value;
    }
}
