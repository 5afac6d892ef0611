package app.ui.account

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Extras of a screen opened on behalf of another: the screen, the account section asked for and
 * the screen asking.
 */
object ActivityManager {

    const val EXTRA_SCREEN = "ExtraScreen"
    const val EXTRA_SECTION = "ExtraSection"
    const val EXTRA_CALLER = "ExtraCaller"

    fun buildExtras(screen: Class<*>, section: String, caller: String): Bundle =
        bundleOf(EXTRA_SCREEN to screen.name, EXTRA_SECTION to section, EXTRA_CALLER to caller)
}
