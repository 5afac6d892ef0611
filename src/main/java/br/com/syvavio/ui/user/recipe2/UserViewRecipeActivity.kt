/*
 * Shows the details of one recipe, whose ID arrives as the "ExtraRecipeDetailsID" intent extra.
 * onCreate inflates the layout and checks that every expected child view exists, including several
 * that the binding does not keep. It then sets the content view and the toolbar, links the view
 * model's loading and details LiveData to the dialog and the details observer, and starts the
 * detail load in the view model's coroutine scope. The ActionMessageDialog.Listener callbacks have
 * empty bodies, so dialog actions do nothing here, and the toolbar's up button closes the
 * activity.
 */
package br.com.syvavio.ui.user.recipe2

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseActivity
import bindings.UserRecipeViewActivityBinding
import br.com.syvavio.app.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.dialog.ActionMessageDialog
import app.recipes.LiveDataObserver
import app.recipes.RecipeDetailsObserver
import kotlinx.coroutines.launch
import util.ViewUtils
import app.viewmodels.UserRecipeViewModel

class UserViewRecipeActivity : BaseActivity(), ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Built lazily on first access, which happens in onCreate.
     */
    val viewModel: UserRecipeViewModel by lazy {
        ViewUtils.createViewModel(this, UserRecipeViewModel::class, null, null)
    }

    // viewbinding
    lateinit var binding: UserRecipeViewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent is null because setContentView attaches the root later.
        val view = layoutInflater.inflate(R.layout.user_recipe_view_activity, null, false)

        // missingId is updated before each lookup, so the NullPointerException names the first
        // view that is not found.
        var missingId = R.id.appbar
        binding = run bind@{
            // The app bar is looked up only to confirm it exists and the result is discarded; if
            // it is missing, the binding is still aborted with its ID in the error.
            ViewUtils.findChildViewById<AppBarLayout>(view, missingId) ?: return@bind null
            missingId = R.id.btActionViewUploadRecipe
            val btActionViewUploadRecipe =
                ViewUtils.findChildViewById<MaterialButton>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipeBirthDate
            val etViewRecipeBirthDate =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipeDate
            val etViewRecipeDate =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipeMedicalName
            val etViewRecipeMedicalName =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipeMessage
            val etViewRecipeMessage =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipeOrganization
            val etViewRecipeOrganization =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipePatientGender
            val etViewRecipePatientGender =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipePatientName
            val etViewRecipePatientName =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipePatientRG
            val etViewRecipePatientRG =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipeQuantityDrugs
            val etViewRecipeQuantityDrugs =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipeSubscriptionNumber
            val etViewRecipeSubscriptionNumber =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.etViewRecipeUF
            val etViewRecipeUF =
                ViewUtils.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.layoutViewRecipePatientBirthGender
            val layoutViewRecipePatientBirthGender =
                ViewUtils.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layoutViewRecipePatientGender
            // Checked for presence only; this layout is not passed to the binding.
            ViewUtils.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layoutViewRecipePatientName
            val layoutViewRecipePatientName =
                ViewUtils.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.recipeToolbar
            val recipeToolbar =
                ViewUtils.findChildViewById<Toolbar>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipeBirthDateError
            // This and each error TextView below are required to exist but are not stored. A
            // missing one still throws, with its ID in the message.
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipeDateError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipeMedicalNameError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipeMessageError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipeOrganizationError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipePatientGenderError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipePatientNameError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipePatientRGError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipeQuantityDrugsError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipeSubscriptionNumberError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvViewRecipeUFError
            ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // These fifteen views are passed positionally, so their order must match the binding
            // constructor; the cast requires a CoordinatorLayout root.
            UserRecipeViewActivityBinding(
                view as CoordinatorLayout, btActionViewUploadRecipe, etViewRecipeBirthDate,
                etViewRecipeDate, etViewRecipeMedicalName, etViewRecipeMessage,
                etViewRecipeOrganization, etViewRecipePatientGender, etViewRecipePatientName,
                etViewRecipePatientRG, etViewRecipeQuantityDrugs, etViewRecipeSubscriptionNumber,
                etViewRecipeUF, layoutViewRecipePatientBirthGender, layoutViewRecipePatientName,
                recipeToolbar
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )

        setContentView(binding.root)

        // The toolbar from the binding becomes the action bar, so supportActionBar is non-null for
        // the title and up-button setup.
        setSupportActionBar(binding.recipeToolbar)

        supportActionBar?.title = "Detalhes da Receita Médica"
        // The up arrow reports android.R.id.home, which onOptionsItemSelected handles by finishing
        // the activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.loading.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        viewModel.details.observe(this, LiveDataObserver(RecipeDetailsObserver(this), 2))
        viewModel.recipeId.observe(this) {
        }

        // A missing extra is replaced with an empty string, so loadRecipeDetails always receives a
        // non-null ID.
        val recipeId = intent.getStringExtra("ExtraRecipeDetailsID") ?: ""
        val recipeViewModel = viewModel
        // loadingState is set before the coroutine is launched, so it is already true when
        // loadRecipeDetails begins.
        recipeViewModel.loadingState.value = true
        // The load runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // the activity's and is cancelled when the view model is cleared.
        recipeViewModel.viewModelScope.launch(
            block = { recipeViewModel.loadRecipeDetails(recipeId) }
        )

    }

    override fun onOk(code: Int) {
    }

    override fun onCancel(code: Int) {
    }

    override fun onDismissed(code: Int) {
    }

    /**
     * Any item other than home is ignored here, and the result of the superclass call is always
     * returned, even after finish().
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else      -> {
                // Do nothing
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
