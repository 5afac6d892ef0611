package br.com.syvavio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;

import app.services.MainActivityBase;
import br.com.syvavio.ui.splash.SplashActivity;
import store.StoreServer;
import testing.AppTestSupportKt;

@RunWith(AndroidJUnit4.class)
public class BrandFlagTest {

    private static StoreServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupportKt.startStore();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupportKt.stopStore(server);
    }

    @Test
    public void thePartnerBrandRoutesTheLaunchToItsOwnMainScreen() {
        Module partnerBuild = new Module();
        flag(partnerBuild, "AppPauloMendes", true);
        flag(partnerBuild, "AppSyvavio", false);
        GlobalContext.INSTANCE.get().loadModules(List.of(partnerBuild), true, false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.isPartnerBrand());

        SplashActivity.routeFromLaunch(splash);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityBase.class.getName(), next.getComponent().getClassName());
    }

    private static void flag(Module module, String name, boolean value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Boolean.class),
                QualifierKt.named(name), (scope, parameters) -> value, Kind.Singleton, List.of())));
    }
}
