/*
 * Runs the password-reset screen. onCreate inflates the layout, binds its required views into a
 * PasswordLost2Binding, sets up the toolbar, subscribes handlers to the view model's loading,
 * address, zip, selected and message LiveData, and wires the field and button listeners.
 * submitUsername checks the trimmed username and updates its error label. If the field has text,
 * it flags the view model as requesting and launches requestPasswordReset in the view model's
 * scope; otherwise it shows a contextual message. Dialog results come back through the
 * ActionMessageDialog.Listener methods, where request code 991 closes the screen.
 */
package br.com.syvavio.ui.user.password2

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.w_2
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import app.cart.ClickDispatcher
import app.catalog.ClickHandler
import colors.ColorResolver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import databinding.PasswordLost2Binding
import app.dialog.ActionMessageDialog
import app.messages.showContextualMessage
import kotlinx.coroutines.launch
import passwordreset.AddressHandler
import passwordreset.EditorActionHandler
import passwordreset.LoadingHandler
import passwordreset.MessageHandler
import passwordreset.SelectedHandler
import passwordreset.ValidationTextWatcher
import passwordreset.ZipHandler
import app.payment.form.ClickDispatcher as FormClickDispatcher
import utils.ViewUtils
import app.viewmodels.UserPasswordLostVm as PasswordLostViewModel
import app.viewmodels.requestPasswordReset

class UserPasswordLostActivity2 : BaseActivity(), ActionMessageDialog.Listener {

    lateinit var binding: PasswordLost2Binding

    /**
     * Created lazily on first access, which happens when the first observer is registered in
     * onCreate.
     */
    val viewModel: PasswordLostViewModel by lazy { ViewUtils.getViewModel(this, PasswordLostViewModel::class, null, null) }

    @JvmField var hasSubmitted: Boolean = false

    companion object {
        const val DEFAULT_CODE = 0
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its views, failing on the first required view that is missing
        val view = layoutInflater.inflate(R.layout.user_password_lost_activity_2, null, false)
        // Updated before each lookup, so the exception names the first missing view. For example,
        // a layout without btActionResendCode fails with that ID, even if later views are also
        // missing.
        var missingId = R.id.appbar
        binding = run bind@{
            ViewUtils.findChildViewById(view, R.id.appbar) as AppBarLayout? ?: return@bind null
            missingId = R.id.btActionNewPassword
            val btActionNewPassword = ViewUtils.findChildViewById(view, R.id.btActionNewPassword) as MaterialButton? ?: return@bind null
            missingId = R.id.btActionResendCode
            val btActionResendCode = ViewUtils.findChildViewById(view, R.id.btActionResendCode) as MaterialButton? ?: return@bind null
            missingId = R.id.btTryRecoveryPassword
            val btTryRecoveryPassword = ViewUtils.findChildViewById(view, R.id.btTryRecoveryPassword) as MaterialButton? ?: return@bind null
            missingId = R.id.cardLayout
            // The card and linear layout are looked up only to check that they exist; they are not
            // passed to the binding.
            ViewUtils.findChildViewById(view, R.id.cardLayout) as NestedScrollView? ?: return@bind null
            missingId = R.id.etLostPass2InputNewPassword
            val etLostPass2InputNewPassword = ViewUtils.findChildViewById(view, R.id.etLostPass2InputNewPassword) as EditText? ?: return@bind null
            missingId = R.id.etLostPass2InputNewPasswordMatch
            val etLostPass2InputNewPasswordMatch = ViewUtils.findChildViewById(view, R.id.etLostPass2InputNewPasswordMatch) as EditText? ?: return@bind null
            missingId = R.id.etLostPass2InputUsername
            val etLostPass2InputUsername = ViewUtils.findChildViewById(view, R.id.etLostPass2InputUsername) as EditText? ?: return@bind null
            missingId = R.id.etLostPass2InputValidationCode
            val etLostPass2InputValidationCode = ViewUtils.findChildViewById(view, R.id.etLostPass2InputValidationCode) as EditText? ?: return@bind null
            missingId = R.id.layoutLostPass2ContentValidation
            val layoutLostPass2ContentValidation = ViewUtils.findChildViewById(view, R.id.layoutLostPass2ContentValidation) as LinearLayout? ?: return@bind null
            missingId = R.id.linearLayout
            ViewUtils.findChildViewById(view, R.id.linearLayout) as LinearLayout? ?: return@bind null
            missingId = R.id.tvLostPass2InputNewPasswordError
            val tvLostPass2InputNewPasswordError = ViewUtils.findChildViewById(view, R.id.tvLostPass2InputNewPasswordError) as TextView? ?: return@bind null
            missingId = R.id.tvLostPass2InputNewPasswordMatchError
            val tvLostPass2InputNewPasswordMatchError = ViewUtils.findChildViewById(view, R.id.tvLostPass2InputNewPasswordMatchError) as TextView? ?: return@bind null
            missingId = R.id.tvLostPass2InputUsername
            val tvLostPass2InputUsername = ViewUtils.findChildViewById(view, R.id.tvLostPass2InputUsername) as TextView? ?: return@bind null
            missingId = R.id.tvLostPass2InputUsernameError
            val tvLostPass2InputUsernameError = ViewUtils.findChildViewById(view, R.id.tvLostPass2InputUsernameError) as TextView? ?: return@bind null
            missingId = R.id.tvLostPass2InputValidationCodeError
            val tvLostPass2InputValidationCodeError = ViewUtils.findChildViewById(view, R.id.tvLostPass2InputValidationCodeError) as TextView? ?: return@bind null
            missingId = R.id.userPassLost2Toolbar
            val userPassLost2Toolbar = ViewUtils.findChildViewById(view, R.id.userPassLost2Toolbar) as Toolbar? ?: return@bind null
            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException rather than the missing-view error.
            PasswordLost2Binding(
                view as ConstraintLayout, btActionNewPassword, btActionResendCode, btTryRecoveryPassword,
                etLostPass2InputNewPassword, etLostPass2InputNewPasswordMatch, etLostPass2InputUsername,
                etLostPass2InputValidationCode, layoutLostPass2ContentValidation, tvLostPass2InputNewPasswordError,
                tvLostPass2InputNewPasswordMatchError, tvLostPass2InputUsername, tvLostPass2InputUsernameError,
                tvLostPass2InputValidationCodeError, userPassLost2Toolbar
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        setSupportActionBar(binding.userPassLost2Toolbar)
        supportActionBar?.title = "Redefinir Senha"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Observers
        viewModel.loading.observe(this, Observer(LoadingHandler(this)))
        viewModel.address.observe(this, Observer(AddressHandler(this)))
        viewModel.zip.observe(this, Observer(ZipHandler(this)))
        viewModel.selected.observe(this, Observer(SelectedHandler(this)))
        viewModel.message.observe(this, Observer(MessageHandler(this)))

        // Fields
        binding.etLostPass2InputUsername.addTextChangedListener(ValidationTextWatcher(binding))
        binding.etLostPass2InputNewPassword.setOnEditorActionListener(EditorActionHandler(binding))
        binding.btActionResendCode.setOnClickListener(ClickHandler(13, this))
        binding.btActionNewPassword.setOnClickListener(FormClickDispatcher(3, this, binding))
        binding.btTryRecoveryPassword.setOnClickListener(ClickDispatcher(18, this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Delegates directly to submitUsername, so both names send the same request.
     */
    fun submit() = submitUsername()

    /**
     * Running on the binding lets the body use its view fields directly; the block's value is
     * discarded by the Unit return type.
     */
    fun submitUsername(): Unit = binding.run {

        val editText = etLostPass2InputUsername
        // Trimming makes whitespace-only input count as empty. For example, "   " becomes "", so
        // isEmpty is true.
        val isEmpty = editText.text.toString().trim().isEmpty()

        // Setup view
        tvLostPass2InputUsernameError.run {
            text = "Campo obrigat\u00f3rio."
            visibility = w_2.F(isEmpty, true)
            setTextColor(ColorResolver.resolve(editText.context, if (isEmpty) R.color.colorRedDiscount else R.color.colorTextDefault))
        }
        // The field is marked selected exactly when it is empty, keeping it in step with the error
        // label.
        editText.isSelected = isEmpty

        if (!isEmpty) {
            val userName = etLostPass2InputUsername.text.toString().trim()
            // Set on the calling thread before the coroutine starts, so observers of requesting
            // see true before requestPasswordReset runs.
            viewModel.requesting.value = true
            // The coroutine belongs to viewModelScope, not the activity, so it is cancelled only
            // when the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.requestPasswordReset(userName) }
        } else {
            // Uses request code 0, which the dialog callbacks below ignore, so the screen stays
            // open for the user to correct the field.
            showContextualMessage(
                "Confira os campos obrigat\u00f3rios",
                "Parece que existe algum erro com a informa\u00e7\u00e3o que voc\u00eas inseriu.",
                requestCode = 0
            )
        }
    }

    override fun onOk(requestCode: Int) {
        // Only request code 991 closes the screen; the validation message's code 0 falls through
        // and does nothing.
        if (requestCode == 991) finish()
    }

    override fun onCancel(requestCode: Int) {
        if (requestCode == 991) finish()
    }

    /**
     * Dismissing the dialog does nothing, even for request code 991; only OK or cancel closes the
     * screen.
     */
    override fun onDismissed(requestCode: Int) {}
}
