/*
 * Shows the lost-password screen. onCreate inflates the layout, binds its required views into a
 * PasswordLostBinding, sets up the toolbar with an up arrow, and wires listeners. Results from the
 * view model's orders LiveData go to a ResultCallback built with this activity. Text changes in
 * the username field go to a SearchTextWatcher, and button clicks go to an ActionClickListener;
 * both receive the binding, so it must be assigned before they are created.
 */
package br.com.syvavio.ui.user.password

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.base.ui.BaseActivity
import br.com.syvavio.app.R
import app.catalog.ActionClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.bindings.PasswordLostBinding
import app.dialog.ActionMessageDialog
import passwordlost.ResultCallback
import passwordlost.SearchTextWatcher
import utils.ViewUtils
import app.viewmodels.UserPasswordLostVm as PasswordLostViewModel

class UserPasswordLostActivity : BaseActivity(), ActionMessageDialog.Listener {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PasswordLostBinding

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Created on first access, which happens in onCreate when the orders observer is registered,
     * after super.onCreate has run.
     */
    val viewModel: PasswordLostViewModel by lazy { ViewUtils.getViewModel(this, PasswordLostViewModel::class, null, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its views, failing on the first required view that is missing
        val view = layoutInflater.inflate(R.layout.user_password_lost_activity, null, false)
        // Holds the ID being looked up, so the exception below names the first view that failed.
        // For example, if cardLayout is absent, the block returns null while missingId is
        // R.id.cardLayout.
        var missingId = R.id.appbar
        binding = run bind@{
            // Views with no binding field, such as the app bar, card and linear layout, are looked
            // up only to check that they exist.
            ViewUtils.findChildViewById(view, R.id.appbar) as AppBarLayout? ?: return@bind null
            missingId = R.id.btTryRecoveryPassword
            val button = ViewUtils.findChildViewById(view, R.id.btTryRecoveryPassword) as MaterialButton? ?: return@bind null
            missingId = R.id.cardLayout
            ViewUtils.findChildViewById(view, R.id.cardLayout) as MaterialCardView? ?: return@bind null
            missingId = R.id.etLostPassInputUsername
            val editText = ViewUtils.findChildViewById(view, R.id.etLostPassInputUsername) as EditText? ?: return@bind null
            missingId = R.id.linearLayout
            ViewUtils.findChildViewById(view, R.id.linearLayout) as LinearLayout? ?: return@bind null
            missingId = R.id.tvLostPassInputUsernameError
            val errorView = ViewUtils.findChildViewById(view, R.id.tvLostPassInputUsernameError) as TextView? ?: return@bind null
            missingId = R.id.userPassLostToolbar
            val toolbar = ViewUtils.findChildViewById(view, R.id.userPassLostToolbar) as Toolbar? ?: return@bind null
            // The root is cast to ConstraintLayout; any other root type throws ClassCastException
            // instead of the missing-view error.
            PasswordLostBinding(view as ConstraintLayout, button, editText, errorView, toolbar)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // Toolbar configs
        setSupportActionBar(binding.passLostToolbar)
        supportActionBar?.title = "Esqueci minha senha"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Observers
        viewModel.orders.observe(this, Observer(ResultCallback(this)))

        // Setup listeners
        binding.passLostEditTextInputUsername.addTextChangedListener(SearchTextWatcher(binding))
        binding.btTryRecoveryPassword.setOnClickListener(ActionClickListener(7, this, binding))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes the screen, but super is still called and its result is
            // returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * ActionMessageDialog.Listener requires these callbacks; this screen takes no action for any
     * request code.
     */
    override fun onOk(requestCode: Int) {}

    override fun onCancel(requestCode: Int) {}

    override fun onDismissed(requestCode: Int) {}

}
