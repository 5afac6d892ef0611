/*
 * Sets up the account-verification screen. It inflates the views, shows the masked e-mail the
 * caller passed in, and wires the view model's two streams and the four buttons to handlers from
 * other packages. The code request and the code validation each feed a CartResultObserver wrapping
 * their own handler, so all state changes on this screen arrive through those two observers. The
 * dialog listener is implemented but reacts to nothing.
 */
package br.com.syvavio.ui.user.auth

import android.os.Bundle
import android.view.MenuItem
import app.base.ui.BaseActivity
import app.bindings.VerificationCodeBinding
import app.cart.CartResultObserver
import app.cart.ClickDispatcher
import app.cart.DispatchClickListener
import app.cart.MultiClickListener
import app.cart.SwitchClickListener
import app.dialog.ActionMessageDialog
import app.user.auth.VerificationCodeResultHandler
import app.user.auth.VerificationCodeStateHandler
import app.viewmodels.UserAuthVerificationCodeVm
import util.ViewUtils

/**
 * Confirms the account by a code sent to the customer's e-mail: first the choice to receive the
 * code (or get help when the e-mail is no longer the customer's), then the code form. A valid
 * code returns RESULT_OK.
 */
class UserAuthVerificationCodeActivity : BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_INT: Int = 0
        const val CLASS_INIT: Int = 0
    }

    lateinit var binding: VerificationCodeBinding

    /**
     * The view model is created on first access, which happens inside onCreate when the observers
     * are attached.
     */
    val viewModel: UserAuthVerificationCodeVm by lazy {
        ViewUtils.getViewModel(this, UserAuthVerificationCodeVm::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.authCodeToolbar)
        supportActionBar?.title = "Verificação de conta"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing MASKED_EMAIL extra shows an empty text instead of crashing on null.
        binding.tvAuthCodeMaskedEmail.text = intent.getStringExtra("MASKED_EMAIL").orEmpty()

        // Both streams are observed with this activity as the LifecycleOwner, so LiveData stops
        // delivering to them once the activity is destroyed.
        viewModel.codeRequest.observe(this, CartResultObserver(VerificationCodeStateHandler(this), 27))
        viewModel.codeValidation.observe(this, CartResultObserver(VerificationCodeResultHandler(this), 27))

        // The send and resend buttons are built with the same number, 17, but with different
        // listener classes.
        binding.btAuthCodeSendEmail.setOnClickListener(MultiClickListener(17, this))
        binding.btAuthCodeSupport.setOnClickListener(ClickDispatcher(16, this))
        binding.btAuthCodeValidate.setOnClickListener(DispatchClickListener(6, binding, this))
        binding.btAuthCodeResend.setOnClickListener(SwitchClickListener(17, this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen without setting a result of its own in this branch.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * All three dialog callbacks are empty, so a dialog answer on this screen triggers nothing
     * here.
     */
    override fun onOk(requestCode: Int) {}

    override fun onCancel(requestCode: Int) {}

    override fun onDismissed(requestCode: Int) {}
}
