/*
 * Binds the views of a selectable filter row: inflate inflates that row's layout, finds its
 * category button, toggle button, category text and count text, and stores them in positional
 * fields with kind 1. A second constructor stores a navigation layout under the same fields with
 * kind 0, and the typed getters read the fields by position.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * One class for several shapes. kind records which constructor ran: 1 is the inflated filter row,
 * 0 the navigation layout. The casting accessors only work for
 * the matching kind.
 */
public final class FilterItemBinding {
   public final Object first;
   public final Object fourth;
   public final Object fifth;
   public final int kind;
   public final Object second;
   public final Object third;

   public static FilterItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      // Passing false leaves the row unattached, so the RecyclerView adds it itself; parent only
      // supplies the layout parameters.
      View root = inflater.inflate(R.layout.filters_item_view_filter_selectable, parent, false);
      // Lookups run in order and stop at the first null; missingId then names that view in the
      // NullPointerException.
      int missingId = R.id.ibtFilterItemSelectableCategory;
      ImageButton categoryButton = (ImageButton) f6.a_2.F(root, R.id.ibtFilterItemSelectableCategory);
      if (categoryButton != null) {
         missingId = R.id.ibtFilterItemSelectableToggle;
         ImageButton toggleButton = (ImageButton) f6.a_2.F(root, R.id.ibtFilterItemSelectableToggle);
         if (toggleButton != null) {
            missingId = R.id.tvFilterItemSelectableCategory;
            TextView categoryView = (TextView) f6.a_2.F(root, R.id.tvFilterItemSelectableCategory);
            if (categoryView != null) {
               missingId = R.id.tvFilterItemSelectableCategoryCount;
               TextView countView = (TextView) f6.a_2.F(root, R.id.tvFilterItemSelectableCategoryCount);
               if (countView != null) {
                  // Argument order puts categoryButton in second (getSelectButton), toggleButton
                  // in third (getExpandButton), categoryView in fourth and countView in fifth.
                  return new FilterItemBinding((LinearLayout) root, categoryButton, toggleButton, categoryView, countView, 1);
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Only valid for kind 1. Kind 0 keeps a CoordinatorLayout in first.
    */
   public final LinearLayout getRootView() {
      return (LinearLayout)this.first;
   }

   public FilterItemBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      // kind is stored exactly as passed; inflate passes 1, and nothing here checks that it
      // matches the objects given.
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public FilterItemBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, BottomNavigationView bottomNavigation, SearchBarBinding navHost) {
      this.kind = 0;
      this.first = rootView;
      // third gets appBarLayout and second gets coordinatorLayout, the reverse of the parameter
      // order, so positional readers see the coordinator first.
      this.third = appBarLayout;
      this.second = coordinatorLayout;
      this.fourth = bottomNavigation;
      this.fifth = navHost;
   }

   /** The filter row's views (kind 1): the row, its select button, its expand arrow, its title and its count. */
   public final LinearLayout getRoot() {
      return (LinearLayout)this.first;
   }

   public final ImageButton getSelectButton() {
      return (ImageButton)this.second;
   }

   public final ImageButton getExpandButton() {
      return (ImageButton)this.third;
   }

   public final TextView getTitleText() {
      return (TextView)this.fourth;
   }

   public final TextView getSelectedCountText() {
      return (TextView)this.fifth;
   }
}
