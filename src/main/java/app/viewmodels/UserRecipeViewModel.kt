/*
 * Loads the customer's recipes page by page from HealthApi, fetches one recipe's details and
 * uploads a recipe file through ClientApi, and publishes each outcome through LiveData that the
 * screens observe. loadRecipes restarts paging: it hands the recipes shown so far to
 * paginatorRemoval, cancels the page fetch in flight and asks for page 1. loadNextPage then
 * fetches the page held in page and either advances it or ends paging with -1. Each fetch runs on
 * Dispatchers.IO and sets its flags, results and errors back on the main thread, where
 * viewModelScope launches. The list and the details share one loading flag.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ViewStateUtils
import app.enums.LoadState
import app.response.ApiDefaultResponse
import app.response.RecipeUploadResponse
import app.service.ClientApi
import app.service.HealthApi
import app.service.SessionStore
import br.com.gallelix.data.models.lean.user.UserMedicalRecipe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * The customer's medical recipes: the paged list, one recipe's details and the sending of a new
 * recipe (SendMedicalRecipeCoroutine).
 */
class UserRecipeViewModel(
    val userRepository: HealthApi,
    val clientRepository: ClientApi,
    val session: SessionStore
) : ViewModel() {

    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    /**
     * loading and loadingState are the very same object as mutableLoading, so a value set through
     * any of the three reaches the observers of all three.
     */
    @JvmField
    val loading: MutableLiveData<Boolean> = mutableLoading
    val loadingState: MutableLiveData<Boolean> get() = mutableLoading

    val mutableError = MutableLiveData<String>()
    val error: LiveData<String> get() = mutableError

    val mutableResult = MutableLiveData<ApiDefaultResponse>()
    val result: LiveData<ApiDefaultResponse> get() = mutableResult

    // Page 1 first; -1 once a page came back short or empty.
    private var page = 1
    /**
     * The page fetch launched last; loadRecipes cancels it before starting over at page 1.
     */
    private var pageJob: Job? = null
    /**
     * Every recipe received since the last reload, in page order; a copy of it is what
     * paginatorRemoval hands out.
     */
    private val shown = ArrayList<UserMedicalRecipe>()

    private val mutableRecipes = MutableLiveData<List<UserMedicalRecipe>?>()
    val recipes: LiveData<List<UserMedicalRecipe>?> get() = mutableRecipes

    // Whether more pages may follow; false takes the list's paginator off
    private val mutablePaginate = MutableLiveData<Boolean>()
    val paginate: LiveData<Boolean> get() = mutablePaginate

    // The recipes shown before a reload, which the list drops before the first page comes in.
    private val mutablePaginatorRemoval = MutableLiveData<List<UserMedicalRecipe>>()
    val paginatorRemoval: LiveData<List<UserMedicalRecipe>> get() = mutablePaginatorRemoval

    val mutableDetails = MutableLiveData<UserMedicalRecipe>()
    val details: LiveData<UserMedicalRecipe> get() = mutableDetails

    /**
     * Id of the recipe whose details were asked for last, set before its fetch starts.
     */
    val recipeId = MutableLiveData<String>()

    // The send form's product (its id, which the form's request sends as produtoId) and the
    // uploaded file's address.
    @JvmField
    val productId = MutableLiveData<Int>(1)
    @JvmField
    val fileUrl = MutableLiveData<String>("")

    fun setFileUrl(url: String) {
        fileUrl.value = url
    }

    fun updateImagePath(path: String) = setFileUrl(path)

    // The recipe file's upload: its address (or the store's refusal), a failure's text, and the
    // upload's own loading flag
    private val mutableUpload = MutableLiveData<RecipeUploadResponse>()
    val upload: LiveData<RecipeUploadResponse> get() = mutableUpload

    private val mutableUploadError = MutableLiveData<String>()
    val uploadError: LiveData<String> get() = mutableUploadError

    private val mutableUploading = MutableLiveData<Boolean>()
    val uploading: LiveData<Boolean> get() = mutableUploading

    fun uploadRecipe(file: MultipartBody.Part) {
        viewModelScope.launch {
            mutableUploading.value = true
            // The file part is sent off the main thread; a status other than SUCCESS or ERROR
            // publishes nothing and leaves uploading at true.
            val resource = withContext(Dispatchers.IO) { clientRepository.fetchPaymentOption(file) }
            when (resource.status) {
                LoadState.SUCCESS -> {
                    mutableUploading.value = false
                    mutableUpload.value = resource.data
                }
                LoadState.ERROR -> {
                    mutableUploading.value = false
                    // Upload failures go to uploadError rather than error, so observers of the
                    // list's error do not receive them.
                    ViewStateUtils.postFailure(resource, mutableUploadError)
                }
                else -> {}
            }
        }
    }

    fun loadRecipes() {
        if (shown.isNotEmpty()) {
            // A copy is posted, so clearing shown on the next line does not empty the list the
            // observer receives.
            mutablePaginatorRemoval.value = ArrayList(shown)
            shown.clear()
        }
        pageJob?.cancel()
        page = 1
        loadNextPage()
    }

    fun loadNextPage() {
        // The page number is read before the coroutine starts, and that value is the one
        // requested.
        val current = page
        // Once paging has ended (page is -1), calls do nothing until loadRecipes sets page back to
        // 1.
        if (current < 1) return
        pageJob = viewModelScope.launch {
            mutableLoading.value = true
            val resource = withContext(Dispatchers.IO) { userRepository.fetchRecipes(current) }
            when (resource.status) {
                LoadState.SUCCESS -> {
                    mutableLoading.value = false
                    val data = resource.data
                    // A full page of 30 means more recipes may follow
                    page = if (!data.isNullOrEmpty() && data.size == 30) current + 1 else -1
                    // Example: a fetch of page 2 that returns 30 recipes moves page to 3 and keeps
                    // paginate true, while 12 recipes or an empty page set page to -1 and paginate
                    // false. Only non-empty pages join shown.
                    if (!data.isNullOrEmpty()) shown.addAll(data)
                    mutablePaginate.value = page > 0
                    // Observers get only this page's recipes, which may be null or empty, not the
                    // whole list.
                    mutableRecipes.value = data
                }
                LoadState.ERROR -> {
                    mutableLoading.value = false
                    ViewStateUtils.postFailure(resource, mutableError)
                }
                else -> {}
            }
        }
    }

    /**
     * Suspends the caller's coroutine while the fetch runs on Dispatchers.IO; a success with a
     * null body leaves details unchanged.
     */
    suspend fun loadRecipeDetails(id: String) {
        // Setting value directly means this must be called on the main thread.
        recipeId.value = id
        val resource = withContext(Dispatchers.IO) { userRepository.fetchRecipeById(id) }
        when (resource.status) {
            LoadState.SUCCESS -> {
                mutableLoading.value = false
                resource.data?.let { mutableDetails.value = it }
            }
            LoadState.ERROR -> {
                mutableLoading.value = false
                ViewStateUtils.postFailure(resource, mutableError)
            }
            else -> {}
        }
    }
}
