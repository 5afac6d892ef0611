/*
 * Adapts a Kotlin one-argument function to an androidx Observer, so each value a LiveData emits
 * goes straight to the callback. onChanged branches on kind. Every branch reads a static value
 * from one screen class, checks that the callback is not null and invokes it with the emitted
 * value. The branches differ only in which class they read.
 */
package app.recipes;

import androidx.lifecycle.Observer;

import app.register.fragments.RegisterLoginDataFragment;
import app.register.fragments.RegisterProfileDataFragment;

import br.com.syvavio.ui.user.recipe2.UserMedicalRecipesFragment;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;
import br.com.syvavio.ui.user.recipe2.UserViewRecipeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes data coming from a {@code LiveData}.
 */
public final class LiveDataObserver implements Observer {

    /**
     * Chooses the branch in onChanged: 0, 1, 2 and 3 have their own cases, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public LiveDataObserver(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object obj) {
        var tmp0 = this.callback;
        switch (kind) {
            case 0 -> {
                int defaultIndex = UserMedicalRecipesFragment.DEFAULT_INDEX;
                // Fails here if the callback was constructed as null, before invoke is reached.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
            }

            case 1 -> {
                int defaultInt = UserSendRecipeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
            }

            case 2 -> {
                int defaultIndex = UserViewRecipeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
            }

            case 3 -> {
                int initialState = RegisterProfileDataFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
            }

            default -> {
                int defaultFlags = RegisterLoginDataFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
            }
        }
    }
}
