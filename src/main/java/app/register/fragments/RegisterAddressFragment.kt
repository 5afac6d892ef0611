/*
 * Builds the address step of user registration. onCreateView inflates the layout, looks up every
 * input, error text and label by ID, and packs them into an AddressBinding. onViewCreated then
 * wires that binding to a UserRegisterVm whose owner is the host activity: it observes three
 * LiveData streams for the view's lifecycle, gives each field its own text watcher, and gives the
 * zip code field a masked, digits-only watcher. The state field is disabled for typing and is
 * filled by onEvent from a StateSelectionEvent. binding must be set by onCreateView before
 * onViewCreated or onEvent touch it.
 */
package app.register.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelStoreOwner
import app.bindings.AddressBinding
import app.cart.MultiActionClickListener
import app.cart.MultiClickListener
import app.dialog.ActionMessageDialog
import app.events.StateSelectionEvent
import app.base.ui.BaseFragment
import app.catalog.CallbackDispatcher
import app.catalog.ClickHandler
import app.catalog.MultiCallbackDispatcher
import app.product.ui.ScreenObserver as ScreenStateObserver
import app.viewmodels.UserRegisterVm
import br.com.syvavio.app.R
import com.google.android.material.button.MaterialButton
import common.resolveSharedViewModel
import java.util.Locale
import masking.MaskWatcher
import validation.InputValidator
import xi.h_2

public class RegisterAddressFragment : BaseFragment(), ActionMessageDialog.Listener {

    companion object {
        const val defaultFlags = 0
    }

    /**
     * Each of the three ActionMessageDialog callbacks does nothing, whatever action code arrives.
     */
    override fun onOk(action: Int) {
        // no-op
    }

    override fun onCancel(action: Int) {
        // no-op
    }

    override fun onDismissed(action: Int) {
        // no-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.user_register_address_fragment, container, false).run {
            // Local lookup that fails fast: a missing ID throws with the full resource name in the
            // message, instead of leaving a null to surface later.
            fun <T : View> requireChild(id: Int): T = findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

            val button = requireChild<MaterialButton>(R.id.btRegisterActionStepInfoAccess)
            val city = requireChild<EditText>(R.id.etRegisterInputCity)
            val complement = requireChild<EditText>(R.id.etRegisterInputComplement)
            val district = requireChild<EditText>(R.id.etRegisterInputDistrict)
            val neighborhood = requireChild<EditText>(R.id.etRegisterInputNeighborhood)
            val number = requireChild<EditText>(R.id.etRegisterInputNumber)
            val postalBox = requireChild<EditText>(R.id.etRegisterInputPostalBox)
            val reference = requireChild<EditText>(R.id.etRegisterInputReference)
            val state = requireChild<EditText>(R.id.etRegisterInputState)
            val zipCode = requireChild<EditText>(R.id.etRegisterInputZipCode)
            val cityError = requireChild<TextView>(R.id.tvRegisterInputCityError)
            val complementError = requireChild<TextView>(R.id.tvRegisterInputComplementError)
            val districtError = requireChild<TextView>(R.id.tvRegisterInputDistrictError)
            val neighborhoodError = requireChild<TextView>(R.id.tvRegisterInputNeighborhoodError)
            val numberError = requireChild<TextView>(R.id.tvRegisterInputNumberError)
            val referenceError = requireChild<TextView>(R.id.tvRegisterInputReferenceError)
            val stateError = requireChild<TextView>(R.id.tvRegisterInputStateError)
            val zipCodeError = requireChild<TextView>(R.id.tvRegisterInputZipCodeError)
            // Labels are only required to be present in the layout
            requireChild<TextView>(R.id.tvRegisterLabelCity)
            requireChild<TextView>(R.id.tvRegisterLabelComplement)
            requireChild<TextView>(R.id.tvRegisterLabelDistrict)
            // Unlike the other labels, the find-zip-code label is kept in a variable because
            // onViewCreated gives it a click listener.
            val findZipCode = requireChild<TextView>(R.id.tvRegisterLabelFindZipCode)
            requireChild<TextView>(R.id.tvRegisterLabelNeighborhood)
            requireChild<TextView>(R.id.tvRegisterLabelNumber)
            requireChild<TextView>(R.id.tvRegisterLabelPostalBox)
            requireChild<TextView>(R.id.tvRegisterLabelReference)
            requireChild<TextView>(R.id.tvRegisterLabelState)
            requireChild<TextView>(R.id.tvRegisterLabelZipCode)
            // The root is cast to NestedScrollView, so a layout whose top element is anything else
            // fails here with a ClassCastException. The arguments are positional and must follow
            // AddressBinding's constructor order.
            binding = AddressBinding(
                this as NestedScrollView,
                button,
                city,
                complement,
                district,
                neighborhood,
                number,
                postalBox,
                reference,
                state,
                zipCode,
                cityError,
                complementError,
                districtError,
                neighborhoodError,
                numberError,
                referenceError,
                stateError,
                zipCodeError,
                findZipCode
            )
            binding.root
        }
    }

    /**
     * Resolved lazily on first read, with the host activity passed as the ViewModelStoreOwner
     * rather than this fragment. The cast throws if no activity is attached at that moment.
     */
    val viewModel: UserRegisterVm by lazy {
        resolveSharedViewModel(this, UserRegisterVm::class) { activity as ViewModelStoreOwner }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AddressBinding

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, so they are dropped when this view is
        // destroyed, and a recreated view registers its own set here.
        viewModel.getIsRegisteringLiveData().observe(viewLifecycleOwner, CallbackDispatcher(2, this))
        viewModel.getZipCodeAddressLiveData().observe(viewLifecycleOwner, ScreenStateObserver(3, this))
        viewModel.getZipCodeLiveData().observe(viewLifecycleOwner, MultiCallbackDispatcher(2, this))
        binding.let {
            // City and state are disabled so the user cannot type into them, but the watchers
            // added below still run when their text is set in code, as onEvent does for state.
            it.etRegisterInputCity.setEnabled(false)
            it.etRegisterInputState.setEnabled(false)
            it.etRegisterInputNeighborhood.addTextChangedListener(NeighborhoodTextWatcher(it))
            it.etRegisterInputNumber.addTextChangedListener(NumberTextWatcher(it))
            it.etRegisterInputComplement.addTextChangedListener(ComplementTextWatcher(it))
            it.etRegisterInputDistrict.addTextChangedListener(DistrictTextWatcher(it))
            it.etRegisterInputCity.addTextChangedListener(CityTextWatcher(it))
            it.etRegisterInputState.addTextChangedListener(StateTextWatcher(it))
            it.etRegisterInputReference.addTextChangedListener(ReferenceTextWatcher(it))
            // The zip code field uses a mask builder instead of a plain watcher. Input is limited
            // by ONLY_DIGITS and shaped by a mask of eight # positions around a hyphen, nine
            // characters in all, with ZipCodeInputListener as the callback.
            it.etRegisterInputZipcode.addTextChangedListener(MaskWatcher.Builder().run {
                clientCallback = ZipCodeInputListener(this@RegisterAddressFragment, it)
                handle = InputValidator.ONLY_DIGITS
                mask = "#####-###"
                build()
            })
            it.tvRegisterLabelFindZipCode.setOnClickListener(MultiClickListener(18, this))
            it.etRegisterInputState.setOnClickListener(ClickHandler(15, this@RegisterAddressFragment))
            it.btRegisterActionStepInfoAccess.setOnClickListener(MultiActionClickListener(6, this, it))
        }
    }

    @Suppress("UNUSED", "unused_parameter")
    @h_2 public fun onEvent(event: StateSelectionEvent) {
        // Uppercasing with an explicit pt-BR locale keeps the result independent of the device's
        // default locale, so "sp" becomes "SP". The change then passes through the
        // StateTextWatcher attached in onViewCreated.
        binding.etRegisterInputState.setText(event.data.value().uppercase(Locale("pt", "BR")))
    }
}
