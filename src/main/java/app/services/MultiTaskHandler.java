package app.services;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.w_2;

import app.ui.account.UserAccountFragment;
import app.viewmodels.HomeViewModel;
import app.viewmodels.UserSettingsViewModel;
import app.viewmodels.UserAccountFetch;

import config.ConfigContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import lifecycle.ViewModelScopes;
import logging.AppLogger;
import persistence.FileStore;
import persistence.SessionFileFilter;
import reporting.ProductReviewsVm;
import reporting.ReportWithSessionId;
import runtime.Intrinsics;

import sale.clear.behavior.android.collectors.CpuInfoCollector;
import sale.clear.behavior.android.collectors.InstalledAppsCollector;
import sale.clear.behavior.android.collectors.ScreenHashCollector;
import sale.clear.behavior.android.collectors.cpu.CpuInfo;
import sale.clear.behavior.android.collectors.ids.PseudoIDHash;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

/**
 * Type selects the branch in apply and get, and the expected class of target depends on the method
 * called.
 */
public final class MultiTaskHandler implements
        OnCompleteListener,
        ActivityResultCallback,
        Continuation,
        SuccessContinuation,
        VoidFunction,
        SupplierFunction {
    public final int type;

    public final Object target;

    public MultiTaskHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivityBase mainActivity = (MainActivityBase) target;
        Intrinsics.checkNotNullParameter("this$0", mainActivity);
        Intrinsics.checkNotNullParameter("tokenTask", task);
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            HomeViewModel homeViewModel = mainActivity.getHomeViewModel();
            String savedToken = token == null ? "" : token;
            homeViewModel.preferencesRepository.savePushToken(savedToken);
            AppLogger.log("::PushMessagingService > token at start: " + (token == null ? "null" : "<hidden>"));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        UserAccountFragment userAccountFragment = (UserAccountFragment) target;
        ActivityResult activityResult = (ActivityResult) obj;
        int initialState = UserAccountFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter("this$0", userAccountFragment);
        // -1 is the "OK" result code.
        if (activityResult.t == -1) {
            UserSettingsViewModel viewModel = userAccountFragment.getViewModel();
            // Only an OK result starts a new UserAccountFetch, so a cancel leaves the fragment
            // unchanged.
            w_2.W(ViewModelScopes.viewModelScope(viewModel), null, new UserAccountFetch(viewModel, null), 3);
        }
    }

    @Override
    public final void apply() {
        // Type 4 uses CpuInfoCollector, and every other type casts target to
        // InstalledAppsCollector, so a mismatched pair fails with ClassCastException.
        switch (type) {
            case 4 -> {
                CpuInfoCollector.e((CpuInfoCollector) target);
            }
            default -> {
                InstalledAppsCollector.a((InstalledAppsCollector) target);
            }
        }

    }

    @Override
    public final Object get() {
        // Types 5 and 7 each expect their own collector, and any other type expects target to be a
        // Map.
        return switch (type) {
            case 5 -> ((PseudoIDHash) target).getHash();
            case 7 -> ScreenHashCollector.a((ScreenHashCollector) target);
            default -> CpuInfo.c((Map) target);
        };
    }

    @Override
    public final Task fetchRemoteConfig(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        ConfigContainer container = (ConfigContainer) obj;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.j;
        return Tasks.forResult(fetchResponse);
    }

    @Override
    public final Object onReportEnqueued(Task task) {
        ProductReviewsVm coordinator = (ProductReviewsVm) target;
        boolean successful = task.isSuccessful();
        boolean enqueued = false;
        if (successful) {
            ReportWithSessionId report = (ReportWithSessionId) task.getResult();
            String message = "Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId();
            // Level 3 is DEBUG, so the message appears only when debug logging is enabled for the
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            String reportId = report.getSessionId();
            FileStore filestore = coordinator.fileStore;
            filestore.getClass();
            SessionFileFilter sessionFilter = new SessionFileFilter(reportId);
            // Removes the report files of the session from every report directory.
            for (File file : (ArrayList<File>) FileStore.combineLists(FileStore.getFilesInDirectory(filestore.reportsDir, sessionFilter), FileStore.getFilesInDirectory(filestore.priorityReportsDir, sessionFilter), FileStore.getFilesInDirectory(filestore.nativeReportsDir, sessionFilter))) {
                file.delete();
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        }
        return enqueued;
    }

}
