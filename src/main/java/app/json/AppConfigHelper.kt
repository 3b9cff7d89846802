package app.json

import android.app.Application
import app.constants3.Defaults
import app.networkconfig.ApiConfig
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.veltero.app.network.CloudInterceptor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The network module the component is built with: it builds the HTTP client and the Retrofit
 * services. kind is kept from its constructors.
 */
class AppConfigHelper(@JvmField var kind: Int) {
    // Only the known kinds are kept; any other value falls back to 0.
    constructor(flag: Int, mode: Int) : this(
        if (flag != 1 && flag != 2 && flag != 3 && flag != 4 && flag != 6 && flag != 7 && flag != 8 && flag != 9 && flag != 10 && flag != 11 && flag != 12 && flag != 13) {
            0
        } else {
            flag
        }
    )

    companion object {
        @JvmStatic
        fun createHttpClient(app: Application, iNet: CloudInterceptor): OkHttpClient {
            val client = OkHttpClient.Builder()
            val specs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
            // Drops the route cache whenever the connection specs change.
            client.connectionSpecs(specs)
            // Connect and read timeouts are 20 seconds each.
            client.connectTimeout(20000L, TimeUnit.MILLISECONDS)
            client.readTimeout(20000L, TimeUnit.MILLISECONDS)
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = ApiConfig.logLevel
            // Interceptors are added in this order: logging, iNet, then Chucker only when
            // DEBUG_MENU is on.
            client.addInterceptor(interceptor)
            client.addInterceptor(iNet)
            if (Defaults.DEBUG_MENU) {
                val chucker = ChuckerInterceptor(app)
                client.addInterceptor(chucker)
            }
            // Last, so the interceptors above see the host as written: the veltero.server setting.
            ServerRewriteInterceptor.fromSetting()?.let { client.addInterceptor(it) }
            return client.build()
        }

        @JvmStatic
        fun createService(api: String, client: OkHttpClient): Retrofit {
            val builder = Retrofit.Builder()
            // With this feature, Jackson maps unknown enum names to the enum's declared default
            // instead of failing.
            val mapper = ObjectMapper().registerKotlinModule().enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
            if (mapper == null) {
                throw NullPointerException("mapper == null")
            }
            val converterFactory = JacksonConverterFactory.create(mapper)
            builder.addConverterFactory(converterFactory)
            builder.client(client)
            builder.baseUrl(api)
            return builder.build()
        }
    }
}
