package br.com.syvavio.ui.more

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.StoreServer
import testing.await
import testing.logIn
import testing.sessionStore

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    companion object {
        private lateinit var store: StoreServer

        @JvmStatic
        @BeforeClass
        fun startStore() {
            store = testing.startStore()
        }

        @JvmStatic
        @AfterClass
        fun stopStore() {
            testing.stopStore(store)
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun logoutRestartsAtTheSplashWithAnAnonymousToken() {
        logIn(store, "maria@loja.test")
        val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
        main.findViewById<View>(R.id.mainNavigationMore).performClick()
        await { main.findViewById<View>(R.id.tvMoreHeaderLogout)?.takeIf { it.isShown } }!!.performClick()
        val question = main.getString(R.string.action_message_logout_user_confirmation)
        await {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvContextualMessage)?.text?.toString() == question }
                ?.findViewById<View>(R.id.btContextualActionOK)
        }!!.performClick()

        val restart = await { shadowOf(main).nextStartedActivity }!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("", sessionStore().token)

        Robolectric.buildActivity(SplashActivity::class.java, restart).setup()
        val code = await { sessionStore().code.ifEmpty { null } }!!
        assertTrue(store.sessions.find(code)!!.anonymous)
    }
}
