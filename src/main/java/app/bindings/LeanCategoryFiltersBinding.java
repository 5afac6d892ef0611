package app.bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the club terms screen (R.layout.sidney_club_terms_sign_up_activity). The "I agree" text
 * is a toggle read by its selection as agreeWithTerms, termsLabel and acceptTermsTermsClub; the
 * root also stands as the container that copies the selection.
 */
public final class LeanCategoryFiltersBinding {
   public final CoordinatorLayout root;
   public final MaterialButton button;
   public final View container;
   public final View divider;
   public final Toolbar toolbar;
   public final View agreeWithTerms;
   public final View termsLabel;
   public final TextView acceptTermsTermsClub;
   public final View webView;

   public LeanCategoryFiltersBinding(CoordinatorLayout root, MaterialButton button, CoordinatorLayout container,
                                     View divider, Toolbar toolbar, TextView agreeWithTerms, WebView webView) {
      this.root = root;
      this.button = button;
      this.container = container;
      this.divider = divider;
      this.toolbar = toolbar;
      this.agreeWithTerms = agreeWithTerms;
      this.termsLabel = agreeWithTerms;
      this.acceptTermsTermsClub = agreeWithTerms;
      this.webView = webView;
   }
}
