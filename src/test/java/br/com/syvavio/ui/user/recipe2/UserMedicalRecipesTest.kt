/*
 * Exercises the prescription screens against the store: sending one from a product page, listing
 * Maria's, opening one, downloading its file, and paging the list. sent writes a prescription and
 * its file straight into the store, so the list tests start with data, and openRecipes navigates
 * and waits until the list has rows. Robolectric only records the activities the app starts, so
 * the send test builds the permission screen and the send screen from the recorded intents and
 * delivers the gallery result itself. Each test then checks what the store received or serves.
 */
package br.com.syvavio.ui.user.recipe2

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.product.ui.ProductFragmentArgs
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers
import testing.startMainAs
import testing.StoreTest
import testing.assertShown
import testing.await
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UserMedicalRecipesTest : StoreTest() {

    /**
     * lazy, so the store is read only when a test first uses these.
     */
    private val customer by lazy { store.customers.find("maria@loja.test")!! }
    private val amoxicillin by lazy { store.catalog.product(1009).get() }

    /** A prescription of Maria's for amoxicillin, its file in the store. */
    private fun sent(doctor: String, file: ByteArray = byteArrayOf(1)) = store.prescriptions.add(customer.id, amoxicillin,
        store.prescriptions.keep(store.baseUrl(), customer.id, file, "image/png"),
        mapOf("nomeMedico" to doctor, "uf" to "MG", "tipoOrgao" to "CRO", "dataReceita" to "2026-11-02", "nomePaciente" to customer.name))

    /**
     * The wait ends only once the adapter holds at least one item, because the rows come from a
     * store call; after the timeout the !! fails the test.
     */
    private fun MainActivitySyvavio.openRecipes(): RecyclerView {
        navController.navigate(R.id.userMedicalRecipesFragment)
        return await { findViewById<RecyclerView>(R.id.rvUserMedicalRecipes)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
    }

    @Test
    fun recipeSentFromTheProductPageAfterTheEmptyFormIsRefused() {
        val main = startMainAs(store, customer.email)
        // The product page takes its SKU from the productNavigationSku entry of its arguments.
        main.navController.navigate(R.id.navigationGraphProduct, ProductFragmentArgs(hashMapOf<String, Any?>("productNavigationSku" to amoxicillin.sku)).toBundle())
        // The button is awaited until shown, because the page shows it only after the product has
        // loaded.
        await { main.findViewById<View>(R.id.btProductActionSendRecipe)?.takeIf { it.isShown } }!!.performClick()
        val started = await { shadowOf(main).nextStartedActivityForResult }!!
        // The send screen is built from the recorded intent, so it gets whatever product data the
        // page put there.
        val activity = Robolectric.buildActivity(UserSendRecipeActivity::class.java, started.intent).setup().get()
        val send = activity.findViewById<View>(R.id.btSendRecipeAction)
        // An empty form must stop at the error dialog and mark the doctor name as missing before
        // anything is sent.
        send.performClick()
        assertShown("Parece que existe algum erro com a informação que vocês inseriu.")
        assertTrue(activity.findViewById<View>(R.id.tvSendRecipeMedicalNameError).isShown)

        // the source sheet opens once Dexter's screen finds the camera and the files allowed; the gallery hands back a picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Upload goes through Dexter, whose own activity has to be built so it can report the
        // granted permissions and let the source sheet open.
        activity.findViewById<View>(R.id.btSendRecipeUpload).performClick()
        Robolectric.buildActivity(DexterActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        await { activity.supportFragmentManager.findFragmentByTag("RecipeImageSelectorBottomSheetFragment")?.view?.findViewById<View>(R.id.tvRecipeFromGalley) }!!.performClick()
        // Picking the gallery starts a GET_CONTENT request for a result, answered below with a
        // temp file.
        val gallery = await { shadowOf(activity).nextStartedActivityForResult }!!
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Three known bytes, so the uploaded file can be compared byte for byte at the end.
        val picture = File.createTempFile("receita", ".png").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertNotNull(await { activity.findViewById<View>(R.id.layoutSendRecipeUploaded).takeIf { it.isShown } })

        // The state is typed as its full name; the store is expected to get "RJ", so the screen
        // converts the name to its abbreviation.
        mapOf(R.id.etSendRecipeOrganization to "CRM", R.id.etSendRecipeUF to "Rio de Janeiro", R.id.etSendRecipeMedicalName to "Dr. João Lima",
            R.id.etSendRecipeSubscriptionNumber to "123456", R.id.etSendRecipeDate to "10/11/2024", R.id.etSendRecipeQuantityDrugs to "2",
            R.id.etSendRecipePatientRG to "123456789", R.id.etSendRecipeMessage to "Uso contínuo").forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        send.performClick()
        // takeIf turns false into null, so await keeps polling until the activity finishes.
        assertNotNull(await { activity.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val recipe = store.prescriptions.of(customer.id).first()
        assertEquals(amoxicillin, recipe.product())
        // The patient name comes from the customer, not from the form, and the quantity field
        // arrives as quantidadeCaixas.
        assertEquals(listOf("Dr. João Lima", "RJ", "2", customer.name), listOf("nomeMedico", "uf", "quantidadeCaixas", "nomePaciente").map { recipe.fields()[it] })
        // receitaUrl points at the file the store kept, and reading it must return the picked
        // bytes 7, 7, 7.
        assertEquals(listOf<Byte>(7, 7, 7), URL(recipe.fields()["receitaUrl"].toString()).readBytes().toList())
    }

    @Test
    fun recipeListedOpenedAndItsFileDownloaded() {
        sent("Dra. Ana Reis", byteArrayOf(1, 2, 3))
        val row = startMainAs(store, customer.email).openRecipes().getChildAt(0)
        assertEquals("MEDICAMENTO: Amoxicilina 500mg 21 cápsulas", row.findViewById<TextView>(R.id.tvMedicalRecipeName).text.toString())

        row.findViewById<View>(R.id.btMedicalRecipeDownload).performClick()
        // ShadowDownloadManager keeps queued requests in a private static requestMap, read by
        // reflection; its last value is the download just queued.
        val download = shadowOf(ReflectionHelpers.getStaticField<Map<Long, DownloadManager.Request>>(ShadowDownloadManager::class.java, "requestMap").values.last())
        assertTrue(download.destination.path!!.endsWith("_receita.png"))
        assertEquals(listOf<Byte>(1, 2, 3), URL(download.uri.toString()).readBytes().toList())

        row.findViewById<View>(R.id.btMedicalRecipeDetails).performClick()
        // The details screen is started through the application, so its intent is taken from the
        // application's shadow.
        val details = Robolectric.buildActivity(UserViewRecipeActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertNotNull(await { details.findViewById<TextView>(R.id.etViewRecipeMedicalName).takeIf { it.text.toString() == "Dra. Ana Reis" } })
        // The stored "MG" and 2026-11-02 are shown as MINAS GERAIS and 02/11/2026.
        assertEquals("MINAS GERAIS" to "02/11/2026", details.findViewById<TextView>(R.id.etViewRecipeUF).text.toString() to details.findViewById<TextView>(R.id.etViewRecipeDate).text.toString())
        details.findViewById<View>(R.id.btActionViewUploadRecipe).performClick()
        // Viewing the upload must open the same file URI that the download used.
        assertEquals(download.uri, shadowOf(details).nextStartedActivity.data)
    }

    @Test
    fun fullPagesLoadTheNextOneUntilAShortPageEndsThePaging() {
        // Tops Maria up to 31 prescriptions whatever the store already had; with one there, 30 are
        // added, named Dr. 0 to Dr. 29.
        repeat(31 - store.prescriptions.of(customer.id).size) { sent("Dr. $it") }
        val main = startMainAs(store, customer.email)
        val list = main.openRecipes()
        // The first page holds 30 of the 31, and being full leaves paginate true.
        assertEquals(30, list.adapter!!.itemCount)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.fragments.filterIsInstance<UserMedicalRecipesFragment>().single()
        assertTrue(fragment.viewModel.paginate.value!!)

        // Scrolling to the last row loads the next page, which has a single item, and being short
        // it turns paginate off.
        list.scrollToPosition(29)
        assertNotNull(await { list.takeIf { it.adapter!!.itemCount == 31 } })
        assertFalse(fragment.viewModel.paginate.value!!)
        // the short page took the paginator off the list
        assertFalse(ReflectionHelpers.getField<List<*>>(list, "mScrollListeners").contains(fragment.scrollListener))
    }
}
