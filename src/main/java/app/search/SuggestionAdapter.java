/*
 * RecyclerView adapter for the search suggestion list, showing three row kinds from one list of
 * SuggestionItem: section headers, suggested search terms and suggested products. getItemViewType
 * picks the kind for each item, onCreateViewHolder inflates the matching layout and checks its
 * required child views, and onBindViewHolder fills the row and sets its click handling based on
 * the holder's class. setItems replaces the whole list and redraws every row. Term rows hand the
 * adapter's string callback to their click listener, while product rows get a listener built from
 * the binding and the product.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bindings.SuggestionHeaderBinding;
import app.bindings.SuggestionProductBinding;
import app.bindings.SuggestionTermBinding;
import app.categories.DelegatingClickListener;
import app.cart.ViewStateUtils;
import app.filters.list.FilterToggleClickListener;
import app.search.suggestion.SuggestionItem;
import app.ui.ViewExtensions;
import app.util.ViewUtils;

import br.com.syvavio.app.R;

import catalog.model.Product;
import catalog.model.LinxSearchSuggestionsQuery;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list owned by the adapter; setItems copies elements into it rather than keeping the
     * caller's list.
     */
    public final ArrayList<SuggestionItem> items;
    /**
     * Passed to each term row's click listener; the constructor accepts only the no-op string
     * callback.
     */
    public final Function1<String, Unit> callback;

    public SuggestionAdapter(NoOpStringCallback callback) {
        super();

        this.callback = callback;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemViewType(int position) {

        SuggestionItem suggestionItem = items.get(position);

        // The header flag takes priority: a header item is type 0 even if it has a term. Otherwise
        // a non-null term gives type 1, and anything else, including an item with neither term nor
        // product, becomes a product row of type 2.
        return suggestionItem.isHeader()
                ? HeaderViewHolder.HEADER_TYPE
                : suggestionItem.getSuggestionTerm() != null
                    ? TermViewHolder.TERM_TYPE
                        : ProductViewHolder.PRODUCT_TYPE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Cases 0 and 1 match HEADER_TYPE and TERM_TYPE; any other value, including PRODUCT_TYPE
        // 2, builds a product row.
        switch (viewType) {
            case 0: {
                View root = ViewStateUtils.inflate(parent, R.layout.search_view_item_suggestion_header, parent, false);
                TextView tvSuggestionHeaderLabel = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuggestionHeaderLabel);
                if (tvSuggestionHeaderLabel == null) {
                    // A missing label view fails here with the resource name of the absent id,
                    // instead of causing a null dereference later during binding.
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(R.id.tvSuggestionHeaderLabel)));
                }
                SuggestionHeaderBinding binding = new SuggestionHeaderBinding(1, (LinearLayout) root, tvSuggestionHeaderLabel);

                return new HeaderViewHolder(binding);
            }

            case 1: {
                View root = ViewStateUtils.inflate(parent, R.layout.search_view_item_suggestion_term, parent, false);
                // id of the view reported when a lookup fails
                int missingId = R.id.tvSuggestionItemNumber;
                TextView tvSuggestionItemNumber = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuggestionItemNumber);
                if (tvSuggestionItemNumber != null) {
                    // missingId moves forward before each lookup so the exception names the first
                    // view not found; if only the term view is absent, the message names
                    // tvSuggestionItemTerm.
                    missingId = R.id.tvSuggestionItemTerm;
                    TextView tvSuggestionItemTerm = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuggestionItemTerm);
                    if (tvSuggestionItemTerm != null) {
                        SuggestionTermBinding binding = new SuggestionTermBinding((LinearLayout) root, tvSuggestionItemNumber, tvSuggestionItemTerm);

                        return new TermViewHolder(binding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(missingId)));
            }

            default: {
                View root = ViewStateUtils.inflate(parent, R.layout.search_view_item_suggestion_product, parent, false);
                // id of the view reported when a lookup fails
                int missingId = R.id.ivSuggestionProductImage;
                ImageView ivSuggestionProductImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSuggestionProductImage);
                if (ivSuggestionProductImage != null) {
                    missingId = R.id.tvSuggestionProductName;
                    TextView tvSuggestionProductName = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuggestionProductName);
                    if (tvSuggestionProductName != null) {
                        // Product rows follow the same chain: image, name, old price and price are
                        // looked up in that order, and the first one missing is reported.
                        missingId = R.id.tvSuggestionProductOldPrice;
                        TextView tvSuggestionProductOldPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuggestionProductOldPrice);
                        if (tvSuggestionProductOldPrice != null) {
                            missingId = R.id.tvSuggestionProductPrice;
                            TextView tvSuggestionProductPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuggestionProductPrice);
                            if (tvSuggestionProductPrice != null) {
                                SuggestionProductBinding binding = new SuggestionProductBinding(
                                        (LinearLayout) root,
                                        ivSuggestionProductImage,
                                        tvSuggestionProductName,
                                        tvSuggestionProductOldPrice,
                                        tvSuggestionProductPrice);

                                return new ProductViewHolder(binding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(missingId)));
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<SuggestionItem> listItems) {

        // Clearing and then adding replaces the contents; since no diff is computed,
        // notifyDataSetChanged rebinds every visible row.
        items.clear();
        items.addAll(listItems);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {

            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            SuggestionItem suggestionItem = items.get(position);

            ((TextView) headerViewHolder.binding.label).setText(suggestionItem.getTitleHeader());

            View view = headerViewHolder.itemView;

            // Header rows get a listener that ignores taps, so they are clickable but have no
            // action.
            view.setOnClickListener(new NoOpClickListener());
        } else if (holder instanceof TermViewHolder) {

            TermViewHolder termViewHolder = (TermViewHolder) holder;

            SuggestionItem suggestionItem = items.get(position);

            SuggestionTermBinding binding = termViewHolder.binding;

            ((TextView) binding.number).setText(String.valueOf(termViewHolder.getAdapterPosition()));

            LinxSearchSuggestionsQuery suggestionTerm = suggestionItem.getSuggestionTerm();

            ((TextView) binding.term).setText(suggestionTerm != null ? suggestionTerm.getQuery() : null);

            View view = termViewHolder.itemView;

            // A new listener is built on every bind with the current item, so a recycled row never
            // acts on an earlier item.
            view.setOnClickListener(new FilterToggleClickListener(suggestionItem, this.callback, view));
        } else if (holder instanceof ProductViewHolder) {

            ProductViewHolder productViewHolder = (ProductViewHolder) holder;

            SuggestionItem suggestionItem = items.get(position);

            Product suggestionProduct = suggestionItem.getSuggestionProduct();

            SuggestionProductBinding binding = productViewHolder.binding;

            binding.name.setText(suggestionProduct != null ? suggestionProduct.getName() : null);

            Double oldPrice = suggestionProduct != null ? suggestionProduct.getOldPrice() : null;

            // The old price is shown only when it is strictly positive; null or 0 hides the view
            // and clears its text, which also resets recycled rows.
            if (oldPrice != null && oldPrice > 0) {

                TextView tvSuggestionProductOldPrice = binding.oldPrice;

                ViewExtensions.styleOldPrice(tvSuggestionProductOldPrice);

                String formattedPrice = ViewUtils.formatPrice(oldPrice);

                tvSuggestionProductOldPrice.setText(formattedPrice);
                tvSuggestionProductOldPrice.setVisibility(View.VISIBLE);
            } else {

                TextView tvSuggestionProductOldPrice = binding.oldPrice;
                tvSuggestionProductOldPrice.setText("");
                tvSuggestionProductOldPrice.setVisibility(View.GONE);
            }

            ((TextView) binding.price).setText(suggestionProduct != null ? String.valueOf(suggestionProduct.getPrice()) : null);

            ViewExtensions.stylePrice((TextView) binding.price);

            ((ImageView) binding.image).setTransitionName(suggestionProduct != null && suggestionProduct.getImages() != null
                    ? suggestionProduct.getImages().getDefault() : null);

            ImageView ivSuggestionProductImage = (ImageView) binding.image;

            String imageUrl = suggestionProduct != null && suggestionProduct.getImages() != null
                    ? suggestionProduct.getImages().getDefault() : null;

            Context context = ivSuggestionProductImage.getContext();
            // Uses Coil's image loader for this context; enqueue runs asynchronously and loads the
            // URL, possibly null, into the image view.
            ImageLoader imageLoader = Coil.imageLoader(context);

            ImageRequest.Builder builder = new ImageRequest.Builder(ivSuggestionProductImage.getContext());
            builder.data(imageUrl);
            builder.target(ivSuggestionProductImage);
            imageLoader.enqueue(builder.build());

            View root = productViewHolder.itemView;

            // A listener built from the binding, the current product and the row root is rebuilt
            // on each bind.
            root.setOnClickListener(new DelegatingClickListener(binding, suggestionProduct, root, 2));
        }
    }

    /**
     * Holder for term rows; it keeps the binding so onBindViewHolder can reach the number and term
     * views.
     */
    public final static class TermViewHolder extends RecyclerView.ViewHolder {

        public final SuggestionTermBinding binding;
        /**
         * Must stay equal to the term case label in onCreateViewHolder.
         */
        private static final int TERM_TYPE = 1;

        public TermViewHolder(SuggestionTermBinding suggestionTermBinding) {
            // The cast assumes the inflated layout's root is a LinearLayout.
            super((LinearLayout) suggestionTermBinding.root);
            this.binding = suggestionTermBinding;
        }
    }

    public final static class ProductViewHolder extends RecyclerView.ViewHolder {

        public final SuggestionProductBinding binding;
        /**
         * The product row value; onCreateViewHolder reaches product rows through its default
         * branch.
         */
        private static final int PRODUCT_TYPE = 2;

        public ProductViewHolder(SuggestionProductBinding suggestionProductBinding) {
            super((LinearLayout) suggestionProductBinding.root);
            this.binding = suggestionProductBinding;
        }
    }

    public final static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final SuggestionHeaderBinding binding;
        /**
         * Returned by getItemViewType for header items; it must stay equal to case 0 in
         * onCreateViewHolder.
         */
        private static final int HEADER_TYPE = 0;

        public HeaderViewHolder(SuggestionHeaderBinding suggestionHeaderBinding) {
            super((LinearLayout) suggestionHeaderBinding.root);
            this.binding = suggestionHeaderBinding;
        }
    }
}
