package br.com.syvavio.ui.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseActivity
import app.bindings.PaymentBinding2
import app.cart.ViewActionClickListener
import app.catalog.ClickHandler
import app.dialog.ActionMessageDialog
import app.order.OrderDetail
import app.payment.form.ActionRunnable
import app.payment.form.ConfirmationDetailsBinder
import app.payment.form.ConfirmationErrorMessageHandler
import app.payment.form.ConfirmationInfoMessageHandler
import app.payment.form.ConfirmationNoticeMessageHandler
import app.payment.form.ConfirmationReviewPromptBinder
import app.payment.form.ConfirmationSummaryBinder
import app.payment.form.ConfirmationWarningMessageHandler
import app.viewmodels.PaymentConfirmationCoroutine
import app.viewmodels.PaymentViewModel
import app.viewmodels.fetchConfirmationBillet
import app.viewmodels.fetchConfirmationCard
import app.viewmodels.fetchConfirmationPix
import br.com.syvavio.ui.splash.SplashActivity
import kotlinx.coroutines.launch
import util.DateFormatter
import util.ViewUtils

/**
 * Order confirmation, opened by the cart once payment placed the order (extras
 * OrderSuccessTransactionID and OrderSuccessClearSaleTransactionID). It loads the order, then the
 * details of how it is paid: the boleto to copy or open, the PIX key with its expiry countdown, or
 * the card used, which also asks for a review of the app.
 */
class PaymentConfirmationActivity : BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        const val defaultCode = 0
        const val INITIAL_STATE = 0
        const val CLASS_INIT = 0
        const val REVIEW_PROMPT = 991
    }

    lateinit var binding: PaymentBinding2
    lateinit var transactionId: String

    /** The PIX charge's expiry, as the store sends it; the countdown runs towards it. */
    @JvmField
    var expirationDate: String? = null

    /** Set once a PIX charge is shown, so the countdown may run. */
    @JvmField
    var timerEnabled = false

    private var countdown: CountDownTimer? = null

    val viewModel: PaymentViewModel by lazy { ViewUtils.getViewModel(this, PaymentViewModel::class, null, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Pedido realizado"

        transactionId = intent.getStringExtra("OrderSuccessTransactionID")!!
        // The anti-fraud service links the captured behaviour to this order.
        intent.getStringExtra("OrderSuccessClearSaleTransactionID")?.let { Thread(ActionRunnable(2, it)).start() }
        binding.orderNumber.text = "Pedido: $transactionId"
        binding.seeOrderButton.setOnClickListener(ViewActionClickListener(5, this))
        binding.backToStoreButton.setOnClickListener(ClickHandler(10, this))

        with(viewModel) {
            loading.observe(this@PaymentConfirmationActivity, Observer<Any?> {
                if (it == true) showLoadingDialog() else hideLoadingDialog()
            })
            errorMessage.observe(this@PaymentConfirmationActivity, Observer(ConfirmationErrorMessageHandler(this@PaymentConfirmationActivity)::invoke))
            billetBarcode.observe(this@PaymentConfirmationActivity, Observer(ConfirmationInfoMessageHandler(this@PaymentConfirmationActivity)::invoke))
            pixQrCode.observe(this@PaymentConfirmationActivity, Observer(ConfirmationNoticeMessageHandler(this@PaymentConfirmationActivity)::invoke))
            cardMask.observe(this@PaymentConfirmationActivity, Observer(ConfirmationWarningMessageHandler(this@PaymentConfirmationActivity)::invoke))
            billetData.observe(this@PaymentConfirmationActivity, Observer(ConfirmationDetailsBinder(this@PaymentConfirmationActivity)::invoke))
            pixData.observe(this@PaymentConfirmationActivity, Observer(ConfirmationSummaryBinder(this@PaymentConfirmationActivity)::invoke))
            cardData.observe(this@PaymentConfirmationActivity, Observer(ConfirmationReviewPromptBinder(this@PaymentConfirmationActivity)::invoke))
            orderDetail.observe(this@PaymentConfirmationActivity, Observer { it?.let { order -> fetchPaymentDetails(order) } })
            viewModelScope.launch { PaymentConfirmationCoroutine(this@with, transactionId) }
        }
    }

    /**
     * The payment method's name tells which details to load: "boleto", "pix", or "cartao"/"cartão"
     * (case-insensitive, in that order); any other method has none and only ends the loading.
     */
    private fun fetchPaymentDetails(order: OrderDetail) {
        val method = order.payment?.descricao ?: ""
        when {
            method.contains("boleto", true) -> viewModel.viewModelScope.launch { viewModel.fetchConfirmationBillet(transactionId) }
            method.contains("pix", true) -> viewModel.viewModelScope.launch { viewModel.fetchConfirmationPix(transactionId) }
            method.contains("cartao", true) || method.contains("cartão", true) ->
                viewModel.viewModelScope.launch { viewModel.fetchConfirmationCard(transactionId) }
            else -> hideLoadingDialog()
        }
    }

    /** Counts down to the PIX charge's expiry; once it passes, the key can no longer be copied. */
    fun startCountdown() {
        countdown?.cancel()
        val expiresAt = DateFormatter.parse(expirationDate)
        if (!timerEnabled || expiresAt == null) return
        countdown = object : CountDownTimer(expiresAt - System.currentTimeMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.pixTimer.text = String.format("Expira em %02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            }

            override fun onFinish() {
                timerEnabled = false
                binding.pixTimer.text = "PIX expirado"
                binding.copyKeyButton.isEnabled = false
            }
        }.start()
    }

    /** Back to the store from its start, with nothing of the finished purchase left behind. */
    fun goToSplash() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goToSplash()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        countdown?.cancel()
        super.onDestroy()
    }

    /** "Sim" on the review prompt opens the app's page in the store. */
    override fun onOk(callbackCode: Int) {
        if (callbackCode == REVIEW_PROMPT) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
    }

    override fun onDismissed(callbackCode: Int) {
    }

    override fun onCancel(callbackCode: Int) {
    }
}
