package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.compare.UltraCompareResponseItem
import app.service.StoreApi

/**
 * Ultra compare screen state: the compared products of the store's departments list. Its fetch
 * job (fetchUltraCompareProducts) knows it as UltraCompareVm.
 */
class UltraCompareViewModel(
    val leanNavigationRepository: StoreApi
) : ViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val mutableMenuItems = MutableLiveData<List<UltraCompareResponseItem>?>()
    val menuItems: LiveData<List<UltraCompareResponseItem>?> = mutableMenuItems

    // The fetch's error message
    val mutableTitle = MutableLiveData<String?>()
    val title: LiveData<String?> = mutableTitle

    suspend fun fetchMenuList() = fetchUltraCompareProducts()
}

typealias UltraCompareVm = UltraCompareViewModel
