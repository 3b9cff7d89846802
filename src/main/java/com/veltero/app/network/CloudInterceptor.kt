/*
 * Wraps each HTTP exchange on its client. It adds the app version header to backend requests and
 * forwards them, then reports reachability to NetworkErrorManager. Any reply other than 200
 * becomes a NetworkException carrying the server's message. A transport failure becomes a
 * NetworkCloudException that carries only the request URL.
 */
package com.veltero.app.network

import com.kenai.jffi.LogHelper
import app.balances.NetworkErrorManager
import app.di.VersionInfo
import com.veltero.app.exception.NetworkCloudException
import com.veltero.app.exception.NetworkException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class CloudInterceptor(
    private val networkErrorManager: NetworkErrorManager,
    private val headersUseCase: VersionInfo,
) : Interceptor {

    @Suppress("TooGenericExceptionCaught")
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val requestBuilder = realChain.request().newBuilder()

        // The host is matched by substring, so any host name containing that fragment, subdomains
        // included, gets the header.
        if (realChain.request().url.host.contains("walletcloud.example")) {
            requestBuilder.header("x-appversion", headersUseCase.version)
        }

        val request = requestBuilder.build()

        val response = try {
            realChain.proceed(request)
        } catch (e: IOException) {
            // A canceled call is not treated as an outage, so it leaves the reachability status
            // unchanged.
            if (e.message != "Canceled")
                networkErrorManager.updateStatus(false)

            LogHelper.log(this, "Connect error CloudInterceptor\n${request.url}\n$e")
            throw NetworkCloudException(request.url.toString())
        }

        // Any HTTP reply, even a 500, shows the server is reachable, so the status is set before
        // the code is checked.
        networkErrorManager.updateStatus(true)

        if (response.code == 200) {
            return response
        }

        // Only 200 passes, so a 201 or 204 also throws; use closes the response once its body is
        // read.
        throw NetworkException(response.use { prepareError(it) })
    }

    private fun prepareError(response: Response): String {
        // Lines are joined with no separators, and a null body throws NullPointerException here.
        val bufferReader = BufferedReader(InputStreamReader(response.body!!.source().inputStream()))
        var line: String?
        val sb = StringBuilder()
        do {
            line = bufferReader.readLine()
            if (line != null) {
                sb.append(line)
            }
        } while (line != null)

        var error = sb.toString()

        try {
            val obj = JSONObject(error)
            // The first key present wins: {"message":"bad","error":"x"} yields "bad", and a body
            // without any of these keys is kept whole.
            error = when {
                obj.has("description") -> obj.getString("description")
                obj.has("message") -> obj.getString("message")
                obj.has("error") -> obj.getString("error")
                else -> error
            }
        } catch (e: Throwable) {
            // Body is not JSON; keep the raw text
        }
        return error
    }
}
