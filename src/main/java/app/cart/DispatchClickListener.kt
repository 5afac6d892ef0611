/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. The integer kind
 * picks a branch, and that branch casts tag and tag2 to the types it expects, so a listener built
 * with a kind that doesn't match its tags throws ClassCastException on the first click. The
 * branches cover coupon entry in the cart, product navigation, copying a token, starting the
 * roulette animation, the product review form, the account update form, verification codes,
 * opening a Pix QR link and forwarding a recipe click to its adapter. The form branches first mark
 * each field's error state, then launch work in the owning view model's viewModelScope only when
 * every check passes.
 */
package app.cart

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import br.com.gallelix.data.models.lean.user.UserMedicalRecipe
import br.com.syvavio.app.R
import br.com.syvavio.ui.cart.CartFragment
import br.com.syvavio.ui.devmode.DeveloperDetailsActivity
import br.com.syvavio.ui.luckyroulette.LuckyRouletteActivity
import br.com.syvavio.ui.product.ProductWriteReviewActivity
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity
import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity
import br.com.syvavio.ui.user.orders.UserOrderTrackingDetailsActivity
import com.willy.ratingbar.ScaleRatingBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.bindings.CartFragmentBinding
import app.bindings.LuckyRouletteBinding
import app.bindings.ProductGridItemHolder
import app.bindings.ProductCatalogItemBinding
import app.bindings.VerificationCodeBinding
import app.catalog2.LeanProductNav
import app.recipes.MedicalRecipesAdapter
import app.request.ProductReviewRequest
import app.request.UserUpdateRequest
import app.viewmodels.CouponApply
import app.viewmodels.MakeProductReviewJob
import app.viewmodels.PersonalDataUpdate
import app.viewmodels.validateVerificationCodeCoroutine
import app.order.OrderDetailPaymentPixData
import app.text.InputMasks
import app.links.UriParser
import app.navigation.ActivityNavigationUtils
import app.navigation.NavigationHelper
import app.util.DigitPatterns
import app.input.InputValidator
import app.validation.FieldErrorHelper
import app.messages.showContextualMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Shared click listener; [kind] selects which of the captured handlers runs. */
class DispatchClickListener(val kind: Int, val tag: Any, val tag2: Any) : View.OnClickListener {

    /**
     * Any kind other than 0 through 7 falls into the else branch, which expects a
     * MedicalRecipesAdapter and a UserMedicalRecipe.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val vb = tag as CartFragmentBinding
                val frag = tag2 as CartFragment
                // Nothing happens unless the coupon toggle is selected. An empty code is ignored
                // silently, and a code over 50 characters shows a warning instead of being sent.
                if (vb.couponToggle.isSelected) {
                    val coupon = frag.binding.couponInput.text.toString()
                    if (coupon.isNotEmpty()) {
                        if (coupon.length > 50) {
                            frag.showWarning("Limite máximo de 50 caracteres.")
                        } else {
                            // Focus is cleared before the launch. The code is trimmed only after
                            // the length check, so surrounding spaces count toward the
                            // 50-character limit.
                            frag.binding.couponInput.clearFocus()
                            val vm = frag.getCartViewModel()
                            val text = coupon.trim()
                            vm.viewModelScope.launch(block = CouponApply(vm, text))
                        }
                    }
                }
            }
            1 -> {
                val itemView = tag as View
                val item = tag2 as LeanProductNav
                // The product id is turned into text and parsed as a URI before navigating from
                // the clicked item view.
                NavigationHelper.navigate(itemView, UriParser.parse(item.id.toString()))
            }
            2 -> {
                val act = tag as DeveloperDetailsActivity
                val token = tag2 as String
                // The toast is shown before the copy is attempted, so it appears even when the
                // clipboard call throws; such exceptions are only printed.
                Toast.makeText(act, "Token copiado para área de transferência!", Toast.LENGTH_SHORT).show()
                try {
                    (act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("text", token))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val vb = tag as LuckyRouletteBinding
                val act = tag2 as LuckyRouletteActivity
                // The spin button is hidden and the result view shown before the animation starts.
                vb.spinButton.visibility = View.GONE
                vb.resultView.visibility = View.VISIBLE
                act.startAnimation()
            }
            4 -> {
                val act = tag as ProductWriteReviewActivity
                val vb = tag2 as app.bindings.ProductWriteReviewBinding
                val b = act.binding
                val title = (b.etReviewWriteTitle as EditText).text.toString()
                val content = (b.etReviewWriteContent as EditText).text.toString()
                val stars = (b.ultraDiscountStamp as ScaleRatingBar).rating.toInt()
                // Emptiness and a zero star rating are worked out and displayed up front, so every
                // failing field is marked at once rather than only the first.
                val titleEmpty = title.isEmpty()
                val contentEmpty = content.isEmpty()
                FieldErrorHelper.toggleError(b.etReviewWriteTitle as EditText, b.tvReviewWriteTitleError, titleEmpty)
                FieldErrorHelper.toggleError(b.etReviewWriteContent as EditText, b.tvReviewWriteContentError, contentEmpty)
                val starError = stars == 0
                // The rating error label always receives its message; its selection, visibility
                // and colour follow starError, red when no star is chosen.
                b.tvReviewWriteRatingLevelError.also { tv ->
                    tv.isSelected = starError
                    tv.text = "Selecione uma opção de classificação"
                    tv.visibility = androidx.navigation.w_2.F(starError, true)
                    tv.setTextColor(z0.a_2.b(tv.context, if (starError) R.color.colorRedDiscount else R.color.colorTextDefault))
                }
                // Checks run in order and stop at the first failure: empty fields (already marked
                // above), no stars (which also shows a message), a title over 100 characters, then
                // content over 2000. A 101-character title with a valid rating shows only the
                // title-length error, even if the content is also too long.
                val valid = when {
                    titleEmpty || contentEmpty -> false
                    stars == 0 -> {
                        act.showErrorMessage("Selecione uma opção de classificação"); false
                    }
                    title.length > 100 -> {
                        FieldErrorHelper.showError(b.etReviewWriteTitle as EditText, b.tvReviewWriteTitleError, true, "Máximo de 100 caracteres."); false
                    }
                    content.length > 2000 -> {
                        FieldErrorHelper.showError(b.etReviewWriteContent as EditText, b.tvReviewWriteContentError, true, "Máximo de 2000 caracteres."); false
                    }
                    else -> true
                }
                if (valid) {
                    // The request is built from the vb binding's text fields and radio button and
                    // from the view model's rating and quantity. Both LiveData values must already
                    // be set, because !! throws when either is null.
                    val submitTitle = (vb.etReviewWriteTitle as EditText).text.toString()
                    val submitContent = (vb.etReviewWriteContent as EditText).text.toString()
                    val submitDemo = (vb.telesenaStamp as RadioButton).isChecked
                    val vm = act.viewModel
                    val ratingValue = vm.mutableRating.value!!.toInt()
                    // Quantity goes through toFloat before toInt, so a fractional value is
                    // truncated toward zero; 2.7 becomes 2.
                    val quantityValue = vm.mutableQuantity.value!!.toFloat().toInt()
                    val req = ProductReviewRequest(
                        quantityValue,
                        ratingValue,
                        submitContent, submitTitle, submitDemo
                    )
                    // Loading is set to true synchronously, before the review job is launched.
                    vm.mutableLoading.value = true
                    vm.viewModelScope.launch(block = MakeProductReviewJob(vm, req))
                }
            }
            5 -> {
                val act = tag as UserUpdateAccountActivity
                val vb = tag2 as ProductCatalogItemBinding
                val b = act.binding
                val phoneInput = b.stampRedeTvPlus as EditText
                val phone = phoneInput.text.toString()
                val birthInput = b.stampBuyAndGet as EditText
                val birthRaw = birthInput.text.toString()
                val nameInput = b.stampGift as EditText
                val fullName: CharSequence? = nameInput.text
                // Name and gender are read as nullable CharSequence and count as empty when null,
                // while email, phone and birth date are checked through toString.
                val nameEmpty = fullName == null || fullName.isEmpty()
                val emailInput = b.stampGeneralDrugs as EditText
                val emailEmpty = emailInput.text.toString().isEmpty()
                val phoneEmpty = phone.isEmpty()
                val dateEmpty = birthRaw.isEmpty()
                val genderInput = b.stampNovidade as EditText
                val genderText: CharSequence? = genderInput.text
                val genderEmpty = genderText == null || genderText.isEmpty()
                // All five fields are marked before any further check, so every empty field shows
                // its error together.
                FieldErrorHelper.toggleError(nameInput, b.tvUpdateInputFullNameError, nameEmpty)
                FieldErrorHelper.toggleError(emailInput, b.tvUpdateInputEmailError, emailEmpty)
                FieldErrorHelper.toggleError(phoneInput, b.tvUpdateInputPhoneError, phoneEmpty)
                FieldErrorHelper.toggleError(birthInput, b.tvUpdateInputBirthDateError, dateEmpty)
                FieldErrorHelper.toggleError(genderInput, b.tvUpdateInputGenderError, genderEmpty)
                val valid = when {
                    nameEmpty || emailEmpty || phoneEmpty || dateEmpty || genderEmpty -> false
                    // Phone validity is judged on digits only, so mask characters don't affect it.
                    // A failure here skips the date checks.
                    !InputValidator.PhoneValidator.isValid(InputMasks.digitsOnly((act.binding.stampRedeTvPlus as EditText).text.toString())) -> {
                        FieldErrorHelper.showError(phoneInput, b.tvUpdateInputPhoneError, true, "Telefone inválido."); false
                    }
                    else -> {
                        // Leniency is turned off, so an input like "31/02/2000" fails to parse
                        // and reaches the null branch along with unparseable text.
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))
                        sdf.isLenient = false
                        val cal = Calendar.getInstance()
                        // Any parse exception becomes null, so it shares the birth-date error path
                        // with unparseable text.
                        val date = try { sdf.parse(birthRaw) } catch (_: Exception) { null }
                        when {
                            date == null -> { act.showBirthDateError(); false }
                            else -> {
                                cal.time = date
                                // Age counts whole years, taking the birth month and day into
                                // account.
                                val now = Calendar.getInstance()
                                val year = now.get(Calendar.YEAR)
                                val birthYear = cal.get(Calendar.YEAR)
                                when {
                                    // Years before 1900 or after the current year are rejected
                                    // before age is computed.
                                    birthYear < 1900 || birthYear > year -> { act.showBirthDateError(); false }
                                    // One year is subtracted when this year's birthday hasn't
                                    // arrived yet. For someone born 18 years ago on day 20 of the
                                    // current month, checked on day 10, the age is 18 - 1 = 17 and
                                    // the check fails; exactly 18 passes.
                                    year - birthYear - (if (now.get(Calendar.MONTH) < cal.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH))) 1 else 0) < 18 -> {
                                        // The under-age case marks the birth field and writes its
                                        // own message and red colour directly, without going
                                        // through FieldErrorHelper.
                                        birthInput.also { ev ->
                                            ev.isSelected = true
                                            b.tvUpdateInputBirthDateError.also { tv ->
                                                tv.text = "É necessário ter mais de 18 anos."
                                                tv.visibility = androidx.navigation.w_2.F(true, true)
                                                tv.setTextColor(z0.a_2.b(ev.context, R.color.colorRedDiscount))
                                            }
                                        }
                                        false
                                    }
                                    else -> true
                                }
                            }
                        }
                    }
                }
                if (valid) {
                    // On success the values are read from vb. The document field is passed through
                    // DigitPatterns.DocumentFormatter.format and the phone is reduced to digits
                    // before being sent.
                    val name = (vb.stampGift as EditText).text.toString()
                    val cpf = DigitPatterns.DocumentFormatter.format((vb.stampFreeShipping as EditText).text.toString())
                    val rg = (vb.stampTelesena as EditText).text.toString()
                    val email = (vb.stampGeneralDrugs as EditText).text.toString()
                    val cleanPhone = InputMasks.digitsOnly((act.binding.stampRedeTvPlus as EditText).text.toString())
                    val dob = (vb.stampBuyAndGet as EditText).text.toString()
                    val gender = (vb.stampNovidade as EditText).text.toString()
                    val vm = act.viewModel
                    // Address parts are taken from values held on the activity rather than from
                    // this form's inputs.
                    val zipCode = act.addressZipCode
                    val neighborhood = act.addressNeighborhood
                    val number = act.addressNumber
                    val city = act.addressCity
                    val reference = act.addressReference
                    val district = act.addressDistrict
                    val complement = act.addressComplement
                    val state = act.addressState
                    val extendedProfile = act.isExtendedProfile
                    val req = UserUpdateRequest(
                        zipCode, dob, cpf, email, gender,
                        name, cleanPhone, district, city,
                        neighborhood, complement, reference,
                        state, number
                    )
                    // Only extended profiles also send rg and a second phone, and the second phone
                    // reuses the same digits-only number.
                    if (extendedProfile) {
                        req.setRg(rg)
                        req.setTelefone2(cleanPhone)
                    }
                    vm.viewModelScope.launch(block = PersonalDataUpdate(vm, req))
                }
            }
            6 -> {
                val vb = tag as VerificationCodeBinding
                val act = tag2 as UserAuthVerificationCodeActivity
                // The code is trimmed, so whitespace-only input counts as empty and shows the
                // required-field message instead.
                val code = vb.codeInput.text.toString().trim()
                if (code.isNotEmpty()) {
                    val vm = act.viewModel
                    // Validation runs on Dispatchers.IO inside the view model's scope, so it is
                    // cancelled when the view model is cleared.
                    vm.viewModelScope.launch(Dispatchers.IO) { vm.validateVerificationCodeCoroutine(code) }
                } else {
                    act.showContextualMessage(
                        "Confira os campos obrigatórios",
                        "O código de verificação é obrigatório",
                        requestCode = 0
                    )
                }
            }
            7 -> {
                val act = tag as UserOrderTrackingDetailsActivity
                val pix = tag2 as OrderDetailPaymentPixData
                // Opens the order's Pix QR-code link through the shared URL helper.
                ActivityNavigationUtils.openUrl(act, pix.linkQrCode)
            }
            else -> {
                val ref = tag as MedicalRecipesAdapter
                val item = tag2 as UserMedicalRecipe
                // Hands the recipe item to the adapter's onItemClick.
                ref.onItemClick(item)
            }
        }
    }
}
