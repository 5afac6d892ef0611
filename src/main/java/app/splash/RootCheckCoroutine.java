/*
 * Coroutine body that decides whether the splash screen may continue into the app. It builds a
 * wd.a_2 for the activity, and when g() returns true it runs a chain of probes. It routes onward
 * only if every probe is negative. Any positive result falls through to a second g() test, which
 * records an analytics event and shows a blocking dialog whose button closes the activity. When
 * g() is false, it routes onward directly.
 */
package app.splash;

import android.os.Build;

import br.com.syvavio.ui.splash.SplashActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * invokeSuspend makes no suspending calls, so the whole check and routing decision completes in
 * one run.
 */
@DebugMetadata(c = "br.com.syvavio.ui.splash.SplashActivity$checkRootAndStartApp$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class RootCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity splashActivity;

    // Arity 2 matches the scope and continuation pair that invoke receives; the activity is kept
    // for both routing and the dialog.
    public RootCheckCoroutine(SplashActivity splashActivity, Continuation<? super RootCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to its own continuation; the scope argument
        // itself is not stored.
        return (Continuation<Unit>) (Continuation) new RootCheckCoroutine(this.splashActivity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any check runs.
        kotlin.ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.splashActivity;
        wd.a_2 rootChecker = new wd.a_2(splashActivity);
        // When this is false the probes are skipped entirely and control drops to the second g()
        // call below, which is evaluated again.
        if (rootChecker.g()) {
            // Looks for root indicators: listed apps, su/busybox/magisk binaries, test-keys builds and more.
            boolean knownAppFound = rootChecker.f(new ArrayList<>(Arrays.asList(wd.a_2.KNOWN_ROOT_APPS)));
            // Starts as true and is cleared only when every probe comes back negative; any single
            // hit leaves it true.
            boolean rooted = true;
            if (!knownAppFound) {
                ArrayList list = new ArrayList();
                list.addAll(Arrays.asList(wd.a_2.KNOWN_DANGEROUS_APPS));
                // Short-circuit order: once a probe returns true, the probes after it are not
                // called.
                if (!rootChecker.f(list) && !wd.a_2.a("su") && !wd.a_2.a("busybox") && !wd.a_2.b() && !wd.a_2.c()) {
                    String tags = Build.TAGS;
                    // A null Build.TAGS is treated as not containing test-keys rather than causing
                    // an exception.
                    if (!(tags != null && tags.contains("test-keys")) && !wd.a_2.e() && !wd.a_2.d()
                            && !wd.a_2.a("magisk")) {
                        rooted = false;
                    }
                }
            }
            // Only a fully negative result routes onward and returns early; otherwise control
            // continues to the blocking branch.
            if (!rooted && !wd.a_2.a("busybox")) {
                SplashActivity.routeFromLaunch(splashActivity);
                return Unit.INSTANCE;
            }
        }
        // Reached after a positive detection or when the first g() was false; the dialog appears
        // only if this call returns true.
        if (rootChecker.g()) {
            int defaultFlag = SplashActivity.DEFAULT_FLAG;
            // The block is recorded in analytics before the dialog is shown.
            splashActivity.getAnalyticsTracker().trackRootAccessBlock();
            splashActivity.showConfirmDialog("Identificamos que você está acessando nosso aplicativo de um dispositivo inseguro (Root), e por esse motivo, infelizmente seu acesso não será permitido.", "Fechar", new kotlin.jvm.functions.Function0() {
                @Override
                public final Object invoke() {
                    // The dialog button closes the splash activity, so on this path
                    // routeFromLaunch is never called.
                    splashActivity.finish();
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        }
        // Normal path, taken when g() is false at this second test.
        SplashActivity.routeFromLaunch(splashActivity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs its body straight away, with Unit as the initial result.
        return ((RootCheckCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
