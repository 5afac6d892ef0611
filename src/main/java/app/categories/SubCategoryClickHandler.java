/*
 * Handles a sub-category click by putting the clicked category in a Bundle under
 * ExtraThirdCategoryData and navigating from the sub-categories fragment to the third-level
 * categories screen with that Bundle. putSerializable accepts it because LeanCategory is
 * Serializable, and the receiving screen must read the same key.
 */
package app.categories;

import android.os.Bundle;

import app.category.LeanCategory;
import app.ui.NavigationHelper;

import br.com.syvavio.app.R;
import br.com.syvavio.ui.category.SubCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubCategoryClickHandler extends Lambda implements Function1 {
   public final SubCategoriesFragment fragment;


   public SubCategoryClickHandler(SubCategoriesFragment subCategoriesFragment) {
      super(1);

      this.fragment = subCategoriesFragment;
   }

   @Override
   public final Object invoke(Object it) {
      LeanCategory catalog1 = (LeanCategory)it;
         Intrinsics.checkNotNullParameter(catalog1, "it");

      SubCategoriesFragment fragment = this.fragment;

        Bundle bundle = new Bundle();

        bundle.putSerializable("ExtraThirdCategoryData", catalog1);
      NavigationHelper.navigate(fragment, R.id.action_subCategoriesFragment_to_thirdSubCategoriesFragment, bundle, 12);

      return Unit.INSTANCE;
   }
}
