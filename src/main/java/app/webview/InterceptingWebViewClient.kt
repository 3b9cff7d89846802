/*
 * Injects the provider and init scripts at every page start and reports each started and finished
 * URL to pageListener. It also cancels SSL errors and routes navigations: listed app schemes go to
 * external activities, redirects and gesture clicks load in the view or go to the callback, and
 * anything else is blocked. ObservableWebView sets pageListener and reads and writes currentUrl.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webpage.WebPageCallback

class InterceptingWebViewClient(
    private val initScript: String,
    private val providerScript: String,
    private val gestureUrlHandler: WebPageCallback?
) : WebViewClient() {

    var currentUrl: String? = null
    /**
     * Called on both start and finish, so a listener sees each URL twice.
     */
    var pageListener: ((String) -> Unit)? = null

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        pageListener?.invoke(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        currentUrl = url
        pageListener?.invoke(url)
        // The scripts are run again after every navigation, with providerScript first.
        view.evaluateJavascript(providerScript, null)
        view.evaluateJavascript(initScript, null)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Any certificate error aborts the load; the error is only printed.
        handler?.cancel()
        println(error.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        val schemes = listOf(
            "tel:",
            "tg:",
            "telegram:",
            "mailto:",
            "viber:",
            "whatsapp:",
            "market:",
        )
        val uri = request.url
        val uriString = uri.toString()

        return when {
            schemes.any { uriString.startsWith(it) } -> {
                runCatching {
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = uri
                        }
                    )
                    view.stopLoading()
                }

                true
            }
            request.isRedirect -> {
                view.loadUrl(uri.toString())
                true
            }
            // With a handler, the URL is passed on and false lets the WebView load it too.
            request.hasGesture() -> {
                if (gestureUrlHandler != null) {
                    gestureUrlHandler.invoke(request.url.toString())
                    false
                } else {
                    view.loadUrl(uri.toString())
                    true
                }
            }
            else -> {
                // Navigations that are neither a redirect nor a gesture are blocked, stepping back
                // when there is history.
                if (view.canGoBack()) {
                    view.goBack()
                }
                //stop frame request
                true
            }
        }
    }

}
