package com.veltero.app.network.entity.gas

import androidx.annotation.Keep
import app.error2.StringResException
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import app.util.formatShortAmount
import app.util.multiplyOrZero
import app.util.trimDecimalsDefault
import java.math.BigDecimal
import java.math.BigInteger

/**
 * A transaction built for sending and not stored yet: what the confirm screen shows and the
 * protocol signs. transactionAddress is the address the chain call goes to (the recipient of a
 * native transfer, else the token or contract), transactionValue the native value in wei, amount
 * the token amount in whole units. transform() gives the row that is stored once it is sent.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionDataItem(
    val id: String,
    val walletAddress: String,
    val type: ProtocolType,
    val transactionType: TransactionType,
    val transactionAddress: String?,
    val transactionValue: BigInteger?,
    val network: BalanceNetworkEntity,
    val token: BalanceTokenEntity,
    val txInfo: TxInfo,
    val approve: Boolean = false,
    val detailsTo: List<TransactionDataTo>,
    val amount: BigDecimal,
    /** When the item was built; the confirm screen lets a swap or bridge expire 10 min after it. */
    val createTime: Long = System.currentTimeMillis(),
    /** When its txInfo was last refreshed or accepted. */
    val updateTime: Long = createTime,
) {

    /** The fee in the native coin with its symbol, as the approve screen shows it. */
    @get:JsonIgnore
    val gasAmountValue: String
        get() = txInfo.gasAmount.trimDecimalsDefault(network.nativeToken.price, 2) + " " + network.nativeToken.symbol

    /** The fee in dollars at the native coin's price. */
    @get:JsonIgnore
    val gasUsdValue: String
        get() = "$" + formatShortAmount(txInfo.gasAmount.multiplyOrZero(network.nativeToken.price))

    /** The ERC fee row the web confirm dialog shows, as TransactionConfirmBuilder.createGasItem builds it; null for other chains. */
    @get:JsonIgnore
    val gasErc: TransactionGasItem.Erc?
        get() = (txInfo as? TxInfo.Erc20)?.let { TransactionGasItem.Erc(network.nativeToken.price, network.nativeToken.symbol, it) }

    /** The call data the web confirm dialog shows; null when there is none. */
    @get:JsonIgnore
    val dataFromValue: StringResArgs?
        get() = txInfo.inputData.takeIf { it.isNotEmpty() }?.let { StringResArgs(R.string.s, it) }

    /**
     * Throws when the wallet cannot pay for it: a token amount above the token balance, or the
     * fee (with the amount, when the native coin is sent) above the native balance. An approve
     * spends nothing but the fee.
     */
    fun checkAmount(nativeBalance: BigDecimal = network.nativeToken.tokenBalance) {
        val fee = txInfo.gasAmount
        val nativeSymbol = network.nativeToken.symbol
        if (!approve && !token.isNative && amount > token.tokenBalance) {
            throw StringResException(R.string.transfer_amount_exceeds_balance)
        }
        val nativeNeeded = if (!approve && token.isNative) amount.add(fee) else fee
        if (nativeNeeded > nativeBalance) {
            throw StringResException(StringResArgs(R.string.you_dont_have_enough_s_to_pay_for_gas, nativeSymbol))
        }
    }

    /**
     * The stored form, with the network, token and gas token spelled out, status CREATED and both
     * times set to now.
     */
    fun transform(): TransactionDaoEntity {
        val now = System.currentTimeMillis()
        val gasToken = network.nativeToken
        return TransactionDaoEntity(
            id = id,
            hash = null,
            walletKey = walletAddress,
            transactionAddress = transactionAddress,
            typeProtocol = type,
            typeTransaction = transactionType,
            typeEth = null,
            createTime = now,
            updateTime = now,
            lastStatus = TransactionStatus.CREATED,
            approve = approve,
            networkRpcs = network.rpcs,
            networkName = network.name,
            networkCode = network.id,
            networkExplorer = network.networkExplorer,
            networkIcon = network.imageUrl,
            networkChainId = network.chainId,
            tokenName = token.name,
            tokenCode = token.symbol,
            tokenIcon = token.imageUrl ?: network.imageUrl,
            tokenAddress = token.address,
            tokenPrice = token.price,
            tokenGasName = gasToken.name,
            tokenGasCode = gasToken.symbol,
            tokenGasPrice = gasToken.price,
            tokenGasIcon = gasToken.imageUrl ?: network.imageUrl,
            tokenGasAddress = gasToken.address,
            amount = amount,
            amountInWei = transactionValue,
            txInfo = txInfo,
            transactionData = detailsTo,
        )
    }
}
