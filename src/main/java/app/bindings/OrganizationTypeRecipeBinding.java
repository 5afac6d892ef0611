/*
 * Groups the organization type sheet's root and four texts, which the caller resolves and passes
 * to the constructor.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of organization_type_recipe_fragment_bottom_sheet: the close header, then the CRM, CRMV and CRO rows.
 */
public final class OrganizationTypeRecipeBinding {
   public final LinearLayout rootView;
   public final TextView first;
   public final TextView second;
   public final TextView third;
   public final TextView fourth;
   /**
    * kind is stored exactly as passed; nothing in this class derives or checks it.
    */
   public final int kind;

   public OrganizationTypeRecipeBinding(LinearLayout rootView, TextView first, TextView second, TextView third, TextView fourth, int kind) {
      this.rootView = rootView;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.kind = kind;
   }

   public LinearLayout getRoot() {
      return rootView;
   }
}
