/*
 * Inflates the filters layout and looks up its ten required views by id, failing at once if any is
 * missing. It keeps those views, plus alias fields that point at the same objects. inflate fills
 * the views array in the order of its ids, and the constructor reads that array by position.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

import com.google.android.material.button.MaterialButton;
import com.jem.rubberpicker.RubberRangePicker;
import com.multilevelview.MultiLevelRecyclerView;

/**
 * Views of filters_activity, the filter screens' layout: the filter tree (rvFiltersTreeView, also
 * read as recyclerView and filtersList), the Linx category tree (categoriesTreeView, also
 * compactFiltersList) in treeContainer, the price range (rubberRangePicker, also rangePicker) with
 * its labels, and the two buttons: okButton clears the filters ("Limpar"), cancelButton applies
 * them and closes ("Aplicar"), as the screens' listeners use them.
 */
public final class ActivityFiltersBinding {
   public final LinearLayout root;
   public final Toolbar toolbar;
   public final MultiLevelRecyclerView rvFiltersTreeView;
   public final MultiLevelRecyclerView categoriesTreeView;
   public final LinearLayout treeContainer;
   public final RubberRangePicker rubberRangePicker;
   public final TextView minText;
   public final TextView maxText;
   public final MaterialButton okButton;
   public final MaterialButton cancelButton;
   public final ProgressBar loadingView;
   public final MultiLevelRecyclerView recyclerView;
   public final MultiLevelRecyclerView filtersList;
   public final MultiLevelRecyclerView compactFiltersList;
   public final RubberRangePicker rangePicker;

   /**
    * views must follow the order of ids in inflate, from index 0 (the toolbar) to 9 (the progress
    * bar); a reordered array casts the wrong view and throws ClassCastException.
    */
   private ActivityFiltersBinding(LinearLayout root, View[] views) {
      this.root = root;
      this.toolbar = (Toolbar) views[0];
      this.rvFiltersTreeView = (MultiLevelRecyclerView) views[1];
      this.categoriesTreeView = (MultiLevelRecyclerView) views[2];
      this.treeContainer = (LinearLayout) views[3];
      this.rubberRangePicker = (RubberRangePicker) views[4];
      this.minText = (TextView) views[5];
      this.maxText = (TextView) views[6];
      this.okButton = (MaterialButton) views[7];
      this.cancelButton = (MaterialButton) views[8];
      this.loadingView = (ProgressBar) views[9];
      // The aliases hold the same view objects, so an adapter or listener set through one name is
      // seen through the other.
      this.recyclerView = rvFiltersTreeView;
      this.filtersList = rvFiltersTreeView;
      this.compactFiltersList = categoriesTreeView;
      this.rangePicker = rubberRangePicker;
   }

   public LinearLayout getRoot() {
      return root;
   }

   public static ActivityFiltersBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.filters_activity, null, false);
      // This order fixes each view's index in the constructor; a new view means appending its id
      // here and reading that new index there.
      int[] ids = {R.id.filtersToolbar, R.id.rvFiltersTreeView, R.id.rvFiltersCategoriesTreeView, R.id.layoutFiltersTree,
            R.id.filtersPriceRangePicker, R.id.tvFiltersPriceMin, R.id.tvFiltersPriceMax, R.id.btFiltersClear,
            R.id.btFiltersApply, R.id.filtersLoading};
      View[] views = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         // findChildViewById searches only the children of root. The first id not found throws
         // NullPointerException with its resource name, so a layout lacking btFiltersApply fails
         // at index 8 and later ids are never looked up.
         views[i] = ViewBindings.findChildViewById(root, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
         }
      }
      // The layout's root must be a LinearLayout, or this cast throws.
      return new ActivityFiltersBinding((LinearLayout) root, views);
   }
}
