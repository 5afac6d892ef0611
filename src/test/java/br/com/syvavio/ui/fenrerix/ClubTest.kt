/*
 * Drives the club screens against the test store. The first test walks the sign-up: the landing
 * page starts the terms screen for a result, and agreeing is refused until the accept toggle is
 * tapped. The terms screen then finishes with RESULT_OK once the store and the session both mark
 * the customer as a member, and the landing closes on that result. The second test logs a member
 * in through the auth screen, opens the balance from the More tab and follows it to the rules web
 * page. It then checks that the balance redraws after its ledger is emptied.
 */
package br.com.syvavio.ui.fenrerix

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.services.MainActivityBase
import br.com.syvavio.app.R
import br.com.syvavio.ui.user.auth.UserAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.Club
import testing.PartnerBrandTest
import testing.assertShown
import testing.await
import testing.logIn
import testing.sessionStore
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ClubTest : PartnerBrandTest() {

    @Test
    fun aCustomerJoinsTheClubOnceTheRulesAreAccepted() {
        logIn(store, "maria@loja.test")
        val landing = Robolectric.buildActivity(SCLandingPageActivity::class.java).setup().get()
        landing.findViewById<View>(R.id.btSCAgreementAndRules).performClick()
        val started = shadowOf(landing).nextStartedActivityForResult
        // The landing page must start the terms screen with request code 9423. The result is later
        // handed back under this same started intent, so the two stay paired.
        assertEquals(9423, started.requestCode)

        val terms = Robolectric.buildActivity(SCTermsSignUpActivity::class.java, started.intent).setup().get()
        terms.findViewById<View>(R.id.btSidneyClubActionAgree).performClick()
        // Tapping agree before the toggle only shows this message. The tap on agree after the
        // toggle is the one that submits.
        assertShown("É necessário aceitar os termos para participar do Clube Paulo Mendes!")
        terms.findViewById<View>(R.id.tvSidneyClubAgreeWithTerms).performClick()
        terms.findViewById<View>(R.id.btSidneyClubActionAgree).performClick()

        // The join reaches the store in the background, so the test waits for the terms screen to
        // finish before it reads the result code.
        await { terms.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        assertTrue(store.customers.find("maria@loja.test")!!.club)
        assertTrue(sessionStore().user!!.clubeAtivo)
        // Robolectric does not route a finished activity's result back on its own, so the result
        // is delivered to the landing page by hand.
        shadowOf(landing).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(landing.isFinishing)
    }

    @Test
    fun aMemberSeesTheBalanceTheOrdersAndTheRules() {
        val auth = Robolectric.buildActivity(UserAuthActivity::class.java).setup().get()
        auth.binding.etAuthInputUsername.setText("ana.lima@loja.test")
        auth.binding.etAuthInputPassword.setText("senha123")
        auth.binding.btTryAuth.performClick()
        await { auth.isFinishing.takeIf { it } }
        val main = Robolectric.buildActivity(MainActivityBase::class.java).setup().get()
        main.findViewById<View>(R.id.mainNavigationMore).performClick()
        // The available amount in this header equals the total minus the spent amount asserted
        // below: 16,83 - 5,00 = 11,83.
        val summary = await { main.findViewById<TextView>(R.id.tvHeaderSidneyClubSummary)?.takeIf { it.isShown } }!!
        assertEquals("Você tem R$ 11,83 em descontos no Clube\nCarlos Mendes.", summary.text.toString())
        main.findViewById<View>(R.id.headerSidneyClub).performClick()

        // Waiting for exactly three rows makes sure the statement has loaded before its amounts
        // are read.
        await { main.findViewById<RecyclerView>(R.id.rvSidneyClubTransactionsHistory)?.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals("Meu Saldo", main.supportActionBar!!.title)
        assertEquals("R$ 11,83", main.findViewById<TextView>(R.id.tvSidneyClubSummaryAmountAvailable).text.toString())
        assertEquals("R$ 16,83", main.findViewById<TextView>(R.id.tvSidneyClubSummaryAmount).text.toString())
        assertEquals("R$ 5,00", main.findViewById<TextView>(R.id.tvSidneyClubSummaryAmountSpent).text.toString())

        main.findViewById<View>(R.id.btSidneyClubTerms).performClick()
        val rules = await { main.findViewById<WebView>(R.id.wvSCTerms) }!!
        assertEquals("Regulamento", main.supportActionBar!!.title)
        val url = shadowOf(rules).lastLoadedUrl
        assertEquals(store.baseUrl() + "clube-exemplo/regulamento/webview", url)
        // The rules URL is also opened for real against the test store, which must answer 200.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)

        // back on the balance, a statement that now has no orders leaves no rows of the last one
        val ledger = store.customers.find("ana.lima@loja.test")!!.clubLedger
        (Club.Ledger::class.java.getDeclaredField("entries").apply { isAccessible = true }.get(ledger) as MutableList<*>).clear()
        // Back pops the rules page, and the balance reloads from the store. Reflection has just
        // emptied the private entries list of that same ledger object, so the totals must come
        // back as R$ 0,00.
        main.onBackPressedDispatcher.onBackPressed()
        await { main.findViewById<TextView>(R.id.tvSidneyClubSummaryAmount)?.takeIf { it.text.toString() == "R$ 0,00" } }
        assertTrue(main.findViewById<View>(R.id.tvSidneyClubSummaryEmptyOrders).isShown)
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rvSidneyClubTransactionsHistory).adapter!!.itemCount)
    }
}
