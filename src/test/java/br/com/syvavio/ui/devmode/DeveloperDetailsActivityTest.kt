/*
 * Checks the developer details screen for a logged-in session. Its token field must show the
 * session store's current token, and the copy button must put that same token in the clipboard's
 * first item and confirm with a toast. The login comes first because the token is asserted right
 * after setup, before any waiting.
 */
package br.com.syvavio.ui.devmode

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import br.com.syvavio.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.StoreTest
import testing.logIn
import testing.sessionStore

@RunWith(RobolectricTestRunner::class)
class DeveloperDetailsActivityTest : StoreTest() {

    @Test
    fun showsAndCopiesTheSessionsToken() {
        logIn(store, "ana.lima@loja.test")
        val details = Robolectric.buildActivity(DeveloperDetailsActivity::class.java).setup().get()
        assertEquals(sessionStore().token, details.findViewById<TextView>(R.id.tvDeveloperToken).text.toString())

        details.findViewById<View>(R.id.btDeveloperCopyToken).performClick()
        val clipboard = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(sessionStore().token, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Token copiado para área de transferência!", ShadowToast.getTextOfLatestToast())
    }
}
