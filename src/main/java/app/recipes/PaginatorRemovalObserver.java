/*
 * Reacts to a Boolean emission: on false it logs and detaches the fragment's scroll listener from
 * its recycler view, so scrolling stops calling that listener. Null and true leave everything
 * unchanged.
 */
package app.recipes;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AppLogger;

import br.com.syvavio.ui.user.recipe2.UserMedicalRecipesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PaginatorRemovalObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final UserMedicalRecipesFragment fragment;

    public PaginatorRemovalObserver(UserMedicalRecipesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        var booleanObj = (Boolean) obj;
        if (booleanObj != null) {
            var value = booleanObj.booleanValue();
            if (!value) {
                AppLogger.log("Removing paginator listener");
                var binding = fragment.binding;
                // An unset binding throws UninitializedPropertyAccessException naming "binding"
                // instead of continuing.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    var recyclerView = (RecyclerView) binding.recyclerView;
                    var recipesPaginationListener = fragment.scrollListener;
                    // Throws if the fragment has no scroll listener, so one must have been set
                    // before a false value arrives.
                    Intrinsics.checkNotNull(recipesPaginationListener);
                    recyclerView.removeOnScrollListener(recipesPaginationListener);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
