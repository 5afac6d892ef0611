/*
 * Runs the checkout payment screen. onCreate reads the order summary strings from the launching
 * intent. It then wires the four payment method tabs and the card input fields, and subscribes
 * helper observers to the view model's LiveData before starting the checkout details fetch. Screen
 * state lives in the view model; the activity holds only the binding and the summary strings,
 * which the helpers receive through this instance. Card field errors come from the three
 * show*Error methods, and an installment picked elsewhere arrives as a CardInstallmentEvent that
 * is written into the view model.
 */
package br.com.syvavio.ui.payment

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.w_2
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import app.checkout.handlers.MultiClickListener
import app.catalog.ActionClickListener
import app.catalog.ClickHandler
import app.cart.ClickDispatcher
import app.cart.MultiClickListener as ClickForwarder
import app.bindings.PaymentBinding
import app.dialog.ActionMessageDialog
import app.events.CardInstallmentEvent
import app.payment.form.CardDetailsObserver
import app.payment.form.CardExpiryCallback
import app.payment.form.CardNumberCallback
import app.payment.form.CardNumberWatcher
import app.payment.form.CardOwnerWatcher
import app.payment.form.CardStateObserver
import app.payment.form.CvvValidator
import app.payment.form.ExpiryYearValidator
import app.payment.form.InstallmentCallback
import app.payment.form.InstallmentWatcher
import app.payment.form.OwnerNameValidator
import app.payment.form.PaymentCouponVisibilityBinder
import app.payment.form.PaymentHintBinder
import app.payment.form.PaymentLoadingObserver
import app.payment.form.PaymentMessageHandler
import app.payment.form.PaymentObserverDispatcher
import app.payment.form.PaymentResultHandler
import app.payment.form.PaymentSummaryBinder
import app.payment.form.PixDetailsObserver
import ui.actions.ClickHandler as ClickRelay
import kotlinx.coroutines.launch
import mask.MaskWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.PaymentDetails
import payment.PaymentInstallmentData
import kotlin.jvm.internal.Ref
import util.ViewUtils
import app.viewmodels.fetchCheckoutDetails
import app.viewmodels.PaymentViewModel2
import org.greenrobot.eventbus.Subscribe as h_2

class PaymentActivity : BaseActivity(), ActionMessageDialog.Listener {

    /**
     * Set at the start of onCreate; reading cardNumber, the error methods or any listener before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentBinding

    val viewModel: PaymentViewModel2 by viewModel()

    /**
     * The summary fields are exposed as plain public fields and stay null until onCreate copies
     * them from the intent.
     */
    @JvmField
    var subtotal: String? = null
    @JvmField
    var loyaltyClubAmount: String? = null
    @JvmField
    var discount: String? = null
    @JvmField
    var shippingCost: String? = null
    @JvmField
    var total: String? = null
    /**
     * Unlike the other summary values, this one may legitimately stay null when the intent has no
     * such extra.
     */
    @JvmField
    var clearSaleTransactionId: String? = null

    companion object {
        const val DEFAULT_STATE = 0
        const val COMPANION_MARKER = 0
        const val INITIAL_STATE = 0

        /**
         * These static wrappers let Java callers reach the internal error methods by passing the
         * activity instance.
         */
        @JvmStatic
        fun showMonthError(activity: PaymentActivity) = activity.showMonthError()

        @JvmStatic
        fun showYearError(activity: PaymentActivity) = activity.showYearError()

        @JvmStatic
        fun showSecurityError(activity: PaymentActivity) = activity.showSecurityError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation must come first because every later step in onCreate reads views from the
        // binding.
        binding = PaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.paymentToolbar)
        supportActionBar?.title = "Pagamento"
        supportActionBar?.setHomeAsUpIndicator(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each non-null assertion makes a missing summary extra crash the screen with a
        // NullPointerException, so the caller must supply all six keys.
        subtotal = intent.getStringExtra("ExtraPaySummarySubtotal")!!
        loyaltyClubAmount = intent.getStringExtra("ExtraPaySummaryPauloClub")!!
        discount = intent.getStringExtra("ExtraPaySummaryDiscount")!!
        shippingCost = intent.getStringExtra("ExtraPaySummaryShippingCost")!!
        intent.getStringExtra("ExtraPaySummaryShippingEst")!!
        total = intent.getStringExtra("ExtraPaySummaryTotal")!!
        clearSaleTransactionId = intent.getStringExtra("ExtraClearSaleTransactionID")

        // Credit card is the payment method selected by default
        binding.tvPaymentMethodCreditCard.isSelected = true
        binding.tvPaymentMethodCreditCard.setOnClickListener(ClickDispatcher(9, this))

        binding.tvPaymentMethodBillet.setOnClickListener(ClickForwarder(10, this))

        binding.tvPaymentMethodVoucher.setOnClickListener(ClickHandler(9, this))

        binding.tvPaymentMethodPix.setOnClickListener(ClickRelay(7, this))

        // Each mask below limits its field to the given digit pattern, for example "##" caps the
        // month at two characters, and reports through its callback to this activity.
        binding.etPaymentCardOwner.addTextChangedListener(CardOwnerWatcher(binding))
        binding.etPaymentCardNumber.addTextChangedListener(CardNumberWatcher(Ref.BooleanRef(), binding, this))

        val m = MaskWatcher.Builder()
        m.validator = ExpiryYearValidator()
        m.callback = InstallmentCallback(this)
        m.pattern = "##"
        binding.etPaymentCardMonth.addTextChangedListener(m.build())

        val yearMask = MaskWatcher.Builder()
        yearMask.validator = CvvValidator()
        yearMask.callback = CardExpiryCallback(this)
        yearMask.pattern = "####"
        binding.etPaymentCardYear.addTextChangedListener(yearMask.build())

        val securityMask = MaskWatcher.Builder()
        securityMask.validator = OwnerNameValidator()
        securityMask.callback = CardNumberCallback(this)
        securityMask.pattern = "####"
        binding.etPaymentCardSecurity.addTextChangedListener(securityMask.build())

        binding.etPaymentCardInstallment.setOnClickListener(MultiClickListener(5, this))
        binding.etPaymentCardInstallment.addTextChangedListener(InstallmentWatcher(binding))

        // The finish button's listener gets the binding as well as the activity, so it can read
        // the form fields when the order is placed.
        binding.btPaymentActionFinishOrder.setOnClickListener(ActionClickListener(4, this, binding))

        // All observers are tied to this activity's lifecycle, so they are removed on destroy
        // while the view model keeps its data.
        viewModel.loading.observe(this, Observer(PaymentLoadingObserver(this)::invoke))
        viewModel.checkoutDetailsView.observe(this, Observer(PaymentSummaryBinder(this)::invoke))
        viewModel.orderResultView.observe(this, Observer(PaymentResultHandler(this)::invoke))
        viewModel.errorMessageView.observe(this, Observer(PaymentMessageHandler(this)::invoke))
        viewModel.paymentDetailsView.observe(this, Observer(PaymentCouponVisibilityBinder(this)::invoke))
        viewModel.pixOptionView.observe(this, Observer(CardStateObserver(this)::invoke))
        viewModel.addressOptionView.observe(this, Observer(CardDetailsObserver(this)::invoke))
        viewModel.cardOptionView.observe(this, Observer(PixDetailsObserver(this)::invoke))
        viewModel.paymentStateView.observe(
            this,
            PaymentObserverDispatcher(DEFAULT_STATE, this)
        )

        viewModel.selectedOptionView.observe(this, Observer(PaymentHintBinder(this)::invoke))

        // Observers are registered before the fetch starts, so the details it publishes reach
        // PaymentSummaryBinder. Clearing orderResultView means a view model reused after
        // recreation does not pass an earlier order result to PaymentResultHandler. The fetch runs
        // in viewModelScope, so it is not cancelled when the activity is recreated.
        with(viewModel) {
            orderResultView.value = null
            viewModelScope.launch { fetchCheckoutDetails() }
        }

        analyticsTracker.trackCheckoutProgress(2)
    }

    /**
     * The toolbar's up arrow closes the screen, and the item is still passed to super so the base
     * class sees it as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Strips the grouping spaces added while typing, so "4111 1111 1111 1111" becomes
     * "4111111111111111".
     */
    internal val cardNumber: String get() {
        return binding.etPaymentCardNumber.text.toString().replace(" ", "").trim()
    }

    /**
     * Each error method marks its input as not selected and shows a required-field message below
     * it. The three methods differ only in which field and label they touch.
     */
    internal fun showMonthError() {
        val v = binding.etPaymentCardMonth
        val vs = binding.tvPaymentCardMonthError
        v.isSelected = false
        vs.text = "Campo obrigatório."
        vs.visibility = w_2.F(false, true)
        ViewUtils.applyTextColor(
            vs,
            ContextCompat.getColor(
                v.context,
                R.color.colorTextDefault
            )
        )
    }

    internal fun showYearError() {
        val v = binding.etPaymentCardYear
        val vs = binding.tvPaymentCardYearError
        v.isSelected = false
        vs.text = "Campo obrigatório."
        vs.visibility = w_2.F(false, true)
        ViewUtils.applyTextColor(
            vs,
            ContextCompat.getColor(
                v.context,
                R.color.colorTextDefault
            )
        )
    }

    internal fun showSecurityError() {
        val v = binding.etPaymentCardSecurity
        val vs = binding.tvPaymentCardSecurityError
        v.isSelected = false
        vs.text = "Campo obrigatório."
        vs.visibility = w_2.F(false, true)
        ViewUtils.applyTextColor(
            vs,
            ContextCompat.getColor(
                v.context,
                R.color.colorTextDefault
            )
        )
    }

    /**
     * Always returns the first entry of the credit card installment list, never a user choice.
     * Given installments [a, b] it yields a; it yields null when the details, the card section or
     * the list is missing, or the list is empty.
     */
    fun getSelectedInstallment(): PaymentInstallmentData? {
        val data: PaymentDetails? = viewModel.checkoutDetailsView.value

        data?.let {
            return it.cartaoCredito?.parcelas?.getOrNull(0)
        } ?: run {
            return null
        }
    }

    /**
     * Runs as an EventBus subscriber and copies the event's installment data into the view model's
     * selectedOption.
     */
    @h_2
    fun onEvent(event: CardInstallmentEvent) {
        viewModel.selectedOption.value = event.data
    }

    /**
     * The activity acts as the action dialog's listener, but ignores OK, cancel and dismiss.
     */
    override fun onOk(index: Int) {
        // no-op
    }

    override fun onCancel(index: Int) {
        // no-op
    }

    override fun onDismissed(index: Int) {
        // no-op
    }

}
