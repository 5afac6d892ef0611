/*
 * Builds and drives the address create and edit screen. onCreate inflates the layout, checks that
 * every required view is present and wraps them in an AddressActivityBinding. It then reads the
 * intent flags to decide whether a profile UserAddress, a checkout ShoppingCartAddress or no
 * address is being edited. The binding and the lazily created UserAddressVm are the shared state:
 * each LiveData of the view model is observed by a handler object built with this activity, and
 * the mutable values are seeded last from the intent. For a form started without an address,
 * setupValidation attaches the field watchers, the zip code mask that starts the lookup coroutine
 * and the click listeners, while state names arrive through onEvent and dialog confirmations come
 * back through onOk, which finishes the activity with a result.
 */
package br.com.syvavio.ui.user.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.w_2
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import bus.EventHandler
import colors.ColorResolver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.cart.ClickDispatcher
import app.cart.SwitchClickListener
import app.cart.UiHelpers
import app.cart.ViewActionClickListener
import app.bindings.AddressActivityBinding
import app.dialog.ActionMessageDialog
import app.events.StateSelectionEvent
import format.DocumentFormat.CEP
import app.checkout.handlers.MultiClickListener
import helpers.CollectionHashUtils
import java.util.Locale
import listeners.AccountCallbacksBase
import mask.MaskTextWatcher
import app.observers.AddressCreatedDialogHandler
import app.observers.AddressDetailsBinder
import app.observers.AddressFormTitleHandler
import app.observers.AddressLookupErrorHandler
import app.observers.AddressSaveErrorHandler
import app.observers.AddressUpdateErrorHandler
import app.observers.AddressUpdatedDialogHandler
import app.observers.CepFormBinder
import app.observers.CepLookupResultHandler
import app.observers.LoadingStateHandler
import app.cart2.ShoppingCartAddress
import app.user.UserAddress
import validation.InputValidator
import app.viewmodels.FetchAddressInfoCoroutine
import app.viewmodels.UserAddressVm
import views.ViewUtils
import watchers.MaskedInputWatcher
import androidx.lifecycle.viewModelScope

/**
 * Implements ActionMessageDialog.Listener so it can be the callback target of that dialog; of the
 * three callbacks, only onOk acts on the request code it receives.
 */
class AddressActivity : BaseActivity(), ActionMessageDialog.Listener {

    /**
     * Created on first access, which is the viewModel.run block in onCreate; getViewModel receives
     * the UserAddressVm class and two null arguments, and the zip code callback and onOk later
     * read this same instance.
     */
    val viewModel by lazy { ViewUtils.getViewModel(this, UserAddressVm::class, null, null) }
    /**
     * Assigned once in onCreate before setContentView; onEvent and setupValidation read it, so
     * neither may run before onCreate has set it.
     */
    lateinit var binding: AddressActivityBinding

    companion object {
        const val DEFAULT_ID = 0
        const val INITIAL_STATE = 0
        const val COMPANION_MARKER = 0
    }

    /**
     * Receives StateSelectionEvent through the EventHandler annotation and writes the chosen
     * state's name into the state field, uppercased with the pt-BR locale, so a name such as São
     * Paulo becomes SÃO PAULO.
     */
    @EventHandler
    fun onEvent(event: StateSelectionEvent) {
        // setText works even though setupValidation disables this field, and it fires the state
        // field's required-field watcher when setupValidation has attached one.
        binding.etAddressState.setText(
            event.data.getName().uppercase(
                Locale(
                    "pt",
                    "BR"
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and fails on the first required view that is missing
        val view = layoutInflater.inflate(R.layout.address_create_edit_activity, null, false)
        // Holds the ID of the lookup in progress and is updated before each lookup, so when one
        // returns null the exception message names that view; for example, a layout without
        // etAddressPhone fails with a message ending in id/etAddressPhone.
        var missingId = R.id.addressToolbar
        // The labeled run block returns null as soon as any lookup fails. The app bar, the card
        // and the label TextViews are looked up only to confirm that they exist and are not kept
        // in the binding.
        val createdBinding = run bind@{
            val addressToolbar = ViewUtils.findChildViewById<Toolbar>(view, R.id.addressToolbar)
                ?: return@bind null
            missingId = R.id.appbar
            ViewUtils.findChildViewById<AppBarLayout>(view, R.id.appbar) ?: return@bind null
            missingId = R.id.btAddressAction
            val btAddressAction = ViewUtils.findChildViewById<MaterialButton>(view, R.id.btAddressAction)
                ?: return@bind null
            missingId = R.id.cardLayout
            ViewUtils.findChildViewById<MaterialCardView>(view, R.id.cardLayout) ?: return@bind null
            missingId = R.id.etAddressCity
            val etAddressCity = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressCity)
                ?: return@bind null
            missingId = R.id.etAddressComplement
            val etAddressComplement = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressComplement)
                ?: return@bind null
            missingId = R.id.etAddressDistrict
            val etAddressDistrict = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressDistrict)
                ?: return@bind null
            missingId = R.id.etAddressNeighborhood
            val etAddressNeighborhood = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressNeighborhood)
                ?: return@bind null
            missingId = R.id.etAddressNumber
            val etAddressNumber = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressNumber)
                ?: return@bind null
            missingId = R.id.etAddressPhone
            val etAddressPhone = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressPhone)
                ?: return@bind null
            missingId = R.id.etAddressPostalBox
            val etAddressPostalBox = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressPostalBox)
                ?: return@bind null
            missingId = R.id.etAddressReceiverName
            val etAddressReceiverName = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressReceiverName)
                ?: return@bind null
            missingId = R.id.etAddressReference
            val etAddressReference = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressReference)
                ?: return@bind null
            missingId = R.id.etAddressState
            val etAddressState = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressState)
                ?: return@bind null
            missingId = R.id.etAddressTitle
            val etAddressTitle = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressTitle)
                ?: return@bind null
            missingId = R.id.etAddressZipCode
            val etAddressZipCode = ViewUtils.findChildViewById<EditText>(view, R.id.etAddressZipCode)
                ?: return@bind null
            missingId = R.id.tvAddressCityError
            val tvAddressCityError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressCityError)
                ?: return@bind null
            missingId = R.id.tvAddressComplementError
            val tvAddressComplementError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressComplementError)
                ?: return@bind null
            missingId = R.id.tvAddressDistrictError
            val tvAddressDistrictError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressDistrictError)
                ?: return@bind null
            missingId = R.id.tvAddressLabelCity
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelCity) ?: return@bind null
            missingId = R.id.tvAddressLabelComplement
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelComplement) ?: return@bind null
            missingId = R.id.tvAddressLabelDistrict
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelDistrict) ?: return@bind null
            missingId = R.id.tvAddressLabelFindZipCode
            val tvAddressLabelFindZipCode = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelFindZipCode)
                ?: return@bind null
            missingId = R.id.tvAddressLabelNeighborhood
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelNeighborhood) ?: return@bind null
            missingId = R.id.tvAddressLabelNumber
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelNumber) ?: return@bind null
            missingId = R.id.tvAddressLabelPhone
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelPhone) ?: return@bind null
            missingId = R.id.tvAddressLabelReceiverName
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelReceiverName) ?: return@bind null
            missingId = R.id.tvAddressLabelReference
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelReference) ?: return@bind null
            missingId = R.id.tvAddressLabelState
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelState) ?: return@bind null
            missingId = R.id.tvAddressLabelTitle
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelTitle) ?: return@bind null
            missingId = R.id.tvAddressLabelZipCode
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressLabelZipCode) ?: return@bind null
            missingId = R.id.tvAddressMarkAsDefault
            val tvAddressMarkAsDefault = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressMarkAsDefault)
                ?: return@bind null
            missingId = R.id.tvAddressNeighborhoodError
            val tvAddressNeighborhoodError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressNeighborhoodError)
                ?: return@bind null
            missingId = R.id.tvAddressNumberError
            val tvAddressNumberError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressNumberError)
                ?: return@bind null
            missingId = R.id.tvAddressPhoneError
            val tvAddressPhoneError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressPhoneError)
                ?: return@bind null
            missingId = R.id.tvAddressPostalBoxError
            ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressPostalBoxError) ?: return@bind null
            missingId = R.id.tvAddressReceiverNameError
            val tvAddressReceiverNameError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressReceiverNameError)
                ?: return@bind null
            missingId = R.id.tvAddressReferenceError
            val tvAddressReferenceError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressReferenceError)
                ?: return@bind null
            missingId = R.id.tvAddressStateError
            val tvAddressStateError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressStateError)
                ?: return@bind null
            missingId = R.id.tvAddressTitleError
            val tvAddressTitleError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressTitleError)
                ?: return@bind null
            missingId = R.id.tvAddressZipCodeError
            val tvAddressZipCodeError = ViewUtils.findChildViewById<TextView>(view, R.id.tvAddressZipCodeError)
                ?: return@bind null
            missingId = R.id.tvRegisterLabelPostalBox
            ViewUtils.findChildViewById<TextView>(view, R.id.tvRegisterLabelPostalBox) ?: return@bind null

            // The inflated root is cast to ConstraintLayout, so the layout's root view must be a
            // ConstraintLayout or this cast throws.
            AddressActivityBinding(
                view as ConstraintLayout,
                addressToolbar,
                btAddressAction,
                etAddressCity,
                etAddressComplement,
                etAddressDistrict,
                etAddressNeighborhood,
                etAddressNumber,
                etAddressPhone,
                etAddressPostalBox,
                etAddressReceiverName,
                etAddressReference,
                etAddressState,
                etAddressTitle,
                etAddressZipCode,
                tvAddressCityError,
                tvAddressComplementError,
                tvAddressDistrictError,
                tvAddressLabelFindZipCode,
                tvAddressMarkAsDefault,
                tvAddressNeighborhoodError,
                tvAddressNumberError,
                tvAddressPhoneError,
                tvAddressReceiverNameError,
                tvAddressReferenceError,
                tvAddressStateError,
                tvAddressTitleError,
                tvAddressZipCodeError
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        binding = createdBinding
        // setContentView uses the same inflated view that the binding wraps, so the binding's
        // views are the ones on screen.
        setContentView(view)
        // The toolbar becomes the support action bar, whose home item is handled in
        // onOptionsItemSelected.
        setSupportActionBar(binding.addressToolbar)

        // Each flag defaults to false when its key is absent, but the not-null assertion requires
        // the launching intent to carry an extras bundle at all.
        val isNewAddress = intent.extras?.getBoolean("ExtraNewAddress", false)!!
        val isUpdateProfile = intent.extras?.getBoolean("ExtraUpdateAddress", false)!!
        val isUpdateCheckout = intent.extras?.getBoolean("ExtraUpdateCheckoutAddress", false)!!

        // A profile address is read only when ExtraUpdateAddress is true, and in that case the
        // plain as-cast needs ExtraDataAddress to hold a UserAddress.
        val addressProfile = when {
            isUpdateProfile -> intent.extras?.getSerializable("ExtraDataAddress") as UserAddress
            else -> null
        }

        // Shares the ExtraDataAddress key with the profile case, so the profile flag is checked
        // first; with both update flags true, the extra is treated as a UserAddress and this value
        // stays null.
        val addressCheckout = when {
            isUpdateProfile -> null
            isUpdateCheckout -> intent.extras?.getSerializable("ExtraDataAddress") as ShoppingCartAddress
            else -> null
        }

        // Every LiveData here gets a handler object built with this activity and tied to this
        // activity's lifecycle; the assignments at the end of the block then seed three of those
        // LiveData from the intent.
        viewModel.run {
            with(binding) {
                loading.observe(this@AddressActivity, LoadingStateHandler(this@AddressActivity))
                deleting.observe(this@AddressActivity, AddressFormTitleHandler(this@AddressActivity))
                selectedAddress.observe(this@AddressActivity, CepFormBinder(this@AddressActivity))
                banner.observe(this@AddressActivity, AddressDetailsBinder(this@AddressActivity))
                offer.observe(this@AddressActivity, CepLookupResultHandler(this@AddressActivity))
                searchTerm.observe(this@AddressActivity, AddressLookupErrorHandler(this@AddressActivity))
                cart.observe(this@AddressActivity, AddressCreatedDialogHandler(this@AddressActivity))
                cartError.observe(
                    this@AddressActivity,
                    AddressUpdateErrorHandler(this@AddressActivity)
                )
                checkout.observe(this@AddressActivity, AddressUpdatedDialogHandler(this@AddressActivity))
                checkoutError.observe(
                    this@AddressActivity,
                    AddressSaveErrorHandler(this@AddressActivity)
                )

                // onCreate calls setupValidation only when neither address came in through the
                // intent, so edit launches get none of the watchers, the zip code lookup or the
                // click listeners from this call.
                if (addressProfile == null && addressCheckout == null)
                    setupValidation()


                // Runs after all observers are registered. The new-address flag is always a
                // Boolean, while the profile and checkout values are null whenever their flag was
                // not set.
                mutableDeleting.value = isNewAddress
                mutableSelectedAddress.value = addressProfile
                mutableBanner.value = addressCheckout
            }
        }
    }

    /**
     * Prepares the form for input: it locks the fields meant to be filled by lookup or selection,
     * then attaches a required-field watcher to each text field, the zip code mask and lookup, the
     * phone watcher and the click listeners. A second call adds another copy of every text
     * watcher, since addTextChangedListener accumulates, while the click listeners are replaced.
     */
    fun setupValidation() {
        binding.apply {
            // Neighborhood and district are locked only when they already hold text, so an empty
            // one stays editable; city and state are locked below regardless of content.
            if (etAddressNeighborhood.text.toString().isNotEmpty())
                etAddressNeighborhood.isEnabled = false

            if (etAddressDistrict.text.toString().isNotEmpty())
                etAddressDistrict.isEnabled = false

            etAddressCity.isEnabled = false

            // State is locked for typing; its value comes through onEvent, and its click listener
            // is set further down.
            etAddressState.isEnabled = false

            // Every field watcher follows one pattern: afterTextChanged ignores the edited text
            // and calls setLabelMessage and setLabelAppearance with the field, its error TextView,
            // the required-field message and colorTextDefault. Both calls therefore run after each
            // change, including programmatic ones such as onEvent's setText.
            etAddressTitle.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressTitle,
                            false,
                            tvAddressTitleError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressTitleError,
                            etAddressTitle,
                            R.color.colorTextDefault,
                            tvAddressTitleError
                        )
                    }

                    // Only afterTextChanged does work; the other two TextWatcher callbacks are
                    // required by the interface and stay empty.
                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Same required-field watcher, paired with the receiver name's error TextView.
            etAddressReceiverName.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressReceiverName,
                            false,
                            tvAddressReceiverNameError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressReceiverNameError,
                            etAddressReceiverName,
                            R.color.colorTextDefault,
                            tvAddressReceiverNameError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Neighborhood was locked above if it already held text, in which case this watcher
            // fires only on programmatic changes.
            etAddressNeighborhood.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressNeighborhood,
                            false,
                            tvAddressNeighborhoodError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressNeighborhoodError,
                            etAddressNeighborhood,
                            R.color.colorTextDefault,
                            tvAddressNeighborhoodError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Same watcher for the number field and its error TextView.
            etAddressNumber.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressNumber,
                            false,
                            tvAddressNumberError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressNumberError,
                            etAddressNumber,
                            R.color.colorTextDefault,
                            tvAddressNumberError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Same watcher for the complement field, which also uses the required-field message.
            etAddressComplement.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressComplement,
                            false,
                            tvAddressComplementError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressComplementError,
                            etAddressComplement,
                            R.color.colorTextDefault,
                            tvAddressComplementError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // District follows the neighborhood rule above: it stays editable only when it started
            // empty.
            etAddressDistrict.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressDistrict,
                            false,
                            tvAddressDistrictError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressDistrictError,
                            etAddressDistrict,
                            R.color.colorTextDefault,
                            tvAddressDistrictError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // City is always disabled above, so this watcher fires only when code sets the field's
            // text.
            etAddressCity.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressCity,
                            false,
                            tvAddressCityError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressCityError,
                            etAddressCity,
                            R.color.colorTextDefault,
                            tvAddressCityError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Fires when onEvent writes the selected state, since the field itself cannot be typed
            // into.
            etAddressState.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressState,
                            false,
                            tvAddressStateError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressStateError,
                            etAddressState,
                            R.color.colorTextDefault,
                            tvAddressStateError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // The phone field gets this generic watcher and the extra watcher added further down;
            // both are registered, so both run on each edit.
            etAddressPhone.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressPhone,
                            false,
                            tvAddressPhoneError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressPhoneError,
                            etAddressPhone,
                            R.color.colorTextDefault,
                            tvAddressPhoneError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Same watcher for the reference field and its error TextView.
            etAddressReference.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        UiHelpers.setLabelMessage(
                            "labelMessage",
                            "Campo obrigatório.",
                            etAddressReference,
                            false,
                            tvAddressReferenceError,
                            "Campo obrigatório."
                        )
                        CollectionHashUtils.setLabelAppearance(
                            false,
                            true,
                            tvAddressReferenceError,
                            etAddressReference,
                            R.color.colorTextDefault,
                            tvAddressReferenceError
                        )
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Zip code mask; a complete value starts the address lookup
            etAddressZipCode.run {
                // The builder receives the mask, the callback object and InputValidator.ZIP_CODE,
                // and build() produces the single watcher added to the zip code field.
                addTextChangedListener(
                    MaskTextWatcher.Builder().apply {
                        // Lays out eight digits as five, a hyphen and three, so typed digits
                        // appear as, for example, 01310-100.
                        mask = "#####-###"
                        callback = object : AccountCallbacksBase() {
                            // Receives the masked value; CEP.desformata converts it before it goes
                            // to FetchAddressInfoCoroutine.
                            override fun onValid(value: String) {
                                val addressViewModel = viewModel
                                val cep = CEP.desformata(
                                    value
                                )
                                // FetchAddressInfoCoroutine gets the view model and the converted
                                // code and is handed to w_2.W together with the view model's
                                // viewModelScope.
                                w_2.W(
                                    addressViewModel.viewModelScope,
                                    null,
                                    FetchAddressInfoCoroutine(addressViewModel, cep, null),
                                    3
                                )
                            }

                            // For an invalid code, the zip code field is unselected and its error
                            // TextView shows the required-field message in colorTextDefault.
                            override fun onInvalid() {
                                tvAddressZipCodeError.run {
                                    etAddressZipCode.isSelected = false

                                    text = "Campo obrigatório."
                                    visibility = w_2.F(false, true)
                                    setTextColor(
                                        ColorResolver.getColor(
                                            etAddressZipCode.context,
                                            R.color.colorTextDefault
                                        )
                                    )
                                }
                            }

                            // An incomplete code changes nothing on screen.
                            override fun onIncomplete() {}
                        }
                        validator = InputValidator.ZIP_CODE
                    }.build()
                )
            }

            // The find-zip-code label and the state field each get a click listener built with
            // this activity.
            tvAddressLabelFindZipCode.setOnClickListener(MultiClickListener(10, this@AddressActivity))

            etAddressState.setOnClickListener(ViewActionClickListener(10, this@AddressActivity))

            // Runs in addition to the generic phone watcher. Its lambda unselects the field and
            // shows the required-field message in colorTextDefault, just as the zip code onInvalid
            // does, and MaskedInputWatcher decides when the lambda runs.
            etAddressPhone.addTextChangedListener(
                MaskedInputWatcher(etAddressPhone) {
                    tvAddressPhoneError.apply {
                        etAddressPhone.isSelected = false

                        text = "Campo obrigatório."
                        visibility = w_2.F(false, true)
                        ViewUtils.setTextColor(
                            tvAddressPhoneError,
                            ColorResolver.getColor(etAddressPhone.context, R.color.colorTextDefault)
                        )
                    }
                }
            )

            // The mark-as-default label's listener receives the whole binding rather than the
            // activity.
            tvAddressMarkAsDefault.setOnClickListener(SwitchClickListener(16, binding))

            // The action button's click listener is set only here, inside setupValidation, which
            // onCreate calls only for a form started without an address.
            btAddressAction.setOnClickListener(ClickDispatcher(15, this@AddressActivity))
        }
    }

    /**
     * The toolbar's home item closes the screen without setting a result; the call still goes to
     * the superclass, and its return value is passed back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Request code 430 finishes with RESULT_OK and no data, and 530 finishes with RESULT_OK plus
     * the ID of the edited address; any other code is ignored and the screen stays open.
     */
    override fun onOk(requestCode: Int) {
        when (requestCode) {
            430 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            530 -> {
                val selectedAddress = viewModel.selectedAddress.value
                val selectedBanner = viewModel.banner.value

                // Prefers the profile address, then the checkout address, and falls back to -1
                // when neither is set. The profile address's id must be non-null and is converted
                // with toInt(). For example, with no profile address and a checkout address whose
                // id is 12, the result carries 12.
                val id = when {
                    selectedAddress != null -> selectedAddress.id!!.toInt()
                    selectedBanner != null -> selectedBanner.id
                    else -> -1
                }

                // setResult is called before finish, which is required for the caller to receive
                // the Intent with ExtraAddressUpdatedID.
                Intent().apply {
                    putExtra("ExtraAddressUpdatedID", id)

                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        }
    }

    /**
     * Dismissing or cancelling a dialog leaves the activity open and sets no result.
     */
    override fun onDismissed(requestCode: Int) {}

    override fun onCancel(requestCode: Int) {}

}
