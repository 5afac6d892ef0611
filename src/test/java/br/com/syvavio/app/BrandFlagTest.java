package br.com.syvavio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import br.com.syvavio.ui.main.MainActivitySyvavio;
import br.com.syvavio.ui.splash.SplashActivity;
import store.StoreServer;

@RunWith(AndroidJUnit4.class)
public class BrandFlagTest {

    private static StoreServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("syvavio.server.port", "0");
        server = StoreServer.start();
        System.setProperty("syvavio.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("syvavio.api.url");
        System.clearProperty("syvavio.server.port");
    }

    @Test
    public void theStoreBrandFlagRoutesTheLaunchToItsMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();

        assertTrue(splash.isMainBrand());
        assertFalse(splash.isPartnerBrand());

        SplashActivity.routeFromLaunch(splash);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivitySyvavio.class.getName(), next.getComponent().getClassName());
    }
}
