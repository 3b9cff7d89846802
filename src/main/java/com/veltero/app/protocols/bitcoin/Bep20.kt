/*
 * Serves one wallet protocol, tagged BEP20, using bitcoinj keys and scripts: signing and wallet
 * creation go through BitcoinUtils, balances and broadcasts go through an Electrum request
 * manager, and history and send details come from two helper classes. Transactions are kept in the
 * Room transaction DAO. Lookups read the DAO first, let the history helper fill it on a miss, then
 * read it again. For seeded wallets, addresses are derived along a P2WPKH key chain, and balance
 * scans ask for them one index at a time through a callback. Operations the protocol does not
 * offer throw resource-backed errors or return empty values.
 */
package com.veltero.app.protocols.bitcoin

import com.kenai.jffi.LogHelper
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.protocols.BaseProtocol
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.util.isGreaterThan
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import org.bitcoinj.core.Address
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.script.Script
import app.api.continuations.DatabaseHolder
import app.api.continuations.WalletDbOperations

/**
 * Holds no mutable state of its own. Keys and seeds come from the account repository and the main
 * database, and network and history work is handed to the injected helpers.
 */
class Bep20(
    private val mainDatabase: MainDatabase,
    private val accountRepository: WalletDbOperations,
    private val electrumRequestManager: ElectrumRequestManager,
    private val historyBep: HistoryBep,
    private val sendBep: SendBep,
    private val bepHistoryRepository: DatabaseHolder,
) : BaseProtocol() {

    override suspend fun signMessage(
        address: String,
        message: String
    ): String {
        // A missing private key for the address becomes a wallet_not_found error rather than a
        // null signature.
        return accountRepository.fetchPrivateKey(address)?.let {
            BitcoinUtils.signMessage(it, message)
        }
            ?: throw StringResException(StringResArgs(R.string.wallet_not_found))
    }

    override suspend fun saveTransaction(
        walletAddress: String,
        data: TransactionDaoEntity,
    ) {
        // The walletAddress argument is not used, so the inserted entity must already carry its
        // own wallet key.
        mainDatabase.getTransactionDao().insert(data)
    }

    override suspend fun getTransactionSpeedUpTxInfo(data: TransactionDaoEntity): TxInfo {
        TODO("Not yet implemented")
    }

    fun getTransactionDeleteTxInfo(): TxInfo {
        TODO("Not yet implemented")
    }

    override suspend fun signMessage(
        address: String,
        message: ByteArray,
    ) =
        accountRepository.fetchPrivateKey(address)?.let {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8, so this overload signs the
            // same text as the String overload for UTF-8 input. Bytes that are not valid UTF-8 are
            // replaced during decoding.
            BitcoinUtils.signMessage(it, String(message))
        }
            ?: throw StringResException(StringResArgs(R.string.wallet_not_found))

    override suspend fun getAllowance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
    ): BigDecimal? {
        return null
    }

    override suspend fun getApproveData(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal
    ): TransactionDataItem {
        throw StringResException(StringResArgs(R.string.error_data))
    }

    override suspend fun getWalletAddress(
        seed: String,
        index: Int
    ): String {
        return ""
    }

    override suspend fun createWallet(
        seed: String,
        account: Int,
    ): CreateWalletData {
        // The account index is ignored, so every seed yields the single wallet that BitcoinUtils
        // derives from it.
        return createWallet(null, seed)
    }

    override suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData? {
        // Any key text that is not exactly 52 characters returns null, not an error, before any
        // parsing is attempted.
        if (privateKey.length != 52) return null
        return createWallet(privateKey, null)
    }

    private suspend fun createWallet(
        privateKey: String?,
        seed: String?,
    ): CreateWalletData {
        // When both inputs are given, the seed wins. With neither, or when derivation yields null,
        // error_create_wallet is thrown.
        var address = seed?.let { BitcoinUtils.geAddressBySeed(it) }
            ?: privateKey?.let { BitcoinUtils.getAddressByPrivate(it) }
            ?: throw StringResException(StringResArgs(R.string.error_create_wallet))
        // A supplied private key is stored exactly as given; only the seed path derives a new one.
        val newPrivate = privateKey ?: seed?.let { BitcoinUtils.getPrivateBySeed(it) }
        ?: throw StringResException(StringResArgs(R.string.error_create_wallet))

        return CreateWalletData(newPrivate, address, ProtocolType.BEP20)
    }

    override suspend fun getBridgeDirectTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        sourceNetwork: BridgeNetworkEntity,
        token: BridgeTokenEntity,
        amountWei: BigInteger,
        orderUuid: String?,
    ): TxInfo {
        TODO("Not yet implemented")
    }

    /**
     * Emits a single empty list and completes.
     */
    override suspend fun getApproveTransactions(walletAddress: String) = flowOf(emptyList<TransactionDaoEntity>())

    override fun getHistory(walletAddress: String) =
        mainDatabase.getTransactionDao().getTransactionsFlow(walletAddress)

    override suspend fun getMaxCommission(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject?
    ): BigDecimal {
        // The swap object is ignored; the maximum commission depends only on the wallet and the
        // network.
        return sendBep.getSendMaxGasAmount(
            walletAddress = walletAddress,
            network = network,
        )
    }

    override suspend fun getSendTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
        recipientAddress: String,
        amountWei: BigInteger
    ): TxInfo {
        // The token address is not passed on, so every send is priced as a transfer of the native
        // coin.
        return sendBep.getSendTxInfo(
            walletAddress = walletAddress,
            network = network,
            recipientAddress = recipientAddress,
            amountWei = amountWei,
        )
    }

    override suspend fun getSharePrivateKey(walletAddress: String): String? {
        return accountRepository.fetchPrivateKey(walletAddress)?.let { BitcoinUtils.getSharePrivateKey(it) }
    }

    override suspend fun getSwapObject(
        network: BalanceNetworkEntity,
        fromTokenAddress: String,
        toTokenAddress: String,
        amountWei: BigInteger,
        fromAddress: String,
        slippage: Int
    ): SwapObject {
        throw StringResException(R.string.bitcoin_doesn_t_swap)
    }

    override suspend fun getSwapTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject,
    ): TxInfo {
        TODO("Not yet implemented")
    }

    /**
     * Cache-first: the value returned by loadTransaction is ignored. The DAO is read again, so the
     * result is whatever the history helper stored, or null if it stored nothing.
     */
    override suspend fun getTransaction(walletAddress: String, hash: String): TransactionDaoEntity? {
        mainDatabase.getTransactionDao().getTransaction(hash)?.let { return it }
        historyBep.loadTransaction(walletAddress, hash)
        return mainDatabase.getTransactionDao().getTransaction(hash)
    }

    override suspend fun getTransactionFlow(walletAddress: String, hash: String): Flow<TransactionDaoEntity?> {
        return mainDatabase.getTransactionDao().getTransactionFlow(hash)
    }

    override suspend fun getBalance(
        networkRpcs: List<String>,
        wallet: WalletDataEntity,
        searchWalletAddress: String,
        tokenAddresses: List<String>
    ): Map<String, BigInteger?> {
        // The callback turns each (receive, index) pair into an address for the manager to query.
        // A null total becomes zero.
        val balance = electrumRequestManager.updateBalance(
            wallet.publicKey,
            networkRpcs
        ) { receive, index ->
            getAddress(wallet, receive, index)
        } ?: BigInteger.ZERO
        // Each requested address must equal the one accepted constant. Any other entry throws, so
        // a single unsupported token fails the whole call instead of mapping to null. An empty
        // list gives an empty map, yet the Electrum query still runs.
        return tokenAddresses.associateWith {
            if (it == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13") {
                balance
            } else {
                throw StringResException(StringResArgs(R.string.only_bitcoin_supported))
            }
        }
    }

    override suspend fun updateTransactions(data: List<TransactionDaoEntity>): List<TransactionDaoEntity> {
        return data.map {
            val hash = it.hash
            // Entries without a hash are returned unchanged. Entries with the hash "1" are
            // restamped locally without a network call, and all others are reloaded with their id
            // kept.
            if (hash == null) {
                it
            } else if (hash == "1") {
                it.copy(typeEth = "0x0", updateTime = System.currentTimeMillis())
            } else {
                historyBep.loadTransaction(
                    it.walletKey,
                    hash,
                    it.id,
                ) ?: it
            }
        }
    }

    override suspend fun updateTransaction(data: TransactionDaoEntity): TransactionDaoEntity {
        if (data.hash == null) {
            return data
        }
        // Unlike the list version, no id is passed here. A null reload keeps the entity as it was.
        return historyBep.loadTransaction(
            data.walletKey,
            data.hash
        ) ?: data
    }

    override suspend fun updateTxInfo(data: TransactionDataItem): TxInfo {
        // The stored info must be a TxInfo.Bep20, and the item must have a recipient and a value.
        // Otherwise the cast or the !! throws.
        val bepTxInfo = data.txInfo as TxInfo.Bep20
        val txInfo = sendBep.getSendTxInfo(
            walletAddress = data.walletAddress,
            network = data.network,
            recipientAddress = data.transactionAddress!!,
            amountWei = data.transactionValue!!,
        )

        // When isGreaterThan reports the stored gas amount above the freshly computed one, the
        // stored info is kept; in every other case the fresh info replaces it.
        if (isGreaterThan(bepTxInfo.gasAmount, txInfo.gasAmount)) {
            return bepTxInfo
        }

        return txInfo
    }

    override suspend fun updateTxInfo(data: TransactionDataItem, newTxInfo: TxInfo): TxInfo {
        return sendBep.updateTxInfo(data, newTxInfo as TxInfo.Bep20)
    }

    override suspend fun checkBalance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
    ): Boolean {
        // Only history rows with a balance above zero reach the Electrum balance check.
        val transactions = bepHistoryRepository.database.getBepHistoryDao()
            .get(walletAddress).filter { it.balance > 0L }

        return electrumRequestManager.checkBalance(network, transactions)
    }

    override suspend fun getCustomToken(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
    ): AvailableTokenEntity {
        throw StringResException(R.string.bitcoin_doesn_t_swap)
    }

    override suspend fun loadTransaction(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        transactionId: String,
    ): TransactionDaoEntity? {
        return null
    }

    override suspend fun sendTransaction(data: TransactionDataItem): String {
        // Broadcasts the stored inputData over the item's network RPCs. A null reply raises
        // error_data, and the reply is cast to String.
        val txInfo: TxInfo.Bep20 = data.txInfo!!.let { it as TxInfo.Bep20 }
        return electrumRequestManager.send(
            data.network.rpcs,
            txInfo.inputData
        )?.let { it as String } ?: throw StringResException(StringResArgs(R.string.error_data))
    }

    override suspend fun sendTransaction(data: TransactionDaoEntity): String {
        val txInfo: TxInfo.Bep20 = data.txInfo!!.let { it as TxInfo.Bep20 }
        // Uses the RPC list saved on the entity itself, not a network object, so resending works
        // from stored data alone.
        return electrumRequestManager.send(
            data.networkRpcs,
            txInfo.inputData
        )?.let {
            // a reply of "1" counts as a failed send
            if (it == "1") null else it as String
        } ?: throw StringResException(StringResArgs(R.string.error_data))
    }

    override fun createWalletList(seed: String, count: Int): List<String> {
        return listOf()
    }

    override suspend fun updateBalance(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity?,
    ) {
        LogHelper.log("BalancesManager", "7.2.1 updateBalance")
        // Returning null from the callback ends the address scan.
        electrumRequestManager.updateBalance(
            wallet.publicKey,
            network
        ) { receive, index ->
            LogHelper.log("BalancesManager", "7.2.2 receive $receive index $index")
            // no further addresses once the coroutine is no longer active
            if (!currentCoroutineContext().isActive) {
                LogHelper.log("BalancesManager", "7.2.2 stop")
                return@updateBalance null
            }
            getAddress(wallet, receive, index)
        }
        LogHelper.log("BalancesManager", "7.2.3 updateBalance")
    }

    override suspend fun updateHistory(
        wallet: WalletDataEntity,
        networks: List<BalanceNetworkEntity>
    ) {
        historyBep.updateHistory(
            wallet = wallet,
            networks = networks
        )
    }

    /**
     * The defaults select the change branch (ONE) at index 0, not a receive address.
     */
    suspend fun getAddress(wallet: WalletDataEntity, receive: Boolean = false, index: Int = 0): String {
        // Wallets without a seed have exactly one address, their public key, so any index other
        // than 0 is rejected.
        if (wallet.seedId == null) {
            if (index != 0) {
                throw StringResException(R.string.wallet_not_found)
            }

            return wallet.publicKey
        }

        // A seedId that finds no seed row makes the !! below throw a NullPointerException, not a
        // StringResException.
        val seed = mainDatabase.getSeedsDao().getSeed(wallet.seedId!!)

        val walletBtc = BitcoinUtils.geWalletBySeed(seed!!)
        // Only the P2WPKH chain is used. If the wallet has none, the call ends in
        // wallet_not_found.
        val chain = walletBtc.activeKeyChains.find { it.outputScriptType == Script.ScriptType.P2WPKH }
        // Path example: receive=true with index 3 gives accountPath/0/3, while receive=false gives
        // accountPath/1/3. The true argument lets bitcoinj create the key if the chain has not
        // derived it yet.
        return chain?.getKeyByPath(
            chain.accountPath.extend(if (receive) ChildNumber.ZERO else ChildNumber.ONE)
                .extend(ChildNumber(index)), true
        )?.run {
            // The address is encoded with the network parameters of the derived wallet, so it
            // matches that wallet's network.
            Address.fromKey(walletBtc.params, this, Script.ScriptType.P2WPKH)?.toString()
        } ?: throw StringResException(R.string.wallet_not_found)
    }
}
