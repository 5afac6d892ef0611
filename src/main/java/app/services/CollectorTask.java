package app.services;

import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.location.Location;
import android.os.Bundle;

import analytics.BundleHandler;

import app.transport.storage.SQLiteEventStore;
import app.viewmodels.HomeViewModel;

import br.com.syvavio.ui.main.MainActivitySyvavio;

import delivery.TransportContext;

import events.BundleForwarder;

import logging.AppLogger;

import sale.clear.behavior.android.collectors.CpuInfoCollector;
import sale.clear.behavior.android.collectors.EmulatorCollector;
import sale.clear.behavior.android.collectors.GeolocationCollector;
import sale.clear.behavior.android.collectors.SystemCollector;
import sale.clear.behavior.android.collectors.apps.root.DeviceRootInfo;
import sale.clear.behavior.android.collectors.cpu.CpuInfo;
import sale.clear.behavior.android.collectors.ids.PlayServicesFrameworkHash;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

import runtime.Intrinsics;

import scheduling.WorkInitializer;

import synchronization.SynchronizationGuard;

import tasks.OnCompleteListener;
import tasks.Task;

import transport.Encoding;

/**
 * Type selects the branch in apply and get, and each other method casts target to the type it
 * needs.
 */
public final class CollectorTask implements OnCompleteListener,
        BundleHandler,
        SynchronizationGuard.CriticalSection,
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
        Encoding encoding = SQLiteEventStore.ENCODING;
        database.beginTransaction();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivitySyvavio mainActivity = (MainActivitySyvavio) target;
        int defaultInt = MainActivitySyvavio.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(
                "this$0",
                mainActivity
        );
        Intrinsics.checkNotNullParameter(
                "tokenTask",
                task
        );
        boolean successful = task.isSuccessful();
        if (successful) {
            String newToken = (String) task.getResult();
            HomeViewModel homeViewModel = mainActivity.getHomeViewModel();
            String savedToken = newToken == null ? "" : newToken;
            homeViewModel.preferencesRepository.savePushToken(savedToken);
            AppLogger.log("::PushMessagingService > token at start: " + (newToken == null ? "null" : "<hidden>"));
        }
    }

    @Override
    public final void apply() {
        // Types 5 and 8 have their own collectors, and any other type expects a CpuInfo target.
        switch (type) {
            case 5 -> {
                CpuInfoCollector.a((CpuInfoCollector) target);
            }
            case 8 -> {
                SystemCollector.a((SystemCollector) target);
            }
            default -> {
                CpuInfo.a((CpuInfo) target);
            }
        }
    }

    @Override
    public final void saveState(Bundle bundle) {
        BundleForwarder forwarder = (BundleForwarder) target;
        forwarder.delegate.saveState(bundle);
    }

    @Override
    public final Object get() {
        // Any type other than 6, 7, 9 or 11 treats target as a Sensor and returns a boxed Boolean.
        switch (type) {
            case 6 -> {
                EmulatorCollector emulatorCollector = (EmulatorCollector) target;

                return EmulatorCollector.a(emulatorCollector);
            }
            case 7 -> {
                Location location = (Location) target;

                return GeolocationCollector.l(location);
            }
            case 9 -> {
                DeviceRootInfo rootInfoCollector = (DeviceRootInfo) target;

                return DeviceRootInfo.a(rootInfoCollector);
            }
            case 11 -> {
                PlayServicesFrameworkHash playServicesFrameworkHash = (PlayServicesFrameworkHash) target;

                return PlayServicesFrameworkHash.a(playServicesFrameworkHash);
            }
            default -> {
                Sensor sensor2 = (Sensor) target;
                return sensor2.isDynamicSensor();
            }
        }
    }

    @Override
    public final Object rescheduleAll() {
        WorkInitializer jobScheduler = (WorkInitializer) target;
        // Schedules every active transport context once more.
        for (TransportContext transportContext : jobScheduler.store.loadActiveContexts()) {
            // The same value, 1, is passed for every context.
            jobScheduler.scheduler.schedule(transportContext, 1);
        }
        return null;
    }
}
