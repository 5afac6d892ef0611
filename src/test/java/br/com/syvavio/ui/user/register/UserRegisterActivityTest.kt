/*
 * Drives the three-step registration pager (profile, address, access) against the store.
 * fillProfile builds a fresh activity on each call and fills the profile step, waiting out the
 * store's CPF check and choosing a gender from its bottom sheet. tap idles the main looper after
 * each click so the dialog or step change it posts has run before the next check. The tests cover
 * the formatting of phone and date, the CEP address lookup, each step's validation messages, the
 * refusal of a known e-mail, and a finished registration that leaves the new customer stored and
 * logged in.
 */
package br.com.syvavio.ui.user.register

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.register.fragments.RegisterProfileDataFragment
import br.com.syvavio.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StoreTest
import testing.await
import testing.sessionStore
import testing.assertShown
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class UserRegisterActivityTest : StoreTest() {

    /**
     * Replaced on every fillProfile call, so type, tap and text always act on the latest activity.
     */
    private lateinit var register: UserRegisterActivity

    private fun type(id: Int, text: String) = register.findViewById<EditText>(id).setText(text)

    private fun tap(id: Int) {
        register.findViewById<View>(id).performClick()
        // The click's posted work, such as a dialog or a page change, runs here before the caller
        // checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = register.findViewById<TextView>(id).text.toString()

    /** The profile step filled in, once the store has answered for the document. */
    private fun fillProfile(document: String, phone: String, birthDate: String) {
        register = Robolectric.buildActivity(UserRegisterActivity::class.java).setup().get()
        // The profile step is the single RegisterProfileDataFragment of the pager.
        val profile = register.supportFragmentManager.fragments.filterIsInstance<RegisterProfileDataFragment>().single()
        type(R.id.etRegisterInputFullName, "João da Silva")
        type(R.id.etRegisterInputDocument, document)
        // a well-formed CPF is checked by the store before the step may go on
        await { profile.viewModel.run { if (isLoadingLive.value == true || isLoadingLive.value == null && isSubmitEnabled.value == null) null else true } }
        type(R.id.etRegisterInputPhone, phone)
        type(R.id.etRegisterInputBirthDate, birthDate)
        // The gender field opens a bottom sheet instead of taking text; tap idles the looper so
        // the sheet is added before it is looked up.
        tap(R.id.etRegisterInputGender)
        val genders = register.supportFragmentManager.findFragmentByTag("GenderPickerBottomSheetFragment") as DialogFragment
        genders.requireDialog().findViewById<View>(R.id.tvGenderMale).performClick()
    }

    @Test
    fun newCustomerRegistersWithTheAddressOfItsCepAndIsLoggedIn() {
        // Phone and birth date are typed as bare digits, with the date as ddMMyyyy.
        fillProfile("11144477735", "11912345678", "15031990")
        tap(R.id.btRegisterActionStepAdress)
        // After the step is left, the fields show their masked forms.
        assertEquals("(11) 91234-5678", text(R.id.etRegisterInputPhone))
        assertEquals("15/03/1990", text(R.id.etRegisterInputBirthDate))
        assertEquals("Masculino", text(R.id.etRegisterInputGender))
        // Page 1 of the pager is the address step.
        assertEquals(1, register.binding.vpagerAccountCreation.currentItem)

        type(R.id.etRegisterInputZipCode, "01310100")
        // The CEP lookup fills the fields asynchronously; ifEmpty keeps await polling until the
        // field has text.
        assertNotNull("the CEP never filled the address", await { text(R.id.etRegisterInputNeighborhood).ifEmpty { null } })
        assertEquals("Avenida Paulista", text(R.id.etRegisterInputNeighborhood))
        assertEquals("Bela Vista", text(R.id.etRegisterInputDistrict))
        assertEquals("São Paulo", text(R.id.etRegisterInputCity))
        type(R.id.etRegisterInputNumber, "1500")
        tap(R.id.btRegisterActionStepInfoAccess)
        // Page 2 is the access step.
        assertEquals(2, register.binding.vpagerAccountCreation.currentItem)

        // an e-mail the store already has is refused with its message, then the customer's own
        type(R.id.etRegisterInputEmail, "maria@loja.test")
        type(R.id.etRegisterInputPass, "segredo1")
        type(R.id.etRegisterInputPassMatch, "segredo1")
        // The terms and age items are tapped to tick them before creating the account.
        tap(R.id.tvRegisterPolicyPrivaryTerms)
        tap(R.id.tvRegisterResponsibleAge)
        tap(R.id.btRegisterActionCreateAccount)
        assertShown("E-mail já cadastrado.")
        type(R.id.etRegisterInputEmail, "joao@exemplo.test")
        tap(R.id.btRegisterActionCreateAccount)

        assertNotNull("the registration never ended", await { register.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        // The store finds the customer by the punctuated CPF, although it was typed as bare
        // digits.
        val customer = store.customers.find("111.444.777-35")!!
        assertEquals("joao@exemplo.test", customer.email)
        // The phone is stored as bare digits, without the mask the field shows.
        assertEquals("11912345678", customer.phone)
        assertEquals("SP", customer.address().uf)
        assertEquals("1500", customer.address().numero)
        // the new account is logged in
        assertEquals(customer, store.sessions.find(sessionStore().token)!!.customer)
    }

    @Test
    fun profileStepChecksCpfPhoneAndBirthDate() {
        // Same digits as the valid 11144477735, but with its last two replaced by 00, so the CPF
        // check fails.
        fillProfile("11144477700", "11912345678", "15031990")
        tap(R.id.btRegisterActionStepAdress)
        assertEquals("CPF inválido.", text(R.id.tvRegisterInputDocumentError))

        // Maria's CPF is refused by the store check inside fillProfile, before any tap.
        fillProfile("529.982.247-25", "11912345678", "15031990")
        assertShown("CPF já cadastrado.")

        // Only seven digits, too short for a phone.
        fillProfile("11144477735", "1191234", "15031990")
        tap(R.id.btRegisterActionStepAdress)
        assertEquals("Telefone inválido.", text(R.id.tvRegisterInputPhoneError))

        // The year 1890 is refused as invalid, not as too young.
        fillProfile("11144477735", "11912345678", "15031890")
        tap(R.id.btRegisterActionStepAdress)
        assertEquals("Data de nascimento inválida.", text(R.id.tvRegisterInputBirthDateError))

        fillProfile("11144477735", "11912345678", "15032015")
        tap(R.id.btRegisterActionStepAdress)
        assertEquals("É necessário ter mais de 18 anos.", text(R.id.tvRegisterInputBirthDateError))

        // a day that no month has; the 18th birthday still to come this year
        fillProfile("11144477735", "11912345678", "31022000")
        // The 31st of February does not exist, so it must give the invalid-date message, not the
        // age message.
        tap(R.id.btRegisterActionStepAdress)
        assertEquals("Data de nascimento inválida.", text(R.id.tvRegisterInputBirthDateError))
        // Eighteen years ago plus one day puts the 18th birthday tomorrow, so the age check must
        // still refuse it.
        fillProfile("11144477735", "11912345678", LocalDate.now().minusYears(18).plusDays(1).format(DateTimeFormatter.ofPattern("ddMMyyyy")))
        tap(R.id.btRegisterActionStepAdress)
        assertEquals("É necessário ter mais de 18 anos.", text(R.id.tvRegisterInputBirthDateError))
        // None of the refusals moved the pager off the profile step.
        assertEquals(0, register.binding.vpagerAccountCreation.currentItem)
    }

    @Test
    fun loginStepChecksThePasswordsMatch() {
        fillProfile("11144477735", "11912345678", "15031990")
        tap(R.id.btRegisterActionStepAdress)
        // A CEP the store does not know; the state field is enabled once the lookup fails, which
        // the await waits for.
        type(R.id.etRegisterInputZipCode, "99999999")
        await { register.findViewById<EditText>(R.id.etRegisterInputState).isEnabled.takeIf { it } }
        // an unknown CEP leaves the address to be typed
        type(R.id.etRegisterInputNeighborhood, "Rua Nova")
        type(R.id.etRegisterInputNumber, "10")
        type(R.id.etRegisterInputDistrict, "Centro")
        type(R.id.etRegisterInputCity, "Niterói")
        // The state is typed by its full name, as the address step accepts it.
        type(R.id.etRegisterInputState, "Rio de Janeiro")
        tap(R.id.btRegisterActionStepInfoAccess)
        type(R.id.etRegisterInputEmail, "joao@exemplo.test")
        type(R.id.etRegisterInputPass, "segredo1")
        type(R.id.etRegisterInputPassMatch, "segredo2")

        tap(R.id.btRegisterActionCreateAccount)

        assertEquals("Senhas não conferem!", text(R.id.tvRegisterInputPassMatchError))
        // Mismatched passwords must stop the account from being created in the store.
        assertEquals(null, store.customers.find("joao@exemplo.test"))
    }
}
