/*
 * Abstract base for screens that gathers shared helpers and dialog handling. Each helper sits
 * behind a Lazy resolved from Koin on first read and is then reused for the activity's lifetime.
 * Message and loading dialogs go through the support fragment manager under fixed tags, so a new
 * one replaces any old one with the same tag. Lifecycle callbacks drive the rest: onCreate may
 * create a Behavior from app settings, onResume and onPause start and stop it, and onStart shows
 * the top warning and registers with EventBus until onStop, so a MaintenanceEvent sends the user
 * to MaintenanceActivity.
 */
package app.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.maintenance.MaintenanceActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.dialog.ActionMessageDialog;
import app.dialog.LoadingDialogFragment;

import app.api.NetworkChecker;

import app.preferences.AnalyticsTracker;
import app.preferences.PreferenceGate;
import app.preferences.PreferencesHolder;

import app.settings.ApplicationSettings;
import app.settings.AppSettingsClearSale;
import app.settings.AppSettingsTopWarning;

import home.banner.MaintenanceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import sale.clear.behavior.android.Behavior;

public abstract class BaseActivity extends AppCompatActivity {
    public final Lazy appPartnerBrand$delegate;
    public final Lazy appMainBrand$delegate;
    /**
     * Building the activity only wraps providers; no Koin lookup happens until a getter or
     * lifecycle method first reads the delegate.
     */
    public final Lazy clearSaleHelper$delegate = LazyKt.lazy(new BaseActivity$ClearSaleHelperProvider(this));
    public final Lazy fingerprintHelper$delegate = LazyKt.lazy(new BaseActivity$FingerprintHelperProvider(this));
    public LoadingDialogFragment loadingDialog;
    public final Lazy networkChecker$delegate;
    public final Lazy topWarningHelper$delegate;

    public BaseActivity() {
        // Both Boolean delegates resolve the same type and differ only by the qualifier passed to
        // Koin, which is what keeps isPartnerBrand and isMainBrand separate values.
        kj.b_2 sessionId = new kj.b_2("AppPauloMendes");
        this.appPartnerBrand$delegate = LazyKt.lazy(new BaseActivity$PartnerBrandFlagProvider(this, sessionId));
        kj.b_2 sessionId2 = new kj.b_2("AppSyvavio");
        this.appMainBrand$delegate = LazyKt.lazy(new BaseActivity$MainBrandFlagProvider(this, sessionId2));
        this.networkChecker$delegate = LazyKt.lazy(new BaseActivity$NetworkCheckerProvider(this));
        this.topWarningHelper$delegate = LazyKt.lazy(new BaseActivity$TopWarningHelperProvider(this));
    }

    /** The message dialog under the name the screens' handlers call. */
    public static void showContextualMessage(BaseActivity baseActivity, String title, String message, boolean showCancel, boolean cancelable, String cancelText, String okText, int requestCode, boolean hasIcon, int mask) {
        // Forwards every argument unchanged, mask included, so callers get the same defaulting
        // rules as showMessageDialog.
        showMessageDialog(baseActivity, title, message, showCancel, cancelable, cancelText, okText, requestCode, hasIcon, mask);
    }

    // Bits of the mask select the default for the matching argument.
    public static void showMessageDialog(BaseActivity baseActivity, String str, String str2, boolean z, boolean z2, String str3, String str4, int i, boolean z3, int i2) {
        // Mask bits: 1 title, 4 z, 8 z2, 16 cancel text, 32 OK text, 128 z3; str2 and i have no
        // bit and are always used as passed. With mask 188 (4+8+16+32+128) only the title is kept,
        // giving z and z2 false, cancel text empty, OK text "OK", z3 false.
        String str5 = (i2 & 1) != 0 ? "Atenção" : str;
        String str6 = "OK";
        boolean z5 = (i2 & 4) != 0 ? false : z;
        boolean z6 = (i2 & 8) != 0 ? false : z2;
        String str7 = (i2 & 16) != 0 ? "" : str3;
        if ((i2 & 32) == 0) {
            str6 = str4;
        }
        boolean z4 = (i2 & 128) != 0 ? false : z3;
        // Dereferences baseActivity, so a null activity fails here with a NullPointerException
        // before anything is built.
        baseActivity.getClass();
        // These checks sit outside the try, so a null message (which has no default) or a null
        // passed where its mask bit is clear throws to the caller rather than being logged.
        Intrinsics.checkNotNullParameter(str5, "textTitle");
        Intrinsics.checkNotNullParameter(str2, "textMessage");
        Intrinsics.checkNotNullParameter(str7, "textActionCancel");
        Intrinsics.checkNotNullParameter(str6, "textActionOK");
        try {
            int defaultCode = ActionMessageDialog.DEFAULT_CODE;
            DialogFragment m_2Var = ActionMessageDialog.Factory.newInstance(str5, str2, z5, z6, str7, str6, i, z4);
            FragmentManager z_2VarT = baseActivity.getSupportFragmentManager();
            z_2VarT.getClass();
            FragmentTransaction a_2Var = z_2VarT.beginTransaction();
            // Removing any dialog already under this tag in the same transaction keeps at most one
            // message dialog on screen; addToBackStack lets the back key pop the transaction, and
            // show adds the new dialog and commits.
            Fragment fragmentC = baseActivity.getSupportFragmentManager().findFragmentByTag("ContextualMessagesDialogFragment");
            if (fragmentC != null) {
                a_2Var.remove(fragmentC);
            }
            a_2Var.addToBackStack(null);
            m_2Var.show(a_2Var, "ContextualMessagesDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        return (AnalyticsTracker) clearSaleHelper$delegate.getValue();
    }

    public final boolean isPartnerBrand() {
        return ((Boolean) appPartnerBrand$delegate.getValue()).booleanValue();
    }

    public final boolean isMainBrand() {
        return ((Boolean) appMainBrand$delegate.getValue()).booleanValue();
    }

    /**
     * Dismisses in two steps: the instance held in loadingDialog, then any fragment still tagged
     * "LoadingDialog" that this field may not reference. Both use the state-loss variants so they
     * can run after state is saved; exceptions are printed and dropped.
     */
    public final void hideLoadingDialog() {
        try {
            DialogFragment m_2Var = this.loadingDialog;
            if (m_2Var != null) {
                m_2Var.dismissAllowingStateLoss();
            }
            Fragment fragmentC = getSupportFragmentManager().findFragmentByTag("LoadingDialog");
            if (fragmentC != null) {
                FragmentManager z_2VarT = getSupportFragmentManager();
                z_2VarT.getClass();
                FragmentTransaction a_2Var = z_2VarT.beginTransaction();
                a_2Var.remove(fragmentC);
                a_2Var.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once the activity is finishing. The negative button has no listener and just
     * closes; the positive button runs the callback through RetryClickListener, which then
     * dismisses the dialog.
     */
    public final void showConfirmDialog(String str, String str2, kotlin.jvm.functions.Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(str2, "okActionText");
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder aVar = new AlertDialog.Builder(this);
        aVar.setTitle("Aviso");
        aVar.setMessage(str);
        aVar.setNegativeButton("CANCELAR", null);
        RetryClickListener retryClickListener = new RetryClickListener(function0);
        aVar.setPositiveButton(str2, retryClickListener);
        aVar.create().show();
    }

    public final void showErrorMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Picks the text by connectivity: the caller's message when connected, a fixed
        // ask-to-check-the-connection message otherwise. Both use mask 188, so the title "Aviso"
        // stays, the OK label becomes "OK", there is no cancel text, and the request code is -1.
        if (((NetworkChecker) networkChecker$delegate.getValue()).isConnected()) {
            showMessageDialog(this, "Aviso", str, false, false, null, null, -1, false, 188);
        } else {
            showMessageDialog(this, "Aviso", "Por favor, verifique sua conexão com a internet e tente novamente! Obrigado.", false,
                    false, null, null, -1, false, 188);
        }
    }

    /**
     * Each call creates a fresh fragment, stores it in loadingDialog for hideLoadingDialog, and
     * removes any older "LoadingDialog" fragment in the same transaction, so repeated calls leave
     * one loading dialog rather than stacking them.
     */
    public final void showLoadingDialog() {
        try {
            this.loadingDialog = new LoadingDialogFragment();
            FragmentManager z_2VarT = getSupportFragmentManager();
            z_2VarT.getClass();
            FragmentTransaction a_2Var = z_2VarT.beginTransaction();
            Fragment fragmentC = getSupportFragmentManager().findFragmentByTag("LoadingDialog");
            if (fragmentC != null) {
                a_2Var.remove(fragmentC);
            }
            DialogFragment m_2Var = this.loadingDialog;
            if (m_2Var != null) {
                m_2Var.show(a_2Var, "LoadingDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered only while registered, between onStart and onStop; it opens MaintenanceActivity
     * and finishes this one, so the back key does not return here.
     */
    @Subscribe
    public final void event(MaintenanceEvent maintenanceEvent) {
        Intrinsics.checkNotNullParameter(maintenanceEvent, "event");
        startActivity(new Intent(this, (Class<?>) MaintenanceActivity.class));
        finish();
    }

    /**
     * The Behavior is created only when the gate's enabled flag (held in isMainBrand) is set,
     * settings exist and their capture block is active. The settings are stored on the gate so
     * later isSubscribed checks can use them. Any exception is logged and swallowed, leaving
     * behavior as it was.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ak.a_2.a("ClearSaleHelper ::::::::::::::::::::::::::::::::::::::::::::::::::::::::::");
        ak.a_2.a("ClearSaleHelper :: Class Before INIT -> " + getClass().getSimpleName());
        PreferenceGate preferenceGate = (PreferenceGate) fingerprintHelper$delegate.getValue();
        boolean isMainBrand = preferenceGate.enabled;
        try {
            ak.a_2.a("ClearSaleHelper -> initFingerprintCapture() > IsMainBrand -> " + isMainBrand);
            if (isMainBrand) {
                ApplicationSettings baseActivity = preferenceGate.preferencesRepository.getAppSettings();
                preferenceGate.subscription = baseActivity;
                AppSettingsClearSale clearSale = baseActivity != null ? baseActivity.getClearSale() : null;
                if (clearSale != null && clearSale.getAtivo()) {
                    ak.a_2.a("ClearSaleHelper -> initFingerprintCapture() -> REAL");
                    preferenceGate.behavior = Behavior.getInstance(this, clearSale.getCodigo());
                }
            }
        } catch (Exception e) {
            ak.a_2.a("ClearSaleHelper -> initFingerprintCapture(" + e.getMessage() + ')');
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onResume: stops the Behavior only if the gate is enabled and subscribed; behavior
     * stays null when onCreate skipped creation, so the null check covers inactive settings.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PreferenceGate preferenceGate = (PreferenceGate) fingerprintHelper$delegate.getValue();
        boolean isMainBrand = preferenceGate.enabled;
        try {
            ak.a_2.a("ClearSaleHelper -> stopFingerprintCapture() > IsMainBrand -> " + isMainBrand);
            if (isMainBrand && preferenceGate.isSubscribed()) {
                ak.a_2.a("ClearSaleHelper -> stopFingerprintCapture() -> REAL");
                Behavior behavior = preferenceGate.behavior;
                if (behavior != null) {
                    behavior.stop();
                }
            }
        } catch (Exception e) {
            ak.a_2.a("ClearSaleHelper -> stopFingerprintCapture(" + e.getMessage() + ')');
            e.printStackTrace();
        }
        ak.a_2.a("ClearSaleHelper :: Class After Stop -> " + getClass().getSimpleName());
        ak.a_2.a("ClearSaleHelper ::::::::::::::::::::::::::::::::::::::::::::::::::::::::::");
    }

    /**
     * Runs after onCreate in the lifecycle, so the Behavior created there exists before start is
     * called; the same enabled and isSubscribed conditions as onPause keep start and stop paired.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ak.a_2.a("ClearSaleHelper :: Class Before Start -> " + getClass().getSimpleName());
        PreferenceGate preferenceGate = (PreferenceGate) fingerprintHelper$delegate.getValue();
        boolean isMainBrand = preferenceGate.enabled;
        try {
            ak.a_2.a("ClearSaleHelper -> startFingerprintCapture() > IsMainBrand -> " + isMainBrand);
            if (isMainBrand && preferenceGate.isSubscribed()) {
                ak.a_2.a("ClearSaleHelper -> startFingerprintCapture() -> REAL");
                Behavior behavior = preferenceGate.behavior;
                if (behavior != null) {
                    behavior.start();
                }
            }
        } catch (Exception e) {
            ak.a_2.a("ClearSaleHelper -> startFingerprintCapture(" + e.getMessage() + ')');
            e.printStackTrace();
        }
    }

    /**
     * Re-reads settings on every start so a changed warning shows up when the screen returns.
     * Layouts without the warning view give a null TextView and are skipped; 8 and 0 are View.GONE
     * and View.VISIBLE. Subclasses overriding onStart must call super, or EventBus registration
     * and the warning are lost.
     */
    @Override
    public void onStart() {
        super.onStart();
        PreferencesHolder preferencesHolder = (PreferencesHolder) topWarningHelper$delegate.getValue();
        TextView textView = (TextView) findViewById(R.id.tvApplicationTopWarningMessage);
        ApplicationSettings applicationSettings = preferencesHolder.preferencesRepository.getAppSettings();
        if (applicationSettings != null) {
            AppSettingsTopWarning avisoTopo = applicationSettings.getAvisoTopo();
            if (avisoTopo != null) {
                ak.a_2.a("TopWarningMessageHelper -> " + avisoTopo);
                if (textView != null) {
                    textView.setVisibility(!avisoTopo.getAtivo() ? 8 : 0);
                    textView.setText(avisoTopo.getMensagem());
                }
            }
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering here balances the registration in onStart, so a stopped activity does not
     * receive MaintenanceEvent and the next onStart can register again.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
