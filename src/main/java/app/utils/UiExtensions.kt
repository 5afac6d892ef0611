package app.utils

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/** The view model kept by the owner the producer gives (the host activity, to share it). */
fun <T : ViewModel> obtainViewModel(fragment: Fragment, clazz: KClass<T>, owner: () -> ViewModelStoreOwner): T =
    common.resolveSharedViewModel(fragment, clazz, owner)

fun TextView.applyTextColor(color: Int) = setTextColor(color)
