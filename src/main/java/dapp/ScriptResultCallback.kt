package dapp

import android.webkit.ValueCallback

/**
 * Result callback of the scripts WebViewScriptRunner evaluates; kind tells the two call sites
 * apart (3 and 4). The page answers through its own bridge, so the returned value is not used.
 */
class ScriptResultCallback(private val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
