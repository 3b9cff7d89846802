/*
 * Handles results returned by the web dialogs for the page currently shown in the pager, with
 * caseIndex fixed per handler to pick the result type: a signed message, a transaction
 * confirmation or a connection request. Each outcome is reported back to the page's web view as a
 * response or a named error under the request's id and network. An approved transaction is the
 * exception: it goes to the pager view model.
 */
package app.web.events

import app.utils.sendWebError
import app.utils.sendWebResponse
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment

internal class WebPageResultHandler(
    private val fragment: WebPagerFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Looked up once per result, and when the current page is not a WebPageFragment no web
        // reply is sent.
        val webPageFragment: WebPageFragment? = fragment.currentPage as? WebPageFragment
        when (caseIndex) {
            0 -> {
                val dialogResult = value as WebSignMessageResult
                // A null message is reported as a "Cancel" error; otherwise the message itself is
                // sent as the response.
                if (dialogResult.message == null) {
                    webPageFragment?.webView?.let { webView ->
                        webView.sendWebError(
                            dialogResult.network,
                            "Cancel",
                            dialogResult.id
                        )
                    }
                } else {
                    webPageFragment?.webView?.let { webView ->
                        webView.sendWebResponse(
                            dialogResult.network,
                            dialogResult.message as String,
                            dialogResult.id
                        )
                    }
                }
            }

            1 -> {
                val confirmResult = value as WebTransactionConfirmResult
                // Without an id the result is ignored entirely, neither confirmed nor rejected.
                val confirmId: Long? = confirmResult.id?.toLong()
                confirmId?.let {
                    if (confirmResult.confirm) {
                        fragment.viewModel.onTransactionConfirm(confirmResult)
                    } else {
                        webPageFragment?.webView?.let { webView ->
                            webView.sendWebError(
                                confirmResult.net,
                                "User rejected transaction",
                                it as Long
                            )
                        }
                    }
                }
            }

            else -> {
                val requestResult = value as WebAppRequestResult
                // The request result is stored on the page view model whether or not the web view
                // exists.
                webPageFragment?.let { fragment ->
                    fragment.viewModel.setWebAppRequestResult(requestResult)
                    fragment.webView?.let { webView ->
                        if (requestResult.approved) {
                            val address = requestResult.address
                            // The injected object name depends on the network name, and every
                            // other network uses window.
                            val objectName = if (requestResult.network == "solana") {
                                "trustwallet"
                            } else {
                                "window"
                            }
                            // For network "ethereum", id 5 and address "0xab" this builds
                            // window.ethereum.setAddress("0xab"); and
                            // window.ethereum.sendResponse(5, ["0xab"]).
                            val addressString =
                                objectName + '.' + requestResult.network + ".setAddress(\"" + address + "\");"
                            val responseScript =
                                objectName + '.' + requestResult.network + ".sendResponse(" + requestResult.id + ", [\"" + address + "\"])"
                            // Both scripts are posted together so they run on the view's thread in
                            // order, setting the address before the response answers the request.
                            webView.post {
                                webView.evaluateJavascript(addressString, null)
                                webView.evaluateJavascript(responseScript, null)
                            }
                        } else {
                            webView.sendWebError(
                                requestResult.network,
                                "User cancelled",
                                requestResult.id
                            )
                        }
                    }
                }
            }
        }
    }
}
