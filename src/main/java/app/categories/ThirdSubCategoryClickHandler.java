/*
 * Handles a click on a third-level category by navigating the third-level screen to itself, with
 * the clicked category in a Bundle under ExtraThirdCategoryData. Because the key and destination
 * match those used by the sub-categories screen, each deeper level is shown by the same fragment
 * type with the newly clicked category as its argument.
 */
package app.categories;

import android.os.Bundle;

import app.category.LeanCategory;
import app.ui.NavigationHelper;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.category.ThirdSubCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThirdSubCategoryClickHandler extends Lambda implements Function1 {

    public final ThirdSubCategoriesFragment fragment;

    public ThirdSubCategoryClickHandler(ThirdSubCategoriesFragment thirdsubCategoriesFragment) {
        super(1);
        this.fragment = thirdsubCategoriesFragment;
    }

    @Override
    public final Object invoke(Object it) {
        LeanCategory catalog = (LeanCategory) it;
        Intrinsics.checkNotNullParameter(catalog, "it");
        ThirdSubCategoriesFragment fragment = this.fragment;

        Bundle bundle = new Bundle();
        bundle.putSerializable("ExtraThirdCategoryData", catalog);
        NavigationHelper.navigate(fragment, R.id.action_thirdSubCategoriesFragment_self, bundle, 12);

        return Unit.INSTANCE;
    }

}
