package br.com.syvavio.ui.user.auth

import app.base.ui.BaseActivity

/**
 * A warning with only the OK button; its answer comes back to the screen's dialog listener under
 * dialogId.
 */
fun BaseActivity.showActionWarningMessage(title: String, details: String, dialogId: Int) =
    BaseActivity.showMessageDialog(this, title, details, false, false, "", "OK", dialogId, false, 0)
