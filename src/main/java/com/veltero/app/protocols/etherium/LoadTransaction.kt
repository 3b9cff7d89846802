/*
 * Rebuilds a local transaction record from chain data by fetching the transaction and its receipt
 * by hash, then merging them with caller-supplied wallet, network and token metadata. If either
 * lookup is empty the function returns null, so a pending transaction, which has no receipt yet,
 * is never recorded.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import io.grpc.netty.AppUtils
import java.util.UUID
import org.web3j.protocol.Web3j

suspend fun Web3j.loadTransaction(
    transactionId: String,
    wallet: WalletDataEntity,
    network: BalanceNetworkEntity,
    token: BalanceTokenEntity
): TransactionDaoEntity? {
    val tx =
        ethGetTransactionByHash(transactionId).send().transaction
            .let { if (it.isPresent) it.get() else null } ?: return null
    val txReceipt =
        ethGetTransactionReceipt(transactionId).send().transactionReceipt
            .let { if (it.isPresent) it.get() else null }
            ?: return null
    // Each call draws a fresh random UUID as the row id, so loading the same hash twice yields two
    // records with different ids.
    val txDbId = UUID.randomUUID().toString()
    // Direction comes from a case-insensitive match of tx.from against the wallet key: 0xAbC
    // matches 0xabc and makes a SEND that stores the recipient, while any other sender makes an
    // INPUT that stores the sender. A receipt status of exactly "0x0" maps to FAILED, and any
    // other value, null included, maps to SUCCESS. The txInfo field stores the receipt's gasUsed
    // in its last slot.
    val txDaoEntity = TransactionDaoEntity(
        id = txDbId,
        hash = transactionId,
        walletKey = wallet.publicKey,
        transactionAddress = tx.to,
        typeProtocol = wallet.protocolType,
        typeTransaction = if (tx.from.equals(wallet.publicKey, true)) TransactionType.SEND else TransactionType.INPUT,
        typeEth = txReceipt.status,
        createTime = System.currentTimeMillis(),
        updateTime = System.currentTimeMillis(),
        lastStatus = if (txReceipt.status == "0x0") TransactionStatus.FAILED else TransactionStatus.SUCCESS,
        networkRpcs = network.rpcs,
        networkName = network.name,
        networkCode = network.id,
        networkIcon = network.imageUrl,
        networkChainId = network.chainId,
        networkExplorer = network.networkExplorer,
        tokenName = token.name,
        tokenCode = token.symbol,
        tokenIcon = token.imageUrl ?: "",
        tokenAddress = token.address,
        tokenPrice = token.price,
        tokenGasName = network.nativeToken.name,
        tokenGasCode = network.nativeToken.symbol,
        tokenGasIcon = network.nativeToken.imageUrl ?: "",
        tokenGasAddress = network.nativeToken.address,
        tokenGasPrice = network.nativeToken.price,
        amount = AppUtils.fromWeiBigInteger(token.decimals, tx.value),
        amountInWei = tx.value,
        txInfo = TxInfo.Erc20(
            tx.input ?: "",
            tx.gas,
            tx.gasPrice,
            tx.nonce,
            txReceipt.gasUsed
        ),
        transactionData = listOf(
            if (tx.from.equals(wallet.publicKey, true)) TransactionDataTo.Send(walletTo = tx.to)
            else TransactionDataTo.Input(walletFrom = tx.from)
        ),
        additionTxData = emptyList()
    )
    return txDaoEntity
}
