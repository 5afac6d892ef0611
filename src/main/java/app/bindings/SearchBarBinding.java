package app.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import br.com.syvavio.app.R;

/**
 * Binding of the main screens' toolbar (navigationToolbar); its root is the Toolbar itself. The
 * wishlist screen (user_wishlist_fragment) binds here too: its list is rootView, its empty state
 * layoutEmptyWishlist (also homeToolbar) with the search field etSearchInput.
 */
public final class SearchBarBinding {
   public final View rootView;
   public final View root;
   public final RelativeLayout layoutEmptyWishlist;
   public final RelativeLayout homeToolbar;
   public final EditText etSearchInput;

   private SearchBarBinding(View rootView) {
      this.rootView = rootView;
      this.root = rootView;
      this.layoutEmptyWishlist = null;
      this.homeToolbar = null;
      this.etSearchInput = null;
   }

   private SearchBarBinding(View root, View list, RelativeLayout emptyLayout, EditText searchInput) {
      this.rootView = list;
      this.root = root;
      this.layoutEmptyWishlist = emptyLayout;
      this.homeToolbar = emptyLayout;
      this.etSearchInput = searchInput;
   }

   public static SearchBarBinding bind(View view) {
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      View wishlist = view.findViewById(R.id.rvUserWishlist);
      if (wishlist != null) {
         return new SearchBarBinding(view, wishlist, view.findViewById(R.id.layoutEmptyWishlist),
                 view.findViewById(R.id.etSearchInput));
      }
      return new SearchBarBinding(view);
   }
}
