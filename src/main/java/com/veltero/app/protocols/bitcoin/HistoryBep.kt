package com.veltero.app.protocols.bitcoin

import app.di.BepHistoryUseCase
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams
import org.electrumj.dto.transactionget.BlockchainTransactionGetVerboseResponse
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Bitcoin transaction history. ElectrumRequestManager.updateBalance keeps, per wallet address, the
 * Electrum history (hash and block height) in BepHistoryEntity rows; this loads those transactions
 * with the transactions whose outputs they spend and saves them as TransactionDaoEntity rows.
 *
 * A transaction that spends an output of one of the wallet's addresses is a SEND of what went to
 * other addresses; otherwise it is an INPUT of what reached the wallet. An entry with a block height
 * above 0 is SUCCESS, one still in the mempool PENDING.
 */
class HistoryBep(
    private val mainDatabase: MainDatabase,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    private val electrumRequestManager: ElectrumRequestManager,
    private val bepHistoryUseCase: BepHistoryUseCase,
) {

    private val params = MainNetParams.get()

    /**
     * Loads every history entry of the wallet that is not yet stored as final.
     */
    suspend fun updateHistory(wallet: WalletDataEntity, networks: List<BalanceNetworkEntity>) {
        val network = networks.firstOrNull { it.type == ProtocolType.BEP20 } ?: return
        val rows = bepHistoryUseCase.bepHistoryRepository.database.getBepHistoryDao().get(wallet.publicKey)
        val addresses = rows.map { it.address }.toSet() + wallet.publicKey
        val heights = rows.flatMap { it.history }.associate { it.hash to it.block }
        val open = heights.keys.filter {
            mainDatabase.getTransactionDao().getTransaction(it)?.isFinal() != true
        }.toSet()
        if (open.isEmpty()) return

        val transactions = electrumRequestManager.getTransaction(network.rpcs, open)
        val withInputs = electrumRequestManager.getInTransaction(network.rpcs, transactions) ?: return
        val entities = withInputs.mapNotNull { (tx, inputTxs) ->
            toEntity(wallet.publicKey, network, addresses, tx, inputTxs, heights[tx.txId] ?: 0L, null)
        }
        mainDatabase.getTransactionDao().insert(entities)
    }

    /**
     * Loads one transaction of the wallet and stores it, under id when given (a row the app created
     * before the hash was known) or under its hash. Null when the wallet has no Bitcoin network or no
     * server returns the transaction.
     */
    suspend fun loadTransaction(walletAddress: String, hash: String, id: String? = null): TransactionDaoEntity? {
        val network = networkWalletUseCase.getNetworks(walletAddress)
            .firstOrNull { it.type == ProtocolType.BEP20 } ?: return null
        val rows = bepHistoryUseCase.bepHistoryRepository.database.getBepHistoryDao().get(walletAddress)
        val addresses = rows.map { it.address }.toSet() + walletAddress
        val height = rows.flatMap { it.history }.firstOrNull { it.hash == hash }?.block ?: 0L

        val (tx, inputTxs) = electrumRequestManager.getTransaction(network.rpcs, hash) ?: return null
        val entity = toEntity(walletAddress, network, addresses, tx, inputTxs, height, id) ?: return null
        mainDatabase.getTransactionDao().insert(entity)
        return entity
    }

    private fun toEntity(
        walletAddress: String,
        network: BalanceNetworkEntity,
        addresses: Set<String>,
        response: BlockchainTransactionGetVerboseResponse,
        inputResponses: List<BlockchainTransactionGetVerboseResponse>,
        height: Long,
        id: String?,
    ): TransactionDaoEntity? {
        val tx = runCatching { Transaction(params, Utils.HEX.decode(response.hex)) }.getOrNull() ?: return null
        val inputTxs = inputResponses.associate { it.txId to Transaction(params, Utils.HEX.decode(it.hex)) }

        // The outputs this transaction spends, found in the transactions that created them.
        val spent = response.inputs.mapNotNull { vin ->
            inputTxs[vin.txId]?.outputs?.getOrNull(vin.vout.toInt())
        }
        val spentFromWallet = spent.filter { address(it) in addresses }.sumOf { it.value.value }
        val toWallet = tx.outputs.filter { address(it) in addresses }
        val toOthers = tx.outputs.filter { address(it) !in addresses }

        val isSend = spentFromWallet > 0L
        val amountSat = if (isSend) toOthers.sumOf { it.value.value } else toWallet.sumOf { it.value.value }
        // The fee is known only when every spent output was found.
        val fee = if (spent.size == tx.inputs.size) spent.sumOf { it.value.value } - tx.outputs.sumOf { it.value.value } else 0L
        val vsize = tx.vsize.toLong()

        val token = network.nativeToken
        val amountWei = BigInteger.valueOf(amountSat)
        val amount = BigDecimal(amountWei).movePointLeft(token.decimals)
        val transactionData: List<TransactionDataTo> = if (isSend) {
            // A payment back to the wallet's own addresses only is shown as sent to itself.
            val to = toOthers.firstNotNullOfOrNull { address(it) } ?: walletAddress
            listOf(TransactionDataTo.Send(walletTo = to, amount = amount))
        } else {
            val from = spent.firstNotNullOfOrNull { address(it) } ?: ""
            listOf(TransactionDataTo.Input(walletFrom = from, amount = amount))
        }
        val confirmed = height > 0L
        val now = System.currentTimeMillis()

        return TransactionDaoEntity(
            id = id ?: response.txId,
            hash = response.txId,
            walletKey = walletAddress,
            transactionAddress = (transactionData.first() as? TransactionDataTo.Send)?.walletTo,
            typeProtocol = ProtocolType.BEP20,
            typeTransaction = if (isSend) TransactionType.SEND else TransactionType.INPUT,
            typeEth = if (confirmed) "0x1" else null,
            createTime = now,
            updateTime = now,
            lastStatus = if (confirmed) TransactionStatus.SUCCESS else TransactionStatus.PENDING,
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
            tokenGasName = token.name,
            tokenGasCode = token.symbol,
            tokenGasPrice = token.price,
            tokenGasIcon = token.imageUrl ?: network.imageUrl,
            tokenGasAddress = token.address,
            amount = amount,
            amountInWei = amountWei,
            txInfo = TxInfo.Bep20(
                response.hex,
                BigInteger.valueOf(if (vsize > 0L) fee / vsize else 0L),
                vsize
            ),
            transactionData = transactionData,
        )
    }

    private fun address(output: TransactionOutput): String? =
        runCatching { output.scriptPubKey.getToAddress(params).toString() }.getOrNull()
}
