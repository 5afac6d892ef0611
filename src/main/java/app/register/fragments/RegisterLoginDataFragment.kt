/*
 * Builds the login-data step of user registration. onCreateView inflates the layout and packs the
 * email, password, confirmation and error views plus three text views into a ContactBinding.
 * onStart wires these to a UserRegisterVm whose owner is the host activity: it observes loading,
 * registered-user and error LiveData, and it observes auth and login results only when
 * isAuthFlowEnabled returns true. It then attaches text watchers, toggle listeners, a
 * create-account click dispatcher and a privacy-policy sentence with a linked span. Because
 * onStart runs every time the fragment starts, startedView records which root view has already
 * been set up.
 */
package app.register.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelStoreOwner
import app.base.ui.BaseFragment
import app.bindings.ContactBinding
import app.dialog.ActionMessageDialog
import app.payment.form.ClickDispatcher
import app.product.ui.ToggleClickListener
import app.viewmodels.UserRegisterVm
import br.com.syvavio.app.R
import com.google.android.material.button.MaterialButton
import common.resolveSharedViewModel
import androidx.lifecycle.Observer

public class RegisterLoginDataFragment : BaseFragment(), ActionMessageDialog.Listener {

    companion object {
        const val defaultFlags = 0
        const val CLASS_FLAGS = 0
    }

    val viewModel: UserRegisterVm by lazy {
        resolveSharedViewModel(this, UserRegisterVm::class) { activity as ViewModelStoreOwner }
    }

    /**
     * All three dialog callbacks ignore their action code.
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

    /**
     * Set in onCreateView, which runs before onStart reads binding.root.
     */
    lateinit var binding: ContactBinding

    // The view whose observers and listeners were last set up in onStart.
    private var startedView: View? = null

    override fun onStart() {
        super.onStart()
        // Identity check against the current root. If the fragment restarts with the same view,
        // the setup below is skipped, so watchers and listeners are not added twice. After
        // onCreateView produces a new root, the setup runs again for it.
        if (startedView === binding.root) return
        startedView = binding.root
        val vm: UserRegisterVm = viewModel
        vm.registerLoadingLive.observe(viewLifecycleOwner, Observer(RegisterLoadingObserver(this)::invoke))
        vm.registeredUserLive.observe(viewLifecycleOwner, RegisteredUserCallback(this))
        vm.registerErrorLive.observe(viewLifecycleOwner, RegisterErrorCallback(this))

        // The auth and login observers depend on what isAuthFlowEnabled returns at the first start
        // of this view; later starts of the same view do not check it again.
        if (isAuthFlowEnabled()) {
            vm.getUseAuthResult().observe(viewLifecycleOwner, UserAuthCallback(this))
            vm.getLoginResult().observe(viewLifecycleOwner, Observer(RegisterResultObserver(this)::invoke))
        }

        binding.let { it: ContactBinding ->
            it.tvRegisterNewsletter.setOnClickListener(ViewToggleClickListener())
            val dialogListener = SelectedToggleClickListener()
            (it.tvRegisterPolicyPrivaryTerms).run {
                setOnClickListener(dialogListener)
                // The prefix "Eu li e concordo com as " is 24 characters, so indexOf gives 24 and
                // the span runs from 24 to 48, covering the 24-character phrase that ends the
                // sentence. The inclusive-exclusive flag would cover text inserted at the span's
                // start but not at its end.
                val str = "Eu li e concordo com as políticas de privacidade"
                SpannableString(str).apply {
                    val start = str.indexOf("políticas")
                    setSpan(LinkClickableSpan(this@RegisterLoginDataFragment), start, start + "políticas de privacidade".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.also {
                    // LinkMovementMethod is what routes taps inside the text to LinkClickableSpan.
                    // The TextView's own click listener, set above, is a separate handler.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = it
                }
            }
            it.tvRegisterResponsibleAge.setOnClickListener(ToggleClickListener(1))
            it.etRegisterInputEmail.addTextChangedListener(EmailTextWatcher(it))
            it.etRegisterInputPass.addTextChangedListener(PasswordTextWatcher(it))
            it.etRegisterInputPassMatch.addTextChangedListener(PasswordMatchTextWatcher(it))
            it.btRegisterActionCreateAccount.setOnClickListener(ClickDispatcher(8, this, it))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.user_register_profile_login_data_fragment, container, false).run {
            // Same fail-fast lookup as the address step: a missing ID throws with the resource
            // name.
            fun <T : View> requireChild(id: Int): T = findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

            val button = requireChild<MaterialButton>(R.id.btRegisterActionCreateAccount)
            val email = requireChild<EditText>(R.id.etRegisterInputEmail)
            val pass = requireChild<EditText>(R.id.etRegisterInputPass)
            val passMatch = requireChild<EditText>(R.id.etRegisterInputPassMatch)
            val emailError = requireChild<TextView>(R.id.tvRegisterInputEmailError)
            val passError = requireChild<TextView>(R.id.tvRegisterInputPassError)
            val passMatchError = requireChild<TextView>(R.id.tvRegisterInputPassMatchError)
            // Labels are only required to be present in the layout
            requireChild<TextView>(R.id.tvRegisterLabelEmail)
            requireChild<TextView>(R.id.tvRegisterLabelPass)
            requireChild<TextView>(R.id.tvRegisterLabelPassMatch)
            val newsletter = requireChild<TextView>(R.id.tvRegisterNewsletter)
            val policyTerms = requireChild<TextView>(R.id.tvRegisterPolicyPrivaryTerms)
            val responsibleAge = requireChild<TextView>(R.id.tvRegisterResponsibleAge)
            // The root is cast to NestedScrollView, and the arguments are positional and must
            // follow ContactBinding's constructor order. Once this returns, binding is ready for
            // onStart.
            binding = ContactBinding(
                this as NestedScrollView,
                button,
                email,
                pass,
                passMatch,
                emailError,
                passError,
                passMatchError,
                newsletter,
                policyTerms,
                responsibleAge
            )
            binding.root
        }
    }
}
