/*
 * Single-argument callback that receives a start-allowed flag. When the flag is true, it launches
 * RootCheckCoroutine in the splash activity's lifecycle scope. That coroutine then decides between
 * routing onward and blocking.
 */
package app.splash;

import androidx.lifecycle.LifecycleOwnerKt;

import br.com.syvavio.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartAllowedHandler extends Lambda implements Function1 {
    public final SplashActivity splashActivity;

    public StartAllowedHandler(SplashActivity splashActivity) {
        super(1);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean startAllowed) {
        // startAllowed must be non-null because it is unboxed; false does nothing, so the activity
        // stays on the splash screen.
        if (startAllowed.booleanValue()) {
            int defaultFlag = SplashActivity.DEFAULT_FLAG;
            SplashActivity splashActivity = this.splashActivity;
            // Runs in the activity's lifecycleScope, so the check is cancelled if the activity is
            // destroyed first; null is passed because launch supplies the real continuation.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RootCheckCoroutine(splashActivity, null));
        }
    }
}
