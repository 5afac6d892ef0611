/*
 * Shows a product's reviews: five rating progress bars with counters, a RecyclerView of reviews
 * and two buttons that lead to writing a review. onCreate inflates the layout, checks that every
 * required child exists, and packs the ones it uses into ProductReviewsBinding. It then sets up
 * the toolbar, tints the bars, wires the buttons and three LiveData observers, stores the product
 * id from the intent in the view model and launches fetchReviews. The product id and name are kept
 * in viewModel.mutableQuantity and mutableSku, which openWriteReview later reads to start
 * ProductWriteReviewActivity with the same two extra keys this screen receives.
 */
package br.com.syvavio.ui.product

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import br.com.syvavio.app.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.willy.ratingbar.ScaleRatingBar
import app.bindings.ProductReviewsBinding
import app.base.ui.BaseActivity
import app.dialog.ActionMessageDialog
import app.cart.ViewActionClickListener
import app.cart.SwitchClickListener
import app.cart.MainScreenObserver
import app.cart.ScreenObserver
import app.cart.CartResultObserver
import app.product.ui.ReviewsAdapter
import app.product.ui.ReviewsLoadingHandler
import app.product.ui.ReviewsListHandler
import app.product.ui.ReviewsErrorHandler
import app.viewmodels.ProductViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductReviewsActivity : BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_ZERO: Int = 0
        const val CLASS_INIT: Int = 0
    }

    lateinit var binding: ProductReviewsBinding
    /**
     * Scoped to this activity alone, so its state survives configuration changes but ends when the
     * activity finishes.
     */
    val viewModel by viewModel<ProductViewModel>()
    @JvmField
    var reviewsAdapter: ReviewsAdapter? = null

    /**
     * Precondition: onCreate must already have stored the product id and name, because the !!
     * reads throw NullPointerException on a null value.
     */
    fun openWriteReview() {
        with(viewModel) {
            val productId = mutableQuantity.value!!
            val productName = mutableSku.value!!
            val intent = Intent(this@ProductReviewsActivity, ProductWriteReviewActivity::class.java)
            intent.putExtra("ExtraProductID", productId)
            intent.putExtra("ExtraProductName", productName)
            startActivity(intent)
        }
    }

    /**
     * Only request code 1001 together with RESULT_OK reopens the write screen; for example, 1001
     * with RESULT_CANCELED, or any other request code, does nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            openWriteReview()
        }
    }

    // Looks up a child of the inflated layout, failing the same way a generated view binding does
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent because setContentView attaches the view afterwards.
        val view = layoutInflater.inflate(R.layout.product_review_list_activity, null, false)

        // Views that are not kept, such as the app bar, rating bars and labels, are still looked
        // up so that a missing id makes the activity fail at creation.
        findRequiredView<AppBarLayout>(view, R.id.appbar)
        val btProductMakeReview = findRequiredView<MaterialButton>(view, R.id.btProductMakeReview)
        val btProductMakeReviewEmpty = findRequiredView<MaterialButton>(view, R.id.btProductMakeReviewEmpty)
        val layoutEmptyReviews = findRequiredView<LinearLayout>(view, R.id.layoutEmptyReviews)
        val layoutReviews = findRequiredView<NestedScrollView>(view, R.id.layoutReviews)
        val pbRatingLevel1 = findRequiredView<ProgressBar>(view, R.id.pbRatingLevel1)
        val pbRatingLevel2 = findRequiredView<ProgressBar>(view, R.id.pbRatingLevel2)
        val pbRatingLevel3 = findRequiredView<ProgressBar>(view, R.id.pbRatingLevel3)
        val pbRatingLevel4 = findRequiredView<ProgressBar>(view, R.id.pbRatingLevel4)
        val pbRatingLevel5 = findRequiredView<ProgressBar>(view, R.id.pbRatingLevel5)
        findRequiredView<ScaleRatingBar>(view, R.id.rbRatingLevel1)
        findRequiredView<ScaleRatingBar>(view, R.id.rbRatingLevel2)
        findRequiredView<ScaleRatingBar>(view, R.id.rbRatingLevel3)
        findRequiredView<ScaleRatingBar>(view, R.id.rbRatingLevel4)
        findRequiredView<ScaleRatingBar>(view, R.id.rbRatingLevel5)
        val reviewsToolbar = findRequiredView<Toolbar>(view, R.id.reviewsToolbar)
        val rvProductReviews = findRequiredView<RecyclerView>(view, R.id.rvProductReviews)
        val tvRatingCounterLevel1 = findRequiredView<TextView>(view, R.id.tvRatingCounterLevel1)
        val tvRatingCounterLevel2 = findRequiredView<TextView>(view, R.id.tvRatingCounterLevel2)
        val tvRatingCounterLevel3 = findRequiredView<TextView>(view, R.id.tvRatingCounterLevel3)
        val tvRatingCounterLevel4 = findRequiredView<TextView>(view, R.id.tvRatingCounterLevel4)
        val tvRatingCounterLevel5 = findRequiredView<TextView>(view, R.id.tvRatingCounterLevel5)
        findRequiredView<TextView>(view, R.id.tvRatingLabelLevel1)
        findRequiredView<TextView>(view, R.id.tvRatingLabelLevel2)
        findRequiredView<TextView>(view, R.id.tvRatingLabelLevel3)
        findRequiredView<TextView>(view, R.id.tvRatingLabelLevel4)
        findRequiredView<TextView>(view, R.id.tvRatingLabelLevel5)

        // Assumes the layout root is a ConstraintLayout; any other type throws ClassCastException.
        val root = view as ConstraintLayout
        binding = ProductReviewsBinding(
            root,
            btProductMakeReview,
            btProductMakeReviewEmpty,
            layoutEmptyReviews,
            layoutReviews,
            pbRatingLevel1,
            pbRatingLevel2,
            pbRatingLevel3,
            pbRatingLevel4,
            pbRatingLevel5,
            reviewsToolbar,
            rvProductReviews,
            tvRatingCounterLevel1,
            tvRatingCounterLevel2,
            tvRatingCounterLevel3,
            tvRatingCounterLevel4,
            tvRatingCounterLevel5
        )
        setContentView(root)

        // Making the toolbar the action bar lets the title and up-arrow settings below apply to
        // it, and routes its up button to onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.reviewsToolbar)

        this.supportActionBar?.title = "Comentários"
        this.supportActionBar?.setCustomView(null)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The color is resolved once and wrapped in a single-color ColorStateList for each of the
        // five bars, so every state of each bar's progress uses the same tint.
        val colorTintRatings = ContextCompat.getColor(this, R.color.colorGreenRating)

        binding.pbRatingLevel1.progressTintList =
            ColorStateList.valueOf(colorTintRatings)
        binding.pbRatingLevel2.progressTintList =
            ColorStateList.valueOf(colorTintRatings)
        binding.pbRatingLevel3.progressTintList =
            ColorStateList.valueOf(colorTintRatings)
        binding.pbRatingLevel4.progressTintList =
            ColorStateList.valueOf(colorTintRatings)
        binding.pbRatingLevel5.progressTintList =
            ColorStateList.valueOf(colorTintRatings)

        reviewsAdapter = ReviewsAdapter()

        binding.rvProductReviews.apply {
            layoutManager = LinearLayoutManager(this@ProductReviewsActivity)
            adapter = reviewsAdapter
        }

        binding.btProductMakeReview.setOnClickListener(ViewActionClickListener(7, this))

        binding.btProductMakeReviewEmpty.setOnClickListener(SwitchClickListener(11, this))

        // Observed with the activity as owner, so updates arrive only while it is at least started
        // and stop when it is destroyed.
        viewModel.loading.observe(this, ScreenObserver(ReviewsLoadingHandler(this), 16))
        viewModel.images.observe(this, MainScreenObserver(ReviewsListHandler(this), 19))
        viewModel.size.observe(this, CartResultObserver(ReviewsErrorHandler(this), 19))

        with(viewModel) {
            // Falls back to -1 when the extra is absent; that value is stored and passed
            // unchanged, so a missing id reaches fetchReviews as -1.
            val productId = intent.getIntExtra("ExtraProductID", -1)
            mutableQuantity.value = productId
            // Set synchronously on the main thread before the coroutine is launched, so the flag
            // is already true when fetchReviews starts.
            mutableLoading.value = true
            viewModelScope.launch {
                fetchReviews(productId)
            }
        }

        // Runs after the fetch has been launched; the !! throws if ExtraProductName is missing,
        // and the stored name is what openWriteReview forwards.
        viewModel.mutableSku.value = intent.getStringExtra("ExtraProductName")!!

    }

    /**
     * Up finishes the activity, and every id, home included, still falls through to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * All three dialog callbacks are empty, so no ActionMessageDialog result changes this screen.
     */
    override fun onOk(requestTag: Int) {
    }

    override fun onDismissed(tag: Int) {
    }

    override fun onCancel(tag: Int) {
    }
}
