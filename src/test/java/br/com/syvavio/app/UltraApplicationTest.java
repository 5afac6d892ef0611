/*
 * Checks the application's startup. UltraApplication is the running application, and Koin provides
 * the splash view model, a SessionStore backed by PrefsLocalDataSource, and the API URL taken from
 * the syvavio.api.url system property. A second test shows that the OkHttpClient from Koin sends
 * Linx search calls to the address in syvavio.search.url. Both properties are cleared after the
 * class.
 */
package br.com.syvavio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import app.service.SessionStore;
import app.viewmodels.SplashVm;
import br.com.gallelix.data.repository.content.datasource.PrefsLocalDataSource;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(AndroidJUnit4.class)
public class UltraApplicationTest {

    @BeforeClass
    public static void pointTheApiHere() {
        // Set before any test runs, so the application's Koin setup reads this value, and the
        // ApiURL check expects it back unchanged.
        System.setProperty("syvavio.api.url", "http://127.0.0.1:9/api/");
    }

    @AfterClass
    public static void clearSettings() {
        System.clearProperty("syvavio.api.url");
        // Cleared here as well because the search test sets it.
        System.clearProperty("syvavio.search.url");
    }

    @Test
    public void startsKoinWithWhatTheSplashNeeds() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof UltraApplication);

        assertNotNull(KoinJavaComponent.get(SplashVm.class));
        assertTrue(KoinJavaComponent.get(SessionStore.class) instanceof PrefsLocalDataSource);
        // The string is looked up by the qualifier named ApiURL.
        assertEquals("http://127.0.0.1:9/api/", KoinJavaComponent.get(String.class, QualifierKt.named("ApiURL")));
    }

    @Test
    public void outsideSearchCallsGoToTheSearchSetting() throws Exception {
        List<String> received = new ArrayList<>();
        // Port 0 takes a free port, and the handler records each request's path and query.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().toString());
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // Set before the client is fetched from Koin, and the rewrite below depends on it.
            System.setProperty("syvavio.search.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/linx/");
            OkHttpClient client = KoinJavaComponent.get(OkHttpClient.class);

            // The request names the public Linx host, but it is the local server that receives it.
            client.newCall(new Request.Builder()
                    .url("https://api.linximpulse.com/engage/search/v3/autocompletes/popular?apiKey=k")
                    .build()).execute().close();

            // The host is replaced by the setting's address: the /linx/ prefix is added, and the
            // original path and query follow unchanged.
            assertEquals(List.of("/linx/engage/search/v3/autocompletes/popular?apiKey=k"), received);
        } finally {
            server.stop(0);
        }
    }
}
