/*
 * Builds one list item for a terminal by looking up its target network, then that network's token,
 * by code in the pair's second list.
 */
package app.flow.collect

import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem

class TerminalItemBuilder(private val networkPair: Pair<*, List<PayNetworkEntity>>) {
    suspend operator fun invoke(terminal: PayTerminalEntity): PayTerminalItem {
        val network = networkPair.second.find { it.code == terminal.targetNetworkId }
        // No matching network means no token either; an unmatched code leaves either value null in
        // the item.
        val token = network?.tokens?.find { it.code == terminal.targetTokenId }
        return PayTerminalItem(terminal, network, token)
    }
}
