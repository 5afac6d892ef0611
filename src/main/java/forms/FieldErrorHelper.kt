/*
 * Hands form-error calls on to app.validation.FieldErrorHelper.showFieldError. Both members reach
 * that one method and differ only in whether a message can be passed.
 */
package forms

import android.view.View
import android.widget.TextView

/**
 * The form-error helper under the name these files import: see app.validation.FieldErrorHelper.
 */
object FieldErrorHelper {

    @JvmStatic
    @JvmOverloads
    fun showFieldError(input: View, errorView: TextView, show: Boolean, message: String = app.validation.FieldErrorHelper.REQUIRED) =
        app.validation.FieldErrorHelper.showFieldError(input, errorView, show, message)

    /**
     * Passes no message, so the default declared on the target's showFieldError applies.
     */
    @JvmStatic
    fun updateErrorVisibility(input: View, errorView: TextView, show: Boolean) =
        app.validation.FieldErrorHelper.showFieldError(input, errorView, show)
}
