package app.json

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The server setting: when the Java system property veltero.server is set (for example
 * http://127.0.0.1:8080, the stand-in server of stubs/server), every request is sent to its scheme,
 * host and port, keeping its own path and query. Unset, the app talks to its real hosts as written.
 */
class ServerRewriteInterceptor(private val server: HttpUrl) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    /** [url] sent to the server as [intercept] sends a request, for a client this interceptor cannot reach. */
    fun rewrite(url: String): String =
        url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()

    companion object {
        const val PROPERTY = "veltero.server"

        /** The interceptor for the setting, or null when the setting is unset. */
        @JvmStatic
        fun fromSetting(): ServerRewriteInterceptor? =
            System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.let { ServerRewriteInterceptor(it.toHttpUrl()) }
    }
}
