/*
 * Receives JSON messages that page script posts into a WebView, maps the "name" field to a
 * DAppMethod and passes each request to one of four callbacks supplied by the owner. Account,
 * chain, signing and transaction requests are only wrapped with their "id" and "network" and
 * handed on, so replying is left to the callback owner. Only ecRecover is answered here: the
 * signer's address is recovered and written back to the WebView with sendWebResponse. The
 * companion parseHexData and dispatchSign are the steps the message-signing branches share.
 */
package dapp

import app.utils.sendWebResponse
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.veltero.app.ui.fragment.web.dApp.DAppMethod
import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain
import com.veltero.app.ui.fragment.web.dApp.WebAppRequest
import com.veltero.app.ui.fragment.web.dApp.WebAppSign
import com.veltero.app.ui.fragment.web.dApp.WebAppTransaction
import org.json.JSONObject
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.security.SignatureException

class DAppMessageBridge(
    private val webView: WebView,
    private val onRequest: (WebAppRequest) -> Unit,
    private val onSign: (WebAppSign) -> Unit,
    private val onTransaction: (WebAppTransaction) -> Unit,
    private val onChangeChain: (WebAppChangeChain) -> Unit
) {

    /**
     * Page script calls this through the object the WebView exposes; a malformed body or a missing
     * "id", "name" or "network" makes the JSONObject calls throw before any callback runs.
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        val injson = JSONObject(json)
        println(injson)
        val id: Long = injson.getLong("id")
        val name: String = injson.getString("name")
        // Any name not listed here becomes UNKNOWN, which the final else branch ignores, so no
        // reply is sent for it.
        val w: DAppMethod = when (name) {
            "signRawTransaction" -> DAppMethod.SIGNRAWTRANSACTION
            "watchAsset" -> DAppMethod.WATCHASSET
            "signMessage" -> DAppMethod.SIGNMESSAGE
            "signTypedMessage" -> DAppMethod.SIGNTYPEDMESSAGE
            "requestAccounts" -> DAppMethod.REQUESTACCOUNTS
            "switchEthereumChain" -> DAppMethod.SWITCHETHEREUMCHAIN
            "signTransaction" -> DAppMethod.SIGNTRANSACTION
            "ecRecover" -> DAppMethod.ECRECOVER
            "addEthereumChain" -> DAppMethod.ADDETHEREUMCHAIN
            "signPersonalMessage" -> DAppMethod.SIGNPERSONALMESSAGE
            else -> DAppMethod.UNKNOWN
        }
        // Read for every method, so even ecRecover needs a top-level "network", though its reply
        // uses the nested one.
        val network: String = injson.getString("network")

        when (w) {
            // Only the "chainId" string is passed on; any other fields of the chain object are
            // dropped.
            DAppMethod.ADDETHEREUMCHAIN ->{
                val chainId = injson.getJSONObject("object").getString("chainId")
                val data = WebAppChangeChain(id,chainId)
                onChangeChain.invoke(data)
            }

            DAppMethod.REQUESTACCOUNTS ->{
                val data = WebAppRequest(id,network)
                onRequest.invoke(data)
            }
            DAppMethod.SIGNMESSAGE -> {
                val bytes = parseHexData(injson)
                dispatchSign(id,bytes,false,network)
            }
            // The true flag makes dispatchSign decode the bytes as UTF-8 text instead of keeping
            // them as hex.
            DAppMethod.SIGNTYPEDMESSAGE -> {
                val bytes = parseHexData(injson)
                dispatchSign(id,bytes,true,network)

            }

            // Unlike dispatchSign, this passes the page's "raw" string as the display text and
            // true as the fourth WebAppSign argument.
            DAppMethod.SIGNPERSONALMESSAGE -> {
                val bytes = parseHexData(injson)
                val jsonX = injson.getJSONObject("object")
                val raw = jsonX.getString("raw")
                val data = WebAppSign(id,raw,bytes,true,network,)
                onSign.invoke(data)

            }

            // Both transaction methods pass the whole request JSON, so the callback must read its
            // own fields.
            DAppMethod.SIGNTRANSACTION -> {
                onTransaction.invoke(WebAppTransaction(id,injson,network))

            }

            DAppMethod.SIGNRAWTRANSACTION -> {
                onTransaction.invoke(WebAppTransaction(id,injson,network))

            }

            DAppMethod.ECRECOVER -> {
                val inner = injson.getJSONObject("object")
                val sig = inner.getString("signature")
                // A signature is "0x" plus 64 hex r, 64 hex s and 2 hex v, 132 characters in all;
                // anything shorter returns with no reply.
                if (sig.length < 132) return
                val messageHex = inner.getString("message")
                // This nested "network" hides the outer one, and the reply below is sent to it.
                val network = inner.getString("network")
                val messageToECR = Numeric.hexStringToByteArray(messageHex)
                // r keeps its "0x" (characters 0 to 65), while s and v are sliced bare and get the
                // prefix added; for example a trailing "1b" gives v byte 27.
                val r = sig.substring(0, 66)
                val s = "0x" + sig.substring(66, 130)
                val v = "0x" + sig.substring(130, 132)
                // The Ethereum signed-message prefix with length 32 is placed in front of the
                // message bytes, so recovery matches signatures made over a 32-byte message in
                // that form.
                val prefix = "\u0019Ethereum Signed Message:\n32".toByteArray(Charsets.UTF_8)
                val finalMessage = ByteArray(prefix.size + messageToECR.size)
                System.arraycopy(
                    "\u0019Ethereum Signed Message:\n32".toByteArray(
                        Charsets.UTF_8
                    ), 0, finalMessage, 0,
                    "\u0019Ethereum Signed Message:\n32".toByteArray(Charsets.UTF_8).size
                )
                System.arraycopy(
                    messageToECR,
                    0,
                    finalMessage,
                    "\u0019Ethereum Signed Message:\n32".toByteArray(Charsets.UTF_8).size,
                    messageToECR.size
                )
                val publicKey = try {
                    Sign.signedMessageToKey(
                        finalMessage, Sign.SignatureData(
                            Numeric.hexStringToByteArray(v)[0],
                            Numeric.hexStringToByteArray(r),
                            Numeric.hexStringToByteArray(s)
                        )
                    )
                } catch (e: SignatureException) {
                    // A signature that cannot be recovered ends the call silently, and the page
                    // gets no response.
                    return
                }
                val addressRecovered = Keys.getAddress(publicKey.toString(16))
                webView.sendWebResponse(network, addressRecovered, id)

            }

            else -> {}

        }
    }

    companion object{
        /**
         * Expects an "object" holding a hex "data" string; a missing key throws JSONException.
         */
        fun parseHexData(injson: JSONObject): ByteArray{
            val jsonX = injson.getJSONObject("object")
            val data = jsonX.getString("data")
            return Numeric.hexStringToByteArray(data)
        }
    }
    /**
     * For bytes 0x68 0x69, signType true yields "hi" and false yields "0x6869"; the original bytes
     * travel with either text.
     */
    fun dispatchSign(id: Long,data:ByteArray, signType: Boolean,network: String){
        val output = if(signType){
            String((data), Charsets.UTF_8)
        }else{
            Numeric.toHexString(data)
        }
        val info = WebAppSign(id, output, data, false,network)
        onSign.invoke(info)
    }
}
