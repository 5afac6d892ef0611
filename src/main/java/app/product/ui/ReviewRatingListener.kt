package app.product.ui

import android.view.View
import app.bindings.ProductWriteReviewBinding
import br.com.syvavio.ui.product.ProductWriteReviewActivity
import com.willy.ratingbar.BaseRatingBar

/**
 * Keeps the rating picked on the review form (whole stars) and clears the form's rating error once
 * a star is picked.
 */
class ReviewRatingListener(
    private val activity: ProductWriteReviewActivity,
    private val binding: ProductWriteReviewBinding
) : BaseRatingBar.OnRatingChangeListener {

    override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
        activity.viewModel.mutableQuantity.value = rating.toInt()
        if (rating.toInt() > 0) {
            binding.tvReviewWriteRatingLevelError.isSelected = false
            binding.tvReviewWriteRatingLevelError.visibility = View.INVISIBLE
        }
    }
}
