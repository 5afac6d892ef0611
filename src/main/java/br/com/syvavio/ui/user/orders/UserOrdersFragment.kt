/*
 * Lists the signed-in customer's orders. The view model's loading flag, order list and has-more
 * flag are each observed for the lifetime of the view. A RecyclerView shows the orders with a tap
 * handler, and a scroll listener built on the same layout manager asks for further pages. Loading
 * starts only after a login check: without a login, the auth screen is opened, and its result
 * decides whether to fetch the orders or leave the screen.
 */
package br.com.syvavio.ui.user.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseFragment
import app.bindings.OrdersBinding
import app.cart.ClickDispatcher
import app.viewmodels.UserOrdersVm
import br.com.syvavio.app.R
import br.com.syvavio.ui.user.auth.UserAuthActivity
import userorders.CallbackObserver
import userorders.OrderClickHandler
import userorders.OrdersAdapter
import userorders.OrdersListObserver
import userorders.OrdersPaginationListener
import userorders.PaginatorRemovalObserver
import userorders.ShowLoadingObserver
import util.ViewUtils

/**
 * The customer's orders, 30 a page, loaded as the list scrolls; a tap opens the order's details.
 */
class UserOrdersFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INT: Int = 0
        const val INITIAL_STATE: Int = 0
    }

    val viewModel: UserOrdersVm by lazy {
        ViewUtils.getViewModel(this, UserOrdersVm::class, null, null)
    }

    lateinit var binding: OrdersBinding

    @JvmField
    var adapter: OrdersAdapter? = null

    @JvmField
    var pagingScrollListener: OrdersPaginationListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created here, before onViewCreated uses it; the lateinit field would
        // throw if it were read earlier.
        binding = OrdersBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers use viewLifecycleOwner, not the fragment itself, so they are removed when
        // the view is destroyed and are not added twice when the view is recreated from the back
        // stack.
        viewModel.isLoading.observe(viewLifecycleOwner, CallbackObserver(ShowLoadingObserver(this), 0))
        viewModel.orders.observe(viewLifecycleOwner, CallbackObserver(OrdersListObserver(this), 0))
        viewModel.hasMore.observe(viewLifecycleOwner, CallbackObserver(PaginatorRemovalObserver(this), 0))

        // A new adapter is made on every view creation, replacing any one left from an earlier
        // view.
        adapter = OrdersAdapter(OrderClickHandler(this))
        val manager = LinearLayoutManager(requireContext())
        binding.ordersList.layoutManager = manager
        binding.ordersList.adapter = adapter
        // The pagination listener gets the same LinearLayoutManager that is set on the list. It is
        // also kept in a field so other code can reach it after it is attached.
        val listener = OrdersPaginationListener(this, manager)
        pagingScrollListener = listener
        binding.ordersList.addOnScrollListener(listener)
        binding.backButton.setOnClickListener(ClickDispatcher(17, this))

        // Orders need a signed-in customer; the first page loads once the login comes back.
        if (viewModel.preferencesRepository.isLoggedIn()) {
            // A signed-in customer gets the first page at once, with no trip through the auth
            // screen.
            viewModel.fetchUserOrders()
        } else {
            // Request code 1001 ties the login's answer to the first branch of onActivityResult.
            startActivityForResult(UserAuthActivity.IntentBuilder.createIntent(requireContext()), 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result other than RESULT_OK, including a login the customer backs out of, pops
            // this screen, since there are no orders to show without a customer.
            1001 -> if (resultCode == Activity.RESULT_OK) viewModel.fetchUserOrders() else findNavController().popBackStack()
            // A re-ordered order's items are in the cart now
            2040 -> if (resultCode == Activity.RESULT_OK && data?.getBooleanExtra("ExtraREORDER", false) == true) {
                // A missing ExtraREORDER reads as false, so only an explicit true together with
                // RESULT_OK switches to the cart tab.
                findNavController().navigate(R.id.mainNavigationCart)
            }
        }
    }
}
