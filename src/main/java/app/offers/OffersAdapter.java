/*
 * Adapts a list of home offers into RecyclerView rows, one per offer, each with an optional title
 * and its own horizontal list of products. The `offers` list is filled from outside, and a caller
 * must call `notifyDataSetChanged` after changing it. `onCreateViewHolder` inflates the row layout
 * and wraps its child views in a `ResultsBinding` held by an `OfferViewHolder`. `onBindViewHolder`
 * then reads that binding on every bind or rebind.
 */
package app.offers;

import app.cart.ViewStateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.w_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ResultsBinding;

import app.dialog.ProductRecommendationAdapter;

import app.home.HomeBannerAdapter;

import app.home.model.HomeOffer;

import app.views.ViewUtils;

import br.com.syvavio.app.R;

import java.util.ArrayList;

/**
 * Every holder this adapter creates is an `OfferViewHolder`, so `onBindViewHolder` can always read
 * a `ResultsBinding` from it.
 */
public final class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This list is the only data source: `getItemCount` and `onBindViewHolder` read it by
     * position, and the list observer clears and refills it in place.
     */
    public final ArrayList<HomeOffer> offers = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check skips any other holder type; `onCreateViewHolder` creates none.
        if (holder instanceof OfferViewHolder) {
            HomeOffer offer = offers.get(position);
            ResultsBinding binding = ((OfferViewHolder) holder).binding;
            String title = offer.getTitulo();
            binding.titleText.setVisibility(w_2.F(!(title == null || title.length() == 0), false));
            String title2 = offer.getTitulo();
            // Text is set only when the title is non-null and non-empty, and the title is read
            // again from the offer here.
            if (!(title2 == null || title2.length() == 0)) {
                binding.titleText.setText(offer.getTitulo());
            }
            RecyclerView offersList = binding.resultsList;
            offersList.getContext();
            // The orientation value 0 is `LinearLayoutManager.HORIZONTAL`, and `false` keeps items
            // in normal order, so products run left to right.
            LinearLayoutManager layout = new LinearLayoutManager(offersList.getContext(), 0, false);
            offersList.setLayoutManager(layout);
            // A new layout manager and product adapter are built on every bind, so a recycled row
            // never keeps the previous offer's products.
            ProductRecommendationAdapter productAdapter = new ProductRecommendationAdapter(false, false);
            // The showcase component id is set before `setItems`, so it is already in place when
            // the product items arrive.
            productAdapter.offerComponentId = offer.getComponenteVitrineId();
            productAdapter.setItems(offer.getVitrine());
            offersList.setAdapter(productAdapter);
            // Rows are recycled, so without this count check each rebind would add another
            // decoration and stack the offsets.
            if (offersList.getItemDecorationCount() == 0) {
                offersList.addItemDecoration(new HomeBannerAdapter.FirstItemOffsetDecoration());
            }
        }
    }

    /**
     * Fails fast with a `NullPointerException` instead of returning a holder with null views.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {

        View itemView = ViewStateUtils.inflateView(parent, R.layout.offers_item_view, parent, false);
        // Look up the item's child views; the id of the first missing one is reported
        int missingId = R.id.rvOffersContainer;
        RecyclerView offersContainer = (RecyclerView) ViewUtils.findChildViewById(itemView, R.id.rvOffersContainer);
        if (offersContainer != null) {
            missingId = R.id.tvOfferTitle;
            TextView offerTitle = (TextView) ViewUtils.findChildViewById(itemView, R.id.tvOfferTitle);
            if (offerTitle != null) {
                // The cast assumes the root of `offers_item_view` is a `LinearLayout`; any other
                // root type throws `ClassCastException`.
                LinearLayout root = (LinearLayout) itemView;
                ResultsBinding binding = new ResultsBinding(root, offersContainer, offerTitle, 1);
                return new OfferViewHolder(binding);
            }
        }
        // `missingId` holds whichever lookup failed last, so the message names that child's full
        // resource name.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return offers.size();
    }

    /**
     * Keeps the binding so binding a row never has to look its child views up again.
     */
    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final ResultsBinding binding;

        public OfferViewHolder(ResultsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
