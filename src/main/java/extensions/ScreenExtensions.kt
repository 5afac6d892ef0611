package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A screen's root takes the touches that reach it, so they don't fall through to the screen
 * below.
 */
fun View.prepareRootView() {
    isClickable = true
    isFocusable = true
}

/**
 * Opens the soft keyboard on this (focused) view.
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
