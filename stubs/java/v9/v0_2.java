package v9;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Clarity's guarded run, under the name the telemetry files call (the SDK is not
 * served by Maven Central): runs the block and hands an exception to the error handler instead of
 * letting it out; the last two arguments are the Kotlin default-argument form (a finally block, the
 * mask).
 */
public final class v0_2 {
    private v0_2() {
    }

    public static Object h(Function0 block, Function1 onError, Function0 onFinally, int mask) {
        try {
            return block.invoke();
        } catch (Exception e) {
            if (onError != null) onError.invoke(e);
            return null;
        } finally {
            if (onFinally != null) onFinally.invoke();
        }
    }
}
