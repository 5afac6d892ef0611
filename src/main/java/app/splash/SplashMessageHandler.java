/*
 * Single-argument callback that passes a non-null message string to the splash activity's error
 * display and returns Unit to its Kotlin caller.
 */
package app.splash;

import br.com.syvavio.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashMessageHandler extends Lambda implements Function1 {
    public final SplashActivity splashActivity;

    public SplashMessageHandler(SplashActivity splashActivity) {
        super(1);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String message) {
        // Null messages are ignored, so the callback can fire with no text without showing an
        // empty error.
        if (message != null) {
            this.splashActivity.showErrorMessage(message);
        }
    }
}
