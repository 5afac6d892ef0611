/*
 * Builds the club account details screen. onCreateView inflates the layout, checks that each
 * required child view exists and wraps them in a ClubAccountDetailsBinding. onViewCreated then
 * fills the header, attaches a ClubOrdersAdapter to the list, subscribes three observers to
 * ClubDetailsViewModel LiveData and only then starts the order fetch. binding is state that
 * onCreateView must set before onViewCreated reads it, and each observer receives the fragment
 * itself, so it can reach binding and adapter through it. ActionMessageDialog callbacks are
 * accepted and ignored.
 */
package br.com.syvavio.ui.fenrerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import br.com.syvavio.app.R
import app.fenrerix.observers.AccountDetailsErrorObserver
import app.fenrerix.observers.AccountDetailsLoadingObserver
import app.fenrerix.observers.AccountDetailsResponseObserver
import app.fenrerix.observers.ClubOrdersAdapter
import com.google.android.material.button.MaterialButton
import app.cart.CartResultObserver
import app.cart.MainScreenObserver
import app.cart.ScreenObserver
import app.cart.ViewActionClickListener
import databinding.ClubAccountDetailsBinding
import app.bindings.ClubHeaderBinding
import app.dialog.ActionMessageDialog
import kotlinx.coroutines.launch
import util.ViewUtils
import app.viewmodels.ClubDetailsViewModel
import app.viewmodels.fetchClubOrders

class SCAccountDetailsFragment : BaseFragment(), ActionMessageDialog.Listener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned only in onCreateView, once every required view is found; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ClubAccountDetailsBinding
    @JvmField var adapter: ClubOrdersAdapter? = null

    /**
     * Resolved on first use, which here is the first observe call in onViewCreated, so the
     * ViewModel lookup runs only once the view exists.
     */
    private val viewModel by lazy {
        ViewUtils.getViewModel(this, ClubDetailsViewModel::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against container without attaching, because the fragment adds the returned
        // root itself.
        val view = inflater.inflate(R.layout.sidney_club_account_details_fragment, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.btSidneyClubTerms
        // The lookups run in a fixed order, and id is updated before each one, so the exception
        // names the first view that is missing. For example, if the button and list are found but
        // the header is not, id still holds the header id when the checks fall through.
        val button = ViewUtils.findChildViewById(view, R.id.btSidneyClubTerms) as MaterialButton?
        if (button != null) {
            id = R.id.rvSidneyClubTransactionsHistory
            val recyclerView =
                ViewUtils.findChildViewById(view, R.id.rvSidneyClubTransactionsHistory) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.sidneyClubHeader
                val headerView = ViewUtils.findChildViewById(view, R.id.sidneyClubHeader) as View?
                if (headerView != null) {
                    val header = ClubHeaderBinding.bind(headerView)
                    id = R.id.tvSidneyClubSummaryAmount
                    val summaryAmount =
                        ViewUtils.findChildViewById(view, R.id.tvSidneyClubSummaryAmount) as TextView?
                    if (summaryAmount != null) {
                        id = R.id.tvSidneyClubSummaryAmount2
                        val summaryAmount2 =
                            ViewUtils.findChildViewById(view, R.id.tvSidneyClubSummaryAmount2) as TextView?
                        if (summaryAmount2 != null) {
                            id = R.id.tvSidneyClubSummaryAmountAvailable
                            val amountAvailable =
                                ViewUtils.findChildViewById(view, R.id.tvSidneyClubSummaryAmountAvailable) as TextView?
                            if (amountAvailable != null) {
                                id = R.id.tvSidneyClubSummaryAmountSpent
                                val amountSpent =
                                    ViewUtils.findChildViewById(view, R.id.tvSidneyClubSummaryAmountSpent) as TextView?
                                if (amountSpent != null) {
                                    id = R.id.tvSidneyClubSummaryEmptyOrders
                                    val emptyOrders =
                                        ViewUtils.findChildViewById(view, R.id.tvSidneyClubSummaryEmptyOrders) as TextView?
                                    if (emptyOrders != null) {
                                        // The root must be a NestedScrollView; any other root type
                                        // fails this cast with ClassCastException.
                                        val root = view as NestedScrollView
                                        binding = ClubAccountDetailsBinding(
                                            root, button, recyclerView, header, summaryAmount,
                                            summaryAmount2, amountAvailable, amountSpent, emptyOrders
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header text is set in code and the header's details view is hidden, so on this
        // screen the header shows only the summary.
        binding.header.summary.text =
            "Você pode realizar suas compras normalmente e  utilizar seus descontos na hora de finalizar sua compra.\n"
        binding.header.details.visibility = View.GONE

        adapter = ClubOrdersAdapter()

        // Vertical and not reversed, so orders appear top to bottom in adapter order.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.button.setOnClickListener(ViewActionClickListener(8, this))

        // All three observers are bound to viewLifecycleOwner, so they stop receiving updates when
        // the view is destroyed and are registered again on the next onViewCreated, rather than
        // piling up on the old view.
        viewModel.fetchViewLiveData().observe(
            viewLifecycleOwner, ScreenObserver(
                AccountDetailsLoadingObserver(this), 18
            )
        )

        viewModel.getClubDetailsViewLiveData().observe(
            viewLifecycleOwner, MainScreenObserver(
                AccountDetailsResponseObserver(this), 21
            )
        )

        viewModel.getMessageViewLiveData().observe(
            viewLifecycleOwner, CartResultObserver(
                AccountDetailsErrorObserver(this), 21
            )
        )

        // Launched in viewModelScope, so the fetch outlives the view and is cancelled only when
        // the ViewModel is cleared. Results reach the screen through the LiveData observed above,
        // and every onViewCreated starts another fetch.
        viewModel.viewModelScope.launch { viewModel.fetchClubOrders() }
    }


    /**
     * The dialog callbacks do nothing here, whatever requestCode is.
     */
    override fun onOk(requestCode: Int) = Unit

    override fun onDismissed(requestCode: Int) = Unit

    override fun onCancel(requestCode: Int) = Unit}
