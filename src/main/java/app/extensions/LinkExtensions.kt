package app.extensions

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Opens the address in the browser.
 */
fun Fragment.navigate(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Makes the first occurrence of partialText in the current text clickable; without it the text
 * stays as it is.
 */
fun TextView.setClickableSpan(partialText: String, onClick: () -> Unit) {
    val content = text.toString()
    val start = content.indexOf(partialText)
    if (start < 0) return
    val spannable = SpannableString(content)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }, start, start + partialText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
