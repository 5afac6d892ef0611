/*
 * Builds the password change screen by inflating its layout by hand, checking that each required
 * view is present, and wrapping them in a binding object. That one binding is handed to the three
 * field watchers and to the update button's click listener, so they all work on the same views.
 * The three LiveData streams of a lazily created ProfileViewModel (loading, primary, message) are
 * observed through wrapper observers that each receive this activity. The binding must be assigned
 * before any listener is built, since each listener takes it as a constructor argument.
 */
package br.com.syvavio.ui.user.account

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.BaseActivity
import bindings.UserUpdatePasswordBinding
import app.cart.ListingForwarder
import app.cart.LiveDataDispatcher
import app.cart.MultiActionClickListener
import app.cart.ScreenObserver
import app.dialog.ActionMessageDialog
import password.CurrentPasswordWatcher
import password.NewPasswordMatchWatcher
import password.NewPasswordWatcher
import app.ui.account.PasswordLoadingObserver
import app.ui.account.PasswordUpdateErrorObserver
import app.ui.account.PasswordUpdateSuccessObserver
import app.viewmodels.ProfileViewModel
import br.com.syvavio.app.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import utils.ViewUtils

class UserUpdatePasswordActivity : BaseActivity(),
    ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_VALUE : Int = 0
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: UserUpdatePasswordBinding

    /**
     * Created on first access, which happens at the first observe call in onCreate; every later
     * access returns that same instance.
     */
    val viewModel by lazy {
        ViewUtils.getViewModel(this, ProfileViewModel::class, null, null)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated with no parent and not attached, so the returned root is the layout itself and
        // is attached later by setContentView.
        val view: View = layoutInflater.inflate(R.layout.user_update_password_activity, null, false)

        // Every view of the layout is required; a missing one aborts the screen
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // The app bar and the three labels are only checked for presence; their results are
        // dropped because the binding takes no parameter for them.
        ViewUtils.findChildViewById(view, R.id.appbar) as AppBarLayout?
            ?: missingView(R.id.appbar)
        val button = ViewUtils.findChildViewById(view, R.id.btUpdatePasswordAction) as MaterialButton?
            ?: missingView(R.id.btUpdatePasswordAction)
        val currentPass = ViewUtils.findChildViewById(view, R.id.etUpdPasswordInputCurrentPass) as EditText?
            ?: missingView(R.id.etUpdPasswordInputCurrentPass)
        val newPass = ViewUtils.findChildViewById(view, R.id.etUpdPasswordInputNewPass) as EditText?
            ?: missingView(R.id.etUpdPasswordInputNewPass)
        val newPassMatch = ViewUtils.findChildViewById(view, R.id.etUpdPasswordInputNewPassMatch) as EditText?
            ?: missingView(R.id.etUpdPasswordInputNewPassMatch)
        val currentPassError = ViewUtils.findChildViewById(view, R.id.tvUpdPasswordInputCurrentPassError) as TextView?
            ?: missingView(R.id.tvUpdPasswordInputCurrentPassError)
        val newPassError = ViewUtils.findChildViewById(view, R.id.tvUpdPasswordInputNewPassError) as TextView?
            ?: missingView(R.id.tvUpdPasswordInputNewPassError)
        val newPassMatchError = ViewUtils.findChildViewById(view, R.id.tvUpdPasswordInputNewPassMatchError) as TextView?
            ?: missingView(R.id.tvUpdPasswordInputNewPassMatchError)
        ViewUtils.findChildViewById(view, R.id.tvUpdPasswordLabelCurrentPass) as TextView?
            ?: missingView(R.id.tvUpdPasswordLabelCurrentPass)
        ViewUtils.findChildViewById(view, R.id.tvUpdPasswordLabelNewPass) as TextView?
            ?: missingView(R.id.tvUpdPasswordLabelNewPass)
        ViewUtils.findChildViewById(view, R.id.tvUpdPasswordLabelNewPassMatch) as TextView?
            ?: missingView(R.id.tvUpdPasswordLabelNewPassMatch)
        val toolbar = ViewUtils.findChildViewById(view, R.id.userUpdatePasswordToolbar) as Toolbar?
            ?: missingView(R.id.userUpdatePasswordToolbar)

        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val layout = view as ConstraintLayout
        binding = UserUpdatePasswordBinding(
            layout,
            button,
            currentPass,
            newPass,
            newPassMatch,
            currentPassError,
            newPassError,
            newPassMatchError,
            toolbar
        )
        setContentView(layout)

        // Must run before the supportActionBar calls below, which are skipped through the safe
        // call while no action bar is set.
        setSupportActionBar(binding.userUpdatePasswordToolbar)

        supportActionBar?.title = "Alterar senha"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each password field gets its own watcher, and all three share the binding, so a watcher
        // can reach views other than its own field.
        binding.etUpdPasswordInputCurrentPass.addTextChangedListener(
            CurrentPasswordWatcher(
                binding
            )
        )

        binding.etUpdPasswordInputNewPass.addTextChangedListener(
            NewPasswordWatcher(
                binding
            )
        )

        binding.etUpdPasswordInputNewPassMatch.addTextChangedListener(
            NewPasswordMatchWatcher(
                binding
            )
        )

        binding.btUpdatePasswordAction.setOnClickListener(
            MultiActionClickListener(
                4,
                this,
                binding
            )
        )

        //Observing LiveData
        viewModel.loading.observe(
            this,
            LiveDataDispatcher(
                PasswordLoadingObserver(
                    this
                ),
                16
            )
        )

        viewModel.primary.observe(
            this,
            ListingForwarder(
                PasswordUpdateSuccessObserver(
                    this
                ),
                18
            )
        )

        viewModel.message.observe(
            this,
            ScreenObserver(
                PasswordUpdateErrorObserver(
                    this
                ),
                22
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen, yet the call still goes on to super, whose
        // return value is what gets reported.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog listener callbacks are left empty, so no dialog result changes this screen.
     */
    override fun onOk(value: Int) {}
    override fun onCancel(value: Int) {}
    override fun onDismissed(value: Int) {}
}
