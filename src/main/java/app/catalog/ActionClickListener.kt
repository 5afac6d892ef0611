/*
 * Routes clicks from several screens through one View.OnClickListener: the integer action picks a
 * branch, and primary and secondary carry the objects that branch casts to the types it needs.
 * Depending on the action, it opens a product link or a billet URL, passes the checkout summary
 * texts to the payment screen, or asks before removing an address. Other actions forward an
 * installment choice to its adapter, validate and submit a credit card payment, or register for
 * the club once its terms are accepted; any other action value requests a lost password. Some
 * branches write state into an activity or view model before handing off, such as addressToRemove
 * before the confirmation dialog, or cartSummary before finishOrder.
 */
package app.catalog

import android.content.Intent
import android.view.View
import app.enums.CardBrand
import app.order.OrderDetailPaymentBilletData
import app.request.OrderCreditCardRequest
import app.request.OrderFinishRequest
import app.user.UserAddress
import app.viewmodels.registerOnClub
import app.viewmodels.attemptRecoveryPassword
import app.viewmodels.PaymentViewModel2 as PaymentViewModel
import app.bindings.CheckoutBinding
import app.bindings.LeanCategoryFiltersBinding
import app.bindings.PaymentBinding
import app.bindings.PasswordLostBinding
import app.dialog.InstallmentPickerAdapter
import alerts.AlertDialogs
import androidx.navigation.w_2
import br.com.syvavio.app.R
import br.com.syvavio.ui.checkout.CheckoutActivity
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity
import br.com.syvavio.ui.payment.PaymentActivity
import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity
import br.com.syvavio.ui.user.password.UserPasswordLostActivity
import catalog.model.Product
import payment.PaymentInstallmentData
import navigation.ActivityNavigationUtils
import navigation.NavigationHelper
import parsing.UriParser
import forms.FieldErrorHelper
import colors.ColorResolver
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.regex.Pattern

/**
 * The meaning of primary and secondary depends entirely on action. If they do not hold the types
 * the chosen branch expects, or a non-null cast meets null, the cast inside onClick throws at
 * click time, not when the listener is built.
 */
class ActionClickListener(
    val action: Int,
    val primary: Any?,
    val secondary: Any?
): View.OnClickListener {

    /**
     * The codes run from 0 to 6. Any action value outside them, including a typo, does not fail;
     * it falls through to the else branch of onClick and is handled as a lost password request.
     */
    companion object {
        const val ACTION_OPEN_WEBLINK = 0
        const val ACTION_CHECKOUT_FINISH_FORM = 1
        const val ACTION_CHANGE_ADDRESS = 2
        const val ACTION_SELECT_PAYMENT_INSTALLMENT = 3
        const val ACTION_PAYMENT_FINISH = 4
        const val ACTION_FINISH_SIGN_UP = 5
        const val ACTION_TRACK_ORDER = 6
    }

    /** Construct a listener sending an address and a target view */
    constructor(targetView: View, settingAddress: UserAddress):
            this(action = ACTION_CHANGE_ADDRESS,
                primary = settingAddress,
                secondary = targetView)

    /**
     * Each branch reads its inputs at click time, not when the listener is created, so it always
     * sees the current text and view model values.
     */
    override fun onClick(view: View?) {
        // Computed once per click and reused as the visibility for every error label that the
        // payment branch reveals.
        val visible = w_2.F(true, true)
        // Used only by the lost password branch, to colour its error label when the field is
        // empty.
        val default = R.color.colorRedDiscount

        when(action) {
            /** Opens the first link of the item */
            ACTION_OPEN_WEBLINK -> {
                // The product comes from primary and the view used to open the link comes from
                // secondary.
                val product = primary as Product
                val sourceView = secondary as View
                // getOrNull keeps an empty links list from throwing: with no links the url is null
                // and the click does nothing.
                val url: String? = product.details.links.getOrNull(0)
                url?.let {
                    NavigationHelper.openUri(sourceView, UriParser.parse(it))
                }
            }

            /** Checkout, from cart to payment summary */
            ACTION_CHECKOUT_FINISH_FORM -> {
                // The summary figures are taken from what the checkout screen currently displays,
                // as formatted strings, not recomputed from the cart.
                with(primary as CheckoutBinding) {
                    val activity = secondary as CheckoutActivity
                    val subtotal: String = textPurchaseSubtotal.text.toString()
                    val clubDiscount: String = textPurchaseClubDiscount.text.toString()
                    val discount: String = textPurchaseRebate.text.toString()
                    val freightCost: String = textPurchaseFreight.text.toString()
                    val freightEst: String = textPurchaseStimative.text.toString()
                    val total: String = textPurchaseTotal.text.toString()
                    // The transaction id may be null if the view model has not produced one; it is
                    // still put into the intent as a null extra.
                    val token: String? = activity.viewModel.transactionId.value
                    val intent = Intent(activity, PaymentActivity::class.java)
                    intent.putExtra("ExtraPaySummarySubtotal", subtotal)
                    intent.putExtra("ExtraPaySummaryPauloClub", clubDiscount)
                    intent.putExtra("ExtraPaySummaryDiscount", discount)
                    intent.putExtra("ExtraPaySummaryShippingCost", freightCost)
                    intent.putExtra("ExtraPaySummaryShippingEst", freightEst)
                    intent.putExtra("ExtraPaySummaryTotal", total)
                    intent.putExtra("ExtraClearSaleTransactionID", token)
                    // Started for a result, so the checkout activity gets control back through its
                    // result callback when the payment screen finishes.
                    activity.startActivityForResult(intent, 1091)
                }
            }

            /** Asks whether the address should be removed */
            ACTION_CHANGE_ADDRESS -> {
                // The clicked button supplies both the target view and, through its context, the
                // activity that stores the choice.
                val buttonSender = secondary as View
                val address = primary as UserAddress
                // This cast only succeeds when the button lives inside
                // CheckoutChangeAddressActivity.
                val context = buttonSender.context as CheckoutChangeAddressActivity
                // This branch only records the address and shows the confirmation; no removal
                // happens in this listener.
                context.addressToRemove = address
                // The last argument is the mask of the parameters left at their defaults
                AlertDialogs.showAlert(context, null, "Deseja realmente remover este endereço?",
                    true, true, "Agora não", "Sim, Remover", 830, false, 129)
            }

            /** Select an installment option for payment */
            ACTION_SELECT_PAYMENT_INSTALLMENT -> {
                // Passes the tapped installment to the adapter's onItemClick, so whatever the
                // adapter's owner registered there decides what the selection does.
                val adapter = this.primary as InstallmentPickerAdapter
                val installment = this.secondary as PaymentInstallmentData
                adapter.onItemClick.invoke(installment)
            }

            /** Finish the payment process. */
            ACTION_PAYMENT_FINISH -> {
                // Validation reads the fields through activity.binding, while the submit step
                // below reads the same field names through the binding passed in secondary.
                val activity = this.primary as PaymentActivity
                val binding = this.secondary as PaymentBinding

                // The form is only validated while the payment is idle
                if (activity.viewModel.paymentStateView.value
                    == PaymentViewModel.PaymentState.IdleState) with(activity.binding) {
                    // Validation stage
                    val cardNumberRaw = activity.cardNumber
                    // Every text field is trimmed, so input made only of spaces counts as empty;
                    // the card number is taken from activity.cardNumber as it is.
                    val cardHolderName = edittextPayCardName.text.toString().trim()
                    val cardMonthRaw = edittextPayCardMonth.text.toString().trim()
                    val cardYearRaw = edittextPayCardYear.text.toString().trim()
                    val cardCvvRaw = edittextPayCardCvv.text.toString().trim()
                    val cardInstallmentsRaw = edittextPayInstallments.text.toString().trim()
                    // The first pass only checks for emptiness; length, range and brand checks run
                    // only once all six fields are non-empty.
                    val isCardNumberError = cardNumberRaw.isEmpty()
                    val isCardNameError = cardHolderName.isEmpty()
                    val isCardMonthError = cardMonthRaw.isEmpty()
                    val isCardYearError = cardYearRaw.isEmpty()
                    val isCardCvvError = cardCvvRaw.isEmpty()
                    val isCardInstallmentsError = cardInstallmentsRaw.isEmpty()
                    // Starts true and is cleared in just one place, at the end of the deepest
                    // successful check, so any early exit from the chain below counts as a failed
                    // form.
                    var formIsWrong = true

                    // Flags the empty fields
                    FieldErrorHelper.showFieldError(etPaymentCardNumber, tvPaymentCardNumberError, isCardNumberError)
                    // Each call gets one field, its error label and its empty flag, so all six
                    // labels are refreshed together before any deeper check runs.
                    FieldErrorHelper.showFieldError(edittextPayCardName, tvPaymentCardOwnerError, isCardNameError)
                    FieldErrorHelper.showFieldError(edittextPayCardMonth, tvPaymentCardMonthError, isCardMonthError)
                    FieldErrorHelper.showFieldError(edittextPayCardYear, tvPaymentCardYearError, isCardYearError)
                    FieldErrorHelper.showFieldError(edittextPayCardCvv, tvPaymentCardSecurityError, isCardCvvError)
                    FieldErrorHelper.showFieldError(edittextPayInstallments, tvPaymentCardInstallmentError, isCardInstallmentsError)

                    // Validate form data
                    if (!isCardNumberError && !isCardNameError && !isCardMonthError && !isCardYearError
                        && !isCardCvvError && !isCardInstallmentsError) {
                        // The brand held in paymentDetailsError is the reference that the brand
                        // matched below must equal.
                        val cardBrandRaw = activity.viewModel.paymentDetailsError.value
                        // The last brand whose pattern matches the number wins
                        var matchedBrand: CardBrand? = null
                        // Every brand is tested, without stopping at the first hit. For example,
                        // if the number fits the patterns of the second and fourth brands in
                        // CardBrand.values(), matchedBrand ends as the fourth.
                        for (cardBrand in CardBrand.values()) {
                            val cardPattern: String = cardBrand.pattern
                            val cardPatternMatcher = Pattern.compile(cardPattern).matcher(cardNumberRaw)
                            // A pattern counts as matching if it matches at the start of the
                            // number, anywhere in it, or across the whole number, checked in that
                            // order.
                            var condition: Boolean = cardPatternMatcher.lookingAt()
                            if (!condition) condition = cardPatternMatcher.find()
                            if (!condition) condition = cardPatternMatcher.matches()
                            if (condition) matchedBrand = cardBrand
                        }
                        // The detailed checks run only when a brand was matched and it equals the
                        // reference brand. A missing reference or a different brand goes straight
                        // to the card number error further down.
                        if (cardBrandRaw != null && matchedBrand != null && matchedBrand == cardBrandRaw) {
                            // Only the first failing rule in this chain is shown: name over 40
                            // characters, then month shorter than 2 characters, then year shorter
                            // than 4, then the numeric range checks.
                            if (cardHolderName.length > 40) {
                                edittextPayCardName.isSelected = true
                                tvPaymentCardOwnerError.text = "Máximo de 40 caracteres."
                                tvPaymentCardOwnerError.visibility = visible
                                tvPaymentCardOwnerError.setTextColor(
                                    ColorResolver.getColor(
                                        edittextPayCardName.context,
                                        R.color.colorRedDiscount))
                            } else if (cardMonthRaw.length < 2) {
                                edittextPayCardMonth.isSelected = true
                                tvPaymentCardMonthError.text = "Campo obrigatório."
                                tvPaymentCardMonthError.visibility = visible
                                tvPaymentCardMonthError.setTextColor(
                                    ColorResolver.getColor(
                                        edittextPayCardMonth.context,
                                        R.color.colorRedDiscount))
                            } else if (cardYearRaw.length < 4) {
                                edittextPayCardYear.isSelected = true
                                tvPaymentCardYearError.text = "Campo obrigatório."
                                tvPaymentCardYearError.visibility = visible
                                tvPaymentCardYearError.setTextColor(
                                    ColorResolver.getColor(
                                        edittextPayCardYear.context,
                                        R.color.colorRedDiscount))
                            } else {
                                // The year limits come from the device clock when the button is
                                // tapped.
                                val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                                // By this point both strings have passed the length checks, so
                                // "07" becomes 7 and "2031" becomes 2031.
                                val cardMonth = cardMonthRaw.toInt()
                                val cardYear = cardYearRaw.toInt()

                                // Rejects month 0 and anything above 12, so both "00" and "13" end
                                // in the invalid month message.
                                if (cardMonth != 0 && cardMonth <= 12) {
                                    if (cardYear < currentYear) {
                                        val messageYearsAgo = "Ano mínimo:  $currentYear."
                                        edittextPayCardYear.isSelected = true
                                        tvPaymentCardYearError.text = messageYearsAgo
                                        tvPaymentCardYearError.visibility = visible
                                        tvPaymentCardYearError.setTextColor(
                                            ColorResolver.getColor(
                                                edittextPayCardYear.context,
                                                R.color.colorRedDiscount))
                                    } else {
                                        // If the current year is C, years from C through C + 15
                                        // pass, which is 16 accepted years. C - 1 gets the minimum
                                        // year message and C + 16 gets the maximum year message.
                                        val maxYear = currentYear + 15
                                        if (cardYear > maxYear) {
                                            val message15yearsFuture = "Ano máximo:  $maxYear."
                                            edittextPayCardYear.isSelected = true
                                            tvPaymentCardYearError.text = message15yearsFuture
                                            tvPaymentCardYearError.visibility = visible
                                            tvPaymentCardYearError.setTextColor(
                                                ColorResolver.getColor(
                                                    edittextPayCardYear.context,
                                                    R.color.colorRedDiscount))
                                        } else if (cardCvvRaw.length < 3) {
                                            edittextPayCardCvv.isSelected = true
                                            tvPaymentCardSecurityError.text = "Mínimo de 3 caracteres."
                                            tvPaymentCardSecurityError.visibility = visible
                                            tvPaymentCardSecurityError.setTextColor(
                                                ColorResolver.getColor(
                                                    edittextPayCardCvv.context,
                                                    R.color.colorRedDiscount))
                                        } else {
                                            // The last gate is whether an installment option has
                                            // been chosen in selectedOptionView; without one, the
                                            // installments field is flagged even though its text
                                            // is not empty.
                                            val paySummary = activity.viewModel.selectedOptionView.value
                                            if (paySummary != null) {
                                                formIsWrong = false
                                            } else {
                                                edittextPayInstallments.isSelected = true
                                                tvPaymentCardInstallmentError.text =
                                                    "Verifique o parcelamento selecionado!"
                                                tvPaymentCardInstallmentError.visibility = visible
                                                tvPaymentCardInstallmentError.setTextColor(
                                                    ColorResolver.getColor(
                                                        edittextPayInstallments.context,
                                                        R.color.colorRedDiscount))
                                            }
                                        }
                                    }
                                } else {
                                    edittextPayCardMonth.isSelected = true
                                    tvPaymentCardMonthError.text = "Mês inválido."
                                    tvPaymentCardMonthError.visibility = visible
                                    tvPaymentCardMonthError.setTextColor(
                                        ColorResolver.getColor(
                                            edittextPayCardMonth.context,
                                            R.color.colorRedDiscount))
                                }
                            }
                        } else {
                            // Reached when brand detection fails or disagrees with the reference
                            // brand, even if every other field is valid.
                            etPaymentCardNumber.isSelected = true
                            tvPaymentCardNumberError.text = "Verifique o número informado."
                            tvPaymentCardNumberError.visibility = visible
                            tvPaymentCardNumberError.setTextColor(
                                ColorResolver.getColor(
                                    etPaymentCardNumber.context,
                                    R.color.colorRedDiscount))
                        }
                    }

                    // The fields are read again here and month and year are parsed again; this
                    // reads the same views that validation just accepted.
                    if (!formIsWrong) {
                        // Set pay method and credit card submitting data
                        binding.let {
                            val cardNumber = activity.cardNumber
                            val cardName = it.edittextPayCardName.text.toString().trim()
                            val cardMonth = it.edittextPayCardMonth.text.toString().trim().toInt()
                            val cardYear = it.edittextPayCardYear.text.toString().trim().toInt()
                            val cvv = it.edittextPayCardCvv.text.toString().trim()
                            // The loading dialog is shown before the request is built and
                            // finishOrder is called, so it is up while the order is submitted.
                            activity.showLoadingDialog()
                            activity.viewModel.let {
                                val customerCode = it.preferencesRepository.token
                                // These !! reads assume the view model already holds payment
                                // details, a brand and a selected installment; if any is null, the
                                // click throws here after the loading dialog has appeared.
                                val paymentDetails = it.paymentDetails.value!!
                                val ccBrand = it.paymentDetailsError.value!!
                                val ccBrandCode = ccBrand.code
                                val paymentInstallment: PaymentInstallmentData =
                                    it.selectedOption.value!!
                                val installments = paymentInstallment.numero
                                // cartSummary is set before finishOrder is called, so finishOrder
                                // runs after the card data, customer token, payment method name
                                // and installment count are stored.
                                it.cartSummary.setValue(OrderFinishRequest(
                                    OrderCreditCardRequest(
                                        cardName,
                                        cardNumber,
                                        cvv,
                                        ccBrandCode,
                                        cardMonth,
                                        cardYear),
                                    customerCode,
                                    paymentDetails.nome,
                                    installments))
                                // Called only after every check above passed and cartSummary was
                                // filled in.
                                it.finishOrder()
                            }
                        }
                    }
                    else AlertDialogs.showAlert(activity,
                        "Confira os campos obrigatórios",
                        "Parece que existe algum erro com a informação que vocês " +
                                "inseriu.",
                        false, false, null, null, 0, false, 188)
                }
                else activity.viewModel.finishOrder()
            }

            /** Finish the sign up process for the club */
            ACTION_FINISH_SIGN_UP -> {
                // The terms checkbox is read from its selected state on the view, not from a
                // checked property.
                val binding = this.primary as LeanCategoryFiltersBinding
                val clubTermsActivity = this.secondary as SCTermsSignUpActivity
                val termsAccepted: Boolean = binding.acceptTermsTermsClub.isSelected

                // Only a selected terms view starts registration; otherwise the activity shows the
                // message and nothing is sent.
                if (termsAccepted) {
                    clubTermsActivity.viewModel.let {
                        // Launched in viewModelScope so the call runs outside the click handler
                        // and is cancelled if the view model is cleared.
                        it.viewModelScope.launch { it.registerOnClub() }
                    }
                } else {
                    clubTermsActivity.showErrorMessage(
                        "É necessário aceitar os termos para participar do Clube Paulo Mendes!")
                }
            }

            /** Opens the billet link of the order. */
            ACTION_TRACK_ORDER -> {
                // The activity from primary is the context for opening the URL, and the billet
                // data from secondary supplies the link.
                val received = primary as UserOrderTrackingDetailsActivity
                val payment = secondary as OrderDetailPaymentBilletData
                val boletoUrl = payment.boletoUrl
                ActivityNavigationUtils.openUrl(received, boletoUrl)
            }

            /** Sends a lost password request */
            else -> {
                // Reached for the lost password action and for any other action value not listed
                // in the companion object.
                val activity = primary as UserPasswordLostActivity
                val binding = secondary as PasswordLostBinding

                // The block's last expression, isNullOrEmpty, is its result, so isFormError is
                // true exactly when the username field is empty.
                val isFormError = with(activity.binding) {
                    val usernameBox = userNameEmail
                    val isNullOrEmpty = usernameBox.text.isNullOrEmpty()
                    val usernameErrorBox = tvLostPassInputUsernameError
                    usernameBox.isSelected = isNullOrEmpty
                    // The message text is always set, and its visibility and colour follow the
                    // empty state, so one call both shows and clears the error. A value made only
                    // of spaces is not empty here and passes.
                    usernameErrorBox.text = "Campo obrigatório."
                    usernameErrorBox.visibility = w_2.F(isNullOrEmpty, true)
                    usernameErrorBox.setTextColor(ColorResolver.getColor(usernameBox
                        .context, if (isNullOrEmpty) default else R.color.colorTextDefault))
                    isNullOrEmpty
                }
                if (!isFormError) {
                    // The email is taken from the binding passed in secondary without trimming,
                    // while the check above used activity.binding.
                    var email = binding.userNameEmail.text.toString()
                    val viewModel = activity.viewModel
                    // The recovery request runs in the view model's scope, so this click returns
                    // at once and any result has to come through the view model.
                    viewModel.viewModelScope.launch {
                        viewModel.attemptRecoveryPassword(email) }
                } else {
                    // This is the same alert used for the payment form, shown here when the
                    // username field is empty.
                    AlertDialogs.showAlert(activity,
                        "Confira os campos obrigatórios",
                        "Parece que existe algum erro com a informação que vocês " +
                                "inseriu.",
                        false, false, null, null, 0, false, 188)
                }
            }
        }
    }
}
