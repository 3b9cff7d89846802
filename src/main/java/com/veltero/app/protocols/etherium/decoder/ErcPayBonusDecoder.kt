/*
 * Builds a "Pay bonus" row for a stored transaction. The raw input data is passed through, and
 * neither the declared address nor the amount is decoded here.
 */
package com.veltero.app.protocols.etherium.decoder

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class ErcPayBonusDecoder : BaseErcDecoder() {

    override val methodID: String = "0x1b302fc4"
    override val parameters: List<ParametersType> = listOf(
        ParametersType.ADDRESS,
        ParametersType.AMOUNT,
    )

    override fun decode(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity
    ): TransactionItem.TxData {
        // The label fills R.string.s with a fixed English word; the nulls leave the amount text
        // and token empty.
        return TransactionItem.TxData(
            item.txInfo.inputData,
            StringResArgs(R.string.s, "Pay bonus"),
            null,
            null
        )
    }
}
