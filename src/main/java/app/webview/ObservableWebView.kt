/*
 * Holds URL loads until network is set and exposes a DAppMessageBridge to page scripts. It works
 * through an InterceptingWebViewClient for page-change callbacks and reload fallback, and it
 * returns picked files to fileCallback.
 */
package app.webview

import com.kenai.jffi.LogHelper
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import dapp.DAppMessageBridge
import app.binding.callback.TaskDispatcher
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import kotlinx.coroutines.flow.MutableStateFlow

class ObservableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    fun setWebAppInterface(webAppInterface: DAppMessageBridge) {
        // The same bridge is registered under two JavaScript names, so scripts using either one
        // reach it.
        addJavascriptInterface(webAppInterface, "_tw_")
        addJavascriptInterface(webAppInterface, "_dw_")
    }

    /**
     * Only the latest deferred URL is kept.
     */
    var pendingUrl: String? = null

    var network: BalanceNetworkEntity? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var progressFlow: MutableStateFlow<Int>
    var actionNewWindow: ((String) -> Unit)? = null
    var picker: ActivityResultLauncher<String>? = null

    override fun loadUrl(url: String) {

        LogHelper.log("DefiWeb", "setWebChangeChain loadUrl = $url")

        // For example, loadUrl("a") then loadUrl("b") with network null leaves pendingUrl = "b"
        // and loads nothing.
        if (network == null) {
            pendingUrl = url
        } else {

            (webViewClient as? InterceptingWebViewClient)?.currentUrl = url

            LogHelper.log("DefiWeb", "setWebChangeChain super.loadUrl = $url")

            super.loadUrl(url)
        }

    }

    /**
     * This replaces any earlier listener and is a no-op for other clients.
     */
    fun setOnPageChange(function: (String) -> Unit) {
        (webViewClient as? InterceptingWebViewClient)?.pageListener = function
    }

    @JvmField var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * With any other client type the block is skipped and reload does nothing.
     */
    override fun reload() {
        (webViewClient as? InterceptingWebViewClient)?.apply {
            // Here url is the view's own URL and currentUrl is the client's. The fallback goes
            // through the overridden loadUrl, so it may be deferred.
            if (url == null) {
                loadUrl(currentUrl ?: "https://www.google.com/")
            } else {
                super.reload()
            }
        }
    }

    /**
     * Points the page's provider at the chain and address of a chain change and answers its
     * request; the script runs posted on this view (TaskDispatcher opcode 10).
     */
    fun setupAddress(data: ChangeChainEventData) {
        // post queues the task on the view's UI thread.
        post(TaskDispatcher(10, data, this))
    }

    fun setFileUri(file: Uri) {
        // Nothing happens while fileCallback is null, and the callback is not cleared afterwards.
        fileCallback?.onReceiveValue(arrayOf(file))
    }

}
