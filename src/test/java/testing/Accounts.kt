package testing

import android.widget.TextView
import app.service.SessionStore
import br.com.syvavio.app.R
import org.junit.Assert.assertEquals
import org.koin.java.KoinJavaComponent
import org.robolectric.shadows.ShadowDialog
import store.StoreServer
import java.time.LocalDateTime

/** The app's session store, as the screens reach it. */
fun sessionStore(): SessionStore = KoinJavaComponent.get(SessionStore::class.java)

/** Logs the store's customer of this e-mail in, as a login would leave the app. */
fun logIn(store: StoreServer, email: String) {
    val customer = store.customers.find(email)!!
    sessionStore().setName(store.sessions.open(customer, LocalDateTime.now().plusDays(1)).token)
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
