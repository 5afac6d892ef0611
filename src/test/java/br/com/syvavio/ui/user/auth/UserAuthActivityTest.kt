/*
 * Logs in through UserAuthActivity against the store. A CPF submitted with the keyboard's send
 * action succeeds and fills the session store; a wrong password shows the store's message and
 * leaves the session empty.
 */
package br.com.syvavio.ui.user.auth

import android.app.Activity
import android.view.inputmethod.EditorInfo
import app.format.DateTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await
import testing.sessionStore
import testing.assertShown
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UserAuthActivityTest : StoreTest() {

    @Test
    fun keyboardActionLogsInByCpfAndReturnsToTheCaller() {
        val auth = Robolectric.buildActivity(UserAuthActivity::class.java).setup().get()
        auth.binding.etAuthInputUsername.setText("529.982.247-25")
        auth.binding.etAuthInputPassword.setText("senha123")

        // The send action on the password field starts the login just as the button does.
        auth.binding.etAuthInputPassword.onEditorAction(EditorInfo.IME_ACTION_SEND)

        assertNotNull("the login never ended", await { auth.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        // The token kept in the session store must name a session in the store that belongs to
        // this customer.
        val session = store.sessions.find(sessionStore().token)!!
        assertEquals("maria@loja.test", session.customer.email)
        assertEquals("Maria Souza", sessionStore().user.nomeCompleto)
        // the token's expiry is kept for the session checks
        assertTrue(DateTexts.parse(sessionStore().tokenExpiration).after(Date()))
    }

    @Test
    fun wrongPasswordIsRefusedWithTheStoresMessage() {
        val auth = Robolectric.buildActivity(UserAuthActivity::class.java).setup().get()
        auth.binding.etAuthInputUsername.setText("maria@loja.test")
        auth.binding.etAuthInputPassword.setText("errada99")

        auth.binding.btTryAuth.performClick()

        assertShown("E-mail/CPF ou senha inválidos.")
        assertFalse(auth.isFinishing)
        // A refused login leaves the token as an empty string.
        assertEquals("", sessionStore().token)
    }
}
