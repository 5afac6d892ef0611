/*
 * RecyclerView adapter that lists restricted-sale store entries, one row per entry. Rows are
 * inflated from a layout holding a single text view. Each row shows the entry's distribution
 * center followed by its quantity in units, with the quantity part in bold. Callers fill the
 * public items list directly and then notify the adapter.
 */
package app.product.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.HeaderBinding;
import app.cart.ViewStateUtils;
import app.product2.RestrictedSaleStoreInfo;
import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictedStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; since callers change it directly,
     * they must notify the adapter after each change.
     */
    public final ArrayList<RestrictedSaleStoreInfo> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any other holder type is left unbound.
        if (viewHolder instanceof RestrictedStoreViewHolder) {
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            RestrictedSaleStoreInfo restrictedSaleStoreInfo = (RestrictedSaleStoreInfo) obj;
            // Example: distribution center "North" and quantity 4 give the label "North:" and the
            // text "North: 4 unidades.".
            StringBuilder labelBuilder = new StringBuilder();
            labelBuilder.append(restrictedSaleStoreInfo.getDistributionCenterData());
            labelBuilder.append(":");
            String label = labelBuilder.toString();
            String quantity = restrictedSaleStoreInfo.getQuantity() + " unidades.";
            StringBuilder textBuilder = new StringBuilder();
            textBuilder.append(label);
            textBuilder.append(" ");
            textBuilder.append(quantity);
            String text = textBuilder.toString();
            SpannableString spannableString = new SpannableString(text);
            // The normal span covers the label plus the following space, [0, label.length() + 1),
            // and the bold span covers the rest. In the example, [0, 7) is "North: " in normal
            // style and [7, end) is "4 unidades." in bold.
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, label.length() + 1, 18);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), label.length() + 1, text.length(), 34);
            ((RestrictedStoreViewHolder) viewHolder).binding.messageText.setText(spannableString);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The view type argument is not used, because every row is built from the same layout.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflateView = ViewStateUtils.inflate(recyclerView, R.layout.product_restricted_store_item_view, recyclerView, false);
        TextView textView = (TextView) f6.a_2.F(inflateView, R.id.tvRestrictedStoreItem);
        // A layout without this id throws NullPointerException naming the missing resource, so the
        // fault shows up when the row is created rather than when it is bound.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflateView.getResources().getResourceName(R.id.tvRestrictedStoreItem)));
        }
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) inflateView;
        return new RestrictedStoreViewHolder(new HeaderBinding(layout, textView, 1));
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the message text without looking the
     * view up again.
     */
    public static final class RestrictedStoreViewHolder extends RecyclerView.ViewHolder {
        public final HeaderBinding binding;

        public RestrictedStoreViewHolder(HeaderBinding headerBinding) {
            super(headerBinding.root);
            this.binding = headerBinding;
        }
    }
}
