package alerts

import app.base.ui.BaseActivity

/**
 * The screen's message dialog under the name these files call it by: see
 * BaseActivity.showMessageDialog (the last argument marks the arguments left at their defaults).
 */
object AlertDialogs {

    @JvmStatic
    fun showAlert(
        activity: BaseActivity,
        title: String?,
        message: String,
        showCancel: Boolean,
        cancelable: Boolean,
        cancelText: String?,
        okText: String?,
        requestCode: Int,
        hasIcon: Boolean,
        mask: Int
    ) = BaseActivity.showMessageDialog(activity, title, message, showCancel, cancelable, cancelText, okText, requestCode, hasIcon, mask)
}
