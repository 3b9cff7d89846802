package app.binding.callback

import android.webkit.WebView
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import java.util.Locale
import org.web3j.utils.Numeric
import app.utils.sendWebError

/**
 * The opcode fixes what argOne and argTwo must be, and a mismatch throws ClassCastException. The
 * app posts opcode 10; the other opcodes, bodies of library internals that R8 merged in, stand in
 * TaskDispatcherInternals.kt, out of the build.
 */
class TaskDispatcher(val opcode: Int, val argOne: Any?, val argTwo: Any?) : Runnable {

    override fun run() {
        when (this.opcode) {
            10 -> {
                val webView: ChangeChainEventData = (this.argOne as ChangeChainEventData)
                val web = (this.argTwo as WebView)

                val url = webView.network?.rpcs?.let { arrayList ->
                    arrayList.firstOrNull() as String?
                }
                val address = webView.address
                val id1 = webView.data.id
                // BigInteger.toLong keeps only the low 64 bits, so for example a parsed 56 becomes
                // 56L.
                val id2 = webView.data.chainId?.let { hex2Int ->
                    Numeric.toBigInt(hex2Int)
                }
                val valueOf: Long?
                if (id2 != null) {
                    valueOf = id2.toLong()
                } else {
                    valueOf = null
                }
                // A missing RPC url or address sends an error for request id1 back to the page.
                if (url == null || address == null) {
                    web.sendWebError("ethereum", "Error", id1)
                } else {
                    // Locale.ROOT keeps the lowercasing independent of the device locale. A null
                    // chain id is written as the bare literal null in setConfig2 and as the string
                    // "null" in emitChainChanged.
                    web.evaluateJavascript(
                        "window.ethereum.setConfig2(\"" + address.lowercase(
                            Locale.ROOT
                        ) + "\", " + valueOf + ", \"" + url + "\", false);window.ethereum.emitChainChanged(\"" + valueOf + "\");window.ethereum.sendResponse(" + id1 + ", []);",
                        null
                    )
                }
            }
        }
    }
}
