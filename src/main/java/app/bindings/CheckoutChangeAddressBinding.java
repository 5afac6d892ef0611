/*
 * Holds the views of one review row in final fields that the constructor sets once from its
 * arguments, in parameter order.
 */
package app.bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding of one product review row (R.layout.product_review_list_view_item): its rating, text,
 * date, "recommends" mark, and the reviewer's city and name.
 */
public final class CheckoutChangeAddressBinding {
    public final FrameLayout root;
    public final ScaleRatingBar ratingBar;
    public final TextView contentText;
    public final TextView dateText;
    public final TextView recommendText;
    public final TextView cityText;
    public final TextView userNameText;

    /**
     * The five TextView parameters after the rating bar share one type. Swapping two of them
     * compiles and shows, for example, the city where the reviewer's name belongs.
     */
    public CheckoutChangeAddressBinding(FrameLayout root, ScaleRatingBar ratingBar, TextView contentText,
                                        TextView dateText, TextView recommendText, TextView cityText,
                                        TextView userNameText) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.contentText = contentText;
        this.dateText = dateText;
        this.recommendText = recommendText;
        this.cityText = cityText;
        this.userNameText = userNameText;
    }
}
