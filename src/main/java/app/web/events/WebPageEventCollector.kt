/*
 * Forwards values from the web pager's flows to the page currently shown, with caseIndex fixed per
 * collector to pick the handling: applying a network change, hiding the keyboard, answering a web
 * request or loading a URL. Every branch except the keyboard one does nothing when the current
 * page is not a WebPageFragment.
 */
package app.web.events

import app.utils.sendWebError
import app.utils.sendWebResponse
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import kotlinx.coroutines.flow.FlowCollector

internal class WebPageEventCollector(
    private val fragment: WebPagerFragment,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val changeChainData = value as ChangeChainEventData
                val webPageFragment = fragment.currentPage as? WebPageFragment
                webPageFragment?.let { fragmentPage ->
                    fragmentPage.viewModel.setNetwork(changeChainData.network)
                    fragmentPage.webView?.network = changeChainData.network
                    fragmentPage.webView?.setupAddress(changeChainData)
                }
            }

            1 -> {
                fragment.activityContext.hideKeyboard(null)
            }

            2 -> {
                // Request id, response (null on failure) and network
                val (requestId, response, network) = value as Triple<*, *, *>
                val webPageFragment = fragment.currentPage as? WebPageFragment
                // A null response is reported as a generic error under the same request id and
                // network instead of a response.
                if (response != null) {
                    webPageFragment?.webView?.let { webView ->
                        webView.sendWebResponse(
                            network as String,
                            response as String,
                            (requestId as Number).toLong()
                        )
                    }
                } else {
                    webPageFragment?.webView?.let { webView ->
                        webView.sendWebError(
                            network as String,
                            "Error transaction",
                            (requestId as Number).toLong()
                        )
                    }
                }
            }

            else -> {
                val urlString = value as String
                val webPageFragment = fragment.currentPage as? WebPageFragment
                webPageFragment?.webView?.loadUrl(urlString)
            }
        }
    }
}
