/*
 * Runnable that evaluates a script in a WebView, choosing the result callback's argument from
 * mode.
 */
package dapp

import android.webkit.WebView

class WebViewScriptRunner(private val webView: WebView, private val script: String, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 uses 3; every other mode uses 4.
            0 -> webView.evaluateJavascript(script, ScriptResultCallback(3))
            else -> webView.evaluateJavascript(script, ScriptResultCallback(4))
        }
    }
}
