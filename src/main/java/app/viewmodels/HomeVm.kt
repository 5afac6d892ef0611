/*
 * Holds the home screen's state as pairs of mutable and read-only LiveData and runs its background
 * work. finishUserSession clears the stored name and session flag and resets preferences on the IO
 * dispatcher before calling back on the main thread. fetchOffers loads highlights and publishes
 * them or an error message. Several views share one backing field, and the companion prunes a
 * category tree in place.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.LeanCategory
import app.home.model.HomeBanner
import app.home.model.HomeOffer
import app.service.CheckoutApi
import app.service.ClientApi
import app.service.HealthApi
import app.service.OrderApi
import app.service.ProductApi
import app.service.SessionStore
import app.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cart.ViewStateUtils
import app.enums.LoadState

class HomeVm(
    val homeRepository: ProductApi,
    val userRepository: HealthApi,
    private val productRepository: ClientApi,
    private val shoppingCartRepository: CheckoutApi,
    val linxRepository: OrderApi,
    @JvmField val preferencesRepository: SessionStore
) : ViewModel() {

    /**
     * Each public getter returns the same instance as its mutable field, typed as read-only, so
     * callers outside can still write through the mutable one.
     */
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    val mutableSubmitting = MutableLiveData<Boolean>()
    val submitting: LiveData<Boolean> get() = mutableSubmitting

    private val mutableAccountUpdated = MutableLiveData<Boolean>()
    val accountUpdated: LiveData<Boolean> get() = mutableAccountUpdated

    val mutableAlert = MutableLiveData<User?>()
    val alert: LiveData<User?> get() = mutableAlert

    val mutableCategories = MutableLiveData<List<HomeBanner>>()
    val categories: LiveData<List<HomeBanner>> get() = mutableCategories

    val mutableSearchText = MutableLiveData<String?>()
    val searchText: LiveData<String?> get() = mutableSearchText

    private val mutableBanners = MutableLiveData<List<HomeOffer>?>()
    val banners: LiveData<List<HomeOffer>?> get() = mutableBanners

    val mutableTitle = MutableLiveData<String?>()
    val title: LiveData<String?> get() = mutableTitle

    val mutableProducts = MutableLiveData<List<LeanCategory>?>()
    val products: LiveData<List<LeanCategory>?> get() = mutableProducts

    val mutableStoreName = MutableLiveData<String?>()
    val storeName: LiveData<String?> get() = mutableStoreName

    @JvmField val mutableSelectedProduct = MutableLiveData<LeanCategory?>()
    val selectedProduct: LiveData<LeanCategory?> get() = mutableSelectedProduct

    val mutableMessage = MutableLiveData<String?>()
    val message: LiveData<String?> get() = mutableMessage

    /**
     * This has no read-only view; sessionActiveLiveData returns this same instance as mutable.
     */
    val mutableSessionActive = MutableLiveData<Boolean>()
    val mutableUserName = MutableLiveData<String?>()

    /** The partner brand's header greets the user by the stored name. */
    val welcomeText: LiveData<String?> get() = mutableUserName

    val mutableCartVisible = MutableLiveData<Boolean>()

    /** The More screen sets the stored user (null when signed out) and whether a session is on. */
    val sessionUserLiveData: MutableLiveData<User?> get() = mutableAlert
    /**
     * This is the same object as alert and sessionUserLiveData, so a value set through one is seen
     * by all three.
     */
    val alertLiveData: LiveData<User?> get() = mutableAlert
    val sessionActiveLiveData: MutableLiveData<Boolean> get() = mutableSessionActive

    /**
     * onFinished runs on the main thread, after preferencesRepository.reset() returns on
     * Dispatchers.IO.
     */
    fun finishUserSession(reason: String, onFinished: () -> Unit) {
        // The block runs off the main thread, so the two clears use postValue and are queued
        // before reset starts.
        viewModelScope.launch(Dispatchers.IO) {
            mutableUserName.postValue(null)
            mutableSessionActive.postValue(false)
            preferencesRepository.reset()
            // Switching back to Main lets onFinished touch views, and it runs only after reset has
            // returned.
            withContext(Dispatchers.Main) { onFinished() }
        }
    }

    /**
     * The store's offers, each a title over its products, for the offers screen; a failure
     * posts its message.
     */
    suspend fun fetchOffers() {
        // This is set directly, so fetchOffers must be called from the main thread; withContext
        // returns there, so the flag is cleared with setValue as well.
        mutableLoading.value = true
        val response = withContext(Dispatchers.IO) { homeRepository.fetchHighlights() }
        mutableLoading.value = false
        when (response.status) {
            // Null data is published as an empty list, so observers get a list on every success.
            LoadState.SUCCESS -> mutableBanners.value = response.data ?: emptyList()
            LoadState.ERROR -> ViewStateUtils.postFailure(response, mutableMessage)
            else -> {}
        }
    }

    companion object {
        /**
         * The loop walks backwards so that removeAt(i) does not shift entries still to be visited.
         * Entries with exibirMenu false are dropped along with their subtree, and kept entries
         * recurse into filhos. For example, [A shown with children [B hidden], C hidden] becomes
         * [A with children []]. The cast throws ClassCastException if filhos is another List type.
         */
        fun removeUnavailableCategories(list: ArrayList<LeanCategory>) {
            for (i in list.size - 1 downTo 0) {
                if (list[i].exibirMenu) {
                    val filhos = list[i].filhos
                    if (!filhos.isNullOrEmpty()) {
                        removeUnavailableCategories(filhos as ArrayList<LeanCategory>)
                    }
                } else {
                    list.removeAt(i)
                }
            }
        }
    }
}
