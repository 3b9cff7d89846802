/*
 * Picks a decoder for a stored transaction's input data by matching its leading method ID against
 * each decoder's methodID. The matching decoder builds the TxData from the networks and the
 * transaction, and a plain text entry is returned when no decoder matches.
 */
package com.veltero.app.network.entity.transactions

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.etherium.decoder.BaseErcDecoder
import com.veltero.app.protocols.etherium.decoder.ErcFineDecoder
import com.veltero.app.protocols.etherium.decoder.ErcMulticallDecoder
import com.veltero.app.protocols.etherium.decoder.ErcNativeSendDecoder
import com.veltero.app.protocols.etherium.decoder.ErcPayBonusDecoder
import com.veltero.app.protocols.etherium.decoder.ErcPayDecoder
import com.veltero.app.protocols.etherium.decoder.ErcTransferDecoder
import com.veltero.app.protocols.etherium.decoder.ErcWithdrawDecoder
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

class GasDataHelper {
    /**
     * The list is searched in order, so if two decoders share a methodID, the earlier one always
     * wins.
     */
    private val decoders: List<BaseErcDecoder> = listOf(
        ErcNativeSendDecoder(),
        ErcTransferDecoder(),
        ErcWithdrawDecoder(),
        ErcFineDecoder(),
        ErcMulticallDecoder(),
        ErcPayDecoder(),
        ErcPayBonusDecoder()
    )

    fun getGasData(networks: List<BalanceNetworkEntity>, item: TransactionDaoEntity): TransactionItem.TxData {
        val inputData = item.txInfo.inputData
        // Takes the first ten characters of the input. Input shorter than that makes substring
        // throw, and the empty string is used instead.
        val methodID = try { inputData.substring(0,10) } catch (e: Throwable) { "" }
        val gasData = decoders.firstOrNull { it.methodID == methodID }?.decode(networks, item)
        // The fallback keeps only the first length % 64 characters. For example, 138 characters
        // gives 138 % 64 = 10, and a length that is a multiple of 64 gives an empty string.
        return gasData ?: TransactionItem.TxData(null, StringResArgs(R.string.s, inputData.take(inputData.length % 64)), null, null)
    }
}
