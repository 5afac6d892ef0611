/*
 * Handles several unrelated click actions in one View.OnClickListener, choosing the branch by the
 * integer actionId and casting the two untyped constructor arguments to the types that branch
 * expects. A caller must pass the pair that matches its id, or the cast throws a
 * ClassCastException when the view is clicked, not when the listener is built. Some branches only
 * forward to a fragment, adapter or navigation helper. Others launch view-model work in
 * viewModelScope. The two form branches validate input, show field errors, and only submit or
 * advance once every rule passes.
 */
package app.cart

import android.view.View
import androidx.lifecycle.viewModelScope
import app.bindings.AddressBinding
import app.bindings.CartFragmentBinding
import app.bindings.UpdatePasswordBinding
import app.enums.State
import app.home.BannerCarouselAdapter
import app.home.model.BannerItem
import app.navigation.ActivityNavigationUtils
import app.navigation.NavigationHelper
import app.order.OrderDetailPaymentBilletData
import app.recipes.MedicalRecipesAdapter
import app.register.fragments.RegisterAddressFragment
import app.request.UserUpdatePasswordRequest
import app.user.UserAddress
import app.util.DigitPatterns
import app.util.UriParser
import app.viewmodels.markAddressAsDefault
import app.validation.InputValidator
import app.validation.setFieldError
import app.validation.toggleRequiredError
import br.com.gallelix.data.models.lean.user.UserMedicalRecipe
import br.com.syvavio.ui.cart.CartFragment
import br.com.syvavio.ui.checkout.CheckoutChangeAddressActivity
import br.com.syvavio.ui.payment.PaymentConfirmationActivity
import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity
import br.com.syvavio.ui.user.register.UserRegisterActivity
import home.banner.HomeBannerClickEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * actionId selects the branch, and firstArg and secondArg carry that branch's objects. Both are
 * nullable Any and are read with unchecked `as` casts, so a null or a mismatched argument fails
 * only at click time.
 */
class MultiActionClickListener(private val actionId: Int, private val firstArg: Any?, private val secondArg: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when(actionId) {
            0 -> {
                val binding = firstArg as CartFragmentBinding
                val fragment = secondArg as CartFragment
                // The zip-code search runs only while selectAllToggle is selected; otherwise the
                // click has no effect.
                if (binding.selectAllToggle.isSelected) {
                    fragment.searchZipCode()
                }
            }


            1 -> {
                run {
                    val itemView = firstArg as View
                    val item = secondArg as UserAddress
                    val viewModel = (itemView.context as CheckoutChangeAddressActivity).viewModel
                    // The `!!` throws if the chosen address has no id, so only addresses that
                    // already carry an id can be made the default.
                    val addressId = item.id!!.toInt()
                    // The call runs in the view model's scope, so onClick returns at once and the
                    // work is cancelled if the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.markAddressAsDefault(addressId) }
                }
            }


            2 -> {
                run {
                    val item = firstArg as BannerItem
                    val holder = secondArg as BannerCarouselAdapter.CarouselViewHolder
                    // Any exception from posting the event, parsing the URL or opening the deep
                    // link is caught and printed, so a bad banner does not end the click with a
                    // crash.
                    try {
                        val id = item.id
                        // The id and the URL are checked independently. A banner can post the
                        // event, navigate, do both or do neither, and an empty id never produces
                        // an event.
                        if (!id.isNullOrEmpty()) {
                            EventBus.getDefault().post(HomeBannerClickEvent(id))
                        }

                        val url = item.url
                        if (!url.isNullOrEmpty()) {
                            NavigationHelper.openDeepLink(holder.itemView, UriParser.parse(url))
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }


            3 -> {
                run {
                    val activity = firstArg as PaymentConfirmationActivity
                    val data = secondArg as OrderDetailPaymentBilletData
                    ActivityNavigationUtils.openUrl(activity, data.boletoUrl)
                }
            }


            4 -> {
                run {
                    val activity = firstArg as UserUpdatePasswordActivity
                    val binding = secondArg as UpdatePasswordBinding

                    // Validation reads the inputs through activity.binding, while the request
                    // below is built from the binding passed as secondArg.
                    val currentPasswordEditText = activity.binding.currentPasswordInput
                    val newPasswordEditText = activity.binding.newPasswordInput
                    val confirmPasswordEditText = activity.binding.confirmPasswordInput

                    val currentPassword = currentPasswordEditText.text.toString()
                    val newPassword = newPasswordEditText.text.toString()
                    val confirmPassword = confirmPasswordEditText.text.toString()

                    val isCurrentPasswordEmpty = currentPassword.isEmpty()
                    val isPasswordEmpty = newPassword.isEmpty()
                    val isConfirmPasswordEmpty = confirmPassword.isEmpty()

                    // Required errors are toggled on all three fields before the rule chain runs,
                    // so every empty field shows its error even though the chain stops at its
                    // first failing rule.
                    currentPasswordEditText.toggleRequiredError(activity.binding.currentPasswordError, isCurrentPasswordEmpty)
                    newPasswordEditText.toggleRequiredError(activity.binding.newPasswordError, isPasswordEmpty)
                    confirmPasswordEditText.toggleRequiredError(activity.binding.newPasswordMatchError, isConfirmPasswordEmpty)

                    // Rules are checked in order and stop at the first failure, so at most one
                    // length or mismatch rule adds an error per click. Example: current "abc" and
                    // new "12" flags only the current field. Current "abcdef", new "123456" and
                    // confirm "123457" flags both new and confirm with the mismatch message.
                    val formIsValid = when {
                        isCurrentPasswordEmpty || isPasswordEmpty || isConfirmPasswordEmpty -> false
                        currentPassword.length < 6 -> {
                            currentPasswordEditText.setFieldError(activity.binding.currentPasswordError, true, "Mínimo de 6 caracteres!")
                            false
                        }
                        newPassword.length < 6 -> {
                            newPasswordEditText.setFieldError(activity.binding.newPasswordError, true, "Mínimo de 6 caracteres!")
                            false
                        }
                        newPassword == confirmPassword -> true
                        else -> {
                            newPasswordEditText.setFieldError(activity.binding.newPasswordError, true, "Senhas não conferem!")
                            confirmPasswordEditText.setFieldError(activity.binding.newPasswordMatchError, true, "Senhas não conferem!")
                            false
                        }
                    }

                    if (formIsValid) {
                        val currentPassword = binding.currentPasswordInput.text.toString()
                        val newPassword = binding.newPasswordInput.text.toString()
                        val confirmPassword = binding.confirmPasswordInput.text.toString()

                        val viewModel = activity.viewModel
                        // The arguments are positional in the order confirm, new, current, so this
                        // order must follow the request constructor's parameter order.
                        val request = UserUpdatePasswordRequest(
                            confirmPassword,
                            newPassword,
                            currentPassword
                        )
                        viewModel.viewModelScope.launch {
                            viewModel.updatePassword(request)
                        }
                    }
                }
            }


            5 -> {
                run {
                    val adapter = firstArg as MedicalRecipesAdapter
                    val recipe = secondArg as UserMedicalRecipe
                    adapter.onItemClick(recipe)
                }
            }


            else -> {
                // The else branch receives every actionId other than 0 to 5, including negative
                // ids.
                run {
                    val fragment = firstArg as RegisterAddressFragment
                    val binding = secondArg as AddressBinding
                    // Inside this block, names such as zipCodeInput refer to fragment.binding,
                    // while `binding.` refers to the AddressBinding passed as secondArg.
                    with(fragment.binding) {

                        // Null text becomes "", so each ErrorOnly flag is true exactly when its
                        // field is empty.
                        val zipCode = zipCodeInput.text?.toString() ?: ""
                        val zipCodeErrorOnly = zipCode.isNullOrEmpty()

                        val neighborhood = neighborhoodInput.text?.toString() ?: ""
                        val neighborhoodErrorOnly = neighborhood.isNullOrEmpty()

                        val number = numberInput.text?.toString() ?: ""
                        val numberErrorOnly = number.isNullOrEmpty()

                        val district = districtInput.text?.toString() ?: ""
                        val districtErrorOnly = district.isNullOrEmpty()

                        // Complement and reference get no required-error toggle below. They are
                        // only length-checked when they are non-empty.
                        val complement = complementInput.text?.toString() ?: ""
                        val complementErrorOnly = complement.isNullOrEmpty()

                        val city = cityInput.text?.toString() ?: ""
                        val cityErrorOnly = city.isNullOrEmpty()

                        val state = stateInput.text?.toString() ?: ""
                        val stateErrorOnly = state.isNullOrEmpty()

                        val reference = referenceInput.text?.toString() ?: ""
                        val referenceErrorOnly = reference.isNullOrEmpty()


                        zipCodeInput.toggleRequiredError(zipCodeError, zipCodeErrorOnly)
                        neighborhoodInput.toggleRequiredError(neighborhoodError, neighborhoodErrorOnly)
                        numberInput.toggleRequiredError(numberError, numberErrorOnly)
                        districtInput.toggleRequiredError(districtError, districtErrorOnly)
                        cityInput.toggleRequiredError(cityError, cityErrorOnly)
                        stateInput.toggleRequiredError(stateError, stateErrorOnly)

                        // Only the first failing rule sets its message. Example: with a valid zip,
                        // a 120-character neighborhood and the number "123456", only the
                        // neighborhood error is shown.
                        val formIsValid = when {
                            zipCodeErrorOnly || neighborhoodErrorOnly || numberErrorOnly
                                    || districtErrorOnly || cityErrorOnly || stateErrorOnly -> false
                            // The zip check runs on the text exactly as typed, before digits are
                            // extracted for the request.
                            !InputValidator.zipCode.isValid(zipCodeInput.text.toString()) -> {
                                zipCodeInput.setFieldError(zipCodeError, true, "CEP inválido.")
                                false
                            }
                            neighborhood.length > 100 -> {
                                neighborhoodInput.setFieldError(neighborhoodError, true, "Máximo de 100 caracteres.")
                                false
                            }
                            number.length > 5 -> {
                                numberInput.setFieldError(numberError, true, "Máximo de 5 caracteres.")
                                false
                            }
                            // The complement length rule is skipped when the field is empty.
                            !complementErrorOnly && complement.length > 60 -> {
                                complementInput.setFieldError(complementError, true, "Máximo de 60 caracteres.")
                                false
                            }
                            district.length > 50 -> {
                                districtInput.setFieldError(districtError, true, "Máximo de 50 caracteres.")
                                false
                            }
                            city.length > 50 -> {
                                cityInput.setFieldError(cityError, true, "Máximo de 100 caracteres.")
                                false
                            }
                            !referenceErrorOnly && reference.length > 100 -> {
                                referenceInput.setFieldError(referenceError, true, "Máximo de 100 caracteres.")
                                false
                            }
                            else -> true
                        }

                        if (formIsValid) {
                            val registerRequest = fragment.viewModel.registerRequest
                            // The `!!` requires registerRequest to already hold a request object,
                            // which is mutated in place field by field.
                            val request = registerRequest.value!!
                            // Only the zip code goes through DigitPatterns.onlyDigits.extract. The
                            // other fields are copied as typed.
                            request.codigoPostal = DigitPatterns.onlyDigits.extract(binding.zipCodeInput.text.toString())
                            request.caixaPostal = binding.postalBoxInput.text.toString()
                            request.logradouro = binding.neighborhoodInput.text.toString()
                            request.numero = binding.numberInput.text.toString()
                            request.complemento = binding.complementInput.text.toString()
                            request.bairro = binding.districtInput.text.toString()
                            request.referencia = binding.referenceInput.text.toString()
                            request.cidade = binding.cityInput.text.toString()

                            // State abbreviation matching the typed state name, empty when none matches
                            var uf = ""
                            // The loop has no break, so if several display names match the typed
                            // text ignoring case, the last one wins. Typing in a different letter
                            // case still matches.
                            for (state in State.values()) {
                                if (state.displayName.equals(binding.stateInput.text.toString(), ignoreCase = true)) {
                                    uf = state.uf
                                }
                            }
                            request.uf = uf
                            // Assigns the mutated object back so the holder's value is set again
                            // after the field changes.
                            registerRequest.value = request

                            (fragment.requireActivity() as UserRegisterActivity).let {
                                // Jumps the register pager to item index 2 without smooth
                                // scrolling. The cast throws if the fragment is hosted by another
                                // activity.
                                it.binding.viewPager.setCurrentItem(2, false)
                            }
                        } else {
                            // Any failed rule, including an empty required field, ends here with a
                            // generic message and an icon argument of 0, and the pager does not
                            // move.
                            fragment.showMessageWithDefaults(
                                title = "Confira os campos obrigatórios",
                                message = "Parece que existe algum erro com a informação que vocês inseriu.",
                                icon = 0
                            )
                        }
                    }
                }
            }


        }
    }
}
