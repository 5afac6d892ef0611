/*
 * Pairs the club rules page's root layout with its WebView, both stored unchanged from the
 * constructor.
 */
package databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * Views of the club rules page (R.layout.sidney_club_terms_fragment).
 */
public final class ClubTermsBinding {
   public final RelativeLayout root;
   public final WebView webView;

   public ClubTermsBinding(RelativeLayout root, WebView webView) {
      this.root = root;
      this.webView = webView;
   }
}
