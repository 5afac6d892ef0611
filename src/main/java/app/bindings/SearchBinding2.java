/*
 * Finds eight views under a LinearLayout root through bind and keeps each under its layout name.
 * Four of them are also kept under a second name, so searchInput and etSearchInput, for instance,
 * are the same EditText, and a change made through either shows in both. The constructor is
 * private, so bind is the only way to build one.
 */
package app.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.syvavio.app.R;

import com.google.android.material.button.MaterialButton;

/**
 * Views of search_fragment. The search listeners and observers read the field, the list, the
 * empty layout and the progress bar under second names (searchInput, suggestionsLayout,
 * emptySuggestionsLayout, progressBar).
 */
public final class SearchBinding2 {
   public final LinearLayout rootView;
   public final EditText etSearchInput;
   public final ImageButton ibtActionInputSearch;
   public final ImageButton ibtActionBarcodeSearch;
   public final RecyclerView rvSearchSuggestions;
   public final ProgressBar progressSearch;
   public final LinearLayout layoutEmptySearch;
   public final LinearLayout layoutSearchMessageSidneyOliveira;
   public final MaterialButton btSearchEmptySeeOffers;
   /**
    * Assigned from the same constructor arguments as etSearchInput, rvSearchSuggestions,
    * layoutEmptySearch and progressSearch, so these names never hold other objects.
    */
   public final EditText searchInput;
   public final RecyclerView suggestionsLayout;
   public final LinearLayout emptySuggestionsLayout;
   public final ProgressBar progressBar;

   private SearchBinding2(LinearLayout rootView, EditText etSearchInput, ImageButton ibtActionInputSearch,
                          ImageButton ibtActionBarcodeSearch, RecyclerView rvSearchSuggestions, ProgressBar progressSearch,
                          LinearLayout layoutEmptySearch, LinearLayout layoutSearchMessageSidneyOliveira,
                          MaterialButton btSearchEmptySeeOffers) {
      this.rootView = rootView;
      this.etSearchInput = etSearchInput;
      this.ibtActionInputSearch = ibtActionInputSearch;
      this.ibtActionBarcodeSearch = ibtActionBarcodeSearch;
      this.rvSearchSuggestions = rvSearchSuggestions;
      this.progressSearch = progressSearch;
      this.layoutEmptySearch = layoutEmptySearch;
      this.layoutSearchMessageSidneyOliveira = layoutSearchMessageSidneyOliveira;
      this.btSearchEmptySeeOffers = btSearchEmptySeeOffers;
      this.searchInput = etSearchInput;
      this.suggestionsLayout = rvSearchSuggestions;
      this.emptySuggestionsLayout = layoutEmptySearch;
      this.progressBar = progressSearch;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   public static SearchBinding2 bind(View root) {
      // The ids and the casts below share one order, from index 0 (the search field) to index 7
      // (the see-offers button). Adding a view means inserting its id and its cast at the same
      // position.
      int[] ids = {R.id.etSearchInput, R.id.ibtActionInputSearch, R.id.ibtActionBarcodeSearch, R.id.rvSearchSuggestions,
            R.id.progressSearch, R.id.layoutEmptySearch, R.id.layoutSearchMessageSidneyOliveira, R.id.btSearchEmptySeeOffers};
      View[] views = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         // findChildViewById searches below root, not root itself, and the loop stops at the first
         // id with no view, naming that id in the exception.
         views[i] = ViewBindings.findChildViewById(root, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
         }
      }
      // If root is not a LinearLayout, or a found view is of another type, the call fails here
      // with a ClassCastException instead of the NullPointerException above.
      return new SearchBinding2((LinearLayout) root, (EditText) views[0], (ImageButton) views[1], (ImageButton) views[2],
            (RecyclerView) views[3], (ProgressBar) views[4], (LinearLayout) views[5], (LinearLayout) views[6],
            (MaterialButton) views[7]);
   }
}
