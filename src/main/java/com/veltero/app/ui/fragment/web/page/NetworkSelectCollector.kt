/*
 * Pushes each newly selected network into the fragment's web view. It pairs the network with the
 * current wallet's public key and posts both to the page. It then loads any URL the web view was
 * holding in pendingUrl.
 */
package com.veltero.app.ui.fragment.web.page

import app.utils.postTokenNetwork
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import kotlinx.coroutines.flow.FlowCollector

class NetworkSelectCollector(private val fragment: WebPageFragment) : FlowCollector<BalanceNetworkEntity?> {

    override suspend fun emit(value: BalanceNetworkEntity?) {
        // A null selection, a missing wallet or public key, or an absent web view turns the
        // emission into a no-op, and nothing is kept for a later retry.
        value?.let { network ->
            val wallet = fragment.viewModel.wallet.value
            wallet?.let { wallet ->
                val address = wallet.publicKey
                if (address != null) {
                    fragment.webView?.let { webView ->
                        webView.network = network
                        webView.postTokenNetwork(network, address)
                        val pendingUrl = webView.pendingUrl
                        if (pendingUrl != null) {
                            webView.loadUrl(pendingUrl)
                            // Cleared after loading so a later network emission does not load the
                            // same URL again.
                            webView.pendingUrl = null
                        }
                    }
                }

            }
        }
    }
}
