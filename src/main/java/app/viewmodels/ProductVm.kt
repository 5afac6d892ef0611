/*
 * Holds the product screen's state as LiveData, mostly as pairs of a mutable backing field and a
 * read-only view, with several fields aliased under second names so both names share one object.
 * The cart add picks a SKU (selected first, then default) and a quantity before launching
 * addProductToCart. Wishlist adds launch AddWishlistCoroutine with the session user's numeric id.
 * Recommendations are fetched off the main thread, marked up and stamped from session settings,
 * then posted. Each operation reports errors through its own String LiveData, most of which
 * clearErrors resets together, while the session store supplies login state and the cart counter.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import app.product2.ProductDetail
import app.product2.ProductImage
import app.response.ApiDefaultResponse
import app.response.LinxRecommendationResponse
import app.service.AddressApi
import app.service.CheckoutApi
import app.service.ClientApi
import app.service.OrderApi
import app.service.SessionStore
import logging.AppLogger
import catalog.model.LinxShowcase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ApiResource

class ProductVm constructor (
    val productRepository: ClientApi,
    internal val wishlistRepository: AddressApi,
    internal val shoppingCartRepository: CheckoutApi,
    private val linxRepository: OrderApi,
    @JvmField val preferencesRepository: SessionStore
) : ViewModel() {

    /**
     * cartEnabled below is a read-only view of this same object.
     */
    @JvmField val mutableCartEnabled = MutableLiveData<Boolean>()
    val cartEnabled: LiveData<Boolean> = mutableCartEnabled

    val mutableBusy = MutableLiveData<Any?>()

    internal val mutableLoading = MutableLiveData<Boolean>()
    /**
     * loading is the very object mutableLoading refers to, so code outside the class can write it
     * through this name.
     */
    @JvmField val loading = mutableLoading
    @JvmField
    val productId = MutableLiveData<Int>()
    @JvmField
    val productSku = MutableLiveData<String>()
    @JvmField
    val productName = MutableLiveData<String>()
    @JvmField
    val mutablePrice = MutableLiveData<Double>()
    @JvmField
    val mutableCartQuantity = MutableLiveData<Int>()
    /**
     * images below is the same object, so a write through either name changes both.
     */
    @JvmField
    val recommendations = MutableLiveData<List<ProductImage>>()

    // The product's name, and the session, under the names the wishlist taps read
    @JvmField
    val productLabel = productName
    @JvmField
    val session = preferencesRepository

    // The product's images (its viewer pages through them) and category
    @JvmField
    val images = recommendations
    @JvmField
    val productCategory = MutableLiveData<String>()

    // A progressive promotion's quantity picked for the add to the cart
    @JvmField
    val useSelectedQuantity = MutableLiveData<Boolean>()
    @JvmField
    val selectedQuantity = MutableLiveData<Int>()
    /**
     * progressiveSelected and progressiveQuantity alias useSelectedQuantity and selectedQuantity,
     * not copies.
     */
    @JvmField
    val progressiveSelected = useSelectedQuantity
    @JvmField
    val progressiveQuantity = selectedQuantity

    /**
     * First choice in getResolvedSku, so a picked variant wins over the default SKU.
     */
    @JvmField val mutableSelectedSku = MutableLiveData<String?>()
    val selectedSku: LiveData<String?> = mutableSelectedSku

    private val mutableSelectedVariant = MutableLiveData<String?>()
    val selectedVariant: LiveData<String?> = mutableSelectedVariant

    /**
     * Fallback SKU when nothing is selected.
     */
    @JvmField val mutableDefaultSku = MutableLiveData<String?>()
    val defaultSku: LiveData<String?> = mutableDefaultSku

    val mutableAvailable = MutableLiveData<Boolean>()

    internal val mutableProduct = MutableLiveData<ProductDetail?>()
    val product: LiveData<ProductDetail?> = mutableProduct

    internal val mutableCartError = MutableLiveData<String?>()
    val cartError: LiveData<String?> = mutableCartError

    val mutableInWishlist = MutableLiveData<Boolean>()
    val inWishlist: LiveData<Boolean> = mutableInWishlist

    val mutableWishlistStatusError = MutableLiveData<String?>()
    val wishlistStatusError: LiveData<String?> = mutableWishlistStatusError

    private val mutableProductDetail = MutableLiveData<LinxRecommendationResponse?>()
    val productDetail: LiveData<LinxRecommendationResponse?> = mutableProductDetail

    private val mutableRecommendationsError = MutableLiveData<String?>()
    val recommendationsError: LiveData<String?> = mutableRecommendationsError

    internal val mutableWishlistResult = MutableLiveData<ApiDefaultResponse?>()
    val wishlistResult: LiveData< ApiDefaultResponse?> = mutableWishlistResult

    val mutableCartItemCount = MutableLiveData<Int>()
    internal val mutableProductError = MutableLiveData<String?>()
    val productError: LiveData<String?> = mutableProductError

    internal val mutableShoppingCartResult = MutableLiveData<ApiDefaultResponse?>()
    val shoppingCartResult: LiveData<ApiDefaultResponse?> = mutableShoppingCartResult

    private val mutableShoppingCartError = MutableLiveData<String?>()
    val shoppingCartError: LiveData<String?> = mutableShoppingCartError

    internal val mutableLinxResult = MutableLiveData<ApiDefaultResponse?>()
    val linxResult: LiveData<ApiDefaultResponse?> = mutableLinxResult

    internal val mutableLinxError = MutableLiveData<String?>()
    val linxError: LiveData<String?> = mutableLinxError

    private val mutableInCart = MutableLiveData<Boolean>()
    val inCart: LiveData<Boolean> = mutableInCart

    internal val mutableUserMessage = MutableLiveData<String?>()
    val userMessage: LiveData<String?> = mutableUserMessage

    /**
     * Set through value during construction, so observers see 1 from the start; addToCart also
     * reads a null here as 1.
     */
    @JvmField val mutableDefaultQuantity = MutableLiveData<Int>().apply { value = 1 }
    val defaultQuantity: LiveData<Int> = mutableDefaultQuantity

    /**
     * Also exposed as quantityMessage, so SKU errors and quantity-limit messages share one value
     * and clearErrors clears both.
     */
    @JvmField val mutableSkuError = MutableLiveData<String?>()
    val skuError: LiveData<String?> = mutableSkuError
    // The quantity buttons' limit messages
    @JvmField
    val quantityMessage = mutableSkuError

    private val mutableHasSession = MutableLiveData<Boolean>()
    val hasSession: LiveData<Boolean> = mutableHasSession

    /**
     * Posts true only when the user is registered and the stored user's clubeAtivo is true; a
     * missing user or a null flag yields false. Posting lets any thread call it.
     */
    fun refreshHasSession() {
        val hasClubeAtivoFromUser: Boolean? = preferencesRepository.user?.clubeAtivo
        if (isLoggedIn())
            mutableHasSession.postValue(hasClubeAtivoFromUser ?: false)
        else
            mutableHasSession.postValue(false)
    }

    /**
     * Writes through value, so it must run on the main thread. wishlistStatusError,
     * recommendationsError and userMessage are not reset here.
     */
    fun clearErrors() {
        mutableCartError.value = null
        mutableWishlistResult.value = null
        mutableProductError.value = null
        mutableShoppingCartResult.value = null
        mutableShoppingCartError.value = null
        mutableLinxResult.value = null
        mutableLinxError.value = null
        mutableSkuError.value = null
    }

    /**
     * An unset product id reads as 0.
     */
    fun currentProductId(): Int = productId.value ?: 0

    /**
     * Example: selected null and default "A1" gives "A1"; with both null the result is the empty
     * string.
     */
    fun getResolvedSku(): String =
        mutableSelectedSku.value
            ?: mutableDefaultSku.value
            ?: ""

    /**
     * A kitQuantity of 0 means "use the default quantity": default 3 gives 3, while kitQuantity 2
     * gives 2 regardless of the default. kitIndex is passed on unchanged.
     */
    fun addToCart(kitQuantity: Int = 0, kitIndex: Int = -1) {
        // Turns the empty-string fallback into null, so both "no SKU" and "" take the error
        // branch, which posts a message and logs productSku.
        val resolvedSku = getResolvedSku().takeIf { it.isNotEmpty() }
        if (resolvedSku != null) {
            val finalQuant = if (kitQuantity == 0) this.mutableDefaultQuantity.value ?: 1 else kitQuantity
            viewModelScope.launch {
                addProductToCart(resolvedSku, finalQuant, kitIndex)
            }
        } else {
            mutableProductError.postValue("Por favor, tente novamente!(1)")
            AppLogger.tree.log("ProductSku (AddToCart) NULL > ${this.productSku.value}")
        }
    }

    /**
     * Login state comes straight from the session store, also used by refreshHasSession.
     */
    fun isLoggedIn() = preferencesRepository.isRegistered()

    /**
     * Same value as currentProductId, including 0 when unset.
     */
    fun getProductId(): Int = currentProductId()

    /**
     * Adds to the cart's item count that the cart badge shows.
     */
    fun addCartQuantity(quantity: Int) = preferencesRepository.setCartCounter(preferencesRepository.cartCounter + quantity)

    /**
     * Adds the product to the signed-in user's wishlist; without a numeric user id nothing starts.
     */
    fun addProductWishlist(productId: Int) {
        // Returning here happens before loading is raised, so a missing or non-numeric id leaves
        // loading untouched.
        val userId = preferencesRepository.user?.id?.toIntOrNull() ?: return
        mutableLoading.value = true
        // The block is the AddWishlistCoroutine object itself, handed the view model and both ids
        // with a null completion.
        viewModelScope.launch(block = AddWishlistCoroutine(this, userId, productId, null))
    }

    /**
     * Posts loading before launching, so it can be called from any thread; the request is made for
     * the "product" context.
     */
    fun fetchProductRecommendations(skuWithoutKit : String) {
        this.mutableLoading.postValue(true)
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val resultRec: ApiResource<LinxRecommendationResponse?> =
                    linxRepository.fetchLinxRecommendationsExp(skuWithoutKit,
                        "product"
                    )

                // Only ERROR and SUCCESS lower loading; any other status leaves it true.
                if (resultRec.status == LoadState.ERROR) {
                    this@ProductVm.mutableLoading.postValue(false)
                    ViewStateUtils.postFailure(resultRec, this@ProductVm.mutableRecommendationsError)
                } else if (resultRec.status == LoadState.SUCCESS) {
                    // The response items are changed in place below before being posted, so
                    // observers receive the already marked-up values.
                    val product: LinxRecommendationResponse? = resultRec.data
                    val custApod: String? = preferencesRepository.stampShowcaseUrl
                    val markupPct: Double = preferencesRepository.icmsTax
                    val markup = markupPct

                    // Applies the user's markup and stamp to the first display of each showcase
                    if (!product?.top.isNullOrEmpty()) product?.top?.get(0)?.let { topShowcase ->
                        if (topShowcase.displays.isNotEmpty()) {
                            // Only displays[0] of the first top showcase is touched: with two top
                            // showcases, the second keeps its original prices and stamp. Each of
                            // its items gets the icmsTax markup and the stamp URL.
                            topShowcase.displays[0].also { linxDisplay: LinxShowcase ->
                                linxDisplay.recommendations.takeIf { it.isNotEmpty() }
                                    ?.also { linxDisplayCollection ->
                                        linxDisplayCollection.forEach { linxCollectionItem ->
                                            linxCollectionItem.applyMarkup(
                                                markup
                                            )
                                            linxCollectionItem.ultraDiscountStamp =
                                                custApod
                                        }
                                    }
                            }
                        }
                    }

                    // The middle section gets the same first-showcase, first-display treatment.
                    if (!product?.middle.isNullOrEmpty()) product?.middle?.get(0)?.let { topShowcase ->
                        if (topShowcase.displays.isNotEmpty()) {
                            topShowcase.displays[0].also { linxDisplay: LinxShowcase ->
                                linxDisplay.recommendations.takeIf { it.isNotEmpty() }
                                    ?.also { linxDisplayCollection ->
                                        linxDisplayCollection.forEach { linxCollectionItem ->
                                            linxCollectionItem.applyMarkup(
                                                markup
                                            )
                                            linxCollectionItem.ultraDiscountStamp =
                                                custApod
                                        }
                                    }
                            }
                        }
                    }

                    // Same treatment for the bottom section; a null or empty section is skipped.
                    if (!product?.bottom.isNullOrEmpty()) product?.bottom?.get(0)?.let { topShowcase ->
                        if (topShowcase.displays.isNotEmpty()) {
                            topShowcase.displays[0].also { linxDisplay: LinxShowcase ->
                                linxDisplay.recommendations.takeIf { it.isNotEmpty() }
                                    ?.also { linxDisplayCollection ->
                                        linxDisplayCollection.forEach { linxCollectionItem ->
                                            linxCollectionItem.applyMarkup(
                                                markup
                                            )
                                            linxCollectionItem.ultraDiscountStamp =
                                                custApod
                                        }
                                    }
                            }
                        }
                    }

                    // Loading is cleared before the response is posted, even when the response
                    // data is null.
                    this@ProductVm.mutableLoading.postValue(false)
                    this@ProductVm.mutableProductDetail.postValue(product)
                }
            }
        }
    }
}
