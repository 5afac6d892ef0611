/*
 * Adds one throwable as a suppressed exception of another by reflection, and hands out a Kotlin
 * Random instance. suppressQuietly reads the Method that SuppressedMethodHolder found for
 * Throwable.addSuppressed(Throwable) and invokes it only when that lookup found a match. Any
 * failure, including a null-argument check, goes through rethrow and leaves unchanged.
 * createStrategy returns a new FallbackThreadLocalRandom on each call.
 */
package app.compat.throwable;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class ThrowableHelper {

    public void suppressQuietly(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Reading this static field starts the holder's class initialization on first use, so
            // the method search runs once for all later calls.
            Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressed != null) {
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable error) {
            // rethrow always throws, so the error, for example an InvocationTargetException from
            // invoke, propagates without wrapping; the outer throw is never reached.
            throw rethrow(error);
        }
    }

    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method found = null;
            for (Method method : throwableMethods) {
                boolean matches;
                // A method matches only when it is named addSuppressed and takes exactly one
                // parameter of type Throwable; with zero or several parameters onlyParameter stays
                // null and the comparison fails.
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    Object onlyParameter = null;
                    if (parameterTypes.length == 1) {
                        onlyParameter = parameterTypes[0];
                    }
                    matches = Intrinsics.areEqual(onlyParameter, Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    found = method;
                    // Stopping here keeps the first match.
                    break;
                }
            }
            // Stays null when nothing matched, and suppressQuietly then does nothing.
            addSuppressedMethod = found;
            // getSuppressed is searched for, but the result is not kept.
            for (int i = 0; i < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[i].getName(), "getSuppressed"); i++) {}
        }
    }
}
