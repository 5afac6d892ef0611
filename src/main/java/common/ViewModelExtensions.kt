package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * The view model kept by the owner the producer gives (the host activity, so the fragments of one
 * flow share it), resolved from Koin.
 */
fun <T : ViewModel> resolveSharedViewModel(fragment: Fragment, clazz: KClass<T>, owner: () -> ViewModelStoreOwner): T =
    util.ViewUtils.getViewModel(owner(), clazz, null, null)
