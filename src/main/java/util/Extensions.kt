package util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Price texts and the view model's scope under the name these files import.
 */
object Extensions {

    @JvmStatic
    fun formatPrice(text: String?): String = app.format.PriceFormat.format(text)

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
