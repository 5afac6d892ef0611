package passwordreset

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import databinding.PasswordLost2Binding

/** The keyboard's next or done on the new password moves on to its confirmation. */
class EditorActionHandler(private val binding: PasswordLost2Binding) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            binding.etLostPass2InputNewPasswordMatch.requestFocus()
            return true
        }
        return false
    }
}
