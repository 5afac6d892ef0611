/*
 * Shows a form screen whose layout is inflated by hand, checked for every required child view and
 * wrapped in a ProductWarnMeBinding before it is displayed. onCreate must run in order: inflate,
 * look up and check each view, build the binding, set the content view and toolbar, then read the
 * intent extra and attach LiveData observers, text watchers and the click dispatcher. Those
 * helpers receive either the activity or the binding, so they share the Koin-provided
 * ProductsViewModel through them. Dialog callbacks carrying request code 771, and the toolbar's Up
 * button, close the screen.
 */
package br.com.syvavio.ui.product

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import app.cart.CartResultObserver
import app.cart.MainScreenObserver
import app.cart.ScreenObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.bindings.ProductWarnMeBinding
import app.dialog.ActionMessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.form.ClickDispatcher
import app.product.ui.EmailWatcher
import app.product.ui.UsernameWatcher
import app.product.ui.WarnMeErrorHandler
import app.product.ui.WarnMeLoadingHandler
import app.product.ui.WarnMeResultHandler
import utils.ViewUtils
import app.viewmodels.ProductsViewModel

class ProductWarnMeActivity : BaseActivity(), ActionMessageDialog.Listener {
  companion object {
    const val NO_REQUEST = 0x0
  }

  /**
   * Resolved lazily by Koin's viewModel delegate, so the instance is tied to this activity and
   * kept across configuration changes.
   */
  val viewModel: ProductsViewModel by viewModel()

  /**
   * Assigned in onCreate before any watcher or dispatcher gets it; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ProductWarnMeBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A null parent with attachToRoot false returns the root unattached, ready to be handed to
    // setContentView.
    val view = layoutInflater.inflate(R.layout.product_warn_me_activity, null, false)

    // Every child view is required; the first missing one aborts with its resource name
    fun missingView(id: Int) =
      NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val appbar = ViewUtils.findChildViewById<AppBarLayout>(view, R.id.appbar)
      ?: throw missingView(R.id.appbar)
    val sendButton = ViewUtils.findChildViewById<MaterialButton>(view, R.id.btWarnMeSend)
      ?: throw missingView(R.id.btWarnMeSend)
    val cardLayout = ViewUtils.findChildViewById<MaterialCardView>(view, R.id.cardLayout)
      ?: throw missingView(R.id.cardLayout)
    val emailInput = ViewUtils.findChildViewById<EditText>(view, R.id.etWarnMeInputEmail)
      ?: throw missingView(R.id.etWarnMeInputEmail)
    val usernameInput = ViewUtils.findChildViewById<EditText>(view, R.id.etWarnMeInputUsername)
      ?: throw missingView(R.id.etWarnMeInputUsername)
    val linearLayout = ViewUtils.findChildViewById<LinearLayout>(view, R.id.linearLayout)
      ?: throw missingView(R.id.linearLayout)
    val emailError = ViewUtils.findChildViewById<TextView>(view, R.id.tvWarneMeInputEmailError)
      ?: throw missingView(R.id.tvWarneMeInputEmailError)
    val usernameError = ViewUtils.findChildViewById<TextView>(view, R.id.tvWarneMeInputUsernameError)
      ?: throw missingView(R.id.tvWarneMeInputUsernameError)
    val toolbar = ViewUtils.findChildViewById<Toolbar>(view, R.id.warneMeToolbar)
      ?: throw missingView(R.id.warneMeToolbar)

    // Assumes the layout's root element is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    val root = view as ConstraintLayout
    binding = ProductWarnMeBinding(root, appbar, sendButton, cardLayout, emailInput, usernameInput,
      linearLayout, emailError, usernameError, toolbar)
    setContentView(root)
    // The title and Up settings must come after setSupportActionBar, since supportActionBar is
    // null until a toolbar is installed.
    setSupportActionBar(binding.warneMeToolbar)
    supportActionBar?.title = "Avise-me"
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // The !! throws a NullPointerException if the launching intent has no "ExtraProductSku"
    // string.
    viewModel.errorMessage.value = intent.getStringExtra("ExtraProductSku")!!
    viewModel.loading.observe(this, ScreenObserver(WarnMeLoadingHandler(this), 17))
    viewModel.requestSucceededView.observe(this, MainScreenObserver(WarnMeResultHandler(this), 20))
    viewModel.messageView.observe(this, CartResultObserver(WarnMeErrorHandler(this), 20))

    // Inside with(binding), plain this is the binding, so the watchers get the binding and the
    // dispatcher gets both the activity and the binding.
    with(binding) {
      usernameInput.addTextChangedListener(UsernameWatcher(this))
      emailInput.addTextChangedListener(EmailWatcher(this))
      sendButton.setOnClickListener(ClickDispatcher(2, this@ProductWarnMeActivity, this))
    }
  }

  /**
   * Only request code 771 closes the screen; any other code is ignored.
   */
  override fun onOk(requestCode: Int) {
    if(requestCode == 771) {
      finish()
    }
  }

  override fun onDismissed(requestCode: Int) {
  }

  override fun onCancel(requestCode: Int) {
    if(requestCode == 771) {
      finish()
    }
  }

  /**
   * Up finishes the activity but still defers to super, so the return value is whatever the base
   * class reports.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if(item.itemId == android.R.id.home) {
      finish()
    }
    return super.onOptionsItemSelected(item)
  }
}
