/*
 * Turns transaction notifications into stored transaction records for the local ERC20 accounts
 * they involve. A Bundle or string map is parsed into sender, receiver, network id, token address,
 * transaction id and an integer amount. Each matching wallet then either gets a new SEND or INPUT
 * record, loaded through the protocol manager, or has its already stored record rewritten as a
 * SWAP. The repository is read before it is written, so a later notification for the same id can
 * turn a record stored earlier into a swap.
 */
package app.transactions

import android.os.Bundle
import app.api.continuations.TransactionRepository
import app.api.continuations.WalletDbOperations
import app.util.parseBigInteger
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import io.grpc.netty.AppUtils.Companion.fromWeiBigInteger
import io.grpc.netty.AppUtils.Companion.toWeiBigDecimal
import java.math.BigDecimal
import org.json.JSONObject

class TransactionStatusHandler(
    val accountRepository: WalletDbOperations,
    val transactionRepository: TransactionRepository,
    val protocolManager: ProtocolManager,
    val networkWalletUseCase: NetworkWalletLocalSource,
) {

    /**
     * Rewrites a stored record as a SWAP. The transaction is reloaded through the protocol
     * manager, and nothing is stored if that returns null. The record's amount becomes value, its
     * wei amount is recomputed with token.decimals, and a null status defaults to SUCCESS.
     */
    suspend fun saveSwapTransaction(
        tx: TransactionDaoEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        wallet: WalletDataEntity,
        value: BigDecimal,
        status: TransactionStatus?,
    ) {
        // The swap keeps the original input amount. If the first data entry is Input with amount
        // 2.5, that 2.5 is used; otherwise tx.amount is used.
        val inputAmount = (tx.transactionData.firstOrNull() as? TransactionDataTo.Input)?.amount ?: tx.amount
        val newData = TransactionDataTo.Swap(
            tokenIcon = tx.tokenIcon,
            tokenName = tx.tokenName,
            tokenCode = tx.tokenCode,
            tokenPrice = tx.tokenPrice,
            tokenAddress = tx.tokenAddress,
            walletTo = tx.walletKey,
            amount = inputAmount,
            slippage = null,
        )
        val updatedTx = (protocolManager.loadTransaction(wallet, network, token, tx.id)
            ?: return).copy(
            typeTransaction = TransactionType.SWAP,
            amount = value,
            amountInWei = toWeiBigDecimal(token.decimals, value),
            transactionData = listOf(newData),
            lastStatus = status ?: TransactionStatus.SUCCESS,
        )
        transactionRepository.storeTransaction(updatedTx)
    }

    /**
     * Only these six keys are copied, so transactionStatus is always absent on this path and the
     * status falls back to SUCCESS. After processing, the stored record is returned, or null when
     * the Bundle has no transactionId.
     */
    suspend fun handleTransactionUpdate(data: Bundle): TransactionDaoEntity? {
        processTransactionUpdate(mapOf(
            "fromAddress" to data.getString("fromAddress"),
            "to" to data.getString("to"),
            "networkId" to data.getString("networkId"),
            "token" to data.getString("token"),
            "transactionId" to data.getString("transactionId"),
            "amount" to data.getString("amount"),
        ))
        return transactionRepository.loadTransaction(data.getString("transactionId") ?: return null)
    }

    /**
     * A missing required key returns silently without storing anything.
     */
    suspend fun processTransactionUpdate(walletData: Map<String, String?>) {
        val fromAddress = walletData["fromAddress"] ?: return
        val to = walletData["to"] ?: return
        val networkId = walletData["networkId"] ?: return
        val tokenString = walletData["token"] ?: return
        // The token value must be JSON with an "address" string; malformed JSON also ends
        // processing.
        val token = runCatching {
            JSONObject(tokenString).getString("address")
        }.getOrNull() ?: return
        val transactionId = walletData["transactionId"] ?: return
        // Any value other than "success" maps to FAILED; an absent key leaves the status null.
        val txStatus = walletData["transactionStatus"]?.let {
            if (it == "success") TransactionStatus.SUCCESS
            else TransactionStatus.FAILED
        }
        val value = walletData["amount"] ?: return
        // An amount that parseBigInteger cannot read stops processing.
        val amount = parseBigInteger(value) ?: return

        // Addresses are compared ignoring case. A wallet that is both sender and receiver has
        // isSend and isReceived both true.
        accountRepository.database.getAccountDao().getAccounts().filter {
            it.protocolType == ProtocolType.ERC20
        }.filter {
            it.publicKey.equals(fromAddress, true) || it.publicKey.equals(to, true)
        }.forEach { wallet ->
            val isSend = wallet.publicKey.equals(fromAddress, true)
            val isReceived = wallet.publicKey.equals(to, true)
            val networks = networkWalletUseCase.getNetworks(wallet.publicKey)
            val network = networks.find {
                it.id == networkId
            } ?: return@forEach
            // Unlike the wallet match, the token address is compared exactly. An unknown token
            // address falls back to the network's native token.
            val balanceToken = network.tokens.firstOrNull { it.address == token }
                ?: network.nativeToken
            // The integer amount is scaled by the matched token's decimals; the result is used as
            // the record's amount.
            val value1 = fromWeiBigInteger(
                decimals = balanceToken.decimals,
                amount = amount,
            )

            // A stored record counts only when it belongs to this wallet.
            val balance = transactionRepository.loadTransaction(transactionId)?.takeIf {
                it.walletKey == wallet.publicKey
            }
            // Transaction already stored for this wallet
            if (balance != null) {
                when (balance.typeTransaction) {
                    // Bridge inputs are left unchanged.
                    TransactionType.BRIDGE_INPUT -> return@forEach
                    TransactionType.SEND -> {
                        // On the sending side the SEND record stays as it is. Only a wallet that
                        // is also the receiver turns its own SEND into a SWAP.
                        if (isSend) return@forEach
                        val send = (balance.transactionData.firstOrNull() as? TransactionDataTo.Send)
                        val data = TransactionDataTo.Swap(
                            tokenIcon = balanceToken.imageUrl ?: "",
                            tokenName = balanceToken.name,
                            tokenCode = balanceToken.symbol,
                            tokenPrice = balanceToken.price,
                            tokenAddress = balanceToken.address,
                            walletTo = wallet.publicKey,
                            amount = value1,
                            slippage = null,
                        )
                        val network1 = networks.find { it.id == balance.networkCode }
                        // The Send entry's amount is preferred, with the record's amount as the
                        // fallback.
                        val amount1 = send?.amount ?: balance.amount
                        // Wei is recomputed only when the record's network and token are both
                        // found for this wallet; otherwise the stored amountInWei is kept.
                        val amount2 = send?.amount?.let { amount ->
                            network1?.tokens?.find { it.address == balance.tokenAddress }?.let {
                                toWeiBigDecimal(it.decimals, amount)
                            }
                        } ?: balance.amountInWei
                        transactionRepository.storeTransaction(
                            balance.copy(
                                typeTransaction = TransactionType.SWAP,
                                amount = amount1,
                                amountInWei = amount2,
                                transactionData = listOf(data),
                                lastStatus = txStatus ?: TransactionStatus.SUCCESS,
                            )
                        )
                    }

                    TransactionType.INPUT -> {
                        // An INPUT is converted only when this wallet is also the sender.
                        if (isReceived) return@forEach
                        saveSwapTransaction(balance, network, balanceToken, wallet, value1, txStatus)
                    }

                    else -> {}
                }
                // Once a record exists, the code never goes on to create a new one below.
                return@forEach
            }

            // Not stored yet: load it and save it as a send or an input
            val tx = protocolManager.loadTransaction(wallet, network, balanceToken, transactionId) ?: return@forEach
            transactionRepository.storeTransaction(
                tx.copy(
                    typeTransaction = if (isSend) {
                        TransactionType.SEND
                    } else {
                        TransactionType.INPUT
                    },
                    amount = value1,
                    transactionData = listOf(
                        if (isSend) {
                            TransactionDataTo.Send(to, value1)
                        } else {
                            TransactionDataTo.Input(fromAddress, value1)
                        }
                    )
                )
            )
        }
    }
}
