package testing

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.service.SessionStore
import app.user.User
import br.com.syvavio.app.R
import br.com.syvavio.ui.main.MainActivitySyvavio
import br.com.syvavio.ui.splash.SplashActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.StoreServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The app's session store, as the screens reach it. */
fun sessionStore(): SessionStore = KoinJavaComponent.get(SessionStore::class.java)

/** Logs the store's customer of this e-mail in, as a login would leave the app. */
fun logIn(store: StoreServer, email: String) {
    val customer = store.customers.find(email)!!
    val expires = LocalDateTime.now().plusDays(1)
    sessionStore().setUserToken(store.sessions.open(customer, expires).token)
    sessionStore().setTokenExpiration(expires.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
}

/** The main shell with this customer logged in, as the login leaves the app (its token and account). */
fun startMainAs(store: StoreServer, email: String): MainActivitySyvavio {
    logIn(store, email)
    val customer = store.customers.find(email)!!
    sessionStore().setUser(Gson().fromJson("""{"id":"${customer.id}","email":"$email"}""", User::class.java))
    val next = await { shadowOf(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).nextStartedActivity }
    return Robolectric.buildActivity(MainActivitySyvavio::class.java, next).setup().get()
}

/** Waits for the last message dialog showing to read the message; fails with the text it read. */
fun assertShown(message: String) {
    var last: String? = null
    await {
        last = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvContextualMessage) != null }
            ?.findViewById<TextView>(R.id.tvContextualMessage)?.text?.toString()
        last?.takeIf { it == message }
    }
    assertEquals(message, last)
}

/** The main shell on the account area of a logged-in customer, once its data has come (the stored user too). */
fun openAccount(store: StoreServer, email: String): MainActivitySyvavio {
    logIn(store, email)
    val main = Robolectric.buildActivity(MainActivitySyvavio::class.java).setup().get()
    // the area opens on the user the home's account refresh stores, as a login would
    assertNotNull(await { sessionStore().user })
    main.navController.navigate(R.id.fragmentUserProject)
    val name = store.customers.find(email)!!.name
    assertNotNull(await { main.findViewById<TextView>(R.id.tvUserProfileName)?.text?.toString()?.takeIf { it == name } })
    return main
}

/** Taps OK on the message dialog showing last. */
fun tapDialogOk() {
    await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(R.id.btContextualActionOK) }!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
