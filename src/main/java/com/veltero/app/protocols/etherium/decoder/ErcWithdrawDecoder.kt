/*
 * Turns a stored transaction's input data into a labelled withdraw row: it finds the network by
 * chain id, reads a token address and an amount from the input, and matches that address against
 * the network's tokens to format the amount with a symbol.
 */
package com.veltero.app.protocols.etherium.decoder

import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
internal class ErcWithdrawDecoder : BaseErcDecoder() {
    override val methodID: String = "0xf3fef3a3"

    /**
     * The order here lines up with the indexes read below: index 0 is the address and index 1 is
     * the amount.
     */
    override val parameters: List<ParametersType> = listOf(ParametersType.ADDRESS, ParametersType.AMOUNT)

    override fun decode(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity
    ): TransactionItem.TxData? {
        // Returns null when no network has the transaction's chain id.
        return networks.firstOrNull { it.chainId == item.networkChainId }?.let { networkEntity ->
            var token: BalanceTokenEntity? = null
            val data = item.txInfo.inputData
            val title = StringResArgs(R.string.withdraw)
            // The match ignores case, so differently cased forms of one address still find the
            // token.
            decodeAddress(data, 0).let { contract ->
                token = networkEntity.tokens.firstOrNull { tokenEntity ->
                    tokenEntity.address.equals(contract, true)
                }
            }
            val amount = decodeAmount(data, 1)
            // With no matching token the text is null, but a row is still returned with a null
            // token.
            val amountText = token?.let { tokenEntity ->
                "${AppUtils.fromWeiBigInteger(tokenEntity.decimals, amount).toPlainString()} ${tokenEntity.symbol}"
            }
            TransactionItem.TxData(
                data = data,
                name = title,
                value = amountText,
                token = token
            )
        }
    }
}
