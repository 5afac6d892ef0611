/*
 * Fills the sub-categories screen from one category. When a URL exists it loads the category's
 * image into the header. It sets the title to the category's name. It then replaces the
 * sub-category adapter's rows with the category's children plus one extra entry built from the
 * category itself. A null category changes nothing, and the fragment's binding must be set or
 * UninitializedPropertyAccessException is thrown.
 */
package app.categories;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.cart.UiHelpers;
import app.category.LeanCategory;
import app.image.ViewUtils;
import br.com.syvavio.app.databinding.CategoriesSubcategoriesFragmentBinding;

import br.com.syvavio.ui.category.SubCategoriesFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubCategoriesObserver extends Lambda implements Function1 {
   public final SubCategoriesFragment fragment;

   public SubCategoriesObserver(SubCategoriesFragment subCategoriesFragment) {
      super(1);
      this.fragment = subCategoriesFragment;

   }

   @Override
   public final Object invoke(Object it) {
      LeanCategory category = (LeanCategory)it;
      if(category != null) {
         String url = category.getImagemUrl();
         SubCategoriesFragment fragment = this.fragment;

            // With no URL the header keeps whatever image it already shows.
            if(url != null) {
               CategoriesSubcategoriesFragmentBinding binding = fragment.binding;
               if(binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ImageView ivSubCategoryHeader = (ImageView)binding.ivSubCategoryHeader;
               Intrinsics.checkNotNullExpressionValue(ivSubCategoryHeader, "binding.ivSubCategoryHeader");
               Context loaderContext = ivSubCategoryHeader.getContext();
               Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
               f6.e_2 imageLoader = ViewUtils.getImageLoader(loaderContext);
               Context builderContext = ivSubCategoryHeader.getContext();
               Intrinsics.checkNotNullExpressionValue(builderContext, "context");
               p6.h_2.a_2 builder = new p6.h_2.a_2(builderContext);
               builder.c = url;
               // The builder carries only the URL here; UiHelpers.loadImage receives the builder,
               // target view and loader to run the request.
               UiHelpers.loadImage(builder, ivSubCategoryHeader, imageLoader);
            }

            CategoriesSubcategoriesFragmentBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((TextView)binding.title).setText(category.getNome());
            List<LeanCategory> childs = category.getFilhos();
            // A null child list leaves the adapter as it is, although the header and title were
            // already updated.
            if(childs != null) {
               // Children are copied so that appending the extra entry does not modify the
               // category's own list. Example: three children give four rows, the last built from
               // the category; an empty list gives one row.
               ArrayList<LeanCategory> mutableChilds = new ArrayList<>();
               mutableChilds.addAll(childs);
               String deepLink = category.getDeepLink();
               String descricao = category.getDescricao();
               int id = category.getId();
               Integer categoriaPaiId = category.getCategoriaPaiId();
               String permalink = category.getPermalink();

               // Extra entry that links to the parent category itself
               LeanCategory parentEntry = new LeanCategory(categoriaPaiId, id, descricao, permalink, deepLink, Boolean.FALSE);
               mutableChilds.add(parentEntry);
               SubCategoryAdapter adapter = fragment.subCategoriesAdapter;
               // If the adapter does not exist yet the rows are dropped, not queued.
               if(adapter != null) {
                  ArrayList<LeanCategory> items = adapter.items;
                  items.clear();
                  items.addAll(mutableChilds);
                  adapter.notifyDataSetChanged();
               }
            }
      }
      return Unit.INSTANCE;
   }

}
