/*
 * Shows a list of installment options, one row per PaymentInstallmentData held in the public
 * adapterData list. Each row is inflated from a single item layout that holds one description
 * TextView. getItemCount reads adapterData directly, so whoever changes that list must notify the
 * adapter. Binding a row attaches an ActionClickListener that carries this adapter and the row's
 * data, and the adapter also holds the onItemClick function supplied at construction.
 */
package app.dialog;

import app.bindings.HeaderBinding;
import app.cart.ViewStateUtils;
import app.catalog.ActionClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import kotlin.Unit;

import views.ViewUtils;

import kotlin.jvm.functions.Function1;

import payment.PaymentInstallmentData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InstallmentPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<PaymentInstallmentData> adapterData = new ArrayList<>();
    public final Function1<PaymentInstallmentData, Unit> onItemClick;

    public InstallmentPickerAdapter(Function1<PaymentInstallmentData, Unit> function1) {
        this.onItemClick = function1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The item is inflated without attaching it to the parent, as RecyclerView requires; it
        // adds the view itself later.
        View inflateView = ViewStateUtils.inflateView(viewGroup, R.layout.card_installment_picker_fragment_bottom_sheet_view_item, viewGroup, false);
        int i2 = R.id.tvCardInstallmentDescription;
        TextView textView = (TextView) ViewUtils.findViewById(inflateView, R.id.tvCardInstallmentDescription);
        // If the layout lacks the description view, this throws at creation time and names the
        // missing resource id, rather than failing later during binding.
        if (textView != null) {
            // The root is cast to LinearLayout, so changing the item layout's root type would
            // raise ClassCastException here.
            HeaderBinding headerBinding = new HeaderBinding((LinearLayout) inflateView, textView, 0);
            return new InstallmentViewHolder(headerBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only InstallmentViewHolder rows are filled; any other holder is left as it is.
        if (viewHolder instanceof InstallmentViewHolder) {
            Object obj = this.adapterData.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            PaymentInstallmentData paymentInstallmentData = (PaymentInstallmentData) obj;
            InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) viewHolder;
            installmentViewHolder.binding.messageText.setText(paymentInstallmentData.getValorDetalhadoCheckoutTexto());
            // A new listener is made on every bind, so a recycled row view sends the data of its
            // current position rather than the data of an earlier one.
            installmentViewHolder.itemView.setOnClickListener(new ActionClickListener(3, this, paymentInstallmentData));
        }
    }

    @Override
    public int getItemCount() {
        return adapterData.size();
    }

    public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final HeaderBinding binding;

        public InstallmentViewHolder(HeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
