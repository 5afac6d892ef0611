/*
 * Holds the More screen's views as final fields set once by the constructor. The caller finds the
 * views and passes them in; nothing here inflates or checks them. Three extra fields are second
 * names for header views the constructor already receives, so code using either naming reaches the
 * same objects.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of the More screen (R.layout.more_fragment). The account header's texts are also read as
 * greetingText (welcome), maskedNameText (e-mail) and clubContainer (logout, shown only signed in).
 */
public final class FragmentMoreBinding {
   public final NestedScrollView root;
   public final ClubHeaderBinding clubHeader;
   public final TextView tvMoreMenuItemDeveloperMode;
   public final TextView tvMoreActionInstitutional;
   public final TextView tvMoreActionMedicalRecipes;
   public final TextView tvMoreActionMyAccount;
   public final TextView tvMoreActionMyOrders;
   public final TextView tvMoreActionOpenSocialFacebook;
   public final TextView tvMoreActionOpenSocialInstagram;
   public final TextView tvMoreActionRateOurApp;
   public final TextView tvMoreActionStores;
   public final TextView tvMoreActionSupport;
   public final TextView tvMoreActionSwap;
   public final TextView tvMoreActionWishlist;
   public final TextView tvMoreAppVersion;
   public final TextView tvMoreHeaderLogout;
   public final TextView tvMoreHeaderUserEmail;
   public final TextView tvMoreHeaderWelcome;
   public final View viewDividerRecipes;
   public final View viewDividerSwap;
   public final View viewMenuItemDeveloperModeDivider;
   /**
    * Typed as View rather than TextView, so code using this name can only change general view
    * state such as visibility. The object is the logout text itself, not a wrapper around it.
    */
   public final View clubContainer;
   public final TextView greetingText;
   public final TextView maskedNameText;

   /**
    * Arguments are positional and most share the TextView type, so passing two in the wrong order
    * still compiles and only shows up as the wrong text on screen. No argument is null-checked.
    */
   public FragmentMoreBinding(NestedScrollView root, ClubHeaderBinding clubHeader, TextView tvMoreMenuItemDeveloperMode,
                              TextView tvMoreActionInstitutional, TextView tvMoreActionMedicalRecipes,
                              TextView tvMoreActionMyAccount, TextView tvMoreActionMyOrders,
                              TextView tvMoreActionOpenSocialFacebook, TextView tvMoreActionOpenSocialInstagram,
                              TextView tvMoreActionRateOurApp, TextView tvMoreActionStores, TextView tvMoreActionSupport,
                              TextView tvMoreActionSwap, TextView tvMoreActionWishlist, TextView tvMoreAppVersion,
                              TextView tvMoreHeaderLogout, TextView tvMoreHeaderUserEmail, TextView tvMoreHeaderWelcome,
                              View viewDividerRecipes, View viewDividerSwap, View viewMenuItemDeveloperModeDivider) {
      this.root = root;
      this.clubHeader = clubHeader;
      this.tvMoreMenuItemDeveloperMode = tvMoreMenuItemDeveloperMode;
      this.tvMoreActionInstitutional = tvMoreActionInstitutional;
      this.tvMoreActionMedicalRecipes = tvMoreActionMedicalRecipes;
      this.tvMoreActionMyAccount = tvMoreActionMyAccount;
      this.tvMoreActionMyOrders = tvMoreActionMyOrders;
      this.tvMoreActionOpenSocialFacebook = tvMoreActionOpenSocialFacebook;
      this.tvMoreActionOpenSocialInstagram = tvMoreActionOpenSocialInstagram;
      this.tvMoreActionRateOurApp = tvMoreActionRateOurApp;
      this.tvMoreActionStores = tvMoreActionStores;
      this.tvMoreActionSupport = tvMoreActionSupport;
      this.tvMoreActionSwap = tvMoreActionSwap;
      this.tvMoreActionWishlist = tvMoreActionWishlist;
      this.tvMoreAppVersion = tvMoreAppVersion;
      this.tvMoreHeaderLogout = tvMoreHeaderLogout;
      this.tvMoreHeaderUserEmail = tvMoreHeaderUserEmail;
      this.tvMoreHeaderWelcome = tvMoreHeaderWelcome;
      this.viewDividerRecipes = viewDividerRecipes;
      this.viewDividerSwap = viewDividerSwap;
      this.viewMenuItemDeveloperModeDivider = viewMenuItemDeveloperModeDivider;
      // The three aliases come from parameters, not lookups, so they always point to the same
      // instances as tvMoreHeaderLogout, tvMoreHeaderWelcome and tvMoreHeaderUserEmail. Hiding
      // clubContainer hides the logout text, and setting greetingText changes the welcome text.
      this.clubContainer = tvMoreHeaderLogout;
      this.greetingText = tvMoreHeaderWelcome;
      this.maskedNameText = tvMoreHeaderUserEmail;
   }
}
