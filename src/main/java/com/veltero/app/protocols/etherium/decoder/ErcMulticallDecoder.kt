/*
 * Builds a "Multicall" row for a stored transaction. The raw input data is kept as is, and no
 * arguments are decoded.
 */
package com.veltero.app.protocols.etherium.decoder

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class ErcMulticallDecoder : BaseErcDecoder() {

    override val methodID: String = "0xac9650d8"
    override val parameters: List<ParametersType> = emptyList()

    override fun decode(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity
    ): TransactionItem.TxData {
        // The trailing nulls leave the amount text and token empty, so the row shows only the
        // label and input data.
        return TransactionItem.TxData(
            item.txInfo.inputData,
            StringResArgs(R.string.s, "Multicall"),
            null,
            null
        )
    }
}
