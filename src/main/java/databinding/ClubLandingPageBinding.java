/*
 * Holds the club landing page's root layout, button and toolbar as final fields, each set once by
 * the constructor from views the caller passes in.
 */
package databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the club landing page (R.layout.sidney_club_landing_page_activity).
 */
public final class ClubLandingPageBinding {
   public final CoordinatorLayout root;
   public final MaterialButton button;
   public final Toolbar toolbar;

   public ClubLandingPageBinding(CoordinatorLayout root, MaterialButton button, Toolbar toolbar) {
      this.root = root;
      this.button = button;
      this.toolbar = toolbar;
   }
}
