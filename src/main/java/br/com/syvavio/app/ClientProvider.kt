package br.com.syvavio.app

import coil.util.CoilUtils
import okhttp3.OkHttpClient

class ClientProvider(
    private val application: UltraApplication,
) : Function0<OkHttpClient> {
    /**
     * Each call builds a new OkHttpClient with its own disk cache for images.
     */
    override fun invoke(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.cache(CoilUtils.createDefaultCache(application))
        return builder.build()
    }
}
