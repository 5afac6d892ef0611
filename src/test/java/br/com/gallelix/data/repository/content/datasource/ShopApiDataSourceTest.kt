/*
 * Runs ProductApiDataSource and UserApiDataSource against a local HTTP server. The Retrofit client
 * sits over OkHttp with ApiInterceptor, and a Gson reads the Portuguese keys and dates. The
 * handler records each request's method, URI and x-cliente-token header and answers by path: the
 * reviews path gets 200 with one review, the code check gets 400, and everything else gets 404.
 * Every response also carries an x-porcentagem header, which the tests read back from
 * ApplicationPrefs.
 */
package br.com.gallelix.data.repository.content.datasource

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ApiInterceptor
import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.enums.LoadState
import app.prefs.ApplicationPrefs
import app.prefs.UserPrefs
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import fc.SerializedNames
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ShopApiDataSourceTest {

    private lateinit var server: HttpServer
    /**
     * Filled by the server handler in request order, so a test can assert exactly which calls were
     * made.
     */
    private val requests = mutableListOf<String>()
    /**
     * Holds one entry per request, null when the header was absent.
     */
    private val clientTokens = mutableListOf<String?>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val appPrefs = ApplicationPrefs(context.getSharedPreferences("app", Context.MODE_PRIVATE), Gson())
    private val userPrefs = UserPrefs(context.getSharedPreferences("user", Context.MODE_PRIVATE), Gson())

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which retrofit() reads back from the server's
        // address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI)
            clientTokens.add(exchange.requestHeaders.getFirst("x-cliente-token"))
            // The status code and body are chosen from the path alone, so any unrouted call gets
            // the 404 "Produto não encontrado!" error.
            val (code, body) = when (exchange.requestURI.path) {
                "/v1/produto/7/avaliacoes" -> 200 to """[{"nomeCliente":"Maria","cidade":"Campinas","comentario":"Chegou rápido","data":"2024-05-02 10:00:00","recomenda":true,"nota":4.5}]"""
                "/v1/codigo-verificacao/validar" -> 400 to """{"sucesso":false,"erros":["Código inválido"]}"""
                else -> 404 to """{"sucesso":false,"erros":["Produto não encontrado!"]}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            // The value uses a decimal comma, and it appears in ApplicationPrefs as icmsTax 12.5.
            exchange.responseHeaders.add("x-porcentagem", "12,5")
            // The length is given in bytes, not characters, since the accented body text takes
            // more bytes than characters in UTF-8.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    // Built as ShopApiDefinition and OkHttpClientDefinition build it, with the alias SerializedName
    // annotations read and the store headers added by ApiInterceptor.
    private fun retrofit(): Retrofit {
        // The date pattern matches the review's "2024-05-02 10:00:00", so that field parses
        // instead of failing.
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setFieldNamingStrategy(SerializedNames.INSTANCE)
            .create()
        return Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpClient.Builder().addInterceptor(ApiInterceptor("auth", appPrefs, "2", "1", "agent", true, userPrefs)).build())
            .build()
    }

    /**
     * Each data source is built from the same Retrofit's ShopApi and ContentCache plus fresh
     * ContentPreferences. That lets the tests pass a constructor reference.
     */
    private fun <T> dataSource(build: (ShopApi, ContentCache, ContentPreferences) -> T): T {
        val retrofit = retrofit()
        return build(retrofit.create(ShopApi::class.java), retrofit.create(ContentCache::class.java), ContentPreferences())
    }

    @Test
    fun productReviewsAreParsedIntoReviews() = runBlocking {
        // The stored anonymous token is what the interceptor sends as x-cliente-token, as the
        // clientTokens check below shows.
        userPrefs.storeAnonymousUserToken("anon-1")
        // fetchAddresses(7) requests the reviews path for product 7.
        val reviews = dataSource(::ProductApiDataSource).fetchAddresses(7)

        assertEquals(LoadState.SUCCESS, reviews.status)
        val review = reviews.data!!.single()
        assertEquals("Maria", review.userName)
        assertEquals("Campinas", review.userCity)
        assertEquals(true, review.recommended)
        assertEquals(4.5f, review.rating)
        assertEquals(listOf("GET /v1/produto/7/avaliacoes"), requests)
        assertEquals(listOf("anon-1"), clientTokens)
        // The header was read from the response and stored.
        assertEquals(12.5, appPrefs.icmsTax, 0.0)
    }

    @Test
    fun anHttpErrorBecomesAnErrorResourceWithItsStatusCode() = runBlocking {
        // This call's path is unrouted, so the 404 comes back as an ERROR resource with the
        // HttpException kept.
        val product = dataSource(::ProductApiDataSource).fetchClientByCpf("123")

        assertEquals(LoadState.ERROR, product.status)
        assertNull(product.data)
        assertEquals(404, product.statusCode)
        assertTrue(product.exception is HttpException)
    }

    @Test
    fun aRejectedVerificationCodeIsEmittedAsAnErrorAfterLoading() = runBlocking {
        // The flow is collected to its end, so toList holds every emitted state in order.
        val emitted = dataSource(::UserApiDataSource).observeAppointments("1234").toList()

        assertEquals(listOf(LoadState.LOADING, LoadState.ERROR), emitted.map { it.status })
        assertEquals(400, emitted[1].statusCode)
        // The code goes out as a query parameter on a POST.
        assertEquals(listOf("POST /v1/codigo-verificacao/validar?codigo=1234"), requests)
    }
}
