package util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Helpers of the checkout screens: a view model's scope for Java callers, and the store's price
 * texts shown as Brazilian prices.
 */
object Extensions {

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** "12,90" becomes "R$ 12,90"; a text already carrying the currency is kept, null gives "". */
    @JvmStatic
    fun formatPrice(text: String?): String {
        val price = text?.trim() ?: return ""
        return if (price.isEmpty() || price.startsWith("R$")) price else "R$ $price"
    }
}
