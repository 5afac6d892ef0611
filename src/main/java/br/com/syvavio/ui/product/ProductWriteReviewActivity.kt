/*
 * Shows a review form for one product, using the same hand-checked inflation as the warn-me screen
 * but with a larger layout. Two of the looked-up views, the review scroll container and the
 * "recommend no" radio button, are only checked for presence and are left out of the
 * ProductWriteReviewBinding. The product name from the intent fills the header, and an int extra,
 * defaulting to -1, is stored in the ProductViewModel. The rating bar, the title and content
 * watchers and the click listener all work on the binding. Three observers on loading, product and
 * title get the activity. Dialog callbacks with request code 991, and the Up button, close the
 * screen.
 */
package br.com.syvavio.ui.product

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import app.cart.DispatchClickListener
import app.catalog.MultiCallbackDispatcher
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.willy.ratingbar.ScaleRatingBar
import app.bindings.ProductWriteReviewBinding
import app.dialog.ActionMessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.form.PaymentObserverDispatcher
import app.product.ui.ReviewRatingListener
import app.product.ui.ReviewContentWatcher
import app.product.ui.ScreenObserver as ReviewScreenObserver
import app.product.ui.ReviewTitleWatcher
import utils.ViewUtils
import app.viewmodels.ProductViewModel

class ProductWriteReviewActivity : BaseActivity(), ActionMessageDialog.Listener {
  companion object {
    const val NO_REQUEST = 0x0
  }

  /**
   * Resolved lazily through Koin and tied to this activity's lifecycle.
   */
  val viewModel: ProductViewModel by viewModel()

  lateinit var binding: ProductWriteReviewBinding
  /**
   * Set from the intent in onCreate and then copied into the header view; it is never changed
   * afterwards.
   */
  private lateinit var productName: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated without a parent so the unattached root can later be passed to setContentView.
    val view = layoutInflater.inflate(R.layout.product_review_write_activity, null, false)

    // Every child view is required; the first missing one aborts with its resource name
    fun missingView(id: Int) =
      NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val appbar = ViewUtils.findChildViewById<AppBarLayout>(view, R.id.appbar)
      ?: throw missingView(R.id.appbar)
    val reviewButton = ViewUtils.findChildViewById<MaterialButton>(view, R.id.btActionProductReview)
      ?: throw missingView(R.id.btActionProductReview)
    val contentInput = ViewUtils.findChildViewById<EditText>(view, R.id.etReviewWriteContent)
      ?: throw missingView(R.id.etReviewWriteContent)
    val titleInput = ViewUtils.findChildViewById<EditText>(view, R.id.etReviewWriteTitle)
      ?: throw missingView(R.id.etReviewWriteTitle)
    // The lookup result is discarded: it only makes onCreate fail early when the layout lacks this
    // view, and the view is not put into the binding.
    ViewUtils.findChildViewById<NestedScrollView>(view, R.id.layoutReviews)
      ?: throw missingView(R.id.layoutReviews)
    // Checked only for presence, like the scroll container above, and not kept in the binding.
    ViewUtils.findChildViewById<RadioButton>(view, R.id.rbProductWriteReviewRecommendNo)
      ?: throw missingView(R.id.rbProductWriteReviewRecommendNo)
    val recommendYes = ViewUtils.findChildViewById<RadioButton>(view, R.id.rbProductWriteReviewRecommendYes)
      ?: throw missingView(R.id.rbProductWriteReviewRecommendYes)
    val ratingBar = ViewUtils.findChildViewById<ScaleRatingBar>(view, R.id.rbReviewWriteRatingLevel)
      ?: throw missingView(R.id.rbReviewWriteRatingLevel)
    val toolbar = ViewUtils.findChildViewById<Toolbar>(view, R.id.reviewsToolbar)
      ?: throw missingView(R.id.reviewsToolbar)
    val contentError = ViewUtils.findChildViewById<TextView>(view, R.id.tvReviewWriteContentError)
      ?: throw missingView(R.id.tvReviewWriteContentError)
    val contentLabel = ViewUtils.findChildViewById<TextView>(view, R.id.tvReviewWriteLabelContent)
      ?: throw missingView(R.id.tvReviewWriteLabelContent)
    val recommendLabel = ViewUtils.findChildViewById<TextView>(view, R.id.tvReviewWriteLabelRecommend)
      ?: throw missingView(R.id.tvReviewWriteLabelRecommend)
    val titleLabel = ViewUtils.findChildViewById<TextView>(view, R.id.tvReviewWriteLabelTitle)
      ?: throw missingView(R.id.tvReviewWriteLabelTitle)
    val productNameView = ViewUtils.findChildViewById<TextView>(view, R.id.tvReviewWriteProductName)
      ?: throw missingView(R.id.tvReviewWriteProductName)
    val ratingError = ViewUtils.findChildViewById<TextView>(view, R.id.tvReviewWriteRatingLevelError)
      ?: throw missingView(R.id.tvReviewWriteRatingLevelError)
    val titleError = ViewUtils.findChildViewById<TextView>(view, R.id.tvReviewWriteTitleError)
      ?: throw missingView(R.id.tvReviewWriteTitleError)

    // Assumes the layout root is a ConstraintLayout, otherwise the cast throws ClassCastException.
    val root = view as ConstraintLayout
    binding = ProductWriteReviewBinding(root, appbar, reviewButton, contentInput, titleInput, recommendYes,
      ratingBar, toolbar, contentError, contentLabel, recommendLabel, titleLabel, productNameView,
      ratingError, titleError)
    setContentView(root)
    // The supportActionBar calls after this line depend on the toolbar being installed first;
    // before that the action bar is null and the safe calls would do nothing.
    setSupportActionBar(binding.reviewsToolbar)
    supportActionBar?.title = "Avaliar Produto"
    // Passing null makes the action bar fall back to the theme's default Up indicator.
    supportActionBar?.setHomeAsUpIndicator(null)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // The !! makes onCreate throw if "ExtraProductName" is missing from the intent.
    productName = intent.getStringExtra("ExtraProductName")!!
    // getIntExtra yields -1 when "ExtraProductID" is absent, so that value then reaches the view
    // model.
    viewModel.currentQuantity.value = intent.getIntExtra("ExtraProductID", -1)
    binding.tvReviewWriteProductName.text = productName
    // The listener gets both the activity and the binding, so it can reach views as well as
    // activity-level behaviour.
    binding.rbReviewWriteRatingLevel.setOnRatingChangeListener(
      ReviewRatingListener(
        this,
        binding
      )
    )
    // The title and content watchers get only the binding, so they can work only with the form's
    // views.
    binding.etReviewWriteTitle.addTextChangedListener(ReviewTitleWatcher(binding))
    binding.etReviewWriteContent.addTextChangedListener(ReviewContentWatcher(binding))

    binding.btActionProductReview.setOnClickListener(
      DispatchClickListener(
        4,
        this,
        binding
      )
    )
    // Inside with(viewModel), plain this is the view model, so the activity must be named with
    // this@ProductWriteReviewActivity as lifecycle owner and observer argument.
    with(viewModel) {
      loading.observe(
        this@ProductWriteReviewActivity,
        ReviewScreenObserver(0, this@ProductWriteReviewActivity)
      )
      product.observe(
        this@ProductWriteReviewActivity,
        MultiCallbackDispatcher(1, this@ProductWriteReviewActivity)
      )
      title.observe(this@ProductWriteReviewActivity,
        PaymentObserverDispatcher(1, this@ProductWriteReviewActivity)
      )
    }
  }

  /**
   * Only request code 991 finishes the activity; other codes fall through with no effect.
   */
  override fun onOk(requestCode: Int) {
    if(requestCode == 991) {
      finish()
    }
  }

  override fun onDismissed(requestCode: Int) {
  }

  override fun onCancel(requestCode: Int) {
    if(requestCode == 991) {
      finish()
    }
  }

  /**
   * Up closes the screen, yet the call still reaches super, whose result is returned.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if(item.itemId == android.R.id.home) {
      finish()
    }
    return super.onOptionsItemSelected(item)
  }
}
