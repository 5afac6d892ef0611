/*
 * Inflates the categories screen and binds its list and progress bar, throwing as soon as either
 * view is missing from the layout.
 */
package br.com.syvavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of categories_fragment: the categories list and its progress bar.
 */
public final class CategoriesFragmentBinding {
   public final FrameLayout root;
   public final RecyclerView rvCategories;
   /**
    * This field is found under the layout id categoriesLoading, not under a name that matches it.
    */
   public final LinearProgressIndicator progressIndicator;

   private CategoriesFragmentBinding(FrameLayout root, RecyclerView rvCategories, LinearProgressIndicator progressIndicator) {
      this.root = root;
      this.rvCategories = rvCategories;
      this.progressIndicator = progressIndicator;
   }

   public FrameLayout getRoot() {
      return root;
   }

   public static CategoriesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.categories_fragment, parent, false);
      // When attachToParent is true, parent must not be null. The root is added only after
      // inflation, so root stays the layout's own FrameLayout.
      if (attachToParent) {
         parent.addView(root);
      }
      int id = R.id.rvCategories;
      RecyclerView list = ViewBindings.findChildViewById(root, id);
      if (list != null) {
         // id moves on to the next lookup, so the exception below names the view that was actually
         // absent.
         id = R.id.categoriesLoading;
         LinearProgressIndicator loading = ViewBindings.findChildViewById(root, id);
         if (loading != null) {
            return new CategoriesFragmentBinding((FrameLayout) root, list, loading);
         }
      }
      // Reached only when a lookup came back null; the resource name of the id still held in id
      // identifies which view it was.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }
}
