package app.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * A view binding for two layouts: offers_fragment (its progress bar, offers list and empty text,
 * also read as progressIndicator, offersList and emptyText) and an order tracking status row
 * (icon, date and statusText). The fields of the other layout stay null.
 */
public final class CepFormatter {
   public final View root;
   public final LinearProgressIndicator offersLoading;
   public final RecyclerView rvOffers;
   public final TextView tvEmptyOffers;
   public final Object progressIndicator;
   public final Object offersList;
   public final Object emptyText;
   public final Object icon;
   public final Object date;
   public final Object statusText;

   public CepFormatter(FrameLayout root, LinearProgressIndicator offersLoading, RecyclerView rvOffers, TextView tvEmptyOffers) {
      this.root = root;
      this.offersLoading = offersLoading;
      this.rvOffers = rvOffers;
      this.tvEmptyOffers = tvEmptyOffers;
      this.progressIndicator = offersLoading;
      this.offersList = rvOffers;
      this.emptyText = tvEmptyOffers;
      this.icon = null;
      this.date = null;
      this.statusText = null;
   }

   public CepFormatter(LinearLayout root, ImageView icon, TextView date, TextView statusText) {
      this.root = root;
      this.offersLoading = null;
      this.rvOffers = null;
      this.tvEmptyOffers = null;
      this.progressIndicator = null;
      this.offersList = null;
      this.emptyText = null;
      this.icon = icon;
      this.date = date;
      this.statusText = statusText;
   }
}
