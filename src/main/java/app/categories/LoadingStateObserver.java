/*
 * Shows the categories screen's linear progress indicator while the loading flag is true and
 * removes it from layout otherwise. The fragment's binding is read on every call, so the observer
 * must only run while that binding is set; a null binding raises
 * UninitializedPropertyAccessException.
 */
package app.categories;

import android.view.View;

import br.com.syvavio.app.databinding.CategoriesFragmentBinding;

import br.com.syvavio.ui.category.CategoriesFragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateObserver extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public LoadingStateObserver(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Only Boolean.TRUE counts as loading; false and null both give GONE.
        Boolean loading = (Boolean) it;
        CategoriesFragmentBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((LinearProgressIndicator) binding.progressIndicator).setVisibility(Intrinsics.areEqual(loading, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

}
