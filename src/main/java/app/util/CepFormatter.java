package app.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The view binding these files use under this name, for two layouts: an order tracking status row
 * (icon, date, status text) and the offers screen (loading bar, list, empty text).
 */
public final class CepFormatter {
    public final View root;
    public final ImageView icon;
    public final TextView date;
    public final TextView statusText;
    public final LinearProgressIndicator offersLoading;
    public final RecyclerView rvOffers;
    public final TextView tvEmptyOffers;

    public CepFormatter(LinearLayout root, ImageView icon, TextView date, TextView statusText) {
        this.root = root;
        this.icon = icon;
        this.date = date;
        this.statusText = statusText;
        this.offersLoading = null;
        this.rvOffers = null;
        this.tvEmptyOffers = null;
    }

    public CepFormatter(FrameLayout root, LinearProgressIndicator offersLoading, RecyclerView rvOffers, TextView tvEmptyOffers) {
        this.root = root;
        this.icon = null;
        this.date = null;
        this.statusText = null;
        this.offersLoading = offersLoading;
        this.rvOffers = rvOffers;
        this.tvEmptyOffers = tvEmptyOffers;
    }

    public View getRoot() {
        return root;
    }
}
