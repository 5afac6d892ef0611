/*
 * Gives every subclass sheet the same bottom sheet dialog and theme.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import br.com.syvavio.app.R

/**
 * Base class for the app's modal bottom sheet dialogs.
 */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Both overrides are final, and theme resolves through getTheme, so every sheet's dialog is
     * built with BottomSheetDialogTheme.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

}
