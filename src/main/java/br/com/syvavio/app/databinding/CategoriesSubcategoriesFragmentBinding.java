/*
 * Inflates the subcategory screen, which has a header image, the category name and a list of
 * subcategories, and binds all three or throws naming the first one absent.
 */
package br.com.syvavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

/**
 * Views of categories_subcategories_fragment: the category's header image and name over the
 * list of its subcategories.
 */
public final class CategoriesSubcategoriesFragmentBinding {
   public final LinearLayout root;
   public final ImageView ivSubCategoryHeader;
   /**
    * Read from the layout id tvSubCategoryTitle.
    */
   public final TextView title;
   public final RecyclerView rvSubCategories;

   private CategoriesSubcategoriesFragmentBinding(LinearLayout root, ImageView ivSubCategoryHeader, TextView title, RecyclerView rvSubCategories) {
      this.root = root;
      this.ivSubCategoryHeader = ivSubCategoryHeader;
      this.title = title;
      this.rvSubCategories = rvSubCategories;
   }

   public LinearLayout getRoot() {
      return root;
   }

   /**
    * Inflates without attaching and then adds the root itself when attachToParent is true, so the
    * returned root is always the layout's LinearLayout.
    */
   public static CategoriesSubcategoriesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.categories_subcategories_fragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Lookups run in the order header, title, list. The first one that is null skips the rest,
      // and id keeps that view's id for the message.
      int id = R.id.ivSubCategoryHeader;
      ImageView header = ViewBindings.findChildViewById(root, id);
      if (header != null) {
         id = R.id.tvSubCategoryTitle;
         TextView title = ViewBindings.findChildViewById(root, id);
         if (title != null) {
            id = R.id.rvSubCategories;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list != null) {
               // The cast assumes the layout's root is a LinearLayout.
               return new CategoriesSubcategoriesFragmentBinding((LinearLayout) root, header, title, list);
            }
         }
      }
      // Example: if the header is present but tvSubCategoryTitle is not, id still holds the
      // title's id when this line runs, so the message names the title.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }
}
