/*
 * Shows the user's medical recipes in a paged RecyclerView and loads them only once a logged-in
 * session exists. onCreateView inflates the layout, checks that each required child view exists
 * and stores the resulting binding. onViewCreated then ties the view model's LiveData to the
 * loading indicator and the adapter, and attaches the layout manager, the adapter and a pagination
 * scroll listener. Finally it either loads the recipes or opens the login screen. onActivityResult
 * finishes the login path: it loads the recipes after a successful login and pops the fragment
 * otherwise.
 */
package br.com.syvavio.ui.user.recipe2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import br.com.syvavio.app.R
import br.com.syvavio.ui.user.auth.UserAuthActivity
import layout.UserMedicalRecipesFragmentBinding
import app.recipes.LiveDataObserver
import app.recipes.MedicalRecipesAdapter
import app.recipes.PaginatorRemovalObserver
import app.recipes.RecipeClickHandler
import app.recipes.RecipesListObserver
import app.recipes.RecipesPaginationListener
import util.ViewUtils
import app.viewmodels.UserRecipeViewModel

class UserMedicalRecipesFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Created on first access, which is in onViewCreated or in onActivityResult, so the view model
     * is not built until the fragment needs it.
     */
    val viewModel: UserRecipeViewModel by lazy {
        ViewUtils.createViewModel(this, UserRecipeViewModel::class, null, null)
    }

    // viewbinding
    lateinit var binding: UserMedicalRecipesFragmentBinding

    /**
     * Stays null until onViewCreated creates it, which is why the removal observer reaches it
     * through a safe call.
     */
    @JvmField var adapter: MedicalRecipesAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    @JvmField var scrollListener: RecipesPaginationListener? = null

    /**
     * Only 1001 is handled, the request code passed to startActivityForResult in onViewCreated;
     * results for any other code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the login screen
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadRecipes()
                } else {
                    // Without a login the list cannot be loaded, so the fragment leaves the screen
                    // instead of showing an empty list.
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.user_medical_recipes_fragment, container, false)

        // missingId is set just before each lookup, so on the first failure it names the absent
        // view; for example, if tvRecipesEmpty is missing, the block returns null while missingId
        // holds R.id.tvRecipesEmpty, and the exception reports that name.
        var missingId = R.id.layoutEmptyRecipes
        val binding = run bind@{
            val layoutEmptyRecipes =
                ViewUtils.findChildViewById<RelativeLayout>(view, missingId) ?: return@bind null
            missingId = R.id.rvUserMedicalRecipes
            val rvUserMedicalRecipes =
                ViewUtils.findChildViewById<RecyclerView>(view, missingId) ?: return@bind null
            missingId = R.id.tvRecipesEmpty
            val tvRecipesEmpty =
                ViewUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // 2 selects this layout's variant of the shared binding class
            UserMedicalRecipesFragmentBinding(
                view as FrameLayout, layoutEmptyRecipes, rvUserMedicalRecipes, tvRecipesEmpty, 2
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )

        // The local binding shadows the field, so it is copied into the field here for
        // onViewCreated to use.
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.recipes.observe(viewLifecycleOwner, LiveDataObserver(RecipesListObserver(this), 0))
        viewModel.paginatorRemoval.observe(viewLifecycleOwner) {
            // A null or empty removal list leaves the adapter unchanged.
            if (!it.isNullOrEmpty()) {
                adapter?.removeItems(it)
            }
        }
        viewModel.paginate.observe(viewLifecycleOwner, LiveDataObserver(PaginatorRemovalObserver(this), 0))

        adapter = MedicalRecipesAdapter(
            RecipeClickHandler(this)
        )

        // The manager is kept in a field because the pagination listener below is built with it.
        val manager = LinearLayoutManager(requireContext())
        layoutManager = manager
        binding.rvUserMedicalRecipes.run {
            setLayoutManager(manager)
            setAdapter(this@UserMedicalRecipesFragment.adapter)
        }

        val listener =
            RecipesPaginationListener(
                this@UserMedicalRecipesFragment, layoutManager!!
            )
        scrollListener = listener
        listener.reset()

        binding.rvUserMedicalRecipes.addOnScrollListener(scrollListener!!)

        // A logged-in session loads the list right away; otherwise loading waits for the login
        // result handled in onActivityResult.
        if (viewModel.session.isLoggedIn()) {
            viewModel.loadRecipes()
        } else {
            startActivityForResult(
                UserAuthActivity.IntentBuilder.createIntent(requireContext()),
                1001
            )
        }
    }

}
