package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * A phone number without its mask and the view model's scope under the name these files import.
 */
object CommonExtensions {

    @JvmStatic
    fun removePhoneMask(phone: String): String = phone.filter { it.isDigit() }

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
