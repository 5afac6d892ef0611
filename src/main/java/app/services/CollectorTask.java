package app.services;

import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.location.Location;

import app.viewmodels.HomeViewModel;

import br.com.syvavio.ui.main.MainActivitySyvavio;

import logging.AppLogger;

import sale.clear.behavior.android.collectors.GeolocationCollector;
import sale.clear.behavior.android.collectors.SystemCollector;
import sale.clear.behavior.android.collectors.ids.PlayServicesFrameworkHash;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Type selects the branch in get, and each other method casts target to the type it needs. The
 * ClearSale SDK's own collectors that are not in the tree, Firebase Analytics' saved-state hook and
 * datatransport's rescheduling had been merged in too; they are left to their libraries (README).
 */
public final class CollectorTask implements OnCompleteListener<String>,
        VoidFunction,
        SupplierFunction {

    public final int type;

    public final Object target;

    public CollectorTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The caller must end every transaction opened here; the method always returns null.
     */
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) target;
        database.beginTransaction();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivitySyvavio mainActivity = (MainActivitySyvavio) target;
        int defaultInt = MainActivitySyvavio.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(
                mainActivity,
                "this$0"
        );
        Intrinsics.checkNotNullParameter(
                task,
                "tokenTask"
        );
        boolean successful = task.isSuccessful();
        if (successful) {
            String newToken = (String) task.getResult();
            HomeViewModel homeViewModel = mainActivity.getHomeViewModel();
            String savedToken = newToken == null ? "" : newToken;
            homeViewModel.preferencesRepository.setPushToken(savedToken);
            AppLogger.log("::PushMessagingService > token at start: " + (newToken == null ? "null" : "<hidden>"));
        }
    }

    @Override
    public final void apply() {
        SystemCollector.collectDisplayCountry((SystemCollector) target);
    }

    @Override
    public final Object get() {
        // Any type other than 7 or 11 treats target as a Sensor and returns a boxed Boolean.
        switch (type) {
            case 7 -> {
                Location location = (Location) target;

                return GeolocationCollector.latitudeText(location);
            }
            case 11 -> {
                PlayServicesFrameworkHash playServicesFrameworkHash = (PlayServicesFrameworkHash) target;

                return PlayServicesFrameworkHash.readID(playServicesFrameworkHash);
            }
            default -> {
                Sensor sensor2 = (Sensor) target;
                return sensor2.isDynamicSensor();
            }
        }
    }
}
