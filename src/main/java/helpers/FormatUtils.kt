package helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Amounts, dates and the view model's scope under the name these files import.
 */
object FormatUtils {

    @JvmStatic
    fun formatCurrency(value: Double): String = util.ViewUtils.formatCurrency(value)

    /** "31/05/2024 18:30". */
    @JvmStatic
    fun formatDate(date: String?): String? = app.format.DateTexts.brDateTime(date)

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
