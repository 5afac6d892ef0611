/*
 * Shows the signed-in user's profile data and the actions that change it. onCreateView builds the
 * binding, and onViewCreated wires the buttons, attaches observers to the view model's result and
 * status, and starts the first account fetch. The edit flow goes through pickLauncher, which opens
 * the account or the password update screen depending on awaitingResult. That screen is launched
 * through requestLauncher, which fetches the account again on an OK result. Account deletion shows
 * a confirmation dialog, and its confirm path opens a web page built from the Koin-provided base
 * URL.
 */
package app.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import br.com.syvavio.app.R
import app.base.ui.BaseFragment
import app.bindings.UserDataBinding
import app.dialog.ActionMessageDialog
import app.viewmodels.UserAccountFetch
import app.viewmodels.UserSettingsViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.StringQualifier
import app.extensions.ViewExtensions
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity
import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity
import app.cart.MultiClickListener
import app.catalog.ClickHandler

/**
 * Acts as the dialog listener, so the deletion dialog's confirm button comes back as onOk with
 * action 255.
 */
class UserAccountFragment : BaseFragment(), ActionMessageDialog.Listener {

    companion object {
        const val INITIAL_STATE = 0
        const val COMPANION_MARKER = 0
    }

    /**
     * Set in onCreateView and used in onViewCreated; reading it before onCreateView throws.
     */
    lateinit var binding: UserDataBinding

    val viewModel: UserSettingsViewModel by lazy {
        getViewModel<UserSettingsViewModel>()
    }

    /**
     * Resolved only on the first confirmed deletion. The path is appended directly, so the value
     * must end with a separator.
     */
    private val webViewUrlLazy = lazy {
        getKoin().get<String>(StringQualifier("WebViewURL"))
    }

    /**
     * Read by pickLauncher: true opens UserUpdateAccountActivity and false opens
     * UserUpdatePasswordActivity.
     */
    @JvmField
    var awaitingResult = false
    @JvmField
    var webViewUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each requireChild throws, naming the missing resource, if the layout lacks that view, so
        // a layout mismatch fails here rather than later.
        val view = inflater.inflate(R.layout.user_account_item_data_fragment, container, false)
        val btUserProfileEditAccessInfos = requireChild<MaterialButton>(view, R.id.btUserProfileEditAccessInfos)
        val btUserProfileEditPersonalInfos = requireChild<MaterialButton>(view, R.id.btUserProfileEditPersonalInfos)
        val btUserProfileRequestAccountDeletion = requireChild<MaterialButton>(view, R.id.btUserProfileRequestAccountDeletion)
        val tvUserProfileBirthDate = requireChild<TextView>(view, R.id.tvUserProfileBirthDate)
        // Only checked for presence; the binding does not keep it
        requireChild<TextView>(view, R.id.tvUserProfileCellPhone)
        val tvUserProfileDocument = requireChild<TextView>(view, R.id.tvUserProfileDocument)
        val tvUserProfileEmail = requireChild<TextView>(view, R.id.tvUserProfileEmail)
        val tvUserProfileGender = requireChild<TextView>(view, R.id.tvUserProfileGender)
        val tvUserProfileHomePhone = requireChild<TextView>(view, R.id.tvUserProfileHomePhone)
        val tvUserProfileName = requireChild<TextView>(view, R.id.tvUserProfileName)
        // The cast throws if the layout root is not a NestedScrollView.
        binding = UserDataBinding(
            parent = view as NestedScrollView,
            btUserProfileEditAccessInfos = btUserProfileEditAccessInfos,
            btUserProfileEditPersonalInfos = btUserProfileEditPersonalInfos,
            btUserProfileRequestAccountDeletion = btUserProfileRequestAccountDeletion,
            tvUserProfileBirthDate = tvUserProfileBirthDate,
            tvUserProfileDocument = tvUserProfileDocument,
            tvUserProfileEmail = tvUserProfileEmail,
            tvUserProfileGender = tvUserProfileGender,
            tvUserProfileHomePhone = tvUserProfileHomePhone,
            tvUserProfileName = tvUserProfileName
        )

        return binding.root
    }

    /**
     * Registered as a field initializer, as the activity result API requires registration before
     * the fragment is created. Only RESULT_OK triggers the fetch; any other result is ignored.
     */
    @JvmField
    val requestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.viewModelScope.launch {
                    UserAccountFetch(viewModel).run()
                }
            }
        }

    /**
     * Same behaviour as requestLauncher: an OK result fetches the account again in the view
     * model's scope.
     */
    private val personalInfosLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.viewModelScope.launch {
                    UserAccountFetch(viewModel).run()
                }
            }
        }

    // The verification code's result: once verified, the update screen that was asked for
    @JvmField
    val pickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // For example, with awaitingResult true an OK result opens the account update
                // screen. Launching it through requestLauncher makes its own OK result refresh the
                // shown data.
                val screen = if (awaitingResult) UserUpdateAccountActivity::class.java else UserUpdatePasswordActivity::class.java
                requestLauncher.launch(Intent(requireContext(), screen))
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both edit buttons ask the store whether a verification code must come first
        // (AuthNavigationObserver); awaitingResult tells which update screen follows.
        binding.btUserProfileEditAccessInfos.setOnClickListener(MultiClickListener(14, this))

        // The two edit buttons use different listener classes, each given this fragment and its
        // own code: 14 for access infos and 11 for personal infos.
        binding.btUserProfileEditPersonalInfos.setOnClickListener(ClickHandler(11, this))

        // Logs both brand flags that decide what this screen shows.
        AppLogger.log("::UserAccountData > isPrimary: $isPrimaryBrandFlag / isPartner: $isPartnerBrandFlag")

        // The deletion button's visibility follows isPrimaryBrandFlag; the click listener below is
        // set in every case.
        ViewExtensions.setVisible(binding.btUserProfileRequestAccountDeletion, isPrimaryBrandFlag)
        // Only confirming the dialog acts; the action code 255 sends the choice to onOk.
        binding.btUserProfileRequestAccountDeletion.setOnClickListener { _ ->
            showMessageWithDefaults(
                message = "Tem certeza que deseja encerrar a sua conta? Isso inclui todos os seus dados e informações.",
                hasNegativeButton = true,
                hasPositiveButton = true,
                negativeTitle = "Cancelar",
                positiveTitle = "Continuar",
                action = 255
            )
        }

        // Bound to viewLifecycleOwner, so the observers end with this view; they are attached
        // before the fetch below so they see its result.
        viewModel.result.observe(viewLifecycleOwner, Observer(UserDataObserver(this)::invoke))
        viewModel.status.observe(viewLifecycleOwner, Observer(AuthNavigationObserver(this)::invoke))

        viewModel.viewModelScope.launch {
            UserAccountFetch(viewModel).run()
        }

    }


    override fun onOk(action: Int) {
        when (action) {
            // The subject query is already percent-encoded, so the URL is passed on as built.
            255 -> {
                CartNavigator.openUrl(
                    context = this,
                    url = "${webViewUrlLazy.value}fale-conosco/webview?subject=Solicitar%20exclus%C3%A3o%20de%20Cadastro"
                )
            }
        }
    }

    /**
     * Dismissing or cancelling leaves the account untouched.
     */
    override fun onDismissed(action: Int) {}

    override fun onCancel(action: Int) {}

    // Like generated view binding: fails with the resource name of the missing view
    private fun <T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
