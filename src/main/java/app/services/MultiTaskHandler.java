/*
 * Bundles callbacks that each cast the shared target to the class their method expects, so a
 * target of the wrong class throws ClassCastException. onComplete saves a push token, and
 * onActivityResult refreshes account data after an OK result. then resolves a task with the stored
 * fetch response, and apply and get delegate to collector helpers.
 */
package app.services;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.w_2;

import app.ui.account.UserAccountFragment;
import app.viewmodels.HomeViewModel;
import app.viewmodels.UserSettingsViewModel;
import app.viewmodels.UserAccountFetch;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

import sale.clear.behavior.android.collectors.InstalledAppsCollector;
import sale.clear.behavior.android.collectors.ScreenHashCollector;
import sale.clear.behavior.android.collectors.ids.PseudoIDHash;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Type selects the branch in get, and the expected class of target depends on the method called.
 * Branches of the ClearSale SDK's CPU collectors (not in the tree) and Crashlytics' report
 * continuation are left to their libraries (README).
 */
public final class MultiTaskHandler implements
        OnCompleteListener,
        ActivityResultCallback,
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
        // target must be the MainActivityBase whose HomeViewModel receives the token.
        MainActivityBase mainActivity = (MainActivityBase) target;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "tokenTask");
        // A failed task leaves the stored push token untouched, and a successful null result is
        // stored as "". The log line never prints the token itself, only "null" or "<hidden>".
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            HomeViewModel homeViewModel = mainActivity.getHomeViewModel();
            String savedToken = token == null ? "" : token;
            homeViewModel.preferencesRepository.setPushToken(savedToken);
            AppLogger.log("::PushMessagingService > token at start: " + (token == null ? "null" : "<hidden>"));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        UserAccountFragment userAccountFragment = (UserAccountFragment) target;
        ActivityResult activityResult = (ActivityResult) obj;
        int initialState = UserAccountFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(userAccountFragment, "this$0");
        // -1 is the "OK" result code.
        if (activityResult.getResultCode() == -1) {
            UserSettingsViewModel viewModel = userAccountFragment.getViewModel();
            w_2.W(ViewModelKt.getViewModelScope(viewModel), null, new UserAccountFetch(viewModel, null), 3);
        }
    }

    @Override
    public final void apply() {
        InstalledAppsCollector.runMainInstallerApp((InstalledAppsCollector) target);

    }

    @Override
    public final Object get() {
        // Type 5 expects a PseudoIDHash, and any other type a ScreenHashCollector.
        return switch (type) {
            case 5 -> ((PseudoIDHash) target).getHash();
            default -> ScreenHashCollector.configurationInfo((ScreenHashCollector) target);
        };
    }

    @Override
    public final Task then(Object obj) {
        // The fetched container is ignored. The returned task is already complete with the fetch
        // response given at construction, so the chain continues with that response.
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) target;
        ConfigContainer container = (ConfigContainer) obj;
        return Tasks.forResult(fetchResponse);
    }
}
