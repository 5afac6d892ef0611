/*
 * Inflates the home screen layout and finds each of its eleven child views by id once, keeping
 * them in final fields. inflate is the only public way to build one: it inflates without
 * attaching, adds the root to the parent when asked, then calls the private constructor, which
 * looks every view up through find. A view missing from the layout fails at once with a
 * NullPointerException naming the resource, rather than leaving a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import util.ViewUtils;

/**
 * Binding of the home screen (R.layout.home_fragment): the header, the countdown banner and the
 * banner list.
 */
public final class HomeFragmentBinding {
   public final FrameLayout root;
   public final Button btHomeHeaderOrders;
   public final EditText etHomeHeaderInputSearch;
   public final ProgressBar homeLoading;
   public final ImageButton ibtActionBarcodeSearch;
   public final ImageView ivUltraTimerBackground;
   public final FrameLayout layoutHomeUltraTimer;
   public final RecyclerView rvHomeBanners;
   public final TextView tvHomeHeaderUsername;
   public final TextView tvHomeHeaderWelcome;
   public final TextView tvHomeUltraTimer;
   public final TextView tvHomeUltraTimerTopLabel;

   /**
    * The root must be the layout's FrameLayout, and each cast below throws ClassCastException if
    * the view under that id has another type.
    */
   private HomeFragmentBinding(FrameLayout root) {
      this.root = root;
      this.btHomeHeaderOrders = (Button) find(root, R.id.btHomeHeaderOrders);
      this.etHomeHeaderInputSearch = (EditText) find(root, R.id.etHomeHeaderInputSearch);
      this.homeLoading = (ProgressBar) find(root, R.id.homeLoading);
      this.ibtActionBarcodeSearch = (ImageButton) find(root, R.id.ibtActionBarcodeSearch);
      this.ivUltraTimerBackground = (ImageView) find(root, R.id.ivUltraTimerBackground);
      this.layoutHomeUltraTimer = (FrameLayout) find(root, R.id.layoutHomeUltraTimer);
      this.rvHomeBanners = (RecyclerView) find(root, R.id.rvHomeBanners);
      this.tvHomeHeaderUsername = (TextView) find(root, R.id.tvHomeHeaderUsername);
      this.tvHomeHeaderWelcome = (TextView) find(root, R.id.tvHomeHeaderWelcome);
      this.tvHomeUltraTimer = (TextView) find(root, R.id.tvHomeUltraTimer);
      this.tvHomeUltraTimerTopLabel = (TextView) find(root, R.id.tvHomeUltraTimerTopLabel);
   }

   /**
    * A null from findChildViewById means the id is absent under root; the message gives the id's
    * resource name so the broken layout can be found.
    */
   private static View find(View root, int id) {
      View view = ViewUtils.findChildViewById(root, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
      return view;
   }

   public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, inflate returns the inflated root itself rather than the
      // parent, so the FrameLayout cast below holds; the parent still supplies the layout params.
      View root = inflater.inflate(R.layout.home_fragment, parent, false);
      // The root is attached here by hand only when asked, and parent must then be non-null or
      // addView throws.
      if (attachToParent) {
         parent.addView(root);
      }
      return new HomeFragmentBinding((FrameLayout) root);
   }
}
