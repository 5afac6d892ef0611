/*
 * Covers the address form and the addresses tab of the account. It saves a new address filled from
 * its CEP, and one typed by hand with the state picked from a bottom sheet. It also edits an
 * address, makes one the default and deletes another from the list. Form helpers log the customer
 * in, open AddressActivity and save through the store's confirmation dialog; list helpers wait for
 * a row by its title. Each check reads the result back from the customer's addresses in the store.
 */
package br.com.syvavio.ui.user.address

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.AddressStatePickerSheet
import br.com.syvavio.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.Customers
import testing.StoreTest
import testing.assertShown
import testing.await
import testing.logIn
import testing.openAccount
import testing.tapDialogOk

@RunWith(RobolectricTestRunner::class)
class AddressesTest : StoreTest() {

    /**
     * Looked up again at every use, so each read sees the store's current record.
     */
    private val maria get() = store.customers.find("maria@loja.test")!!

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun newAddress(): AddressActivity {
        // Logs in as the customer, then opens the form with ExtraNewAddress set to true.
        logIn(store, maria.email)
        return Robolectric.buildActivity(AddressActivity::class.java, Intent().putExtra("ExtraNewAddress", true)).setup().get()
    }

    /** Taps save and takes the store's confirmation, which ends the form. */
    private fun save(form: AddressActivity, message: String) {
        form.findViewById<View>(R.id.btAddressAction).performClick()
        // The success text differs between creating and updating, so the caller passes the one
        // expected; RESULT_OK is checked after the dialog is accepted.
        assertShown(message)
        tapDialogOk()
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun newAddressIsFilledFromItsCepAndSaved() {
        val form = newAddress()
        // with the required fields empty, nothing is sent
        form.findViewById<View>(R.id.btAddressAction).performClick()
        assertShown("Verifique o preenchimento dos campos.")
        tapDialogOk()
        // The refused save leaves the form open.
        assertFalse(form.isFinishing)

        form.type(R.id.etAddressTitle, "Trabalho")
        form.type(R.id.etAddressReceiverName, "Maria Souza")
        form.type(R.id.etAddressZipCode, "20040002")
        // The CEP lookup fills the form later, so the test waits for the field to fill; the field
        // with id etAddressNeighborhood receives the street name.
        assertNotNull("the CEP never filled the address", await { form.text(R.id.etAddressNeighborhood).ifEmpty { null } })
        assertEquals("Avenida Rio Branco", form.text(R.id.etAddressNeighborhood))
        // The form shows the state's full name in capitals, but the store saves the two-letter
        // code, "RJ".
        assertEquals("RIO DE JANEIRO", form.text(R.id.etAddressState))
        form.type(R.id.etAddressNumber, "156")
        form.type(R.id.etAddressPhone, "21987654321")
        save(form, "Endereço cadastrado com sucesso!")

        val saved = maria.addresses.single { it.descricao == "Trabalho" }
        assertEquals("RJ", saved.uf)
        // The saved district comes from the CEP lookup, not from a typed field.
        assertEquals("Centro", saved.bairro)
        // Only digits are compared, so any mask the form puts on the phone does not matter.
        assertEquals("21987654321", saved.telefone1.filter(Char::isDigit))
    }

    @Test
    fun cepWithoutAddressIsTypedWithTheStateSheet() {
        val form = newAddress()
        form.type(R.id.etAddressTitle, "Sítio")
        form.type(R.id.etAddressReceiverName, "Ana Souza")
        form.type(R.id.etAddressZipCode, "75000000")
        // For this CEP the form enables the state field for typing; the wait lasts until it is
        // enabled.
        await { form.findViewById<View>(R.id.etAddressState).isEnabled.takeIf { it } }
        form.type(R.id.etAddressNeighborhood, "Estrada do Sítio")
        form.type(R.id.etAddressNumber, "7")
        form.type(R.id.etAddressDistrict, "Zona Rural")
        form.type(R.id.etAddressCity, "Anápolis")
        form.type(R.id.etAddressPhone, "62987654321")
        form.findViewById<View>(R.id.etAddressState).performClick()
        // Idling the main looper lets the sheet's fragment transaction run, so the sheet is in the
        // fragment manager before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = form.supportFragmentManager.fragments.filterIsInstance<AddressStatePickerSheet>().single()
        // The state row is found by its text anywhere in the sheet dialog's view tree.
        await { withText(sheet.requireDialog().window!!.decorView, "GO - Goiás") }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking "GO - Goiás" shows "GOIÁS" on the form and is saved as "GO".
        assertEquals("GOIÁS", form.text(R.id.etAddressState))
        save(form, "Endereço cadastrado com sucesso!")

        assertEquals("GO", maria.addresses.single { it.descricao == "Sítio" }.uf)
    }

    @Test
    fun addressIsEditedMadeDefaultAndAnotherRemovedFromTheList() {
        // Both addresses go into the store directly, without the form.
        val office = address("Escritório", "80010000", "42")
        val beach = address("Praia", "01001000", "1")
        val main = openAccount(store, maria.email)
        // Page 1 of the account pager holds the addresses list.
        main.findViewById<ViewPager>(R.id.vpagerAccount).currentItem = 1
        val list = main.findViewById<RecyclerView>(R.id.rvAccountUserAddresses)

        row(list, "Escritório").findViewById<View>(R.id.ibtAddressEdit).performClick()
        val edit = await { shadowOf(main).nextStartedActivityForResult }!!
        // The edit button starts the form for a result; building the form from that intent opens
        // it on the chosen address.
        val form = Robolectric.buildActivity(AddressActivity::class.java, edit.intent).setup().get()
        // The form shows the stored CEP "80010000" with a hyphen after the fifth digit.
        assertEquals("80010-000", form.text(R.id.etAddressZipCode))
        form.type(R.id.etAddressNumber, "420")
        save(form, "Endereço atualizado com sucesso!")
        assertEquals("420", office.numero)
        // Hands RESULT_OK back to the account, as the system would, before the list is used again.
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, null)

        row(list, "Escritório").findViewById<View>(R.id.btAddressMarkAsDefaultAddress).performClick()
        assertNotNull("never made the default", await { office.padrao.takeIf { it } })
        // The customer's address() then returns the address marked as default.
        assertEquals(office, maria.address())

        row(list, "Praia").findViewById<View>(R.id.ibtAddressDelete).performClick()
        tapDialogOk()
        // After confirmation, the waits last until the store no longer holds the address and then
        // until no row shows its title.
        assertNotNull("never removed", await { (beach !in maria.addresses).takeIf { it } })
        assertNotNull("still listed", await { list.children().none { it.text(R.id.tvAddressTitle) == "Praia" }.takeIf { it } })
    }

    /**
     * Builds an address from the CEP's place, indexed as street, district, city and state code,
     * and adds it to the customer in the store. The returned object is the one the test later
     * checks for its new number and default flag.
     */
    private fun address(title: String, zip: String, number: String) = Customers.Address().apply {
        descricao = title
        nomeCompleto = maria.name
        codigoPostal = zip
        numero = number
        telefone1 = "41987654321"
        val place = store.ceps.find(zip)
        logradouro = place[0]; bairro = place[1]; cidade = place[2]; uf = place[3]
        store.customers.addAddress(maria, this)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Only rows currently laid out count, so a row must be on screen to be found.
     */
    private fun RecyclerView.children() = (0 until childCount).map { getChildAt(it) }

    /**
     * Waits until a laid-out row shows the title.
     */
    private fun row(list: RecyclerView, title: String) = await { list.children().find { it.text(R.id.tvAddressTitle) == title } }!!

    /**
     * Searches a view tree depth-first in child order; the first TextView whose text matches
     * exactly is returned.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }
}
