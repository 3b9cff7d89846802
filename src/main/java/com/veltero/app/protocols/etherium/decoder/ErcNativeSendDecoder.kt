/*
 * Builds a "Send" row for a plain native-coin transfer. The amount and symbol come from the
 * network whose chain id matches the transaction.
 */
package com.veltero.app.protocols.etherium.decoder

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class ErcNativeSendDecoder : BaseErcDecoder() {

    override val methodID: String = ""
    override val parameters: List<ParametersType> = emptyList()

    override fun decode(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity
    ): TransactionItem.TxData? {
        // Returns null when no network matches the transaction's chain id, so no row data is
        // built.
        val network = networks.firstOrNull { it.chainId == item.networkChainId } ?: return null
        val nativeToken = network.nativeToken

        // No input data is attached. toPlainString avoids scientific notation, so an amount of
        // 1E+1 prints as "10".
        return TransactionItem.TxData(
            null,
            StringResArgs(R.string.send),
            "${item.amount.toPlainString()} ${nativeToken.symbol}",
            network.nativeToken
        )
    }
}
