/*
 * Sets or clears one form field's error state in a single call. showFieldError writes selection,
 * text, visibility and colour together. Every other function and both View extensions forward to
 * it, either with the caller's message or with REQUIRED.
 */
package app.validation

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.syvavio.app.R

/**
 * A form field's error state: the field is marked selected (its red outline) and the label under
 * it shows the message in red; cleared, the label keeps its space, hidden, in the default colour.
 */
object FieldErrorHelper {

    const val REQUIRED = "Campo obrigatório."

    @JvmStatic
    @JvmOverloads
    fun showFieldError(input: View, errorView: TextView, show: Boolean, message: String = REQUIRED) {
        input.isSelected = show
        // The text is set even when show is false, so the cleared label holds the message it was
        // given (REQUIRED by default).
        errorView.text = message
        errorView.visibility = if (show) View.VISIBLE else View.INVISIBLE
        // Read through the input's context, so that context's resource qualifiers pick the colour
        // variant.
        errorView.setTextColor(
            ContextCompat.getColor(input.context, if (show) R.color.colorRedDiscount else R.color.colorTextDefault)
        )
    }

    @JvmStatic
    fun showRequiredError(input: View, errorView: TextView, show: Boolean) = showFieldError(input, errorView, show)

    @JvmStatic
    @JvmOverloads
    fun showFieldErrorMessage(input: View, errorView: TextView, show: Boolean, message: String = REQUIRED) =
        showFieldError(input, errorView, show, message)

    @JvmStatic
    @JvmOverloads
    fun showError(input: View, errorView: TextView, show: Boolean, message: String = REQUIRED) =
        showFieldError(input, errorView, show, message)

    @JvmStatic
    fun toggleError(input: View, errorView: TextView, show: Boolean) = showFieldError(input, errorView, show)

    @JvmStatic
    @JvmOverloads
    fun setFieldError(input: View, errorView: TextView, show: Boolean, message: String = REQUIRED) =
        showFieldError(input, errorView, show, message)

    @JvmStatic
    fun updateErrorVisibility(input: View, errorView: TextView, show: Boolean) = showFieldError(input, errorView, show)
}

/**
 * Extension form for Kotlin callers: the receiver is the input view.
 */
fun View.setFieldError(errorView: TextView, show: Boolean, message: String = FieldErrorHelper.REQUIRED) =
    FieldErrorHelper.showFieldError(this, errorView, show, message)

fun View.toggleRequiredError(errorView: TextView, show: Boolean) =
    FieldErrorHelper.showFieldError(this, errorView, show)
