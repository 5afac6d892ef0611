package br.com.syvavio.app

import app.http.HttpClient
import app.network.NetworkEngine

class ClientProvider(
    private val application: UltraApplication,
) : Function0<HttpClient> {
    /**
     * Each call builds a new HttpClient with its own engine, and nothing is cached.
     */
    override fun invoke(): HttpClient {
        val builder = HttpClient.Builder()
        builder.engine = NetworkEngine.create(application)
        return HttpClient(builder)
    }
}
