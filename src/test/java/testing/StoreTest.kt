package testing

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import store.StoreServer

/**
 * A test class whose tests share the store stand-in: it runs for the whole class, since the app reads
 * the API's address as it starts, before each test; the app's Koin is stopped after each test.
 */
abstract class StoreTest {

    companion object {
        lateinit var store: StoreServer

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
}
