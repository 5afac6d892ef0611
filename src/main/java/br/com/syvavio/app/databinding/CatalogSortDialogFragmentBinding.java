/*
 * Inflates the sort dialog's layout and binds its OK button and its list of sort options, failing
 * at once if either view is absent.
 */
package br.com.syvavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

import com.google.android.material.button.MaterialButton;

/**
 * Views of catalog_sort_dialog_fragment: the list of sort options and its OK button.
 */
public final class CatalogSortDialogFragmentBinding {
   public final LinearLayout root;
   public final MaterialButton btContextualActionOK;
   public final RecyclerView rvCatalogSort;

   private CatalogSortDialogFragmentBinding(LinearLayout root, MaterialButton btContextualActionOK, RecyclerView rvCatalogSort) {
      this.root = root;
      this.btContextualActionOK = btContextualActionOK;
      this.rvCatalogSort = rvCatalogSort;
   }

   public LinearLayout getRoot() {
      return root;
   }

   public static CatalogSortDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false makes the inflater return the layout's own root rather
      // than parent. Adding it by hand afterwards still keeps root as the LinearLayout that the
      // cast needs.
      View root = inflater.inflate(R.layout.catalog_sort_dialog_fragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // id always holds the id being looked up, so when a lookup fails the exception names that
      // view: btContextualActionOK if the button is missing, rvCatalogSort if the list is.
      int id = R.id.btContextualActionOK;
      MaterialButton okButton = ViewBindings.findChildViewById(root, id);
      if (okButton != null) {
         id = R.id.rvCatalogSort;
         RecyclerView list = ViewBindings.findChildViewById(root, id);
         if (list != null) {
            // Assumes the layout's root is a LinearLayout; any other root fails here with
            // ClassCastException.
            return new CatalogSortDialogFragmentBinding((LinearLayout) root, okButton, list);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }
}
