package app.extensions

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import extensions.setVisible
import extensions.showKeyboard

/**
 * The view helpers as the Java screens call them: visibility, keyboard, price styles and spans
 * over part of a text (start inclusive, end exclusive).
 */
object ViewExtensions {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun show(view: View) = view.setVisible(true)

    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    @JvmStatic
    fun showKeyboard(editText: EditText) = editText.showKeyboard()

    @JvmStatic
    fun moveCursorToEnd(editText: EditText) = editText.setSelection(editText.text.length)

    /** A price that no longer holds: struck through. */
    @JvmStatic
    fun styleOldPrice(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The price that holds: written as reais when the row set the plain amount, and not struck
     * through (the row may have shown an old price before).
     */
    @JvmStatic
    fun styleCurrentPrice(view: TextView) {
        formatPrice(view)
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    @JvmStatic
    fun applyOldPriceStyle(view: TextView) = styleOldPrice(view)

    @JvmStatic
    fun applyPriceOldStyle(view: TextView) = styleOldPrice(view)

    @JvmStatic
    fun applyPriceNowStyle(view: TextView) = styleCurrentPrice(view)

    @JvmStatic
    fun applyPriceStyle(view: TextView) = styleCurrentPrice(view)

    /** The view's amount written as reais, "R$ 19,90"; a text that is no amount stays as it is. */
    @JvmStatic
    fun formatPrice(view: TextView) {
        view.text.toString().toDoubleOrNull()?.let { view.text = util.ViewUtils.formatCurrency(it) }
    }

    @JvmStatic
    fun setColorSpan(view: TextView, colorRes: Int, start: Int, end: Int) =
        span(view, ForegroundColorSpan(ContextCompat.getColor(view.context, colorRes)), start, end)

    /** Bold. */
    @JvmStatic
    fun setStyleSpan(view: TextView, start: Int, end: Int) = span(view, StyleSpan(Typeface.BOLD), start, end)

    @JvmStatic
    fun setClickableSpan(view: TextView, start: Int, end: Int, action: () -> Any?) {
        span(view, object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, start, end)
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun setClickListener(view: View, action: () -> Any?) = view.setOnClickListener { action() }

    private fun span(view: TextView, what: Any, start: Int, end: Int) {
        val spannable = SpannableString(view.text)
        spannable.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }
}
