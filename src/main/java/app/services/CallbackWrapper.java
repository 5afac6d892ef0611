/*
 * Adapts a Boolean-returning function to a splash screen keep-on-screen condition; with
 * AlwaysFalse the splash screen is never held on screen.
 */
package app.services;

import androidx.core.splashscreen.SplashScreen;

import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements SplashScreen.KeepOnScreenCondition {
    public final Function0 callback;

    public CallbackWrapper(AlwaysFalse callback) {
        this.callback = callback;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return ((Boolean) this.callback.invoke()).booleanValue();
    }

}
