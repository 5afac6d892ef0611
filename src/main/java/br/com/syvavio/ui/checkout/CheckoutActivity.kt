/*
 * Runs the delivery step of checkout. onCreate binds the layout, sets up the toolbar, wires the
 * shipping-method list and two click routes, subscribes each CheckoutVm LiveData to its own
 * observer object, and only then asks the view model for shipping details. Results from other
 * screens come back through onActivityResult, which by request code passes a result up and closes,
 * reselects an address inside the view model's scope, or refetches details after the roulette
 * screen. The view model is the state shared by the click handlers, the observers and these result
 * paths.
 */
package br.com.syvavio.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import app.bindings.CheckoutBinding
import app.checkout.handlers.CheckoutAlertObserver
import app.checkout.handlers.CheckoutCartObserver
import app.checkout.handlers.CheckoutDialogObserver
import app.checkout.handlers.CheckoutLoadingObserver
import app.checkout.handlers.CheckoutMessageObserver
import app.checkout.handlers.CheckoutRefreshObserver
import app.checkout.handlers.CheckoutRetryObserver
import app.checkout.handlers.CheckoutSummaryObserver
import app.checkout.handlers.CheckoutToastObserver
import app.checkout.handlers.CheckoutVisibilityObserver
import app.checkout.handlers.LuckyRouletteAllowedObserver
import app.checkout.handlers.MultiClickListener
import app.checkout.handlers.ShippingMethodAdapter
import app.catalog.ActionClickListener
import app.dialog.ActionMessageDialog
import roulette.RouletteResult
import app.viewmodels.CheckoutVm
import app.viewmodels.reSelectShippingAddressJob
import br.com.syvavio.app.R
import br.com.syvavio.ui.luckyroulette.LuckyRouletteActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.launch

class CheckoutActivity : BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_VALUE = 0
        const val COMPANION_MARKER = 0
        const val DEFAULT_INDEX = 0
        const val INITIAL_STATE = 0
        const val DEFAULT_REQUEST = 0
    }

    /**
     * Obtained on first access through ViewUtils with this activity as the store owner.
     */
    val viewModel: CheckoutVm by lazy { util.ViewUtils.getViewModel(this, CheckoutVm::class, null, null) }
    lateinit var binding: CheckoutBinding
    lateinit var shippingAdapter: ShippingMethodAdapter
    @JvmField
    var luckyWheel: RouletteResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.checkout_activity, null, false)
        // Every required view is looked up in turn; the first one missing aborts the binding.
        var missingId = R.id.appbar
        binding = run bind@{
            f6.a_2.F<AppBarLayout>(view, missingId) ?: return@bind null
            missingId = R.id.btCheckoutActionProceedToPayment
            val proceedButton = f6.a_2.F<MaterialButton>(view, missingId) ?: return@bind null
            missingId = R.id.cardLuckyRoulette
            val luckyRouletteCard = f6.a_2.F<MaterialCardView>(view, missingId) ?: return@bind null
            missingId = R.id.checkoutToolbar
            val toolbar = f6.a_2.F<Toolbar>(view, missingId) ?: return@bind null
            missingId = R.id.ibtCheckoutSelectedAddressEdit
            val editAddressButton = f6.a_2.F<ImageButton>(view, missingId) ?: return@bind null
            missingId = R.id.layoutCartSummary
            f6.a_2.F<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layoutCheckoutAddressActions
            f6.a_2.F<RelativeLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layoutCheckoutSelectedAddress
            f6.a_2.F<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layoutCheckoutSummaryDiscount
            val discountLayout = f6.a_2.F<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layoutCheckoutSummaryShippingDescription
            f6.a_2.F<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layoutCheckoutSummaryShippingPrice
            f6.a_2.F<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layoutCheckoutSummarySidneyClub
            val clubLayout = f6.a_2.F<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.rvCheckoutShippingMethods
            val shippingMethods = f6.a_2.F<RecyclerView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutChangeShippingAddress
            val changeAddressText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSelectedAddressDescription
            val addressDescriptionText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSelectedAddressTitle
            val addressTitleText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryDiscountPrice
            val discountPriceText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryLabelDiscount
            f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryLabelShipping
            f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryLabelShippingEstimate
            f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryLabelSidneyClub
            f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryLabelSubtotal
            f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryLabelTotal
            f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryShippingEstimate
            val shippingEstimateText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryShippingPrice
            val shippingPriceText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummarySidneyClub
            val clubText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummarySubtotalPrice
            val subtotalText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvCheckoutSummaryTotalPrice
            val totalText = f6.a_2.F<TextView>(view, missingId) ?: return@bind null
            // The root is cast to ConstraintLayout, and seventeen arguments are passed, with the
            // root first.
            CheckoutBinding(
                view as ConstraintLayout, proceedButton, luckyRouletteCard, toolbar,
                editAddressButton, discountLayout, clubLayout, shippingMethods, changeAddressText,
                addressDescriptionText, addressTitleText, discountPriceText, shippingEstimateText,
                shippingPriceText, clubText, subtotalText, totalText
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        setContentView(binding.root)
        // Making the toolbar the support action bar lets supportActionBar carry the title and the
        // up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.title = "Entrega"
            supportActionBar?.subtitle = null
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        shippingAdapter = ShippingMethodAdapter().apply {
            // -1 marks that no shipping method is selected yet. The proceed handler reads the item
            // at whatever this position is when clicked.
            selectedPosition = -1
        }
        with(binding.shippingMethods) {
            layoutManager = LinearLayoutManager(this@CheckoutActivity)
            adapter = shippingAdapter
        }
        with(binding.proceedButton) {
            setOnClickListener {
                // Both flags are computed and both analytics events are sent on every click,
                // before any route is chosen.
                val isCardGiven = viewModel.isGivenToMyCpfGTM(
                    shippingAdapter.getItem(shippingAdapter.selectedPosition)
                )
                val isLuckyRouletteAllowed =
                    viewModel.isLuckyRouletteAllowed.value ?: false
                // The event flag is true only when the second entry of originDeliveryInformation
                // equals CORRECAO_ENDERECO.
                viewModel.sendAddressBrokenL2EventGTM(viewModel.originDeliveryInformation[1] == "CORRECAO_ENDERECO")
                viewModel.sendRouletteLoadEventGTM(
                    canGiveGift = isLuckyRouletteAllowed,
                    canGiveToMyCpf = isCardGiven
                )
                // The roulette opens only when all three conditions hold: the selected method
                // qualifies, the binding-based flag is on, and the view model allows it, with null
                // counted as false. In every other case the finish-form action runs with this
                // button as the clicked view.
                if (isCardGiven) {

                    if (CheckoutFlagsHelper.isLuckyRouletteEnable(binding) && isLuckyRouletteAllowed) {
                        val intent = Intent(
                            this@CheckoutActivity,
                            LuckyRouletteActivity::class.java
                        )
                        // Returning here skips the finish-form action, and the outcome comes back
                        // in onActivityResult under request 449.
                        startActivityForResult(intent, 449)
                        return@setOnClickListener
                    }
                }
                ActionClickListener(ActionClickListener.ACTION_CHECKOUT_FINISH_FORM, binding, this@CheckoutActivity).onClick(this)
            }
        }
        with(binding.luckyRouletteCard) {
            setOnClickListener {
                // The store is asked first; the roulette it allows opens under request code 449,
                // shared with the proceed button, so both routes end in the same refetch.
                MultiClickListener(0, this@CheckoutActivity).onClick(it)
            }
        }
        // Each LiveData gets its own observer object built from this activity. Each observer is
        // bound to the activity's lifecycle, so callbacks stop once the activity is destroyed.
        with(viewModel) {
            loading.observe(this@CheckoutActivity, Observer(CheckoutLoadingObserver(this@CheckoutActivity)::invoke))
            shippingDetails.observe(this@CheckoutActivity, Observer(CheckoutSummaryObserver(this@CheckoutActivity)::invoke))
            fetchError.observe(this@CheckoutActivity, Observer(CheckoutMessageObserver(this@CheckoutActivity)::invoke))
            selectedOrder.observe(this@CheckoutActivity, Observer(CheckoutRefreshObserver(this@CheckoutActivity)::invoke))
            selectError.observe(this@CheckoutActivity, Observer(CheckoutToastObserver(this@CheckoutActivity)::invoke))
            checkoutOrder.observe(this@CheckoutActivity, Observer(CheckoutCartObserver(this@CheckoutActivity)::invoke))
            couponCode.observe(this@CheckoutActivity, Observer(CheckoutAlertObserver(this@CheckoutActivity)::invoke))
            checkoutResult.observe(this@CheckoutActivity, Observer(CheckoutRetryObserver(this@CheckoutActivity)::invoke))
            couponError.observe(this@CheckoutActivity, Observer(CheckoutDialogObserver(this@CheckoutActivity)::invoke))
            luckyRouletteData.observe(this@CheckoutActivity, Observer(CheckoutVisibilityObserver(this@CheckoutActivity)::invoke))
            isLuckyRouletteAllowed.observe(this@CheckoutActivity, Observer(LuckyRouletteAllowedObserver(this@CheckoutActivity)::invoke))
            // The first fetch is issued only after every observer above is registered.
            fetchCheckoutShippingDetails()
        }
        // Reports checkout progress step 1 once per onCreate, so a recreated activity reports it
        // again.
        analyticsTracker.trackCheckoutProgress(1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the activity. The call still falls through to the superclass, and
        // its return value is passed on.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1091 with RESULT_OK hands the returned Intent up to this activity's caller and
        // closes checkout. Request 1091 with any other result is ignored.
        if (requestCode == 1091 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            // For request 2002 only an OK result counts, and a missing extra reads as -1 and
            // changes nothing. Example: an extra of 57 launches reSelectShippingAddressJob(57) in
            // viewModelScope, which lives until the view model is cleared rather than with this
            // activity instance.
            data?.let {
                val newId = it.getIntExtra("ExtraAddressUpdatedID", -1)
                if (newId != -1) {
                    viewModel.viewModelScope.launch {
                        viewModel.reSelectShippingAddressJob(newId)
                    }
                }
            }
        } else if (requestCode == 2003) {
            // Request 2003 ignores the result code. A valid id reselects the address, a missing id
            // finishes checkout, and a null Intent does neither.
            data?.let {
                val newId = it.getIntExtra("ExtraAddressUpdatedID", -1)
                if (newId != -1) {
                    viewModel.viewModelScope.launch {
                        viewModel.reSelectShippingAddressJob(newId)
                    }
                } else {
                    finish()
                }
            }
        } else if (requestCode == 449) {
            // Spun or not, proceeding now goes on to payment; the card asks the store again.
            viewModel.isLuckyRouletteAllowed.value = false
            // The fetch runs on every return from request 449, whatever the result code, after the
            // flag has been cleared.
            viewModel.fetchCheckoutShippingDetails()
        }
    }

    /**
     * None of the three dialog callbacks reacts to any request code.
     */
    override fun onOk(requestCode: Int) {
    }

    override fun onDismissed(requestCode: Int) {
    }

    override fun onCancel(requestCode: Int) {
    }
}
