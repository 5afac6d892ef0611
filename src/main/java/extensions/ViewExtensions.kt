package extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.DotSelectionCallback
import app.ui.recycler.SnapScrollListener

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The field keeps its clicks but takes no focus or typing, so a tap can open another screen.
 */
fun EditText.disableInput() {
    isFocusable = false
    isFocusableInTouchMode = false
    isCursorVisible = false
    keyListener = null
}

/**
 * Colours the characters from start up to (not including) end.
 */
fun TextView.setSpanColor(color: Int, start: Int, end: Int) {
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

/** Closes the keyboard the view's window shows (the product page opens from search with it up). */
fun View?.hide() {
    this?.let { app.extensions.ViewExtensions.hideKeyboard(it) }
}

/** Focuses the field, puts the cursor at its end and opens the keyboard for it. */
fun EditText.showKeyboard() {
    requestFocus()
    setSelection(text.length)
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** The screen's root takes the touches, so none reaches the screen underneath. */
fun View.prepareRootView() {
    isClickable = true
    isFocusable = true
}

/** Tells the callback each page the list, already snapping with the helper, settles on. */
fun RecyclerView.attachSnapHelperWithListener(snapHelper: PagerSnapHelper, callback: DotSelectionCallback) {
    addOnScrollListener(SnapScrollListener(snapHelper, 1, callback))
}
