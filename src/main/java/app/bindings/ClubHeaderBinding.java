/*
 * Holds the views of a club header, and of several other layouts, under shared field names; which
 * view sits in which field depends on the constructor that built the instance. bind(View) looks up
 * three children of a RelativeLayout and builds the binding with the outer layout in rootView,
 * root and footer, or throws NullPointerException naming the first child it could not find.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

public final class ClubHeaderBinding {
   public final View footer;
   public final View rootView;
   /** rootView under the name the More screen's observer reads. */
   public final View root;
   public final TextView details;
   public final TextView summary;
   public final View logo;

   /**
    * Field roles follow the constructor: this one puts an ImageView in rootView and root and a
    * LinearLayout in footer, so code reading these fields must know which constructor made the
    * instance.
    */
   public ClubHeaderBinding(LinearLayout footer, ImageView rootView, TextView details, TextView summary, TextView logo) {
      this.footer = footer;
      this.rootView = rootView;
      this.root = rootView;
      this.details = details;
      this.summary = summary;
      this.logo = logo;
   }

   public static ClubHeaderBinding bind(View view) {
      // missingId is set before each lookup so that, when a lookup returns null, the throw below
      // names that view's resource.
      int missingId = R.id.ivHeaderSidneyClubLogo;
      ImageView logoView = (ImageView) f6.a_2.F(view, R.id.ivHeaderSidneyClubLogo);
      if (logoView != null) {
         // This cast only runs once the logo is found; a root that is not a RelativeLayout throws
         // ClassCastException rather than the missing-view error.
         RelativeLayout layout = (RelativeLayout) view;
         missingId = R.id.tvHeaderSidneyClubDetails;
         TextView detailsView = (TextView) f6.a_2.F(view, R.id.tvHeaderSidneyClubDetails);
         if (detailsView != null) {
            missingId = R.id.tvHeaderSidneyClubSummary;
            TextView summaryView = (TextView) f6.a_2.F(view, R.id.tvHeaderSidneyClubSummary);
            if (summaryView != null) {
               // These argument types select the RelativeLayout/ImageView constructor, so the
               // outer layout fills rootView, root and footer alike.
               return new ClubHeaderBinding(layout, logoView, layout, detailsView, summaryView);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public ClubHeaderBinding(RelativeLayout rootView, ImageView logo, RelativeLayout footer, TextView details, TextView summary) {
      this.rootView = rootView;
      this.root = rootView;
      this.logo = logo;
      this.footer = footer;
      this.details = details;
      this.summary = summary;
   }

   public ClubHeaderBinding(CardView rootView, TextView details, TextView summary, TextView logo, TextView footer) {
      this.rootView = rootView;
      this.root = rootView;
      this.details = details;
      this.summary = summary;
      this.logo = logo;
      this.footer = footer;
   }

   public ClubHeaderBinding(RelativeLayout rootView, RecyclerView logo, TextView details, TextView summary, LinearLayout footer) {
      this.rootView = rootView;
      this.root = rootView;
      this.logo = logo;
      this.details = details;
      this.summary = summary;
      this.footer = footer;
   }
}
