/*
 * Builds a "Send" row for an ERC-20 transfer call. The token is looked up among the matching
 * network's tokens by contract address. The amount is read from the second argument word of the
 * input data and scaled by that token's decimals.
 */
package com.veltero.app.protocols.etherium.decoder

import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
internal class ErcTransferDecoder : BaseErcDecoder() {

    override val methodID: String = "0xa9059cbb"
    override val parameters: List<ParametersType> = listOf(
        ParametersType.ADDRESS,
        ParametersType.AMOUNT
    )

    override fun decode(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity
    ): TransactionItem.TxData? {
        // Returns null when no network matches the transaction's chain id.
        val network = networks.firstOrNull { it.chainId == item.networkChainId } ?: return null
        // decodeAmount(inputData, 1) below reads the second argument word, the amount after the
        // recipient address, at chars 74 to 137.
        val inputData = item.txInfo.inputData
        // Contract addresses are compared ignoring case, so checksummed and lowercase hex still
        // match.
        val token = network.tokens.firstOrNull {
            it.address.equals(item.transactionAddress, ignoreCase = true)
        }
        // The amount is only shown when the token (and so its decimals) is known
        val amount = decodeAmount(inputData, 1).let { raw -> token?.let { AppUtils.fromWeiBigInteger(it.decimals, raw) } }
        // The raw input data stays attached. If the token was not found, both the amount text and
        // the token are null.
        return TransactionItem.TxData(
            inputData,
            StringResArgs(R.string.send),
            amount?.toPlainString(), token
        )
    }
}
