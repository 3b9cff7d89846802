/*
 * Looks up one wallet address, for a wallet id, protocol and account index, through the protocol
 * manager and emits it into a flow.
 */
package app.ui.seed

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel

import kotlinx.coroutines.flow.FlowCollector

class WalletAddressEmitter(
    private val viewModel: SelectIndexWalletDialogViewModel,
    private val walletId: String,
    private val protocolType: ProtocolType,
    private val accountIndex: Int,
) {
    /**
     * Called with a flow's collector, so each collection repeats the lookup.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val address = viewModel.protocolManager.getWalletAddress(
            walletId,
            protocolType,
            accountIndex
        )

        // The emit happens only after the lookup returns; a lookup that throws emits nothing.
        collector.emit(address)
    }
}
