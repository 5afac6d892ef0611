/*
 * Handles a click on a top-level category by storing it as the view model's selected value and
 * then navigating from the categories fragment to the sub-categories screen. The value is set
 * before navigating, so it is already in place when the navigation runs.
 */
package app.categories;

import app.category.LeanCategory;
import app.ui.NavigationHelper;
import app.viewmodels.HomeVm;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.category.CategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function1 {

    public final CategoriesFragment fragment;

    public CategoryClickHandler(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object it) {
        LeanCategory category = (LeanCategory) it;
        // A null argument throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(category, "it");
        CategoriesFragment fragment = this.fragment;
        HomeVm viewModel = fragment.getViewModel();
        viewModel.mutableSelectedProduct.setValue(category);
        NavigationHelper.navigate(fragment, R.id.action_mainNavigationCategories_to_subCategoriesFragment, null, 14);
        return Unit.INSTANCE;
    }

}
