/*
 * Gives every view a visibleIf call that forwards to extensions.setVisible.
 */
package app.extensions

import android.view.View
import extensions.setVisible

fun View.visibleIf(visible: Boolean) = setVisible(visible)
