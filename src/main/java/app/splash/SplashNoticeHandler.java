/*
 * Single-argument callback that forwards a non-null string to the splash activity's
 * showErrorMessage, behaving the same as SplashMessageHandler.
 */
package app.splash;

import br.com.syvavio.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashNoticeHandler extends Lambda implements Function1 {
    public final SplashActivity splashActivity;

    public SplashNoticeHandler(SplashActivity splashActivity) {
        super(1);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a value of any other type makes the cast throw before
        // the null check runs.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String message) {
        if (message != null) {
            this.splashActivity.showErrorMessage(message);
        }
    }
}
