/*
 * Shows a list of offers in a RecyclerView, with a progress indicator and an empty-state text,
 * backed by a HomeVm shared with the host activity through Koin's sharedViewModel. onCreateView
 * inflates the layout and gathers its three required children into binding. onViewCreated then
 * builds the adapter, attaches it, and subscribes observers to the view model's loading, banners
 * and message LiveData. It then either refills the adapter from banners already held by the view
 * model or starts a fetch. binding must be assigned in onCreateView before onViewCreated reads
 * binding.rvOffers, and the options menu routes search and wishlist items to navigation
 * destinations.
 */
package br.com.syvavio.ui.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import br.com.syvavio.app.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.cart.CartResultObserver
import app.cart.LiveDataForwarder
import app.cart.NavigationForwarder
import app.dialog.ActionMessageDialog
import app.base.ui.BaseFragment
import app.navigation.NavigationHelper
import app.offers.OffersAdapter
import app.offers.OffersErrorObserver
import app.offers.OffersListObserver
import app.offers.OffersLoadingObserver
import app.util.CepFormatter
import app.viewmodels.HomeVm
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OffersFragment : BaseFragment(), ActionMessageDialog.Listener {

    companion object {
        const val DEFAULT_ZERO: Int = 0
        const val INITIAL_STATE: Int = 0
    }

    lateinit var binding: CepFormatter
    /**
     * sharedViewModel scopes HomeVm to the activity, so the banners it holds outlive this
     * fragment's view, which is what lets onViewCreated skip a fetch when the view is rebuilt.
     */
    private val viewModel by sharedViewModel<HomeVm>()
    /**
     * Reassigned in every onViewCreated, so each new view starts with a fresh adapter.
     */
    @JvmField var adapter: OffersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        this.setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_general_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val root = inflater.inflate(R.layout.offers_fragment, container, false)
        // Each lookup throws with the resource name when the layout lacks that id, so a layout
        // change fails here at creation rather than on first use.
        val offersLoading = ViewBindings.findChildViewById<LinearProgressIndicator>(root, R.id.offersLoading)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.offersLoading)
            )
        val rvOffers = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvOffers)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.rvOffers)
            )
        val tvEmptyOffers = ViewBindings.findChildViewById<TextView>(root, R.id.tvEmptyOffers)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvEmptyOffers)
            )
        // Assumes the root of offers_fragment is a FrameLayout; any other root type throws
        // ClassCastException.
        val layout = root as FrameLayout
        binding = CepFormatter(layout, offersLoading, rvOffers, tvEmptyOffers)
        return layout
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // True marks the item as handled here; any other id returns false so it is left to other
        // menu handlers.
        return when (item.itemId) {
            R.id.action_menu_search -> {
                NavigationHelper.navigate(this@OffersFragment, R.id.navigationGraphSearch)
                true
            }
            R.id.action_menu_wishlist -> {
                NavigationHelper.navigate(
                    this@OffersFragment,
                    R.id.action_mainNavigationOffers_to_navigationGraphUserWishlist
                )
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        adapter = OffersAdapter()

        // Must follow the adapter assignment, because recyclerViewSetup attaches whatever adapter
        // holds at that moment; in the reverse order the list would get null.
        recyclerViewSetup(binding.rvOffers)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // rebuilding the view does not stack duplicate observers.
        viewModel.loading.observe(
            viewLifecycleOwner,
            CartResultObserver(OffersLoadingObserver(this), 11)
        )
        viewModel.banners.observe(
            viewLifecycleOwner,
            LiveDataForwarder(OffersListObserver(this), 11)
        )
        viewModel.message.observe(
            viewLifecycleOwner,
            NavigationForwarder(OffersErrorObserver(this), 9)
        )

        // Example: returning to this screen while banners holds 5 offers copies those 5 into the
        // new adapter with no fetch; if banners is null or empty, or the adapter already has
        // items, fetchOffers is launched instead.
        val dataObserved = viewModel.banners.value

        // Reuse the offers already held by the shared view model when the list is still empty
        if (!dataObserved.isNullOrEmpty() && adapter?.itemCount == DEFAULT_ZERO) {
            adapter?.let { offersAdapter ->
                offersAdapter.offers.clear()
                offersAdapter.offers.addAll(dataObserved)
                // The whole backing list was replaced, so the entire data set is reported as
                // changed.
                offersAdapter.notifyDataSetChanged()
            }
        } else {
            // Runs in the view model's scope, so the fetch is not cancelled when this view is
            // destroyed, only when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.fetchOffers()
            }
        }

    }

    /**
     * Tolerates a null RecyclerView by configuring nothing; the adapter comes from the field, not
     * a parameter.
     */
    private fun recyclerViewSetup(rvOffers: RecyclerView?) {

        rvOffers?.let { recyclerview ->
            recyclerview.layoutManager = LinearLayoutManager(requireContext())
            recyclerview.adapter = adapter
        }

    }

    /**
     * The three dialog callbacks are empty, so no ActionMessageDialog result changes this
     * fragment.
     */
    override fun onOk(requestTag: Int) {
    }

    override fun onDismissed(tag: Int) {
    }

    override fun onCancel(tag: Int) {
    }
}
