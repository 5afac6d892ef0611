package app.messages

import app.base.ui.BaseActivity

/**
 * Shows the message dialog (tag "ContextualMessagesDialogFragment"); the host's
 * ActionMessageDialog.Listener gets requestCode back on OK, cancel or dismiss.
 */
fun BaseActivity.showContextualMessage(
    title: String = "Atenção",
    message: String,
    showCancel: Boolean = false,
    cancelable: Boolean = false,
    noButton: String = "",
    yesButton: String = "OK",
    requestCode: Int = -1,
    hasIcon: Boolean = false
) = BaseActivity.showMessageDialog(this, title, message, showCancel, cancelable, noButton, yesButton, requestCode, hasIcon, 0)
