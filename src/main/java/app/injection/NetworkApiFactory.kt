package app.injection

import android.app.Application
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.CloudInterceptor
import com.veltero.app.network.CoingeckoApi
import com.veltero.app.network.OauthApi
import com.veltero.app.network.PayApi
import com.veltero.app.network.PayrollApi
import com.veltero.app.network.SolSwapApi
import com.veltero.app.network.Swap1InchApi
import com.veltero.app.network.SwapSunSwapApi
import com.veltero.app.network.TronApi
import app.json.AppConfigHelper
import javax.inject.Provider
import dagger.internal.Factory

/**
 * The index picks which API interface get() returns, from 0 to 7 as listed. Every other value,
 * including negative ones, yields TronApi. Each branch builds its own client from the injected
 * application and interceptor.
 */
class NetworkApiFactory(private val networkModule: AppConfigHelper, private val applicationProvider: Provider, private val interceptorProvider: Provider, private val index:Int): Factory {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun get(): Any {
        // Reordering the branches changes which interface each index yields, so the indices used
        // by callers must change with them.
        return when(index){
            0 -> {
                // Both providers are read inside each branch, so they are called only for the API
                // actually requested.
                val application = applicationProvider.get() as Application
                val interceptor = interceptorProvider.get() as CloudInterceptor
                val api = AppConfigHelper.buildRetrofit("https://api.wallet.example", AppConfigHelper.buildHttpClient(application, interceptor)).create(CloudAPI::class.java)
                dagger.internal.Preconditions.checkNotNull(api)
                api
            }
            1 -> {
                val application = applicationProvider.get() as Application
                val interceptor = interceptorProvider.get() as CloudInterceptor
                val api = AppConfigHelper.buildRetrofit("https://api.coingecko.com/", AppConfigHelper.buildHttpClient(application, interceptor)).create(CoingeckoApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api)
                api
            }
            2 -> {
                val application = applicationProvider.get() as Application
                val interceptor = interceptorProvider.get() as CloudInterceptor
                val api = AppConfigHelper.buildRetrofit("https://oauth.wallet.example/", AppConfigHelper.buildHttpClient(application, interceptor)).create(OauthApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api)
                api
            }
            3 -> {
                val application = applicationProvider.get() as Application
                val interceptor = interceptorProvider.get() as CloudInterceptor
                // The pay, payroll and Swap1InchApi branches use the same base URL and differ only
                // in the interface Retrofit implements.
                val api = AppConfigHelper.buildRetrofit("https://api.wallet.example/", AppConfigHelper.buildHttpClient(application, interceptor)).create(PayApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api)
                api
            }
            4 -> {
                val application = applicationProvider.get() as Application
                val interceptor = interceptorProvider.get() as CloudInterceptor
                val api = AppConfigHelper.buildRetrofit("https://api.wallet.example/", AppConfigHelper.buildHttpClient(application, interceptor)).create(PayrollApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api)
                api
            }
            5 -> {
                val application = applicationProvider.get() as Application
                val interceptor = interceptorProvider.get() as CloudInterceptor
                val api = AppConfigHelper.buildRetrofit("https://quote-api.jup.ag/", AppConfigHelper.buildHttpClient(application, interceptor)).create(SolSwapApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api)
                api
            }
            6 -> {
                val application = applicationProvider.get() as Application
                val interceptor = interceptorProvider.get() as CloudInterceptor
                val api = AppConfigHelper.buildRetrofit("https://api.wallet.example/", AppConfigHelper.buildHttpClient(application, interceptor)).create(Swap1InchApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api)
                api
            }
            7 -> {
                val application = applicationProvider.get() as Application
                val interceptor = interceptorProvider.get() as CloudInterceptor
                val api = AppConfigHelper.buildRetrofit("https://openapi.sun.io/", AppConfigHelper.buildHttpClient(application, interceptor)).create(SwapSunSwapApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api)
                api
            }
             else -> {
                 val application = applicationProvider.get() as Application
                 val interceptor = interceptorProvider.get() as CloudInterceptor
                 val api = AppConfigHelper.buildRetrofit("https://api.trongrid.io/", AppConfigHelper.buildHttpClient(application, interceptor)).create(TronApi::class.java)
                 dagger.internal.Preconditions.checkNotNull(api)
                 api
            }
        }
    }
}
