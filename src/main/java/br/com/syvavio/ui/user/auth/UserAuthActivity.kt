/*
 * Drives the login screen: it inflates and checks its views, binds them, and attaches observers
 * for the view model's login response and account streams. isMainBrand() selects which of two sets
 * of observer wrappers and handlers is attached, and both sets cover the same two streams. Input
 * watchers, an editor action listener and four button listeners all receive either the binding or
 * this activity. attemptLogin validates the trimmed fields and then either publishes the
 * credentials to the view model or shows a warning dialog. A successful result for request code
 * 1002 is passed on to this activity's own caller before it finishes.
 */
package br.com.syvavio.ui.user.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.BaseActivity
import app.bindings.UserAuthBinding
import app.cart.CartResultObserver
import app.cart.LiveDataDispatcher
import app.cart.LiveDataForwarder
import app.cart.NavigationForwarder
import app.cart.ViewActionClickListener
import app.checkout.handlers.MultiClickListener
import ui.actions.ClickHandler as ActivityClickListener
import app.dialog.ActionMessageDialog
import app.viewmodels.UserAuthViewModel
import br.com.syvavio.app.R
import com.google.android.material.button.MaterialButton
import utils.ViewUtils
import app.catalog.ClickHandler
import forms.FieldErrorHelper
import app.user.auth.PasswordErrorWatcher
import app.user.auth.UserAuthCredentialsHandler
import app.user.auth.UserAuthEditorActionListener
import app.user.auth.UserAuthLoginResultHandler
import app.user.auth.UserAuthResultHandler
import app.user.auth.UserAuthSuccessHandler
import app.user.auth.UsernameErrorWatcher

class UserAuthActivity : BaseActivity(),
    ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_VALUE: Int = 0
        const val COMPANION_MARKER: Int = 0
        const val INITIAL_STATE: Int = 0
        const val INSTANCE_ID: Int = 0

        /**
         * Delegates to IntentBuilder, giving an explicit intent that opens this activity.
         */
        fun newIntent(context: Context): Intent = IntentBuilder.createIntent(context)
    }

    object IntentBuilder {

        @JvmStatic fun createIntent(context: Context): Intent {
            return Intent(context, UserAuthActivity::class.java)
        }
    }

    lateinit var binding: UserAuthBinding

    val viewModel by lazy {
        ViewUtils.getViewModel(
            this,
            UserAuthViewModel::class,
            null,
            null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1002 with RESULT_OK is handled: the OK is passed up and the screen
        // closes. A cancelled result or any other code leaves the screen open.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated unattached, as in the password screen, and attached by setContentView once the
        // binding exists.
        val view: View = layoutInflater.inflate(R.layout.user_auth_activity, null, false)

        // Every view of the layout is required; a missing one aborts the screen
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val btCloseAtuh = ViewUtils.findChildViewById(view, R.id.btCloseAtuh) as MaterialButton?
            ?: missingView(R.id.btCloseAtuh)
        val btGoToCreateAccount = ViewUtils.findChildViewById(view, R.id.btGoToCreateAccount) as MaterialButton?
            ?: missingView(R.id.btGoToCreateAccount)
        val btGoToLostPassword = ViewUtils.findChildViewById(view, R.id.btGoToLostPassword) as MaterialButton?
            ?: missingView(R.id.btGoToLostPassword)
        val btTryAuth = ViewUtils.findChildViewById(view, R.id.btTryAuth) as MaterialButton?
            ?: missingView(R.id.btTryAuth)
        val etAuthInputPassword = ViewUtils.findChildViewById(view, R.id.etAuthInputPassword) as EditText?
            ?: missingView(R.id.etAuthInputPassword)
        val etAuthInputUsername = ViewUtils.findChildViewById(view, R.id.etAuthInputUsername) as EditText?
            ?: missingView(R.id.etAuthInputUsername)
        val tvAuthInputPasswordError = ViewUtils.findChildViewById(view, R.id.tvAuthInputPasswordError) as TextView?
            ?: missingView(R.id.tvAuthInputPasswordError)
        val tvAuthInputUsernameError = ViewUtils.findChildViewById(view, R.id.tvAuthInputUsernameError) as TextView?
            ?: missingView(R.id.tvAuthInputUsernameError)

        val layout = view as ConstraintLayout
        binding = UserAuthBinding(
            layout,
            btCloseAtuh,
            btGoToCreateAccount,
            btGoToLostPassword,
            btTryAuth,
            etAuthInputPassword,
            etAuthInputUsername,
            tvAuthInputPasswordError,
            tvAuthInputUsernameError
        )
        setContentView(layout)

        // Exactly one of these two branches runs, so each LiveData gets a single observer, and
        // which handler classes see the results depends on the brand check.
        if (isMainBrand()) {
            viewModel.userAuthResponse.observe(
                this,
                CartResultObserver(
                    UserAuthLoginResultHandler(
                        this
                    ),
                    26
                )
            )

            viewModel.account.observe(
                this,
                LiveDataForwarder(
                    UserAuthSuccessHandler(
                        this
                    ),
                    20
                )
            )
        } else {
            viewModel.userAuthResponse.observe(
                this,
                NavigationForwarder(
                    UserAuthCredentialsHandler(this),
                    21
                )
            )

            viewModel.account.observe(
                this,
                LiveDataDispatcher(
                    UserAuthResultHandler(this),
                    18
                )
            )
        }

        // The username watcher and the password watcher are given the binding, so they can reach
        // the error views.
        binding.etAuthInputUsername.addTextChangedListener(
            UsernameErrorWatcher(
                binding
            )
        )

        binding.etAuthInputPassword.addTextChangedListener(
            PasswordErrorWatcher(
                binding
            )
        )

        // This listener gets the activity rather than the binding, so it can call back into its
        // public methods such as attemptLogin.
        binding.etAuthInputPassword.setOnEditorActionListener(
            UserAuthEditorActionListener(
                this
            )
        )

        // Each button gets a different listener class, each given a numeric argument and this
        // activity.
        binding.btTryAuth.setOnClickListener(
            ActivityClickListener(
                11,
                this
            )
        )

        binding.btCloseAtuh.setOnClickListener(
            ClickHandler(
                12,
                this
            )
        )

        binding.btGoToCreateAccount.setOnClickListener(
            ViewActionClickListener(
                11,
                this
            )
        )

        binding.btGoToLostPassword.setOnClickListener(
            MultiClickListener(
                11,
                this
            )
        )
    }

    fun onAuthButtonClicked() = attemptLogin()

    /**
     * Both fields are trimmed before checking, so "  ana  " counts as "ana" and a field of only
     * spaces counts as empty.
     */
    fun attemptLogin() {
        var error = false

        val fieldUserName = binding.etAuthInputUsername
        val fieldPass = binding.etAuthInputPassword

        val userName = fieldUserName.text.toString().trim()
        val userPass = fieldPass.text.toString().trim()

        val usernameEmpty = userName.isEmpty()
        val userPassEmpty = userPass.isEmpty()

        // Both fields' error visibility is updated first, from the empty flags alone, so clearing
        // a field's text hides its earlier error.
        FieldErrorHelper.updateErrorVisibility(
            fieldUserName,
            binding.tvAuthInputUsernameError,
            usernameEmpty
        )

        FieldErrorHelper.updateErrorVisibility(
            fieldPass,
            binding.tvAuthInputPasswordError,
            userPassEmpty
        )

        // The checks form one else-if chain, so only the first failure gets a length message; with
        // a 120-character username and a 40-character password, only the username message is
        // shown.
        if (usernameEmpty || userPassEmpty) {
            error = true
        } else if (userName.length > 100) {
            error = true

            FieldErrorHelper.showFieldError(
                fieldUserName,
                binding.tvAuthInputUsernameError,
                true,
                "Máximo de 100 caracteres."
            )
        } else if (userPass.length > 30) {
            error = true

            FieldErrorHelper.showFieldError(
                fieldPass,
                binding.tvAuthInputPasswordError,
                true,
                "Máximo de 30 caracteres!"
            )
        }

        if (!error) {
            // Credentials are sent as a map with the keys "login" and "pass", holding the same
            // trimmed values that were validated above.
            viewModel.loginCredentialsMutable.value = mapOf(
                Pair(
                    "login",
                    binding.etAuthInputUsername.text.toString().trim()
                ),
                Pair(
                    "pass",
                    binding.etAuthInputPassword.text.toString().trim()
                )
            )
        } else {
            // A single generic warning is used for every failure, with dialog id 0; the listener
            // callbacks below are empty, so closing it does nothing more.
            showActionWarningMessage(
                title = "Confira os campos obrigatórios",
                details = "Parece que existe algum erro com a informação que vocês inseriu.",
                dialogId = 0
            )
        }
    }

    /**
     * Empty callbacks, as in the password screen, so the warning dialog's buttons trigger nothing
     * here.
     */
    override fun onOk(value: Int) {
    }

    override fun onCancel(value: Int) {
    }

    override fun onDismissed(value: Int) {
    }
}
