/*
 * Drives the account area of the main activity: logging in from the home header, the masked
 * profile fields, the personal-data and password edits, and the deletion request. Edits go through
 * verifiedEdit. It answers the verification-code screen with RESULT_OK so that the account starts
 * its edit screen, and the test builds the edit activity from that intent. Results are checked
 * both on screen and on the store's customer record.
 */
package br.com.syvavio.ui.user.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.user.auth.UserAuthActivity
import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity
import com.google.android.material.tabs.TabLayout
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
import testing.assertShown
import testing.await
import testing.openAccount
import testing.tapDialogOk
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class UserAccountTest : StoreTest() {

    /**
     * These helpers read and write a field by id on any activity, so the same ones serve the main,
     * edit and login screens.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The edit screen the account opens once the verification code is given. */
    private fun verifiedEdit(main: MainActivitySyvavio, button: Int): Intent {
        // Taps the edit button and expects the verification-code screen to be started for a
        // result. It hands RESULT_OK back as if the code were accepted, then waits for the intent
        // the account starts next; the caller builds the edit activity from it.
        main.findViewById<View>(button).performClick()
        val asked = await { shadowOf(main).nextStartedActivityForResult }!!
        assertEquals(UserAuthVerificationCodeActivity::class.java.name, asked.intent.component!!.className)
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null)
        return await { shadowOf(main).nextStartedActivity }!!
    }

    @Test
    fun accountFromTheHomeHeaderAsksToLogInFirst() {
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
        // The welcome text of the home header leads into the account; with no session, the tap
        // starts the login screen for a result.
        await { main.findViewById<View>(R.id.tvHomeHeaderWelcome) }!!.performClick()

        val login = await { shadowOf(main).nextStartedActivityForResult }!!
        assertEquals(UserAuthActivity::class.java.name, login.intent.component!!.className)
        // the login given up, the account area closes
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        // A cancelled login sends navigation back to home; takeIf turns any other destination into
        // null, so the wait lasts until home is current.
        assertNotNull(await { main.navController.currentDestination?.id?.takeIf { it == R.id.mainNavigationHome } })
    }

    @Test
    fun accountDataShowsMasked() {
        val maria = store.customers.find("maria@loja.test")!!
        val main = openAccount(store, maria.email)

        // The mask keeps the first three characters of the e-mail's local part, so "maria" becomes
        // "mar**"; the document keeps "529.9" and stars the rest.
        assertEquals("mar**@loja.test", main.text(R.id.tvUserProfileEmail))
        assertEquals("529.9*********", main.text(R.id.tvUserProfileDocument))
        assertEquals("12/04/1985", main.text(R.id.tvUserProfileBirthDate))
        // Tab index 1 of the account's tab layout is the addresses list.
        assertEquals("Meus Endereços", main.findViewById<TabLayout>(R.id.tabLayoutAccount).getTabAt(1)!!.text)
    }

    @Test
    fun personalDataEditIsSavedAfterTheCode() {
        val maria = store.customers.find("maria@loja.test")!!
        val main = openAccount(store, maria.email)
        // The edit activity gets the intent the account started after verification, so it opens
        // with the extras the account passes.
        val edit = Robolectric.buildActivity(UserUpdateAccountActivity::class.java, verifiedEdit(main, R.id.btUserProfileEditPersonalInfos)).setup().get()
        // Waits until the form has loaded the customer's name before anything is typed.
        await { edit.text(R.id.etUpdateInputFullName).ifEmpty { null } }

        edit.type(R.id.etUpdateInputFullName, "Maria Souza Lima")
        edit.type(R.id.etUpdateInputPhone, "11912345678")
        edit.findViewById<View>(R.id.btUpdateAccountAction).performClick()

        // isFinishing.takeIf { it } is null while the activity stays open, so the wait ends only
        // when saving finishes it.
        assertNotNull("the edit never ended", await { edit.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // The store's customer record carries the typed name and phone, while the gender, left
        // untouched in the form, keeps its value.
        assertEquals("Maria Souza Lima", maria.name)
        assertEquals("11912345678", maria.phone)
        assertEquals("Feminino", maria.gender)
    }

    @Test
    fun personalDataFormChecksItsFields() {
        openAccount(store, "maria@loja.test")
        // Built without the verification intent, since only the form's own checks are exercised
        // and nothing is saved.
        val edit = Robolectric.buildActivity(UserUpdateAccountActivity::class.java).setup().get()
        await { edit.text(R.id.etUpdateInputFullName).ifEmpty { null } }
        // Types one field, taps save and returns the text of the given error label. Each later
        // check first sets the earlier field to a valid value, so only the field under test can
        // fail.
        fun refused(id: Int, text: String, error: Int): String {
            edit.type(id, text)
            edit.findViewById<View>(R.id.btUpdateAccountAction).performClick()
            return edit.text(error)
        }

        assertEquals("Campo obrigatório.", refused(R.id.etUpdateInputFullName, "", R.id.tvUpdateInputFullNameError))
        assertTrue(edit.findViewById<View>(R.id.tvUpdateInputFullNameError).isShown)
        edit.type(R.id.etUpdateInputFullName, "Maria Souza")
        assertEquals("Telefone inválido.", refused(R.id.etUpdateInputPhone, "1191234", R.id.tvUpdateInputPhoneError))
        edit.type(R.id.etUpdateInputPhone, "11912345678")
        // The year 1890 gives an invalid date; 2015 parses but is under 18.
        assertEquals("Data de nascimento inválida.", refused(R.id.etUpdateInputBirthDate, "15031890", R.id.tvUpdateInputBirthDateError))
        assertEquals("É necessário ter mais de 18 anos.", refused(R.id.etUpdateInputBirthDate, "15032015", R.id.tvUpdateInputBirthDateError))
        // a day that no month has; the 18th birthday still to come this year
        assertEquals("Data de nascimento inválida.", refused(R.id.etUpdateInputBirthDate, "31022000", R.id.tvUpdateInputBirthDateError))
        // ddMMyyyy gives the eight digits the field takes, as in "15032015". Today minus 18 years
        // plus one day is a date whose 18th birthday is tomorrow, so the age check must still
        // refuse it.
        val almost18 = LocalDate.now().minusYears(18).plusDays(1).format(DateTimeFormatter.ofPattern("ddMMyyyy"))
        assertEquals("É necessário ter mais de 18 anos.", refused(R.id.etUpdateInputBirthDate, almost18, R.id.tvUpdateInputBirthDateError))
        // No refused submission ever ends the form.
        assertFalse(edit.isFinishing)
    }

    @Test
    fun passwordChangeChecksTheCurrentOneAndTheNewOneLogsIn() {
        val main = openAccount(store, "maria@loja.test")
        val change = Robolectric.buildActivity(UserUpdatePasswordActivity::class.java, verifiedEdit(main, R.id.btUserProfileEditAccessInfos)).setup().get()
        // The new password and its repeat differ, "nova456" against "nova457", so the first tap
        // shows the mismatch error under the repeat field.
        change.type(R.id.etUpdPasswordInputCurrentPass, "errada1")
        change.type(R.id.etUpdPasswordInputNewPass, "nova456")
        change.type(R.id.etUpdPasswordInputNewPassMatch, "nova457")
        change.findViewById<View>(R.id.btUpdatePasswordAction).performClick()
        assertEquals("Senhas não conferem!", change.text(R.id.tvUpdPasswordInputNewPassMatchError))

        change.type(R.id.etUpdPasswordInputNewPassMatch, "nova456")
        change.findViewById<View>(R.id.btUpdatePasswordAction).performClick()
        // Once the two match, the wrong current password is refused in a dialog, which is
        // dismissed before the right one is tried.
        assertShown("A senha atual não confere.")
        tapDialogOk()
        // "senha123" is the customer's password in the store, the same one the login test uses.
        change.type(R.id.etUpdPasswordInputCurrentPass, "senha123")
        change.findViewById<View>(R.id.btUpdatePasswordAction).performClick()
        assertNotNull("the change never ended", await { change.isFinishing.takeIf { it } })

        // A fresh login screen shows that the store now accepts "nova456".
        val auth = Robolectric.buildActivity(UserAuthActivity::class.java).setup().get()
        auth.type(R.id.etAuthInputUsername, "maria@loja.test")
        auth.type(R.id.etAuthInputPassword, "nova456")
        auth.findViewById<View>(R.id.btTryAuth).performClick()
        assertNotNull("the new password never logged in", await { auth.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
    }

    @Test
    fun accountDeletionOpensTheContactPageOnceConfirmed() {
        val main = openAccount(store, "maria@loja.test")
        // The deletion request asks for confirmation in a dialog; only after OK does a viewing
        // intent start.
        main.findViewById<View>(R.id.btUserProfileRequestAccountDeletion).performClick()
        tapDialogOk()

        val page = await { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The subject travels as a query parameter, percent-encoded in UTF-8: the space becomes
        // %20 and "ã" becomes %C3%A3.
        assertEquals(store.baseUrl() + "fale-conosco/webview?subject=Solicitar%20exclus%C3%A3o%20de%20Cadastro", page.dataString)
        // Reading that address returns a page that includes the decoded subject, so the contact
        // page receives it intact.
        assertTrue(URL(page.dataString).readText().contains("subject: Solicitar exclusão de Cadastro"))
    }
}
