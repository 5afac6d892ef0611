/*
 * Shows the shopping cart screen and turns what the user does on it into calls on
 * ShoppingCartViewModel. onCreateView looks up every required view, fails fast if any is missing,
 * and packs them into CartFragmentBinding. onViewCreated then sets up the adapters, click
 * listeners and zip code mask, and adds one LiveData observer per view-model stream, so view-model
 * results reach the UI through handlers built with this fragment. The cart reloads in onResume, or
 * in onActivityResult when coming back from another activity, and the returnedFromActivity flag
 * stops both from fetching. Bus events from cart rows open dialogs, ask to confirm a removal or
 * change quantities; a confirmed removal comes back through onOk.
 */
package br.com.syvavio.ui.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity as SupportFragmentManagerHost
import app.base.ui.BaseFragment
import br.com.syvavio.app.R
import br.com.syvavio.ui.payment.PaymentConfirmationActivity
import bus.Subscriber
import app.cart.CartMessageCallback as AddErrorHandler
import app.cart.CartCouponLambda as AddResultHandler
import app.cart.DispatchClickListener as ApplyCouponClickListener
import app.cart.MultiActionClickListener as ApplyShippingClickListener
import app.cart.CartSummaryUpdater as CartContentHandler
import app.cart.CartErrorLambda as CartErrorHandler
import app.cart.CartItemAdapter
import app.cart.CartItemKitSheet
import app.cart.CartRefreshLambda as CartUpdateHandler
import app.cart.CartRefreshCallback2 as CheckoutResultHandler
import app.cart.CartQueryLambda as ClearErrorHandler
import app.cart.CouponRemovedHandler as ClearResultHandler
import app.cart.CartMessageHandler as CodeErrorHandler
import app.cart.StringToUnitFunction as CouponErrorHandler
import app.cart.NonEmptyTextWatcher as CouponInputWatcher
import app.cart.ClickDispatcher as CouponLabelClickListener
import app.cart.CartRefreshCallback as CouponResultHandler
import app.cart.CartTextCallback as DetailErrorHandler
import app.cart.CartTotalsHandler as DetailHandler
import app.cart.GiftItemAdapter
import app.cart.CartListConsumer as ItemsHandler
import app.cart.NavigationClickListener as LiveloAgreementClickListener
import app.cart.CartLoadingCallback as LoadingStateHandler
import app.cart.ViewActionClickListener as ProceedClickListener
import app.cart.MultiClickListener as RemoveCouponClickListener
import app.cart.CartTextHandler as RemoveErrorHandler
import app.cart.CartRemoveItemLambda as RemoveResultHandler
import app.cart.CartClickListener as SeeOffersClickListener
import app.cart.SwitchClickListener as ShippingLabelClickListener
import app.cart.CartMessageLambda as TotalErrorHandler
import app.cart.LiveDataObserver as UpdateErrorObserver
import app.cart.BooleanListener as UpdatingHandler
import app.cart.BindingSelectionListener as ZipCodeValidationListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.bindings.CartFragmentBinding
import app.dialog.ActionMessageDialog
import app.dialog.CartQuantityDialog
import app.dialog.ProductRecommendationAdapter
import app.events.CartItemEventEdit
import app.events.CartItemEventMessage
import app.events.CartItemEventRemove
import app.events.CartItemEventShowKit
import app.events.CartItemEventUpdate
import app.util.DigitPatterns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import mask.MaskWatcher
import app.cart2.ShoppingCartItem
import navigation.NavigationHelper
import util.ViewUtils
import validation.InputValidator
import app.viewmodels.CartRemoveCoroutine
import app.viewmodels.ShippingCostCoroutine
import app.viewmodels.ShoppingCartViewModel
import androidx.fragment.app.DialogFragment as FragmentManagerHost

/**
 * Implements both dialog listener interfaces: the message dialog answers through onOk, onCancel
 * and onDismissed, and the quantity dialog answers through onQuantityChanged.
 */
class CartFragment : BaseFragment(), ActionMessageDialog.Listener, CartQuantityDialog.Listener {
    /**
     * Resolved on first access, which is in onViewCreated, onResume or getCartViewModel, so the
     * fragment must be attached by then.
     */
    private val viewModel: ShoppingCartViewModel by lazy {
        ViewUtils.resolveViewModel(this, ShoppingCartViewModel::class, null, null)
    }
    /**
     * Assigned in onCreateView. Any read before that, including one from clearCouponInput, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CartFragmentBinding
    /**
     * Stays null until onViewCreated builds it with the flag from isMainStore, which is read only
     * once per view.
     */
    var cartProductsAdapter: CartItemAdapter? = null
    var secondaryProductsAdapter: GiftItemAdapter? = null
    /**
     * Backs the horizontal list shown when the cart is empty; it is created with two false flags
     * in onViewCreated.
     */
    var emptyCartOffersAdapter: ProductRecommendationAdapter? = null
    /**
     * Set to true by onActivityResult, which Android delivers before onResume when the user
     * returns from a started activity. onResume reads it to skip its own fetch and then clears it.
     */
    var returnedFromActivity = false
    /**
     * Holds the row named in the removal prompt. onOk reads it, so onEvent(CartItemEventRemove)
     * must set it before a confirmation with code 953 arrives.
     */
    lateinit var cartProductToRemove: ShoppingCartItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0

        const val INITIAL_STATE = 0

        @JvmStatic
        fun clearCouponInput(cartFragment: CartFragment) {
            cartFragment.binding.couponInput.text.clear()
            cartFragment.binding.couponInput.clearFocus()
        }
    }

    /**
     * Inflates without attaching to the container; the framework attaches the returned root
     * itself. This method must run before anything reads binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cart_fragment, container, false)

        // Finds a required child view; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewUtils.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup throws if the layout lacks its ID, including the lookups whose result is
        // not kept, so the layout must contain all of these views.
        val proceedToShippingButton = requireChild<MaterialButton>(R.id.btCartActionProceedToShipping)
        val applyCouponButton = requireChild<MaterialButton>(R.id.btCartApplyCoupon)
        val applyShippingCalcButton = requireChild<MaterialButton>(R.id.btCartApplyShippingCalc)
        val emptySeeOffersButton = requireChild<MaterialButton>(R.id.btCartEmptySeeOffers)
        val removeCouponButton = requireChild<MaterialButton>(R.id.btCartRemoveCoupon)
        val clubApplyButton = requireChild<MaterialButton>(R.id.btHeaderCartSidneyClubApply)
        // This cast expects the layout root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        val rootLayout = view as FrameLayout
        val freeShippingInfoCard = requireChild<MaterialCardView>(R.id.cvCartFreeShippingInfo)
        requireChild<MaterialCardView>(R.id.cvCartFreeShippingInfoSidneyOliveira)
        val redeTvPlusInfoCard = requireChild<MaterialCardView>(R.id.cvCartRedeTvPlusInfo)
        val telesenaInfoCard = requireChild<MaterialCardView>(R.id.cvCartTelesenaInfo)
        requireChild<MaterialCardView>(R.id.cvCartUltraCombinadoInfo)
        requireChild<MaterialCardView>(R.id.cvCartUltraPremioInfo)
        val couponInput = requireChild<EditText>(R.id.etCartInputCoupon)
        val zipCodeInput = requireChild<EditText>(R.id.etCartInputZipCode)
        val liveloAgreementButton = requireChild<ImageButton>(R.id.ibtLiveloAgreement)
        requireChild<ImageView>(R.id.ivHeaderCartSidneyClubLogo)
        requireChild<FrameLayout>(R.id.layoutBtActionsCoupon)
        requireChild<LinearLayout>(R.id.layoutCartHeader)
        val icmsWarningLayout = requireChild<FrameLayout>(R.id.layoutCartICMSWarning)
        requireChild<LinearLayout>(R.id.layoutCartInputs)
        requireChild<FrameLayout>(R.id.layoutCartShippingWarning)
        val partnerShippingWarningLayout = requireChild<FrameLayout>(R.id.layoutCartShippingWarningSidneyOliveira)
        requireChild<LinearLayout>(R.id.layoutCartSummary)
        val summaryDiscountLayout = requireChild<LinearLayout>(R.id.layoutCartSummaryDiscount)
        requireChild<LinearLayout>(R.id.layoutCartSummaryShippingDescription)
        requireChild<LinearLayout>(R.id.layoutCartSummaryShippingPrice)
        val summaryClubLayout = requireChild<LinearLayout>(R.id.layoutCartSummarySidneyClub)
        val premioWarningLayout = requireChild<FrameLayout>(R.id.layoutCartUltraPremioWarning)
        val emptyCartLayout = requireChild<RelativeLayout>(R.id.layoutEmptyCart)
        val giftContentLayout = requireChild<LinearLayout>(R.id.layoutGiftContent)
        val clubHeaderLayout = requireChild<RelativeLayout>(R.id.layoutHeaderCartSidneyClub)
        val liveloAgreementLayout = requireChild<LinearLayout>(R.id.layoutLiveloAgreement)
        val contentScrollView = requireChild<NestedScrollView>(R.id.nsvCartContent)
        requireChild<ProgressBar>(R.id.pbCartUltraCombinadoProgress)
        val giftProductsList = requireChild<RecyclerView>(R.id.rvCartGiftProducts)
        val cartProductsList = requireChild<RecyclerView>(R.id.rvCartProducts)
        val emptyCartOffersList = requireChild<RecyclerView>(R.id.rvEmptyCartOffers)
        requireChild<TextView>(R.id.tvCartEmpty)
        requireChild<TextView>(R.id.tvCartEmptyLabel)
        val freeShippingInfoText = requireChild<TextView>(R.id.tvCartFreeShippingInfo)
        val partnerFreeShippingInfoText = requireChild<TextView>(R.id.tvCartFreeShippingInfoSidneyOliveira)
        requireChild<TextView>(R.id.tvCartHeaderGift)
        val totalQuantityText = requireChild<TextView>(R.id.tvCartHeaderTotalQuantity)
        val totalWeightText = requireChild<TextView>(R.id.tvCartHeaderTotalWeight)
        val icmsWarningText = requireChild<TextView>(R.id.tvCartICMSWarning)
        val couponLabel = requireChild<TextView>(R.id.tvCartLabelCoupon)
        val shippingCalcLabel = requireChild<TextView>(R.id.tvCartLabelShippingCalc)
        val redeTvPlusInfoText = requireChild<TextView>(R.id.tvCartRedeTvPlusInfo)
        val discountPriceText = requireChild<TextView>(R.id.tvCartSummaryDiscountPrice)
        requireChild<TextView>(R.id.tvCartSummaryLabelDiscount)
        requireChild<TextView>(R.id.tvCartSummaryLabelShipping)
        requireChild<TextView>(R.id.tvCartSummaryLabelShippingEstimate)
        requireChild<TextView>(R.id.tvCartSummaryLabelSidneyClub)
        requireChild<TextView>(R.id.tvCartSummaryLabelSubtotal)
        requireChild<TextView>(R.id.tvCartSummaryLabelTotal)
        val shippingEstimateText = requireChild<TextView>(R.id.tvCartSummaryShippingEstimate)
        val shippingPriceText = requireChild<TextView>(R.id.tvCartSummaryShippingPrice)
        val clubSummaryText = requireChild<TextView>(R.id.tvCartSummarySidneyClub)
        val subtotalPriceText = requireChild<TextView>(R.id.tvCartSummarySubtotalPrice)
        val totalPriceText = requireChild<TextView>(R.id.tvCartSummaryTotalPrice)
        val telesenaInfoText = requireChild<TextView>(R.id.tvCartTelesenaInfo)
        val premioInfoText = requireChild<TextView>(R.id.tvCartUltraPremioInfo)
        requireChild<TextView>(R.id.tvCartultraCombinadoMessage1)
        requireChild<TextView>(R.id.tvCartultraCombinadoMessage2)
        val clubAmountText = requireChild<TextView>(R.id.tvHeaderCartSidneyClubAmount)
        val clubRegisterText = requireChild<TextView>(R.id.tvHeaderCartSidneyClubRegister)
        val minimumToOrderLabel = requireChild<TextView>(R.id.tvSidneyOliveiraCartMinimumToOrderLabel)
        val remainingToOrderLabel = requireChild<TextView>(R.id.tvSidneyOliveiraCartRemainingToOrderLabel)
        val emptyFreeShippingInfoView = requireChild<View>(R.id.viewCartEmptyFreeShippingInfo)
        requireChild<View>(R.id.viewCartEmptyFreeShippingInfoSidneyOliveira)
        requireChild<View>(R.id.viewCartEmptyUltraPremioInfo)
        val liveloDivider = requireChild<View>(R.id.viewLiveloDivider)
        // The arguments are positional, so their order must match the CartFragmentBinding
        // constructor. Swapping two views of the same type would still compile but would bind the
        // wrong widget.
        binding = CartFragmentBinding(
            rootLayout, proceedToShippingButton, applyCouponButton,
            applyShippingCalcButton, emptySeeOffersButton, removeCouponButton, clubApplyButton,
            freeShippingInfoCard, redeTvPlusInfoCard, telesenaInfoCard, couponInput, zipCodeInput,
            liveloAgreementButton, icmsWarningLayout, partnerShippingWarningLayout, summaryDiscountLayout,
            summaryClubLayout, premioWarningLayout, emptyCartLayout, giftContentLayout,
            clubHeaderLayout, liveloAgreementLayout, contentScrollView, giftProductsList, cartProductsList,
            emptyCartOffersList, freeShippingInfoText, partnerFreeShippingInfoText, totalQuantityText, totalWeightText,
            icmsWarningText, couponLabel, shippingCalcLabel, redeTvPlusInfoText, discountPriceText,
            shippingEstimateText, shippingPriceText, clubSummaryText, subtotalPriceText, totalPriceText,
            telesenaInfoText, premioInfoText, clubAmountText, clubRegisterText, minimumToOrderLabel,
            remainingToOrderLabel, emptyFreeShippingInfoView, liveloDivider
        )
        return rootLayout
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.app_general_menu, menu)
        // The wishlist entry is still inflated but becomes invisible whenever isWishlistHidden
        // returns true.
        if (isWishlistHidden()) {
            menu.findItem(R.id.action_menu_wishlist).isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only for the wishlist and search items. Any other item returns false so
        // that other handlers can take it.
        when (item.itemId) {
            R.id.action_menu_wishlist -> {
                NavigationHelper.navigate(this, R.id.action_mainNavigationCart_to_navigationGraphUserWishlist)
            }
            R.id.action_menu_search -> {
                NavigationHelper.navigate(this, R.id.navigationGraphSearch)
            }
            else -> return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        super.onActivityResult(requestCode, result, data)
        // Set before any request code is checked. Even an unhandled code therefore makes the next
        // onResume skip its fetch.
        this.returnedFromActivity = true
        // Request codes 1001 and 9423 share the bottom branch, 1091 has its own branch, and every
        // other code falls through to a bare return.
        if (requestCode != 1001 && requestCode != 9423) {
            if (requestCode == 1091) {
                // -1 is Activity.RESULT_OK. For request 1091, success opens the confirmation
                // screen and any other result reloads the cart.
                if (result == -1) {
                    val paymentTransactionId = data?.getStringExtra("OrderSuccessTransactionID")!!
                    val clearsaleTransactionId = data?.getStringExtra("OrderSuccessClearSaleTransactionID")
                    // Passes both transaction IDs on under the same extra keys, then returns
                    // without a reload because the user is leaving the cart.
                    val intent = Intent(requireContext(), PaymentConfirmationActivity::class.java)
                    intent.putExtra("OrderSuccessTransactionID", paymentTransactionId)
                    intent.putExtra("OrderSuccessClearSaleTransactionID", clearsaleTransactionId)
                    startActivity(intent)
                    return
                }
                this.viewModel.fetchShoppingCart()
                return
            }
            // Any unlisted request code does nothing here. Since the flag is already set, the cart
            // is not fetched on this return at all.
            return
        }
        // For 1001 and 9423, only RESULT_OK reloads the cart; for example, a result of 0 leaves
        // the current contents on screen.
        if (result == -1) {
            this.viewModel.fetchShoppingCart()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first display, or a resume that was not preceded by onActivityResult, fetches the
        // cart.
        if (!this.returnedFromActivity) {
            this.viewModel.fetchShoppingCart()
        }
        // Cleared on every resume so that the next plain resume fetches again.
        this.returnedFromActivity = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        val applyCouponButton = binding.applyCouponButton
        // Both action buttons start unselected each time the view is created; their listeners are
        // attached further down.
        applyCouponButton.isSelected = false
        val applyShippingButton = binding.applyShippingButton
        applyShippingButton.isSelected = false
        val isMainStore = isMainStore()
        cartProductsAdapter = CartItemAdapter(isMainStore)
        val appCompatActivity = requireContext()
        binding.cartProductsList.layoutManager = LinearLayoutManager(
            appCompatActivity,
            RecyclerView.VERTICAL,
            false
        )
        binding.cartProductsList.adapter = cartProductsAdapter
        secondaryProductsAdapter = GiftItemAdapter()
        val ctx2 = requireContext()
        // Both cart lists scroll vertically, while the empty-cart offers list set below scrolls
        // horizontally.
        binding.giftProductsList.layoutManager = LinearLayoutManager(ctx2, RecyclerView.VERTICAL, false)
        binding.giftProductsList.adapter = secondaryProductsAdapter
        emptyCartOffersAdapter = ProductRecommendationAdapter(false, false)
        val ctx3 = requireContext()
        binding.emptyCartOffersList.layoutManager =
            LinearLayoutManager(ctx3, RecyclerView.HORIZONTAL, false)
        binding.emptyCartOffersList.adapter = emptyCartOffersAdapter
        // The listeners receive the binding, this fragment or both, so they can read inputs and
        // call back into the fragment.
        binding.couponLabel.setOnClickListener(
            CouponLabelClickListener(1, binding)
        )
        binding.couponInput.addTextChangedListener(CouponInputWatcher(binding))
        binding.shippingCalcLabel.setOnClickListener(
            ShippingLabelClickListener(1, binding)
        )
        // The mask has five digit slots, a hyphen and three more. searchZipCode checks the same
        // zipCodeValidator again before sending.
        binding.zipCodeInput.addTextChangedListener(
            MaskWatcher.Builder().apply {
                mask = "#####-###"
                validator = InputValidator.zipCodeValidator
                listener = ZipCodeValidationListener(binding)
            }.build()
        )
        binding.removeCouponButton.setOnClickListener(
            RemoveCouponClickListener(1, this)
        )
        applyCouponButton.setOnClickListener(
            ApplyCouponClickListener(0, binding, this)
        )
        applyShippingButton.setOnClickListener(
            ApplyShippingClickListener(0, binding, this)
        )
        binding.liveloAgreementButton.setOnClickListener(
            LiveloAgreementClickListener(0, this, binding)
        )
        binding.proceedButton.setOnClickListener(
            ProceedClickListener(0, this)
        )
        binding.emptyCartSeeOffersButton.setOnClickListener(
            SeeOffersClickListener(this, 0)
        )

        // Every observer below uses viewLifecycleOwner, so it stops when the view is destroyed. A
        // recreated view registers fresh observers without stacking duplicates.
        AppLogger.log("CartScren -> setupObservers()")
        val loadingHandler = LoadingStateHandler(this)
        viewModel.loading.observe(viewLifecycleOwner) { loadingHandler(it) }
        val cartHandler = CartContentHandler(this)
        this.viewModel.cart.observe(viewLifecycleOwner) { cartHandler(it) }
        val cartErrorHandler = CartErrorHandler(this)
        this.viewModel.cartError.observe(viewLifecycleOwner) { cartErrorHandler(it) }
        val cartUpdateHandler = CartUpdateHandler(this)
        this.viewModel.cartUpdate.observe(viewLifecycleOwner) { cartUpdateHandler(it) }
        val removeErrorHandler = RemoveErrorHandler(this)
        this.viewModel.removeError.observe(viewLifecycleOwner) { removeErrorHandler(it) }
        val removeResultHandler = RemoveResultHandler(this)
        this.viewModel.removeResult.observe(viewLifecycleOwner) { removeResultHandler(it) }
        val addErrorHandler = AddErrorHandler(this)
        this.viewModel.addError.observe(viewLifecycleOwner) { addErrorHandler(it) }
        val addResultHandler = AddResultHandler(this)
        this.viewModel.addResult.observe(viewLifecycleOwner) { addResultHandler(it) }
        val clearErrorHandler = ClearErrorHandler(this)
        this.viewModel.clearError.observe(viewLifecycleOwner) { clearErrorHandler(it) }
        val clearResultHandler = ClearResultHandler(this)
        this.viewModel.clearResult.observe(viewLifecycleOwner) { clearResultHandler(it) }
        // updateError is the only stream given an Observer object directly instead of a lambda
        // that wraps a handler.
        this.viewModel.updateError.observe(viewLifecycleOwner, UpdateErrorObserver(this, 0))
        val detailHandler = DetailHandler(this)
        this.viewModel.detail.observe(viewLifecycleOwner) { detailHandler(it) }
        val detailErrorHandler = DetailErrorHandler(this)
        this.viewModel.detailError.observe(viewLifecycleOwner) { detailErrorHandler(it) }
        // A shared INSTANCE that is not built with this fragment, like couponErrorHandler below,
        // so it cannot reach this fragment's views through a constructor reference.
        val updatingHandler = UpdatingHandler.INSTANCE
        this.viewModel.updating.observe(viewLifecycleOwner) { updatingHandler(it) }
        val itemsHandler = ItemsHandler(this)
        this.viewModel.items.observe(viewLifecycleOwner) { itemsHandler(it) }
        val couponErrorHandler = CouponErrorHandler.INSTANCE
        this.viewModel.couponError.observe(viewLifecycleOwner) { couponErrorHandler(it) }
        val couponResultHandler = CouponResultHandler(this)
        this.viewModel.couponResult.observe(viewLifecycleOwner) { couponResultHandler(it) }
        val codeErrorHandler = CodeErrorHandler(this)
        this.viewModel.codeError.observe(viewLifecycleOwner) { codeErrorHandler(it) }

        val checkoutResultHandler = CheckoutResultHandler(this)
        viewModel.checkoutResult.observe(viewLifecycleOwner) { checkoutResultHandler(it) }

        val totalErrorHandler = TotalErrorHandler(this)
        viewModel.totalError.observe(viewLifecycleOwner) { totalErrorHandler(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun searchZipCode() {
        val cep: String = binding.zipCodeInput.text.toString()
        if (InputValidator.zipCodeValidator.validate(cep)) {
            binding.zipCodeInput.clearFocus()
            val cartViewModel: ShoppingCartViewModel = getCartViewModel()
            // Launched in viewModelScope, so the request is tied to the ViewModel's lifetime
            // rather than to the fragment's view. The coroutine object is cast to a suspend block,
            // which is why the unchecked-cast warning is suppressed.
            cartViewModel.viewModelScope.launch(
                block = ShippingCostCoroutine(
                    cartViewModel,
                    DigitPatterns.zipCodeFormatter.unformat(cep),
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onOk(code: Int) {
        // Only 953, the callback code that the removal prompt passes, triggers anything. The
        // over-limit message uses -1, so confirming it does nothing here.
        if (code == 953) {
            val sku: String = this.cartProductToRemove.sku
            val name: String = this.cartProductToRemove.nome
            val category: String = this.cartProductToRemove.categoria
            val price: Double = this.cartProductToRemove.precoPor
            val quantity: Int = this.cartProductToRemove.quantidade
            // Tracking uses the stored row's `sku`, `nome`, `categoria`, `precoPor` and
            // `quantidade`, and is recorded before the removal coroutine starts, whether or not
            // the removal later succeeds.
            sessionStore.trackRemoveFromCart(sku, name, category, price, quantity)
            val shoppingCartViewModel: ShoppingCartViewModel = getCartViewModel()
            shoppingCartViewModel.viewModelScope.launch(
                block = CartRemoveCoroutine(
                    shoppingCartViewModel,
                    sku,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Cancelling or dismissing the prompt leaves the cart and cartProductToRemove unchanged; the
     * stored row is simply replaced by the next remove event.
     */
    override fun onCancel(code: Int) {
    }

    override fun onDismissed(code: Int) {
    }

    /**
     * Called by CartQuantityDialog with the picked total. A rise is compared with the current
     * `quantidade` and checked against `quantidadeMaximaVenda` when it is present: with a maximum
     * of 5, picking 5 calls addProductToCart(5, sku), while picking 6 shows the limit message
     * containing 5 and sends nothing. With no maximum, any rise is sent.
     */
    override fun onQuantityChanged(product: ShoppingCartItem, newQuantity: Int) {
        val increase = newQuantity > product.quantidade
        val maxSaleQuantity = product.quantidadeMaximaVenda
        val sku = product.sku
        if (increase) {
            if (maxSaleQuantity != null) {
                if (newQuantity <= maxSaleQuantity) {
                    this.viewModel.addProductToCart(newQuantity, sku)
                } else {
                    showMessageWithDefaults(
                        text = "O Produto n\u00e3o pode ser vendido acima de $maxSaleQuantity unidades.",
                        callbackCode = -1
                    )
                }
                return
            }
            viewModel.addProductToCart(newQuantity, sku)
        } else if (newQuantity >= 1) {
            this.viewModel.addProductToCart(newQuantity, sku)
        }
    }

    /**
     * Used by searchZipCode and onOk. Calling it also triggers the lazy lookup if nothing has
     * triggered it yet.
     */
    fun getCartViewModel(): ShoppingCartViewModel {
        return this.viewModel
    }

    @Subscriber
    fun onEvent(event: CartItemEventEdit) {
        val product: ShoppingCartItem = event.data
        try {
            val quantityPickerDialog = CartQuantityDialog()
            val args = Bundle()
            args.putSerializable("ExtraCartProduct", product)
            args.putInt("ExtraDialogCallbackCode", 299)
            quantityPickerDialog.setArguments(args)
            quantityPickerDialog.show(this.getChildFragmentManager(), "CartQuantityPickerDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscriber
    fun onEvent(event: CartItemEventRemove) {
        // Stores the row before prompting, because the answer arrives later in onOk. A second
        // remove event before the user answers overwrites the stored row.
        this.cartProductToRemove = event.data
        // The cancellable prompt has two buttons and carries callback code 953, which is the code
        // onOk checks.
        showMessageWithDefaults(text = "Deseja remover o item ${this.cartProductToRemove.nome} da sua cesta?",
            cancellable = true, includeCancelButton = true, cancelText = "Agora n\u00e3o", okText = "Remover", callbackCode = 953
        )
    }

    @Subscriber
    fun onEvent(event: CartItemEventUpdate) {
        val product: ShoppingCartItem = event.data
        val sku: String = product.sku
        val maxSaleQuantity: Int? = product.quantidadeMaximaVenda
        val newQuantity: Int = event.newQuantity
        if (event.increase) {
            if (maxSaleQuantity != null) {
                if (newQuantity <= maxSaleQuantity) {
                    this.viewModel.addProductToCart(newQuantity, sku)
                    return
                } else {
                    showMessageWithDefaults(
                        text = "O Produto n\u00e3o pode ser vendido acima de $maxSaleQuantity unidades.",
                        callbackCode = -1
                    )
                    // Stops here so the over-limit quantity never reaches addProductToCart.
                    return
                }
            }
            this.viewModel.addProductToCart(newQuantity, sku)
            return
        }
        if (newQuantity >= 1) {
            this.viewModel.addProductToCart(newQuantity, sku)
        }
    }

    @Subscriber
    fun onEvent(event: CartItemEventMessage) {
        // Only shows the event's message as a warning; it changes no cart state.
        showWarning(event.message)
    }

    @Subscriber
    fun onEvent(event: CartItemEventShowKit) {
        val cartItem: ShoppingCartItem = event.data
        val dialogFragment: CartItemKitSheet = CartItemKitSheet(cartItem)
        // requireContext throws IllegalStateException if the fragment is not attached, before any
        // manager is chosen.
        dialogFragment.windowContext = requireContext()
        val context: Any = dialogFragment.windowContext
        val tag: String = dialogFragment.dialogTag
        if (context is FragmentActivity) {
            dialogFragment.show(context.supportFragmentManager, tag)
        } else if (context is SupportFragmentManagerHost) {
            dialogFragment.show(context.getSupportFragmentManager(), tag)
        } else if (context is Fragment) {
            dialogFragment.show(context.getParentFragmentManager(), tag)
        } else if (context is FragmentManagerHost) {
            dialogFragment.show(context.getParentFragmentManager(), tag)
        } else {
            // A context that matches none of the checks throws here, and the exception is not
            // caught in this method.
            throw IllegalStateException("Context (" + dialogFragment.windowContext + ") has no window attached.")
        }
    }
}
