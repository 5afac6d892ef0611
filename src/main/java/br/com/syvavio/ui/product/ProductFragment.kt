/*
 * Drives a product detail screen whose state lives in ProductVm. onViewCreated registers one
 * observer object per LiveData, each handed this fragment so it can update the views, then starts
 * loading from the navigation arguments. Taps reach the fragment through listener objects built
 * with a number and the fragment, and dialog answers come back to onOk, onCancel and onDismissed
 * keyed by a request code. The buy button cycles: showBuyButtonProgress disables it, and
 * showAddedFeedback or updateBuyState brings it back. binding is set in onCreateView, so every
 * member that touches it needs the view created first.
 */
package br.com.syvavio.ui.product

import app.checkout.handlers.MultiClickListener
import app.services.MainActivityBase
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseFragment
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity
import coil.load
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import app.cart.MultiClickListener as DelegatingClickListener
import app.cart.ClickDispatcher
import app.cart.SwitchClickListener
import app.cart.ViewActionClickListener
import app.bindings.ProductFragmentBinding
import app.dialog.ActionMessageDialog
import extensions.attachSnapHelperWithListener
import extensions.hide
import extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import app.product.ui.BannerHideHandler
import app.product.ui.BuyResponseHandler
import app.product.ui.ErrorMessageHandler as CartErrorHandler
import app.product.ui.QuantityTextHandler as DefaultQuantityHandler
import app.product.ui.SkuRefreshCallback as DefaultSkuHandler
import app.product.ui.IgnoreBooleanAction
import app.product.ui.NoOpStringAction as IgnoreErrorAction
import app.product.ui.ImageDotPageListener
import app.product.ui.ProductFragmentVisibilityAction as InCartHandler
import app.product.ui.ProductStringObserver as LinxErrorHandler
import app.product.ui.WishlistInverseHandler as LinxResultHandler
import app.product.ui.LoadingVisibilityAction
import app.product.ui.ProductAlertHandler
import app.product.ui.ProductClickListener
import app.product.ui.ProductDetailsObserver
import app.product.ui.ProductErrorHandler
import app.product.ui.ProductFragmentArgs
import app.product.ui.ProductImageCarouselAdapter
import app.product.ui.ProductImageViewerAction
import app.product.ui.ProductRecommendationsHandler
import app.product.ui.ProductLoadingHandler
import app.product.ui.SkuRefreshCallback as SelectedSkuHandler
import product.SessionHandler
import app.product.ui.ProductErrorHandler as ShoppingCartErrorHandler
import app.product.ui.ProductNoticeHandler as SkuErrorHandler
import app.product.ui.SkuAddToCartCallback as VariantLoadHandler
import app.product.ui.WishlistStateHandler as WishlistResultHandler
import app.product.ui.EanAddToCartCallback
import app.product.ui.FavoriteStateAction
import ui.actions.ClickHandler
import app.viewmodels.ProductVm

class ProductFragment : BaseFragment(), ActionMessageDialog.Listener {

    /**
     * Read once in onViewCreated, where the SKU wins over the path and the path over the EAN code.
     */
    private val args: ProductFragmentArgs by navArgs()
    /**
     * Koin view model scoped to this fragment; every piece of screen state observed below comes
     * from it.
     */
    val productVm: ProductVm by viewModel()
    /**
     * Resolves the same Koin definition as baseUrl; this one is read through the delegate, while
     * baseUrl exposes the Lazy itself as a field, so callers read its value.
     */
    val webViewUrl: String by inject(named("WebViewURL"))
    @JvmField
    val baseUrl: Lazy<String> = inject(named("WebViewURL"))
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductFragmentBinding
    var carouselAdapter: ProductImageCarouselAdapter? = null
    /**
     * True only when the screen opened with an EAN code and with neither a SKU nor a path.
     */
    var isEanProduct = false

    /**
     * The three pending flags choose what a REQUEST_RECIPE_MESSAGE result does, the first true one
     * in this order winning; onActivityResult resets all three after every result.
     */
    @JvmField
    var pendingAddToCart = false
    @JvmField
    var pendingSendRecipe = false
    @JvmField
    var pendingRefresh = false

    /**
     * Becomes -1 only when the fragment has no arguments bundle; a bundle without the key makes
     * Bundle.getInt return 0.
     */
    @JvmField
    var offerComponentId: Int? = null
    /**
     * Sent as the text of the share intent, and empty until something assigns it.
     */
    var shareUrl = ""

    // The product's page on the site (its description opens it) and the kit picked on the page
    @JvmField
    var productUrl = ""
    @JvmField
    var selectedProductId: Int? = null

    /**
     * Both getters return the same productVm instance.
     */
    fun getViewModel() = productVm

    fun getProductViewModel() = productVm

    // The club's header shows in the store's own brand
    fun isClubHeaderVisible() = isStoreBrandFlag

    /**
     * Reads the same flag as isClubHeaderVisible, so the two always agree.
     */
    fun isRecommendationEnabled() = isStoreBrandFlag

    /**
     * Only puts the buy button into its waiting state; it does not call productVm.addToCart.
     */
    fun beforeAddToCart() = showBuyButtonProgress()

    /**
     * Asks about message under title: the cancel action reads actionOkText, the OK action
     * actionNegativeText; the answer comes back to onOk/onCancel with requestCode. With
     * dismissWithAction only an action closes the dialog.
     */
    private fun showMessageWithDefaults(
        title: String,
        message: String,
        hasActionOkButton: Boolean,
        actionOkText: String,
        actionNegativeText: String,
        requestCode: Int,
        dismissWithAction: Boolean
    ) {
        val dialog = ActionMessageDialog.Factory.newInstance(
            title, message, hasActionOkButton, false, actionOkText, actionNegativeText, requestCode, false
        )
        dialog.isCancelable = !dismissWithAction
        dialog.show(childFragmentManager, "ContextualMessagesDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls onCreateOptionsMenu, so the share item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_menu_product, menu)
    }

    /**
     * The share item returns true to mark it handled; any other item returns false without calling
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_share -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
                sendIntent.type = "text/plain"
                // The chooser makes the user pick a target app each time instead of using a
                // default one.
                val shareIntent = Intent.createChooser(sendIntent, "Compartilhar Oferta Farmácia Exemplo!")
                startActivity(shareIntent)
                // Only canShareProduct is true, so runProductAction reaches trackShare and no
                // other tracking call.
                runProductAction(canShareProduct = true)
                true
            }
            else -> return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.product_fragment, container, false)
        // The binding wraps the view already inflated above instead of inflating its own.
        binding = ProductFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Setup Event Listeners Start ----------------------------------------------------------------------------------------------------------------
        productVm.cartEnabled.observe(viewLifecycleOwner, ProductLoadingHandler(this))
        // Observers bound to viewLifecycleOwner stop when the view is destroyed and are registered
        // anew when it is recreated, so a screen restored from the back stack gets no duplicate
        // callbacks.
        productVm.mutableBusy.observe(viewLifecycleOwner, IgnoreBooleanAction.INSTANCE)
        productVm.selectedSku.observe(viewLifecycleOwner, SelectedSkuHandler(this))
        productVm.selectedVariant.observe(viewLifecycleOwner, VariantLoadHandler(this))
        productVm.defaultSku.observe(viewLifecycleOwner, DefaultSkuHandler(this))
        productVm.product.observe(viewLifecycleOwner, ProductDetailsObserver(this))
        productVm.cartError.observe(viewLifecycleOwner, CartErrorHandler(this))
        productVm.inWishlist.observe(viewLifecycleOwner, FavoriteStateAction(this))
        productVm.wishlistStatusError.observe(viewLifecycleOwner, IgnoreErrorAction.INSTANCE)
        productVm.loading.observe(viewLifecycleOwner, LoadingVisibilityAction(this))
        productVm.productDetail.observe(viewLifecycleOwner, ProductRecommendationsHandler(this))
        productVm.recommendationsError.observe(viewLifecycleOwner, BannerHideHandler(this))
        productVm.wishlistResult.observe(viewLifecycleOwner, WishlistResultHandler(this))
        productVm.productError.observe(viewLifecycleOwner, ProductErrorHandler(this))
        productVm.shoppingCartResult.observe(viewLifecycleOwner, BuyResponseHandler(this))
        productVm.shoppingCartError.observe(viewLifecycleOwner, ShoppingCartErrorHandler(this))
        productVm.linxResult.observe(viewLifecycleOwner, LinxResultHandler(this))
        productVm.linxError.observe(viewLifecycleOwner, LinxErrorHandler(this))
        productVm.defaultQuantity.observe(viewLifecycleOwner, DefaultQuantityHandler(this))
        productVm.skuError.observe(viewLifecycleOwner, SkuErrorHandler(this))
        productVm.inCart.observe(viewLifecycleOwner, InCartHandler(this))
        productVm.userMessage.observe(viewLifecycleOwner, ProductAlertHandler(this))
        productVm.hasSession.observe(viewLifecycleOwner, SessionHandler(this))
        // Setup Event Listeners Stop -----------------------------------------------------------------------------------------------------------------

        this.view?.hide()

        // Each carousel image goes through ProductImageViewerAction, which holds this fragment.
        carouselAdapter = ProductImageCarouselAdapter(ProductImageViewerAction(this))

        // A horizontal list with the PagerSnapHelper below settles on one image per swipe, like a
        // pager.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        with(binding.rvProductCarousel) {
            setLayoutManager(layoutManager)
            adapter = carouselAdapter
        }

        val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvProductCarousel)

        // ImageDotPageListener is given the same snap helper to follow the page that is shown.
        binding.rvProductCarousel.attachSnapHelperWithListener(snapHelper, ImageDotPageListener(this))

        // The club header is shown only when isClubHeaderVisible returns true.
        binding.layoutHeaderPDPSidneyClub.setVisible(isClubHeaderVisible())

        // bindProgressButton ties the progress animation to the view lifecycle so it is released
        // with the view, and attachTextChangeAnimator animates text changes such as the switch to
        // "Aguarde..".
        viewLifecycleOwner.bindProgressButton(binding.btProductActionBuy)
        binding.btProductActionBuy.attachTextChangeAnimator()
        // The button starts enabled; showBuyButtonProgress is what disables it.
        binding.btProductActionBuy.isEnabled = true

        with(binding) {
            // Buy and send recipe share ProductClickListener and differ only by 0 and 1; the other
            // listeners get their number as written.
            btProductActionBuy.setOnClickListener(ProductClickListener(this@ProductFragment, 0))
            ibtProductActionWishlist.setOnClickListener(ClickHandler(8, this@ProductFragment))
            ibtProductAddToCartQuantityMinus.setOnClickListener(MultiClickListener(6, this@ProductFragment))
            ibtProductAddToCartQuantityPlus.setOnClickListener(ViewActionClickListener(6, this@ProductFragment))
            tvProductOpenDescription.setOnClickListener(SwitchClickListener(10, this@ProductFragment))
            tvProductOpenReviews.setOnClickListener(ClickDispatcher(10, this@ProductFragment))
            btProductActionWarnMeReal.setOnClickListener(DelegatingClickListener(11, this@ProductFragment))
            btProductActionSendRecipe.setOnClickListener(ProductClickListener(this@ProductFragment, 1))
        }

        // Assigned before the product lookup starts.
        offerComponentId = arguments?.getInt("OFFER_COMPONENT_ID") ?: -1

        val extraPath = args.productPath
        val extraSku = args.productNavigationSku
        val extraVariant = args.eanProductCode
        val extraThumbnail = args.uri
        // With both a SKU "123" and an EAN code given, only the SKU branch runs and isEanProduct
        // stays false.
        when {
            !extraSku.isNullOrEmpty() -> {
                isEanProduct = false
                VariantLoadHandler(this).invoke(extraSku)
            }
            !extraPath.isNullOrEmpty() -> {
                isEanProduct = false
                // A path goes to the same handler as a SKU.
                VariantLoadHandler(this).invoke(extraPath)
            }
            !extraVariant.isNullOrEmpty() -> {
                isEanProduct = true
                EanAddToCartCallback(this).invoke(extraVariant)
            }
            else -> {
                // Only OK leaves the screen; CANCELAR just closes the dialog and keeps the
                // fragment on the back stack.
                val onProductNotFound: () -> Unit = { findNavController().popBackStack() }
                // The dialog is skipped when the activity is already finishing.
                if (!requireActivity().isFinishing) {
                    AlertDialog.Builder(requireContext())
                            .setTitle("Aviso")
                            .setMessage("Produto não encontrado!")
                            .setNegativeButton("CANCELAR", null)
                            .setPositiveButton("OK") { _, _ -> onProductNotFound() }
                            .create()
                            .show()
                }
            }
        }

        // The image is loaded before the product data; transitionName equals the uri so a
        // shared-element transition can land on this view. Load failures are only printed.
        if (extraThumbnail != null) {
            try {
                with(binding.ivProductImage) {
                    transitionName = extraThumbnail
                    load(extraThumbnail)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the first true flag in the order add, receipt, refresh, share leads to one tracking
     * call, and all false tracks nothing; with canAddToCart and canShareProduct both true, only
     * trackProductView runs. The quantity is parsed before the flags are checked, so its text must
     * be a valid integer even for a share.
     */
    fun runProductAction(canAddToCart: Boolean = false, canSendReceipt: Boolean = false, canRefresh: Boolean = false, canShareProduct: Boolean = false) {
        val quantity = Integer.parseInt(binding.tvProductAddToCartQuantity.text.toString())
        val resolvedSku = productVm.getResolvedSku()
        // A null SKU becomes an empty string, while name and price are passed as they are,
        // possibly null.
        val productSku = productVm.productSku.value.orEmpty()
        val productName = productVm.productName.value
        val productPrice = productVm.mutablePrice.value
        if (canAddToCart) {
            sessionStore.trackProductView(resolvedSku, productSku, productName, productPrice)
        } else if (canSendReceipt) {
            sessionStore.trackAddToCart(resolvedSku, productSku, productName, productPrice, quantity)
        } else if (canRefresh) {
            sessionStore.trackAddToWishlist(resolvedSku, productSku, productName, productPrice)
        } else if (canShareProduct) {
            sessionStore.trackShare(resolvedSku, productSku)
        }
    }

    override fun onOk(requestCode: Int) {
        AppLogger.log("Product -> actionPositiveContextualDialog")
        when (requestCode) {
            // Hides the loading state, then moves the host to its cart tab.
            930 -> {
                hideLoading()
                // The host must be MainActivitySyvavio or a MainActivityBase. Any other
                // activity makes the cast in the else branch throw ClassCastException.
                if (requireActivity() is MainActivitySyvavio) {
                    (requireActivity() as MainActivitySyvavio).selectCart()
                } else {
                    (requireActivity() as MainActivityBase).binding.bottomNavigation.selectedItemId = R.id.mainNavigationCart
                }
            }
            // Code 404 also pops the back stack in onDismissed, so both OK and dismissing leave
            // the screen.
            404 -> findNavController().popBackStack()
            // 2001 equals REQUEST_RECIPE_RECEIVED, the code of the dialog shown after a recipe is
            // sent; OK there adds the product to the cart while the buy button shows progress.
            2001 -> {
                showBuyButtonProgress()
                productVm.addToCart()
            }
        }
    }

    /**
     * Negative answers are only logged, whatever the request code.
     */
    override fun onCancel(requestCode: Int) {
        AppLogger.log("Product -> actionNegativeContextualDialog")
    }

    override fun onDismissed(requestCode: Int) {
        if (requestCode == 404) findNavController().popBackStack()
    }

    /**
     * With directToCheckout true the coroutine leaves the button as it is.
     */
    fun showAddedFeedback(directToCheckout: Boolean) {
        // setCompoundDrawables draws only within bounds, so they are set to the icon size first; a
        // null drawable takes the toast branch instead.
        val animatedDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.animated_check)
        val iconSize = resources.getDimensionPixelSize(R.dimen.icon_bla)
        if (animatedDrawable != null) {
            animatedDrawable.setBounds(0, 0, iconSize, iconSize)
            // lifecycleScope follows the fragment, not its view, so the view check skips the
            // animation if the view is already gone.
            lifecycleScope.launch {
                if (view != null && !directToCheckout) {
                    binding.btProductActionBuy.apply {
                        hideProgress()
                        setCompoundDrawables(animatedDrawable, null, null, null)
                        setTextColor(Color.WHITE)
                        text = "PRODUTO ADICIONADO"
                        // Timeline: the label shows for 1000 ms, then 100 ms later the check
                        // starts animating, then 100 ms after that the button returns to
                        // "Adicionar à cesta" and is enabled again, about 1.2 s in all.
                        delay(1000)
                        delay(100)
                        (animatedDrawable as? Animatable)?.start()
                        delay(100)
                        text = "Adicionar à cesta"
                        setCompoundDrawables(null, null, null, null)
                        isEnabled = true
                    }
                }
            }
        } else {
            // Without the drawable, a toast replaces the animation and the button is reset at
            // once.
            Toast.makeText(requireActivity(), "Produto adicionado!", Toast.LENGTH_SHORT).show()
            binding.btProductActionBuy.hideProgress("Adicionar à cesta")
            binding.btProductActionBuy.isEnabled = true
        }
    }

    /**
     * The button stays disabled until showAddedFeedback or updateBuyState enables it again.
     */
    fun showBuyButtonProgress() {
        binding.btProductActionBuy.showProgress {
            buttonText = "Aguarde.."
            progressColor = Color.WHITE
        }
        binding.btProductActionBuy.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK acts on the request code; the pending flags below are reset either way.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // The answer to this dialog returns through onOk as 2001, which adds the product to
            // the cart.
            REQUEST_RECIPE_RECEIVED -> showMessageWithDefaults(
                    "receita recebida com sucesso!",
                    "Sua receita foi arquivada no seu Painel do Cliente, caso queira consultá-la.\n\nDeseja incluir este item na sua cesta de compras?",
                    hasActionOkButton = true,
                    actionOkText = "Agora não",
                    actionNegativeText = "Adicionar à Cesta",
                    requestCode = REQUEST_RECIPE_RECEIVED,
                    dismissWithAction = true)
            // With pendingSendRecipe, an OK result here opens UserSendRecipeActivity; its OK
            // result comes back as REQUEST_RECIPE_RECEIVED and shows the dialog above.
            REQUEST_RECIPE_MESSAGE -> if (pendingAddToCart) {
                // A product id of 0 means no wishlist call and no recipe screen.
                val productId = productVm.currentProductId()
                if (productId != 0) productVm.addProductWishlist(productId)
            } else if (pendingSendRecipe) {
                val productId = productVm.currentProductId()
                if (productId != 0) {
                    startActivityForResult(Intent(requireContext(), UserSendRecipeActivity::class.java).apply {
                        putExtra("ExtraProductID", productId)
                    }, REQUEST_RECIPE_RECEIVED)
                }
            } else if (pendingRefresh) productVm.refreshHasSession()
            // Code 9423 only refreshes the session state.
            9423 -> productVm.refreshHasSession()
        }
        // Cleared after every result, so a flag cannot act on a later result.
        pendingAddToCart = false
        pendingSendRecipe = false
        pendingRefresh = false
    }

    companion object {
        const val REQUEST_RECIPE_MESSAGE = 1001
        const val REQUEST_RECIPE_RECEIVED = 2001

        const val INITIAL_STATE = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_POSITION = 0
        const val INIT_MARKER = 0
        const val INSTANCE_ID = 0
        const val COMPANION_MARKER = 0
        const val CLASS_FLAGS = 0
        const val CLASS_INIT = 0

        /**
         * runProductAction for the handlers: the flags track the product's view, its adding to
         * the cart, its adding to the wishlist and its share. mask marks the flags left at false.
         */
        @JvmStatic
        fun refreshSections(fragment: ProductFragment, viewed: Boolean, addedToCart: Boolean, addedToWishlist: Boolean, shared: Boolean, mask: Int) =
            fragment.runProductAction(viewed, addedToCart, addedToWishlist, shared)

        /**
         * Same mapping as refreshSections, by position: viewed goes to canAddToCart and so runs
         * trackProductView, and addedToCart goes to canSendReceipt and runs trackAddToCart.
         */
        @JvmStatic
        fun showContent(fragment: ProductFragment, viewed: Boolean, addedToCart: Boolean, addedToWishlist: Boolean, shared: Boolean, mask: Int) =
            fragment.runProductAction(viewed, addedToCart, addedToWishlist, shared)

        /**
         * After an add to the cart the buy button shows it was added; after a failure it comes
         * back from its progress.
         */
        @JvmStatic
        fun updateBuyState(fragment: ProductFragment, added: Boolean) {
            // The failure branch resets the button as the fallback in showAddedFeedback does, but
            // without a toast.
            if (added) {
                fragment.showAddedFeedback(false)
            } else {
                fragment.binding.btProductActionBuy.hideProgress("Adicionar à cesta")
                fragment.binding.btProductActionBuy.isEnabled = true
            }
        }
    }
}
