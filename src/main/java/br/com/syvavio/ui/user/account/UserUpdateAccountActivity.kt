/*
 * Lets the signed-in user edit their identification data in a form of inputs, error texts and
 * labels. onCreate binds every required view or throws with the first missing one's resource name.
 * It then makes the toolbar the action bar, attaches watchers and a date mask to the name, phone,
 * birth date and gender inputs, and hands the update button to a click listener. Four observers
 * follow on the view model's loading, user, address and email data, and the stored user is posted
 * last so it reaches them. Gender is picked in a separate fragment, and a GenderSelectionEvent
 * writes the choice into the input.
 */
package br.com.syvavio.ui.user.account

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.w_2
import app.base.ui.BaseActivity
import app.bindings.ProductCatalogItemBinding
import app.cart.DispatchClickListener
import br.com.syvavio.app.R
import colors.ColorResolver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.dialog.ActionMessageDialog
import app.events.GenderSelectionEvent
import mask.MaskWatcher
import app.ui.account.AccountCallbacks
import app.ui.account.DateInputValidator
import app.ui.account.FullNameWatcher
import app.ui.account.GenderWatcher
import app.ui.account.PhoneFieldValidator
import app.ui.account.UpdateAccountDataObserver
import app.ui.account.UpdateAccountErrorObserver
import app.ui.account.UpdateAccountSuccessObserver
import app.ui.account.UpdateLoadingObserver
import utils.ViewUtils
import app.viewmodels.ProfileViewModel
import watchers.PhoneMaskWatcher
import xi.h_2
import app.dialog.GenderPickerSheet as SelectGenerFragment

class UserUpdateAccountActivity : BaseActivity(),
    ActionMessageDialog.Listener {
    /**
     * Assigned only inside onCreate's binding block; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductCatalogItemBinding

    /**
     * Resolved on first use in onCreate, after the activity exists.
     */
    val viewModel by lazy {
        ViewUtils.getViewModel(this, ProfileViewModel::class, null, null)
    }
    /**
     * The account observer keeps the stored address in these fields (see the getters below); the
     * update sends them with the form, so they must be set before it is tapped.
     */
    @JvmField
    var fullName: String? = null
    @JvmField
    var document: String? = null
    @JvmField
    var email: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var gender: String? = null
    @JvmField
    var birthDate: String? = null
    var rgSidney: String? = null
    @JvmField
    var userId: String? = null
    @JvmField
    var city: String? = null

    // The stored address, as the account observer keeps it in the fields above
    val addressZipCode: String? get() = fullName
    val addressNeighborhood: String? get() = document
    val addressNumber: String? get() = email
    val addressComplement: String? get() = phone
    val addressDistrict: String? get() = gender
    val addressReference: String? get() = birthDate
    val addressCity: String? get() = city
    val addressState: String? get() = userId

    // The partner brand's form has the extended profile (the club's RG)
    val isExtendedProfile: Boolean get() = isPartnerBrand()

    /**
     * Returns the same answer as isExtendedProfile; both just return isPartnerBrand().
     */
    fun isPartnerApp(): Boolean = isPartnerBrand()

    /**
     * Delegates to showInvalidBirthDateError under a second name.
     */
    fun showBirthDateError() = showInvalidBirthDateError()

    companion object {
        const val DEFAULT_FLAG = 0
        const val INITIAL_STATE = 0

        // Clears the birth date error once a selected (flagged) field has content again.
        @JvmStatic
        fun hideBirthDateError(activity: UserUpdateAccountActivity) =
            with(activity.binding) {
                val input = birthDateInput as EditText
                // Does nothing while the input is unselected or still empty. Otherwise it clears
                // the flag and resets the shared error view (discount) to the required-field
                // message in colorTextDefault. It passes false as the first argument to w_2.F,
                // where showInvalidBirthDateError passes true.
                if (input.isSelected && input.text.toString().isNotEmpty()) {
                    input.isSelected = false
                    discount.text = "Campo obrigatório."
                    discount.visibility = w_2.F(false, true)
                    ViewUtils.applyTextColor(
                        discount,
                        ColorResolver.getColor(input.context, R.color.colorTextDefault)
                    )
                }
            }
    }

    /**
     * Selecting the input sets the flag that hideBirthDateError checks before clearing. The
     * invalid-date message then goes on the same error view in colorRedDiscount.
     */
    fun showInvalidBirthDateError() {
        val input = binding.birthDateInput as EditText
        val error = binding.discount
        input.isSelected = true
        error.text = "Data de nascimento inválida."
        error.visibility = w_2.F(true, true)
        ViewUtils.applyTextColor(
            error,
            ColorResolver.getColor(input.context, R.color.colorRedDiscount)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so the root comes back unattached; setContentView attaches it
        // below.
        val view = layoutInflater.inflate(R.layout.user_update_account_activity, null, false)
        // Binds the layout's views; the first missing one aborts with its resource name.
        var missingId = R.id.appbar
        // return@run leaves only this block, not onCreate, and yields null to the elvis operator
        // at its end, which throws with missingId's resource name.
        val root = run<ConstraintLayout?> {
            val appbar = ViewUtils.findChildViewById<AppBarLayout>(view, R.id.appbar)
                ?: return@run null
            missingId = R.id.btUpdateAccountAction
            val updateButton = ViewUtils.findChildViewById<MaterialButton>(view, R.id.btUpdateAccountAction)
                ?: return@run null
            missingId = R.id.etUpdateInputBirthDate
            val birthDateInput = ViewUtils.findChildViewById<EditText>(view, R.id.etUpdateInputBirthDate)
                ?: return@run null
            missingId = R.id.etUpdateInputDocument
            val documentInput = ViewUtils.findChildViewById<EditText>(view, R.id.etUpdateInputDocument)
                ?: return@run null
            missingId = R.id.etUpdateInputEmail
            val emailInput = ViewUtils.findChildViewById<EditText>(view, R.id.etUpdateInputEmail)
                ?: return@run null
            missingId = R.id.etUpdateInputFullName
            val fullNameInput = ViewUtils.findChildViewById<EditText>(view, R.id.etUpdateInputFullName)
                ?: return@run null
            missingId = R.id.etUpdateInputGender
            val genderInput = ViewUtils.findChildViewById<EditText>(view, R.id.etUpdateInputGender)
                ?: return@run null
            missingId = R.id.etUpdateInputPhone
            val phoneInput = ViewUtils.findChildViewById<EditText>(view, R.id.etUpdateInputPhone)
                ?: return@run null
            missingId = R.id.etUpdateInputRGSidney
            val rgSidneyInput = ViewUtils.findChildViewById<EditText>(view, R.id.etUpdateInputRGSidney)
                ?: return@run null
            missingId = R.id.tvUpdateInputBirthDateError
            val birthDateError = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateInputBirthDateError)
                ?: return@run null
            missingId = R.id.tvUpdateInputDocumentError
            val documentError = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateInputDocumentError)
                ?: return@run null
            missingId = R.id.tvUpdateInputEmailError
            val emailError = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateInputEmailError)
                ?: return@run null
            missingId = R.id.tvUpdateInputFullNameError
            val fullNameError = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateInputFullNameError)
                ?: return@run null
            missingId = R.id.tvUpdateInputGenderError
            val genderError = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateInputGenderError)
                ?: return@run null
            missingId = R.id.tvUpdateInputPhoneError
            val phoneError = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateInputPhoneError)
                ?: return@run null
            missingId = R.id.tvUpdateLabelBirthDate
            val birthDateLabel = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateLabelBirthDate)
                ?: return@run null
            missingId = R.id.tvUpdateLabelDocument
            // The document label is only checked for presence; like the phone label below, it is
            // not passed to the binding.
            ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateLabelDocument)
                ?: return@run null
            missingId = R.id.tvUpdateLabelEmail
            val emailLabel = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateLabelEmail)
                ?: return@run null
            missingId = R.id.tvUpdateLabelFullName
            val fullNameLabel = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateLabelFullName)
                ?: return@run null
            missingId = R.id.tvUpdateLabelGender
            val genderLabel = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateLabelGender)
                ?: return@run null
            missingId = R.id.tvUpdateLabelPhone
            ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateLabelPhone)
                ?: return@run null
            missingId = R.id.tvUpdateLabelRGsidney
            val rgSidneyLabel = ViewUtils.findChildViewById<TextView>(view, R.id.tvUpdateLabelRGsidney)
                ?: return@run null
            missingId = R.id.userUpdateAccountToolbar
            val toolbar = ViewUtils.findChildViewById<Toolbar>(view, R.id.userUpdateAccountToolbar)
                ?: return@run null
            val layout = view as ConstraintLayout
            // Assigned inside the block, so binding is set only when every lookup succeeded; the
            // block's value is the root layout.
            binding = ProductCatalogItemBinding(
                layout, appbar, updateButton, birthDateInput,
                documentInput, emailInput, fullNameInput, genderInput, phoneInput,
                rgSidneyInput, birthDateError, documentError, emailError, fullNameError,
                genderError, phoneError, birthDateLabel, emailLabel, fullNameLabel,
                genderLabel, rgSidneyLabel, toolbar
            )
            layout
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        setContentView(root)
        // supportActionBar is read only after this call, so the title and up arrow land on this
        // toolbar.
        setSupportActionBar(binding.ratingBar as Toolbar)
        supportActionBar?.title = "Dados de Identificação"
        // The up arrow arrives as android.R.id.home, and onOptionsItemSelected answers it by
        // finishing the activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (binding.fullNameInput as EditText).addTextChangedListener(FullNameWatcher(binding))
        val phoneInput = binding.phoneInput as EditText
        // PhoneFieldValidator(this)::invoke binds one validator created here, holding this
        // activity, and passes its invoke to the watcher as a function value.
        phoneInput.addTextChangedListener(PhoneMaskWatcher(phoneInput, PhoneFieldValidator(this)::invoke))

        val maskBuilder = MaskWatcher.Builder()
        maskBuilder.mask = "##/##/####"
        maskBuilder.validator = DateInputValidator()
        // All three builder properties are set before build(), so the watcher it returns is made
        // with the ten-character mask, the date validator and this activity's callbacks.
        maskBuilder.listener = AccountCallbacks(this)
        (binding.birthDateInput as EditText).addTextChangedListener(maskBuilder.build())

        val genderInput = binding.genderInput as EditText
        genderInput.addTextChangedListener(GenderWatcher(binding))

        // Each tap shows a new picker instance, tagged in the fragment manager with its class
        // name.
        genderInput.setOnClickListener {
            SelectGenerFragment().show(supportFragmentManager, SelectGenerFragment::class.java.name)
        }

        // The form is checked (required fields, phone, birth date, age) before the update goes out
        (binding.updateButton as MaterialButton).setOnClickListener(DispatchClickListener(5, this, binding))

        // The activity is the lifecycle owner, so these observers stop when it is destroyed and
        // receive the latest value each time it starts.
        viewModel.loading.observe(this, Observer(UpdateLoadingObserver(this)::invoke))
        viewModel.user.observe(this, Observer(UpdateAccountDataObserver(this)::invoke))
        viewModel.address.observe(this, Observer(UpdateAccountSuccessObserver(this)::invoke))
        viewModel.email.observe(this, Observer(UpdateAccountErrorObserver(this)::invoke))

        // Posted after all four observers are registered, so the user observer receives it; when
        // no user is stored, nothing is posted.
        viewModel.preferencesRepository.getUser()?.let { viewModel.mutableUser.postValue(it) }
    }

    /**
     * setText also fires the GenderWatcher attached to this input in onCreate, so a picked gender
     * goes through the same path as typed text.
     */
    @h_2
    fun onEvent(event: GenderSelectionEvent) {
        (binding.genderInput as EditText).setText(event.genderSelected)
    }

    /**
     * Only the up arrow is handled here; the return value comes from the base implementation for
     * every item, including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCancel(requestCode: Int) {}
    override fun onOk(requestCode: Int) {}
    override fun onDismissed(requestCode: Int) {}
}
