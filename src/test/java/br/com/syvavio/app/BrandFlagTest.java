/*
 * Starts the test store for the whole class and sets the system property that turns on the partner
 * brand. It then checks that the splash reports the brand and routes to MainActivityBase. The
 * shell's action bar title changes per destination: support shows "Atendimento" and institutional
 * shows "Institucional". The property is cleared and the store stopped after the class so later
 * classes start without the brand.
 */
package br.com.syvavio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.services.MainActivityBase;
import br.com.syvavio.ui.splash.SplashActivity;
import store.StoreServer;
import testing.AppTestSupportKt;

@RunWith(AndroidJUnit4.class)
public class BrandFlagTest {

    /**
     * Static because JUnit runs the class-level setup and teardown in static methods, and the
     * store is shared by all of the class's tests.
     */
    private static StoreServer server;

    // the brand is the build's setting, read as the app starts
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupportKt.startStore();
        // The property is set in class setup, before any activity in this class is built.
        System.setProperty("syvavio.partner.brand", "true");
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupportKt.stopStore(server);
        System.clearProperty("syvavio.partner.brand");
    }

    @Test
    public void thePartnerBrandStartsOnItsOwnShellWithTitlesPerDestination() {
        // Only create is run, and routing is then called directly through routeFromLaunch.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.isPartnerBrand());

        SplashActivity.routeFromLaunch(splash);
        // The looper is idled so that routing posted to the main thread has started the next
        // activity before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityBase.class.getName(), next.getComponent().getClassName());
        MainActivityBase main = Robolectric.buildActivity(MainActivityBase.class, next).setup().get();
        // Each navigate is followed by an idle so that the title is read after the destination has
        // been shown.
        main.navController.navigate(R.id.supportFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Atendimento", main.getSupportActionBar().getTitle());
        main.navController.navigate(R.id.institutionalFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Institucional", main.getSupportActionBar().getTitle());
    }
}
