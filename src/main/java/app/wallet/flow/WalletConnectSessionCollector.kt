/*
 * Wraps a downstream flow collector and turns each upstream value into something else before
 * forwarding it, with the choice fixed by caseIndex. Case 0 passes WalletConnect proposal and
 * request events to the view model and emits what that call returns. Any other index ignores the
 * value and emits one ConnectItem per active session in the repository. Building those items calls
 * first() on each session's account addresses, so a session with no accounts throws
 * NoSuchElementException.
 */
package app.wallet.flow

import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import app.util.toChecksumAddress
import com.walletconnect.web3.wallet.client.Wallet

import kotlinx.coroutines.flow.FlowCollector

class WalletConnectSessionCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: WalletConnectViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Proposals emit executeSessionProposal's result, requests emit loadNotBlocking's
            // result, and any other value emits Unit from the empty else branch.
            0 -> collector.emit(
                when (val event = value) {
                    is Wallet.Model.SessionProposal -> viewModel.executeSessionProposal(event)
                    is Wallet.Model.SessionRequest -> {
                        // The request is handled inside the lambda given to loadNotBlocking, not
                        // called directly here.
                        viewModel.loadNotBlocking {
                            viewModel.executeSessionRequest(event)
                        }
                    }
                    else -> {}
                }
            )
            else -> collector.emit(
                viewModel.walletRepository.getActiveSessions().toList().map { session ->
                    // Accounts look like "namespace:chain:address"; the address is the last part.
                    val wallet = session.namespaces.values.flatMap { v ->
                        v.accounts
                    }.mapNotNull { s ->
                        s.split(":").lastOrNull()
                    }.toSet().first().toChecksumAddress()
                    // Duplicate addresses across namespaces collapse in the set, so
                    // "eip155:1:0xab" and "eip155:137:0xab" yield one wallet.
                    val topic = session.topic
                    val pairingTopic = session.pairingTopic
                    // Missing metadata, icons, name or url become empty strings.
                    val imgLink = session.metaData?.icons?.firstOrNull() ?: ""
                    val name = session.metaData?.name ?: ""
                    val url = session.metaData?.url ?: ""
                    ConnectItem(wallet, topic, pairingTopic, imgLink, name, url)
                }
            )
        }
    }
}
