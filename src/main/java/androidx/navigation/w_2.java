package androidx.navigation;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.navigation.fragment.NavHostFragment;

import app.cart.ErrorMessagesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Helpers the files call under this merged name: each member hands on to the library call or app
 * helper it stands for.
 */
public final class w_2 {

    private w_2() {
    }

    /** The visibility for a condition: shown when true, else invisible when keepSpace, else gone. */
    public static int F(boolean visible, boolean keepSpace) {
        return visible ? View.VISIBLE : (keepSpace ? View.INVISIBLE : View.GONE);
    }

    /** Launches the block in the scope, in the given context or the scope's own. */
    public static Job W(CoroutineScope scope, CoroutineContext context,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** The shared elements of a navigation to a fragment. */
    @SafeVarargs
    public static FragmentNavigator.Extras l(Pair<? extends View, String>... sharedElements) {
        return FragmentNavigatorExtrasKt.FragmentNavigatorExtras(sharedElements);
    }

    @SafeVarargs
    public static FragmentNavigator.Extras l(df.Pair<? extends View, String>... sharedElements) {
        @SuppressWarnings("unchecked")
        Pair<? extends View, String>[] pairs = new Pair[sharedElements.length];
        for (int i = 0; i < sharedElements.length; i++) {
            pairs[i] = sharedElements[i].kotlin();
        }
        return l(pairs);
    }

    public static NavController I(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The text shown for a failed call: see app.cart.ErrorMessagesKt. */
    public static String d0(Throwable throwable) {
        return ErrorMessagesKt.toErrorMessage(throwable);
    }

    public static <T> Lazy<T> a0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Density-independent pixels to screen pixels. */
    public static int s0(int dp) {
        return Math.round(q0(dp));
    }

    public static float q0(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
