/*
 * Drives the personal-data step of registration. onCreateView inflates PersonalDataBinding, and
 * onViewCreated then subscribes to the view model's loading, user-info and error LiveData and
 * attaches masks and watchers to the name, document, phone, birth date and gender inputs. Error
 * state lives in each input's isSelected flag: the show methods set it with a red message, and the
 * companion validators clear it once the input has text again. Every method reads binding, so none
 * may run before onCreateView.
 */
package app.register.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.w_2
import app.base.ui.BaseFragment
import app.bindings.PersonalDataBinding
import app.cart.ClickDispatcher
import app.cart.ScreenObserver
import app.dialog.ActionMessageDialog
import app.events.GenderSelectionEvent
import app.extensions.visibleIf
import app.payment.form.ClickDispatcher as ClickHandler
import app.mask.MaskTextWatcher
import app.mask.validation.TextWatcherValidator
import userorders.CallbackObserver
import app.recipes.LiveDataObserver
import app.register.watchers.PhoneInputWatcher
import app.ui.ColorResolver
import app.utils.applyTextColor
import app.utils.obtainViewModel
import app.viewmodels.UserRegisterVm
import br.com.syvavio.app.R
import xi.h_2

class RegisterProfileDataFragment : BaseFragment(), ActionMessageDialog.Listener {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonalDataBinding

    // The view model is shared with the hosting activity.
    val viewModel: UserRegisterVm by w_2.a0 {
        obtainViewModel(this@RegisterProfileDataFragment, UserRegisterVm::class) { activity as ViewModelStoreOwner }
    }

    companion object {
        const val INITIAL_STATE = 0

        // Clears the birth date error once the field holds a value again.
        @JvmStatic
        fun validateBirthDate(t1: RegisterProfileDataFragment) {
            val birthDateInput = t1.binding.etRegisterInputBirthDate
            // isSelected is set only by showBirthDateError, so this runs only while that error is
            // shown. Example: after the error, typing "1" makes the text non-empty, so the flag is
            // reset and the message goes back to the default color.
            if (birthDateInput.isSelected && birthDateInput.text.toString().isNotEmpty()) {
                val birthDateError = t1.binding.tvRegisterInputBirthDateError
                birthDateInput.isSelected = false
                birthDateError.text = "Campo obrigatório."
                birthDateError.visibility = w_2.F(false, true)
                birthDateError.applyTextColor(ColorResolver.getColor(birthDateInput.context, R.color.colorTextDefault))
            }
        }

        @JvmStatic
        fun hideDocumentError(t1: RegisterProfileDataFragment) = validateDocument(t1)

        // Clears the document error once the field holds a value again.
        @JvmStatic
        fun validateDocument(t1: RegisterProfileDataFragment) {
            val documentInput = t1.binding.etRegisterInputDocument
            if (documentInput.isSelected && documentInput.text.toString().isNotEmpty()) {
                val documentError = t1.binding.tvRegisterInputDocumentError
                documentInput.isSelected = false
                documentError.text = "Campo obrigatório."
                documentError.visibility = w_2.F(false, true)
                documentError.applyTextColor(ColorResolver.getColor(documentInput.context, R.color.colorTextDefault))
            }
        }
    }

    /** The club's RG is asked, and required, where the form shows it. */
    fun isRgRequired() = isRgFieldEnabled()

    // Phone number without the mask characters.
    fun getDocumentDigits(): String {
        // Example: "(11) 98765-4321" becomes "11987654321". Other characters, such as "+", are
        // left in place.
        return binding.etRegisterInputPhone.text.toString()
            .replace(" ", "")
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")
    }

    fun showBirthDateError() {
        val birthDateInput = binding.etRegisterInputBirthDate
        val birthDateError = binding.tvRegisterInputBirthDateError
        // This flag is what validateBirthDate checks. Without it, typing would never reset the
        // error.
        birthDateInput.isSelected = true
        birthDateError.text = "Data de nascimento inválida."
        birthDateError.visibility = w_2.F(true, true)
        birthDateError.applyTextColor(ColorResolver.getColor(birthDateInput.context, R.color.colorRedDiscount))
    }

    fun showDocumentError() {
        val documentInput = binding.etRegisterInputDocument
        val documentError = binding.tvRegisterInputDocumentError
        // Marks the input so validateDocument can later reset this error.
        documentInput.isSelected = true
        documentError.text = "CPF inválido."
        documentError.visibility = w_2.F(true, true)
        documentError.applyTextColor(ColorResolver.getColor(documentInput.context, R.color.colorRedDiscount))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned before the root is returned, so onViewCreated can use it.
        // attachToParent is false because the fragment manager adds the view itself.
        return PersonalDataBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // instead of touching a discarded binding.
        viewModel.isLoadingLive.observe(viewLifecycleOwner, ScreenObserver(LoadingStateObserver(this@RegisterProfileDataFragment), 27))

        viewModel.userInfoLive.observe(viewLifecycleOwner, CallbackObserver(BooleanStateObserver(this@RegisterProfileDataFragment), 3))

        viewModel.errorMessageLive.observe(viewLifecycleOwner, LiveDataObserver(MessageObserver(this@RegisterProfileDataFragment), 3))

        binding.etRegisterInputFullName.addTextChangedListener(FullNameTextWatcher(binding))

        // The pattern has 11 positions laid out as a CPF, matching the "CPF inválido." message in
        // showDocumentError.
        val documentMask = MaskTextWatcher.Builder().apply {
            mask = "###.###.###-##"
            validator = TextWatcherValidator.INSTANCE
            callback = DocumentInputListener(this@RegisterProfileDataFragment)
        }.build()
        binding.etRegisterInputDocument.addTextChangedListener(documentMask)

        // The RG label and input are shown together, only when isRgFieldEnabled returns true.
        binding.tvRegisterLabelRGSidney.visibleIf(isRgFieldEnabled())
        binding.etRegisterInputRGSidney.visibleIf(isRgFieldEnabled())

        if (isRgFieldEnabled()) {
            // INVISIBLE hides the error text but keeps its space in the layout. It is set only
            // when the RG field is shown.
            binding.tvRegisterInputRGSidneyError.visibility = View.INVISIBLE
        }

        binding.etRegisterInputPhone.addTextChangedListener(PhoneInputWatcher(binding.etRegisterInputPhone, PhoneErrorObserver(this@RegisterProfileDataFragment)::invoke))

        val birthDateMask = MaskTextWatcher.Builder().apply {
            // Eight positions in day/month/year layout, for example "01/02/1990".
            mask = "##/##/####"
            validator = PhoneLengthValidator()
            callback = BirthDateMaskCallback(this@RegisterProfileDataFragment)
        }.build()
        binding.etRegisterInputBirthDate.addTextChangedListener(birthDateMask)

        binding.etRegisterInputGender.addTextChangedListener(GenderTextWatcher(binding))

        // The chosen gender comes back through onEvent. Its setText call also fires
        // GenderTextWatcher, like typing would.
        binding.etRegisterInputGender.setOnClickListener(ClickDispatcher(19, this@RegisterProfileDataFragment))

        binding.btRegisterActionStepAdress.setOnClickListener(ClickHandler(7, this@RegisterProfileDataFragment, binding))
    }

    @h_2
    fun onEvent(event: GenderSelectionEvent) {
        // setText notifies every TextWatcher on the input, including the one added in
        // onViewCreated.
        binding.etRegisterInputGender.setText(event.genderSelected)
    }

    // Dialog callbacks are not used on this screen.
    override fun onOk(requestCode: Int) {}

    override fun onCancel(requestCode: Int) {}

    override fun onDismissed(requestCode: Int) {}
}
