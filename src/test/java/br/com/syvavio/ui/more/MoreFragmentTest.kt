/*
 * Tests the More tab of the main activity for a visitor and for a logged-in customer. A visitor
 * gets the login invitation, an invisible logout and no developer row. A customer with developer
 * mode on gets a greeting, a masked email and the version. Each of that customer's rows either
 * navigates inside the app, opens a URL by intent or opens the developer screen. Logout asks for
 * confirmation in a dialog, restarts at the splash on a cleared task with an empty token, and the
 * splash then gets an anonymous session from the store.
 */
package br.com.syvavio.ui.more

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.syvavio.app.R
import br.com.syvavio.ui.devmode.DeveloperDetailsActivity
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StoreTest
import testing.await
import testing.logIn
import testing.sessionStore

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest : StoreTest() {

    @Test
    fun aVisitorIsOfferedTheLogin() {
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
        main.findViewById<View>(R.id.mainNavigationMore).performClick()
        assertEquals("Olá, Visitante", await { main.findViewById<TextView>(R.id.tvMoreHeaderWelcome) }!!.text.toString())
        assertEquals("Acessar ou criar uma conta", main.findViewById<TextView>(R.id.tvMoreHeaderUserEmail).text.toString())
        // Logout stays INVISIBLE, keeping its space in the layout, while the developer row is
        // GONE.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.tvMoreHeaderLogout).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.moreMenuItemDeveloperMode).visibility)
    }

    @Test
    fun everyRowLeadsWhereItsCodeSays() {
        logIn(store, "ana.lima@loja.test")
        // Developer mode is switched on in the session before the activity is built, so the
        // developer row is present to tap at the end.
        sessionStore().setDeveloperMode(true)
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
        main.findViewById<View>(R.id.mainNavigationMore).performClick()
        // The header first shows the visitor greeting, which is replaced once the customer's data
        // arrives, so the wait skips that placeholder.
        assertEquals("Olá, Ana", await { main.findViewById<TextView>(R.id.tvMoreHeaderWelcome)?.text?.toString()?.takeIf { it != "Olá, Visitante" } })
        // Masking example: the local part "ana.lima" (8 characters) becomes "ana" followed by five
        // asterisks, the same length, and the domain stays intact.
        assertEquals("ana*****@loja.test", main.findViewById<TextView>(R.id.tvMoreHeaderUserEmail).text.toString())
        assertEquals("Versão 1.0.0", main.findViewById<TextView>(R.id.tvMoreAppVersion).text.toString())
        val screens = mapOf(
            R.id.tvMoreActionMyAccount to R.id.fragmentUserProject, R.id.tvMoreActionMyOrders to R.id.navigationOrders,
            R.id.tvMoreActionWishlist to R.id.navigationWishlist, R.id.tvMoreActionMedicalRecipes to R.id.userMedicalRecipesFragment,
            R.id.tvMoreActionSupport to R.id.supportFragment, R.id.tvMoreActionInstitutional to R.id.institutionalFragment)
        // Each row is awaited until shown and then tapped. After the destination is checked, one
        // pop returns to More before the next row.
        for ((row, screen) in screens) {
            await { main.findViewById<View>(row)?.takeIf { it.isShown } }!!.performClick()
            assertEquals(screen, main.navController.currentDestination!!.id)
            main.navController.popBackStack()
        }
        val links = mapOf(
            R.id.tvMoreActionStores to store.baseUrl() + "pagina/webview/nossas-lojas",
            R.id.tvMoreActionSwap to store.baseUrl() + "pagina/webview/trocas-e-devolucoes",
            R.id.tvMoreActionRateOurApp to "market://details?id=br.com.syvavio.app",
            R.id.tvMoreActionOpenSocialFacebook to "https://www.facebook.com/examplepharmacy",
            R.id.tvMoreActionOpenSocialInstagram to "https://www.instagram.com/examplepharmacy/")
        // These rows leave the app. Each must start an activity whose data is the given URI: store
        // pages under the base URL, the app's market listing, or a social profile.
        for ((row, link) in links) {
            await { main.findViewById<View>(row)?.takeIf { it.isShown } }!!.performClick()
            assertEquals(link, shadowOf(main).nextStartedActivity.dataString)
        }
        main.findViewById<View>(R.id.moreMenuItemDeveloperMode).performClick()
        assertEquals(DeveloperDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutRestartsAtTheSplashWithAnAnonymousToken() {
        logIn(store, "maria@loja.test")
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
        main.findViewById<View>(R.id.mainNavigationMore).performClick()
        await { main.findViewById<View>(R.id.tvMoreHeaderLogout)?.takeIf { it.isShown } }!!.performClick()
        // The OK button is taken only from a showing dialog whose message equals the logout
        // question, so a different dialog's button is never tapped.
        val question = main.getString(R.string.action_message_logout_user_confirmation)
        await {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvContextualMessage)?.text?.toString() == question }
                ?.findViewById<View>(R.id.btContextualActionOK)
        }!!.performClick()

        val restart = await { shadowOf(main).nextStartedActivity }!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Only the CLEAR_TASK bit is checked, masked out of the intent's flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("", sessionStore().token)

        // Building the splash from the restart intent makes it obtain a new anonymous token. The
        // token is awaited until non-empty, then looked up in the store, which must mark that
        // session as anonymous.
        Robolectric.buildActivity(SplashActivity::class.java, restart).setup()
        val code = await { sessionStore().anonymousToken.ifEmpty { null } }!!
        assertTrue(store.sessions.find(code)!!.anonymous)
    }
}
