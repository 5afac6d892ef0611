/*
 * Shows a privacy warning dialog with a tappable link to the privacy policy and a proceed button.
 * The message gets a clickable span, the window is stretched to full width once the dialog starts,
 * and an optional callback runs whenever the dialog goes away.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import br.com.syvavio.app.R
import app.config.AppConfig
import app.extensions.navigate
import app.extensions.setClickableSpan

/**
 * Dialog warning the user about the privacy policy.
 */
class PrivacyDialogFragment : DialogFragment() {

    /**
     * This is invoked from onDismiss, so it also runs after a back press or an outside tap, not
     * only after the proceed button. It must be set before the dialog closes for it to be called.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(true)
        val v = inflater.inflate(R.layout.lgpd_privacy_dialog_fragment, container, false)
        val tvPrivacyMessage = v.findViewById<TextView>(R.id.tvPrivacyMessage)
        tvPrivacyMessage.text = getString(R.string.home_privacy_warning)
        // Only the part of the message matching PRIVACY_PARTIAL_TEXT becomes clickable, and it
        // opens the policy URL from AppConfig.
        tvPrivacyMessage.setClickableSpan(PRIVACY_PARTIAL_TEXT) {
            navigate(AppConfig.privacyPolicyUrl())
        }
        v.findViewById<MaterialButton>(R.id.btPrivacyProceed).setOnClickListener { dismiss() }
        return v
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, after the dialog is shown, so that it spans the full
        // width and wraps its height.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        /**
         * Partial text message to be clickable on the dialog.
         */
        private const val PRIVACY_PARTIAL_TEXT = "Privacidade."

        const val CLASS_INIT = 0
    }

}
