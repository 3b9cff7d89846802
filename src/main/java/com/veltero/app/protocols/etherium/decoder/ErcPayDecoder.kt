/*
 * Builds a "Pay" row for a stored transaction. The raw input data is passed through, and the
 * declared address argument is not decoded here.
 */
package com.veltero.app.protocols.etherium.decoder

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class ErcPayDecoder : BaseErcDecoder() {

    override val methodID: String = "0x0c11dedd"
    override val parameters: List<ParametersType> = listOf(
        ParametersType.ADDRESS,
    )

    override fun decode(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity
    ): TransactionItem.TxData {
        // Arguments are input data, label, amount text and token; the last two stay null.
        return TransactionItem.TxData(item.txInfo.inputData, StringResArgs(R.string.s, "Pay"), null, null)
    }
}
