/*
 * Shows a plain dialog whose only content is the loading layout. It has no buttons or handlers of
 * its own, so it closes only when its caller dismisses it or the dialog's default cancel handling
 * does.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.syvavio.app.R

/**
 * Dialog to show the user the app is loading content.
 */
class LoadingDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so that only the inflated layout shows.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.view_loading_dialog_fragment, container, false)
    }
}
