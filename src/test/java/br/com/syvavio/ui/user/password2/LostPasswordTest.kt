/*
 * Drives both password-recovery screens against the store server that StoreTest provides, reading
 * each recovery code straight from the store's customer record. The first test asks the code
 * screen for a code, has it resent, checks that the first code is refused whenever the resend
 * changed it, and then sets a new password with the current code. The second test asks the link
 * screen with a CPF no customer has and then with Maria's, and checks that a code was stored.
 */
package br.com.syvavio.ui.user.password2

import br.com.syvavio.ui.user.password.UserPasswordLostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StoreTest
import testing.await
import testing.assertShown

@RunWith(RobolectricTestRunner::class)
class LostPasswordTest : StoreTest() {

    @Test
    fun codeFromTheEmailSetsANewPassword() {
        // The code is cleared first so that the await below waits for the code this click sends,
        // not one left on the record.
        val maria = store.customers.find("maria@loja.test")!!.apply { recoveryCode = null }
        val reset = Robolectric.buildActivity(UserPasswordLostActivity2::class.java).setup().get()
        reset.binding.etLostPass2InputUsername.setText("maria@loja.test")
        reset.binding.btTryRecoveryPassword.performClick()
        // await runs the main looper until the record holds a code and gives null after its
        // timeout, which the assertion then reports.
        val first = await { maria.recoveryCode }
        assertNotNull("no code was sent", first)

        // a new code replaces the first one
        reset.binding.btActionResendCode.performClick()
        assertShown("Enviamos um novo código de verificação para o seu e-mail.")
        // This is read once the resend message shows, so the record already holds the replacement
        // code.
        val code = maria.recoveryCode
        reset.binding.etLostPass2InputValidationCode.setText(first)
        reset.binding.etLostPass2InputNewPassword.setText("nova1234")
        reset.binding.etLostPass2InputNewPasswordMatch.setText("nova1234")
        // The resend may give back the same code; only when it differs can the first one be
        // expected to fail, so the refusal is checked only then.
        if (first != code) {
            reset.binding.btActionNewPassword.performClick()
            assertShown("Código de recuperação inválido.")
        }
        reset.binding.etLostPass2InputValidationCode.setText(code)
        reset.binding.btActionNewPassword.performClick()

        assertShown("Sua senha foi redefinida. Entre com a nova senha.")
        // The store record, not the screen, must now accept the new password and refuse senha123.
        assertTrue(maria.checkPassword("nova1234"))
        assertFalse(maria.checkPassword("senha123"))
    }

    @Test
    fun recoveryLinkGoesToTheEmailOfTheCpf() {
        val lost = Robolectric.buildActivity(UserPasswordLostActivity::class.java).setup().get()
        lost.binding.passLostEditTextInputUsername.setText("000.000.000-00")
        lost.binding.btTryRecoveryPassword.performClick()
        assertShown("Não encontramos um cadastro com este e-mail ou CPF.")

        // The CPF is typed with its punctuation, and it leads to Maria, whose record is checked
        // below.
        lost.binding.passLostEditTextInputUsername.setText("529.982.247-25")
        lost.binding.btTryRecoveryPassword.performClick()

        assertShown("Enviamos as instruções para redefinir sua senha para o seu e-mail.")
        assertNotEquals(null, store.customers.find("maria@loja.test")!!.recoveryCode)
    }
}
