/*
 * RecyclerView adapter for product reviews, backed by a public items list that callers replace and
 * then notify. onCreateViewHolder inflates a review row and collects its rating bar and five text
 * views into a binding. onBindViewHolder fills those views from the review at that position: user
 * name, optional city, content, a prefixed date, a recommendation marker and the star rating. Each
 * bound row also gets a ToggleClickListener of type 0.
 */
package app.product.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CheckoutChangeAddressBinding;
import app.cart.ViewStateUtils;
import app.review.Review;
import br.com.syvavio.app.R;

import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The reviews list callback clears this list, adds the new reviews and calls
     * notifyDataSetChanged, so stale rows are replaced rather than kept.
     */
    public final ArrayList<Review> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any other holder type is left unbound.
        if (viewHolder instanceof ReviewViewHolder) {
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            Review review = (Review) obj;
            CheckoutChangeAddressBinding checkoutChangeAddressBinding = ((ReviewViewHolder) viewHolder).binding;
            ((TextView) checkoutChangeAddressBinding.userNameText).setText(review.getUserName());
            TextView textView = (TextView) checkoutChangeAddressBinding.cityText;
            textView.setText(review.getUserCity());
            // The city view is hidden (GONE) only when the city is null, so an empty but non-null
            // city still takes up space in the row.
            textView.setVisibility(review.getUserCity() != null ? 0 : 8);
            checkoutChangeAddressBinding.contentText.setText(review.getContent());
            checkoutChangeAddressBinding.dateText.setText("Data da avaliação: ".concat(da.a_2.Z(review.getDate())));
            ((TextView) checkoutChangeAddressBinding.recommendText).setVisibility(androidx.navigation.w_2.F(review.getRecommended(), false));
            ((ScaleRatingBar) checkoutChangeAddressBinding.ratingBar).setRating(review.getRating());
            // A fresh listener is set on every bind. Type 0 makes clicks on review rows do
            // nothing, so tapping a review does not toggle its selected state.
            viewHolder.itemView.setOnClickListener(new ToggleClickListener(0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The view type argument is not used, because every review row is built from the same
        // layout.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflateView = ViewStateUtils.inflate(recyclerView, R.layout.product_review_list_view_item, recyclerView, false);
        // i2 tracks the id being looked up, so the exception at the end names the first missing
        // view. Example: if the rating bar is found but the content text is not, i2 still holds
        // tvReviewItemContent when the chain falls through.
        int i2 = R.id.rbReviewItemRatingLevel;
        ScaleRatingBar scaleRatingBar = (ScaleRatingBar) f6.a_2.F(inflateView, R.id.rbReviewItemRatingLevel);
        if (scaleRatingBar != null) {
            i2 = R.id.tvReviewItemContent;
            TextView textView = (TextView) f6.a_2.F(inflateView, R.id.tvReviewItemContent);
            if (textView != null) {
                i2 = R.id.tvReviewItemDate;
                TextView textView2 = (TextView) f6.a_2.F(inflateView, R.id.tvReviewItemDate);
                if (textView2 != null) {
                    i2 = R.id.tvReviewItemRecommend;
                    TextView textView3 = (TextView) f6.a_2.F(inflateView, R.id.tvReviewItemRecommend);
                    if (textView3 != null) {
                        i2 = R.id.tvReviewItemUserCity;
                        TextView textView4 = (TextView) f6.a_2.F(inflateView, R.id.tvReviewItemUserCity);
                        if (textView4 != null) {
                            i2 = R.id.tvReviewItemUserName;
                            TextView textView5 = (TextView) f6.a_2.F(inflateView, R.id.tvReviewItemUserName);
                            if (textView5 != null) {
                                // A holder is returned only when all six views are found, and the
                                // root must be a FrameLayout for the cast to succeed.
                                return new ReviewViewHolder(new CheckoutChangeAddressBinding((FrameLayout) inflateView, scaleRatingBar, textView, textView2, textView3, textView4, textView5));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }

    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {
        /**
         * Constant fixed at 0 that is read only by ToggleClickListener's type-0 branch.
         */
        public static final int CLASS_FLAGS;
        public final CheckoutChangeAddressBinding binding;

        static {
            CLASS_FLAGS = 0;
        }

        public ReviewViewHolder(CheckoutChangeAddressBinding checkoutChangeAddressBinding) {
            super((FrameLayout) checkoutChangeAddressBinding.root);
            this.binding = checkoutChangeAddressBinding;
        }
    }
}
