/*
 * Adapts a Kotlin Function1 to the androidx.lifecycle Observer interface: each value passed to
 * onChanged goes unchanged to the stored function. The constructor only stores its two arguments.
 * onChanged reads both fields, branches on type and calls the function with the same object. Every
 * branch, default included, runs the same null check on callback followed by one invoke, so the
 * value of type does not change what happens.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

// One class serves several observers; type tells them apart, and each forwards the value to callback.
public final class MainScreenObserver implements androidx.lifecycle.Observer {
    /**
     * Chooses the switch branch in onChanged. Any int is accepted, and values outside 0 to 28
     * reach default, which behaves like every numbered case.
     */
    public final int type;
    /**
     * Not checked when stored: a null callback is accepted here and only fails, through the Kotlin
     * null check, the first time onChanged runs.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Argument order is callback first, then type. Neither is validated, so construction never
     * throws.
     */
    public MainScreenObserver(kotlin.jvm.functions.Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    /**
     * Whatever callback.invoke returns is discarded, and obj, which may be null, is passed through
     * without a check.
     */
    @Override
    public final void onChanged(Object obj) {
        // Both fields are final, so these locals are plain copies that cannot change during the
        // call.
        int type = this.type;
        kotlin.jvm.functions.Function1 function1 = this.callback;
        switch (type) {
            case 0:
                // A failure here reports the parameter as $tmp0, not as callback, which matters
                // when reading a stack trace.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Exceptions thrown by the callback are not caught and propagate out of onChanged
                // to its caller.
                function1.invoke(obj);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            // Reached by any negative type or one above 28. The same two steps run, so an
            // unexpected type still forwards the value.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
        }
    }
}
