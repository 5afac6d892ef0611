/*
 * Shows the user's wishlist in a RecyclerView and reacts to the view model's LiveData for loading,
 * the list, errors, removal results and add-to-cart results. When the session is not logged in, it
 * starts authentication with request code 1001 and loads the list only if that returns RESULT_OK.
 * Remove and buy requests arrive as event-bus events. A removal is confirmed through a dialog with
 * code 230 before onOk performs it. A buy stores productId so that a successful cart add can drop
 * that product from the wishlist, update the cart counter and offer more shopping with code 930.
 */
package br.com.syvavio.ui.user.wishlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.navigation.w_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import favorites.WishlistAdapter

import app.base.ui.BaseFragment

import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.user.auth.UserAuthActivity

import app.bindings.SearchBarBinding

import app.dialog.ActionMessageDialog

import app.events.WishEventBuy
import app.events.WishEventRemove

import app.wishlist.WishProduct
import app.response.ApiDefaultResponse
import org.greenrobot.eventbus.EventBus
import app.events.UpdateCartBadgeEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.viewmodels.UserWishlistVm

import org.greenrobot.eventbus.Subscribe as h_2

/**
 * Fragment que mostra a lista de produtos favoritados pelo usuário
 */
class UserWishlistFragment : BaseFragment(), ActionMessageDialog.Listener {

    lateinit var binding: SearchBarBinding

    val viewModel: UserWishlistVm by viewModel()

    lateinit var adapter: WishlistAdapter

    /**
     * Set by the remove event before the confirmation dialog and read in onOk for code 230.
     * Reading it before any remove event throws UninitializedPropertyAccessException.
     */
    private lateinit var wishProductToRemove: WishProduct

    /**
     * Holds the id of a product whose cart add is pending; 0 means none. It is reset after a
     * successful add.
     */
    @JvmField
    var productId: Int = 0

    val vm: UserWishlistVm
        get() = viewModel

    // region Lifecycle Methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the authentication launch in onViewCreated. A result other than RESULT_OK
        // calls popBackStack instead of loading the list.
        when (requestCode) {
            1001 -> if (resultCode == Activity.RESULT_OK) {
                vm.fetchWishlistProducts()
            } else {
                w_2.I(this).popBackStack()
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.user_wishlist_fragment, container, false)
        binding = SearchBarBinding.bind(rootView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding's root is cast to RecyclerView, so a layout with any other root type throws
        // ClassCastException here.
        this.adapter = WishlistAdapter()
        (binding.rootView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        (binding.rootView as RecyclerView).adapter = adapter

        // Assumes the host activity is MainActivitySyvavio; any other host makes this cast throw.
        binding.etSearchInput.setOnClickListener {
            (requireActivity() as MainActivitySyvavio).redirectToMainPage()
        }

        // The observers are tied to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed, even if the fragment itself remains.
        vm.loadingLive.observe(viewLifecycleOwner, this::showLoadingFeedback)
        vm.wishlistProductsLive.observe(viewLifecycleOwner, this::updateProductsView)
        vm.fetchErrorMessageLive.observe(viewLifecycleOwner, this::defaultMessageObserver)
        vm.productResultLive.observe(viewLifecycleOwner, this::productResultObserver)
        vm.productMessageLive.observe(viewLifecycleOwner, this::productMessageObserver)
        vm.addToCartResultLive.observe(viewLifecycleOwner, this::addToCartResultObserver)
        vm.addToCartMessageLive.observe(viewLifecycleOwner, this::addToCartMessageObserver)

        // Not logged in: ask for authentication before loading the wishlist
        if (!vm.session.isLoggedIn()) {
            // The outcome comes back through onActivityResult under code 1001.
            startActivityForResult(UserAuthActivity.IntentBuilder.createIntent(requireContext()), 1001)
        } else {
            vm.fetchWishlistProducts()
        }
    }

    private fun updateProductsView(products: List<WishProduct>?) {
        // A null list is ignored. An empty list shows the empty-state layout and is still passed
        // to the adapter.
        products?.run {
            binding.layoutEmptyWishlist.isVisible = isEmpty()
            adapter.addAll(products = this)
        }
    }

    override fun onOk(requestCode: Int) {
        // These codes are the ones given to showMessage: 230 from the removal confirmation and 930
        // from the continue-shopping prompt. Answers to any other code are ignored.
        when (requestCode) {
            230 -> {
                vm.wishlistRemove(wishProductToRemove.produtoId)
            }
            930 -> {
                (requireActivity() as MainActivitySyvavio).redirectToMainPage()
            }
            else -> {
                // Do nothing.
            }
        }
    }

    override fun onCancel(requestCode: Int) {
        // Do nothing.
    }

    override fun onDismissed(requestCode: Int) {
        // Do nothing.
    }
    // endregion

    // region Observers
    @h_2
    fun onEvent(event: WishEventRemove) {
        // Nothing is removed yet; the product is kept until the user confirms in onOk.
        wishProductToRemove = event.data
        showMessage(
            null,
            "Deseja realmente remover este item dos favoritos?",
            true,
            true,
            "Agora não",
            "Remover",
            230
        )
    }

    @h_2
    fun onEvent(event: WishEventBuy) {
        val product = event.data
        // Remembered so that addToCartResultObserver can remove this product from the wishlist
        // once the cart add succeeds.
        productId = product.produtoId
        vm.addWishToCart(product.sku, product.quantidade)
    }

    // endregion

    /**
     * Asks about message (under title, if any); the answer comes back to onOk/onCancel with
     * requestCode.
     */
    private fun showMessage(
        title: String?,
        message: String,
        showCancel: Boolean,
        isExclude: Boolean,
        cancelText: String,
        okText: String,
        requestCode: Int
    ) {
        // A null title falls back to "Atenção". The dialog is shown through childFragmentManager.
        ActionMessageDialog.Factory.newInstance(
            title ?: "Atenção", message, showCancel, isExclude, cancelText, okText, requestCode, false
        ).show(childFragmentManager, "ContextualMessagesDialogFragment")
    }

    private fun showLoadingFeedback(loading: Boolean?) {
        // A null value counts as not loading and hides the indicator.
        if (loading == true) showLoading() else hideLoading()
    }

    private fun defaultMessageObserver(message: String?) {
        message?.let { showWarning(it) }
    }

    // Any answer to a removal reloads the list
    private fun productResultObserver(result: ApiDefaultResponse?) {
        // A null result is ignored. Any non-null result reloads the list, whether it reports
        // success or failure.
        if (result != null) vm.loadWishlist()
    }

    private fun productMessageObserver(message: String?) {
        message?.let { showWarning(it) }
    }

    // A product added to the cart leaves the wishlist, updates the cart's badge and offers to go on
    // shopping
    private fun addToCartResultObserver(result: ApiDefaultResponse?) {
        if (result?.sucesso == true) {
            // The > 0 check skips removal when no buy is pending. Resetting to 0 stops a later
            // success from removing the same product again.
            if (productId > 0) {
                vm.wishlistRemove(productId)
                productId = 0
            }
            // The stored counter grows by vm.buying; for example, a counter of 2 with buying 1
            // becomes 3.
            vm.session.setCartCounter(vm.session.cartCounter + vm.buying)
            EventBus.getDefault().post(UpdateCartBadgeEvent(0))
            showMessage(
                "Produto adicionado à sua cesta de compras com sucesso!",
                "Deseja continuar comprando?",
                true,
                true,
                "Agora não",
                "Continuar comprando",
                930
            )
        }
    }

    private fun addToCartMessageObserver(message: String?) {
        message?.let { showWarning(it) }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
