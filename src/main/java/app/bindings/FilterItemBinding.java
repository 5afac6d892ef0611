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

import pf.i_2;

/**
 * One class for several shapes. kind records which constructor ran: 1 is the inflated filter row,
 * 7 the components/resolver shape, 0 the navigation layout. The casting accessors only work for
 * the matching kind.
 */
public final class FilterItemBinding implements y9.y_2 {
   public final Object first;
   public final Object fourth;
   public final Object fifth;
   public final int kind;
   public final Object second;
   public final Object third;

   /**
    * Inflates the row without attaching it to parent. missingId is set before each lookup so the
    * exception names the first view not found.
    */
   public static FilterItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      View root = inflater.inflate(R.layout.filters_item_view_filter_selectable, parent, false);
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
                  // Kind 1 stores root, both buttons, then the category and count text views in
                  // first through fifth.
                  return new FilterItemBinding((LinearLayout) root, categoryButton, toggleButton, categoryView, countView, 1);
               }
            }
         }
      }

      // Reached only when a lookup returned null.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Only valid for kind 7, where first holds the components. Other kinds throw ClassCastException
    * here.
    */
   public final eg.a0_2 getSettings() {
      return ((pg.d_2)this.first).o;
   }

   /**
    * Only valid for kind 1. Kind 0 keeps a CoordinatorLayout in first, and kind 7 keeps the
    * components.
    */
   public final LinearLayout getRootView() {
      return (LinearLayout)this.first;
   }

   public final sh.l_2 getStorage() {
      return ((pg.d_2)this.first).a;
   }

   /**
    * getValue is called again on every access.
    */
   public final mg.x_2 getResolved() {
      return (mg.x_2)((df.e_2)this.fourth).getValue();
   }

   @Override
   public final Object b_5() {
      // Needs all five fields to be y9.y_2. first, third and fifth are read now through b_5, while
      // second and fourth are passed through y9.x_2.c instead.
      Object firstValue = ((y9.y_2)this.first).b_5();
      y9.v_2 secondLazy = y9.x_2.c((y9.y_2)this.second);
      Object thirdValue = ((y9.y_2)this.third).b_5();
      y9.v_2 fourthLazy = y9.x_2.c((y9.y_2)this.fourth);
      Object fifthValue = ((y9.y_2)this.fifth).b_5();
      return new v9.c1_2((v9.t)firstValue, secondLazy, (v9.q0_2)thirdValue, fourthLazy, (v9.j0_2)fifthValue);
   }

   public FilterItemBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public FilterItemBinding(pg.d_2 components, pg.k_2 typeParameterResolver, df.e_2 delegateForDefaultTypeQualifiers) {
      this.kind = 7;
      // Arguments are checked before any field is set.
      i_2.f("components", components);
      i_2.f("typeParameterResolver", typeParameterResolver);
      i_2.f("delegateForDefaultTypeQualifiers", delegateForDefaultTypeQualifiers);
      this.first = components;
      this.second = typeParameterResolver;
      this.third = delegateForDefaultTypeQualifiers;
      // third and fourth both hold the same delegate.
      this.fourth = delegateForDefaultTypeQualifiers;
      // Created last, after the other fields are set, because it receives this.
      this.fifth = new rg.c_2(this, typeParameterResolver);
   }

   public FilterItemBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, BottomNavigationView bottomNavigation, LeanTreeNode navHost) {
      this.kind = 0;
      this.first = rootView;
      // appBarLayout goes in third and coordinatorLayout in second, the reverse of parameter
      // order.
      this.third = appBarLayout;
      this.second = coordinatorLayout;
      this.fourth = bottomNavigation;
      this.fifth = navHost;
   }
}
