/*
 * Walks the verification-code screen that guards the account's edits. The account starts it for a
 * result, and the code is sent by e-mail. A wrong code is refused, and the right one ends the
 * screen with RESULT_OK. After that, the account starts the edit screen.
 */
package br.com.syvavio.ui.user.auth

import android.app.Activity
import android.widget.TextView
import br.com.syvavio.app.R
import br.com.syvavio.ui.user.account.UserUpdateAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await
import testing.openAccount
import testing.assertShown

@RunWith(RobolectricTestRunner::class)
class UserAuthVerificationCodeActivityTest : StoreTest() {

    @Test
    fun codeFromTheEmailOpensTheAccountEdit() {
        val maria = store.customers.find("maria@loja.test")!!
        val main = openAccount(store, maria.email)

        main.findViewById<TextView>(R.id.btUserProfileEditPersonalInfos).performClick()
        val asked = await { shadowOf(main).nextStartedActivityForResult }!!
        assertEquals(UserAuthVerificationCodeActivity::class.java.name, asked.intent.component!!.className)

        // Built from the very intent the account started, so it carries what the account passed.
        val verification = Robolectric.buildActivity(UserAuthVerificationCodeActivity::class.java, asked.intent).setup().get()
        verification.binding.btAuthCodeSendEmail.performClick()
        // Sending the e-mail stores the code on the customer record, which the test reads in place
        // of an inbox.
        val code = await { maria.verificationCode }!!
        // The wrong code is chosen to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        verification.binding.codeInput.setText(if (code == "000000") "111111" else "000000")
        verification.binding.btAuthCodeValidate.performClick()
        assertShown("Código inválido. Confira o código enviado para o seu e-mail.")
        // A refused code keeps the screen open.
        assertFalse(verification.isFinishing)
        verification.binding.codeInput.setText(code)
        verification.binding.btAuthCodeValidate.performClick()
        assertNotNull("the code was never taken", await { verification.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(verification).resultCode)

        // verified, the account screen goes on to the edit it was asked for
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null)
        // The account then starts UserUpdateAccountActivity, the edit that was asked for.
        assertEquals(UserUpdateAccountActivity::class.java.name, await { shadowOf(main).nextStartedActivity }!!.component!!.className)
    }
}
