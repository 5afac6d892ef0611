/*
 * Shows the details of one order, chosen by a transaction id taken from an intent extra or from
 * navigation arguments. onCreate inflates the tracking layout, gathers its views into an
 * OrderTrackingBinding, sets up the product and status lists, and registers observers on the view
 * model's data streams with this activity. It then either fetches the order or, for a signed-out
 * user, opens the sign-in screen first. A Pix expiration countdown is armed by startPixCountdown,
 * restarted in onStart and cancelled in onStop. A dialog reporting OK with id 1035 reorders the
 * same transaction.
 */
package br.com.syvavio.ui.user.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import br.com.syvavio.ui.user.auth.UserAuthActivity
import app.cart.ViewActionClickListener
import app.catalog.CallbackDispatcher
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.bindings.OrderTrackingBinding
import app.dialog.ActionMessageDialog
import userorders.OrderDataObserver
import userorders.OrderDetailsObserver
import userorders.OrderProductAdapter
import userorders.OrderTrackingAdapter
import userorders.OrderTrackingDetailsArgs
import userorders.ProductDataObserver
import userorders.ReorderObserver
import userorders.ReorderResultObserver
import app.product.ui.ScreenObserver
import utils.parseDate
import app.viewmodels.UserOrdersVm
import viewutil.ViewLookup
import java.util.Date

/**
 * Receives ActionMessageDialog callbacks; only onOk acts, and only for dialog id 1035.
 */
class UserOrderTrackingDetailsActivity(
) : BaseActivity(), ActionMessageDialog.Listener {

    lateinit var binding: OrderTrackingBinding

    /**
     * Both adapters are null until onCreate creates them and attaches them to their RecyclerViews.
     */
    var orderProductAdapter: OrderProductAdapter? = null
    var orderTrackingAdapter: OrderTrackingAdapter? = null

    /**
     * The view model is resolved on the first read of viewModel, which happens in onCreate when
     * the observers are registered, not when the activity is constructed.
     */
    val viewModelLazy = lazy { util.ViewUtils.getViewModel(this, UserOrdersVm::class, null, null) }
    /**
     * Holds the running countdown so it can be cancelled before a new one starts and whenever the
     * activity stops.
     */
    var timer: PixExpirationTimer? = null
    private val args: OrderTrackingDetailsArgs by navArgs()

    /**
     * Assigned in onCreate before any fetch, then reused by onActivityResult and onOk, so neither
     * may run before onCreate.
     */
    lateinit var transactionId: String
    /**
     * Parsed by startExpirationTimer as the Pix expiration instant, so it must hold a value
     * parseDate accepts before the countdown starts.
     */
    var date = ""
    /**
     * Once true, every onStart restarts the countdown, so it resumes after the screen returns from
     * the background.
     */
    var shouldStartTimer = false
    /**
     * While true, startExpirationTimer returns without creating a timer.
     */
    var timerExpired = false

    // Set by the order and Pix observers: the Pix panel is shown, the order is already paid
    @JvmField var pixDataShown = false
    @JvmField var approved = false

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_INT = 0
        const val DEFAULT_TAB = 0
        const val COMPANION_MARKER = 0
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // root element must be one or the cast throws.
        val mainView = layoutInflater.inflate(R.layout.user_orders_tracking_detail_activity, null, false)

        // Looks up a view of the layout, failing with the missing view's resource name
        fun <T : View> requireView(id: Int): T =
            ViewLookup.findChildViewById<T>(mainView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + mainView.resources.getResourceName(id)
                )

        // The app bar and the two label views are looked up only so that their absence fails here;
        // their results are not kept.
        requireView<AppBarLayout>(R.id.appbar)
        val btCopyBilletLine = requireView<MaterialButton>(R.id.btCopyBilletLine)
        val btCopyOrderTrackingCode = requireView<MaterialButton>(R.id.btCopyOrderTrackingCode)
        val btCopyPixCode = requireView<MaterialButton>(R.id.btCopyPixCode)
        val btOrderTrackingAvailable = requireView<MaterialButton>(R.id.btOrderTrackingAvailable)
        val btOrderTrackingReOrder = requireView<MaterialButton>(R.id.btOrderTrackingReOrder)
        val btViewBillet = requireView<MaterialButton>(R.id.btViewBillet)
        val btViewPixQrCode = requireView<MaterialButton>(R.id.btViewPixQrCode)
        val layoutOrderPixExpiration = requireView<LinearLayout>(R.id.layoutOrderPixExpiration)
        val layoutOrderTrackingBillet = requireView<LinearLayout>(R.id.layoutOrderTrackingBillet)
        val layoutOrderTrackingCard = requireView<LinearLayout>(R.id.layoutOrderTrackingCard)
        val layoutOrderTrackingCardNumber = requireView<LinearLayout>(R.id.layoutOrderTrackingCardNumber)
        val layoutOrderTrackingCardOwner = requireView<LinearLayout>(R.id.layoutOrderTrackingCardOwner)
        val layoutOrderTrackingPix = requireView<LinearLayout>(R.id.layoutOrderTrackingPix)
        val layoutOrderTrackingPixActions = requireView<LinearLayout>(R.id.layoutOrderTrackingPixActions)
        val layoutOrderTrackingShippingCode = requireView<LinearLayout>(R.id.layoutOrderTrackingShippingCode)
        val layoutOrderTrackingShippingWarning = requireView<LinearLayout>(R.id.layoutOrderTrackingShippingWarning)
        val layoutOrderTrackingSummaryLivelo = requireView<LinearLayout>(R.id.layoutOrderTrackingSummaryLivelo)
        val orderTrackingDetailsToolbar = requireView<Toolbar>(R.id.orderTrackingDetailsToolbar)
        val rvOrderTrackingProducts = requireView<RecyclerView>(R.id.rvOrderTrackingProducts)
        val rvOrderTrackingStatus = requireView<RecyclerView>(R.id.rvOrderTrackingStatus)
        val tvOrderTrackingBilletCost = requireView<TextView>(R.id.tvOrderTrackingBilletCost)
        val tvOrderTrackingBilletExpiration = requireView<TextView>(R.id.tvOrderTrackingBilletExpiration)
        val tvOrderTrackingBilletLine = requireView<TextView>(R.id.tvOrderTrackingBilletLine)
        val tvOrderTrackingCardBrand = requireView<TextView>(R.id.tvOrderTrackingCardBrand)
        val tvOrderTrackingCardNumber = requireView<TextView>(R.id.tvOrderTrackingCardNumber)
        val tvOrderTrackingCardOwner = requireView<TextView>(R.id.tvOrderTrackingCardOwner)
        val tvOrderTrackingCardParceling = requireView<TextView>(R.id.tvOrderTrackingCardParceling)
        val tvOrderTrackingCurrentStatus = requireView<TextView>(R.id.tvOrderTrackingCurrentStatus)
        val tvOrderTrackingNumber = requireView<TextView>(R.id.tvOrderTrackingNumber)
        val tvOrderTrackingPixCost = requireView<TextView>(R.id.tvOrderTrackingPixCost)
        val tvOrderTrackingPixExpiration = requireView<TextView>(R.id.tvOrderTrackingPixExpiration)
        val tvOrderTrackingPixExpirationTimer = requireView<TextView>(R.id.tvOrderTrackingPixExpirationTimer)
        val tvOrderTrackingShippingAddress = requireView<TextView>(R.id.tvOrderTrackingShippingAddress)
        val tvOrderTrackingShippingCode = requireView<TextView>(R.id.tvOrderTrackingShippingCode)
        requireView<TextView>(R.id.tvOrderTrackingShippingCodeLabel)
        val tvOrderTrackingShippingEstimate = requireView<TextView>(R.id.tvOrderTrackingShippingEstimate)
        val tvOrderTrackingShippingMethod = requireView<TextView>(R.id.tvOrderTrackingShippingMethod)
        val tvOrderTrackingShippingReceiver = requireView<TextView>(R.id.tvOrderTrackingShippingReceiver)
        val tvOrderTrackingShippingWarning = requireView<TextView>(R.id.tvOrderTrackingShippingWarning)
        requireView<TextView>(R.id.tvOrderTrackingSummaryLabelLivelo)
        val tvOrderTrackingSummaryLivelo = requireView<TextView>(R.id.tvOrderTrackingSummaryLivelo)
        val tvOrderTrackingSummaryShippingCost = requireView<TextView>(R.id.tvOrderTrackingSummaryShippingCost)
        val tvOrderTrackingSummarySubTotal = requireView<TextView>(R.id.tvOrderTrackingSummarySubTotal)
        val tvOrderTrackingSummaryTotal = requireView<TextView>(R.id.tvOrderTrackingSummaryTotal)

        val root = mainView as ConstraintLayout
        // Arguments are positional and must follow the OrderTrackingBinding constructor order
        // exactly, since many share the same view type and a swap would still compile.
        binding = OrderTrackingBinding(
            root,
            btCopyBilletLine,
            btCopyOrderTrackingCode,
            btCopyPixCode,
            btOrderTrackingAvailable,
            btOrderTrackingReOrder,
            btViewBillet,
            btViewPixQrCode,
            layoutOrderPixExpiration,
            layoutOrderTrackingBillet,
            layoutOrderTrackingCard,
            layoutOrderTrackingCardNumber,
            layoutOrderTrackingCardOwner,
            layoutOrderTrackingPix,
            layoutOrderTrackingPixActions,
            layoutOrderTrackingShippingCode,
            layoutOrderTrackingShippingWarning,
            layoutOrderTrackingSummaryLivelo,
            orderTrackingDetailsToolbar,
            rvOrderTrackingProducts,
            rvOrderTrackingStatus,
            tvOrderTrackingBilletCost,
            tvOrderTrackingBilletExpiration,
            tvOrderTrackingBilletLine,
            tvOrderTrackingCardBrand,
            tvOrderTrackingCardNumber,
            tvOrderTrackingCardOwner,
            tvOrderTrackingCardParceling,
            tvOrderTrackingCurrentStatus,
            tvOrderTrackingNumber,
            tvOrderTrackingPixCost,
            tvOrderTrackingPixExpiration,
            tvOrderTrackingPixExpirationTimer,
            tvOrderTrackingShippingAddress,
            tvOrderTrackingShippingCode,
            tvOrderTrackingShippingEstimate,
            tvOrderTrackingShippingMethod,
            tvOrderTrackingShippingReceiver,
            tvOrderTrackingShippingWarning,
            tvOrderTrackingSummaryLivelo,
            tvOrderTrackingSummaryShippingCost,
            tvOrderTrackingSummarySubTotal,
            tvOrderTrackingSummaryTotal
        )
        setContentView(root)
        // The toolbar becomes the action bar so that the up arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(binding.orderTrackingDetailsToolbar)
        supportActionBar?.title = "Detalhes do Pedido"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val extras = intent.extras
        // The intent extra takes priority over the navigation argument; if a value under that key
        // is not a String, getStringExtra returns null and the non-null assertion throws.
        transactionId = if (extras?.get("ExtraOrderTransactionId") != null) {
            intent.getStringExtra("ExtraOrderTransactionId")!!
        } else {
            args.transactionId
        }

        // Each list gets a LinearLayoutManager built from its own context, giving a vertical
        // scrolling list.
        orderProductAdapter = OrderProductAdapter()
        with(binding.rvOrderTrackingProducts) {
            layoutManager = LinearLayoutManager(context)
            adapter = orderProductAdapter
        }
        orderTrackingAdapter = OrderTrackingAdapter()
        with(binding.rvOrderTrackingStatus) {
            layoutManager = LinearLayoutManager(context)
            adapter = orderTrackingAdapter
        }

        binding.btOrderTrackingReOrder.setOnClickListener(ViewActionClickListener(12, this))

        // Every observer is tied to this activity's lifecycle and receives the activity itself, so
        // updates reach the views only while the activity is active, and the registrations are
        // removed when it is destroyed.
        viewModel.isLoading.observe(this, OrderDetailsObserver(this, 0))
        viewModel.selectedOrder.observe(this, OrderDataObserver(this, 0))
        viewModel.message.observe(this, ReorderResultObserver(this, 0))

        viewModel.orderDetail.observe(this, CallbackDispatcher(1, this))
        viewModel.statusMessage.observe(this, ScreenObserver(2, this))
        viewModel.product.observe(this, OrderDetailsObserver(this, 1))
        viewModel.address.observe(this, ProductDataObserver(this, 1))

        viewModel.coupon.observe(this, ReorderObserver(this, 1))
        viewModel.shippingMethods.observe(this, ReorderResultObserver(this, 1))
        viewModel.selected.observe(this, ReorderObserver(this, 0))
        viewModel.error.observe(this, OrderDataObserver(this, 1))
        viewModel.reorderLoading.observe(this, ProductDataObserver(this, 0))

        // The order can only be loaded for a signed-in user
        if (!viewModel.preferencesRepository.isLoggedIn()) {
            // Request code 1001 links this launch to the branch in onActivityResult that either
            // loads the order or closes the screen.
            startActivityForResult(Intent(this, UserAuthActivity::class.java), 1001)
        } else {
            viewModel.fetchOrderDetails(transactionId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including the user backing out of sign-in, finishes the
        // activity, because the order cannot be loaded without a signed-in user.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.fetchOrderDetails(transactionId)
            } else {
                finish()
            }
        }
    }

    /**
     * Home finishes the screen but still falls through to super, so the method returns whatever
     * the base class decides.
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
     * Other dialog ids are ignored; 1035 sends a reorder of the transaction currently on screen.
     */
    override fun onOk(id: Int) {
        when (id) {
            1035 -> viewModel.re_order(transactionId)
        }
    }

    /**
     * Cancelling or dismissing a dialog needs no action here.
     */
    override fun onCancel(id: Int) { }

    override fun onDismissed(id: Int) { }

    /**
     * Every read goes through the lazy holder, so the same view model instance is returned for the
     * activity's lifetime.
     */
    val viewModel: UserOrdersVm
        get() = viewModelLazy.value

    /**
     * The duration is the expiration time minus the current time, in milliseconds; for example, an
     * expiration at 10:05:00 read at 10:00:00 gives 300000. Recomputing it on each call keeps a
     * restarted timer in line with the real clock. The previous timer is cancelled first so that
     * two countdowns never update the same views.
     */
    fun startExpirationTimer() {
        val currentBinding = binding
        if (!timerExpired) {
            val nowTime = Date().time
            val expirationTime = date.parseDate().time
            timer?.cancel()
            PixExpirationTimer(currentBinding, this, expirationTime - nowTime).also { timer = it }.start()
        }
    }

    /**
     * Sets the flag before starting so that later onStart calls resume the countdown after the
     * activity has been stopped.
     */
    fun startPixCountdown() {
        shouldStartTimer = true
        startExpirationTimer()
    }

    /**
     * Starts a fresh timer from the remaining time instead of resuming the old one, so time spent
     * in the background is still counted.
     */
    override fun onStart() {
        super.onStart()
        if (shouldStartTimer) {
            startExpirationTimer()
        }
    }

    /**
     * Cancels ticking while the screen is not visible; shouldStartTimer stays set, so the next
     * onStart starts the countdown again.
     */
    override fun onStop() {
        super.onStop()
        timer?.cancel()
    }
}
