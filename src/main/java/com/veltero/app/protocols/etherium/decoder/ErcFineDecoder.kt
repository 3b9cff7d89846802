/*
 * Builds a "Fines" row for a stored transaction. The raw input data is passed through unchanged,
 * and no amount or token is decoded from it here.
 */
package com.veltero.app.protocols.etherium.decoder

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class ErcFineDecoder : BaseErcDecoder() {

    override val methodID: String = "0x1f0d70d4"
    override val parameters: List<ParametersType> = listOf(
        ParametersType.ADDRESS,
        ParametersType.AMOUNT,
    )

    override fun decode(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity
    ): TransactionItem.TxData {
        // Arguments are input data, label, amount text and token; the label fills the generic
        // R.string.s with a fixed English word.
        return TransactionItem.TxData(item.txInfo.inputData, StringResArgs(R.string.s, "Fines"), null, null)
    }
}
