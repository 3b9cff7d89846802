/*
 * Sends wallet, balance, history, approval, swap, bridge and transaction requests to one of four
 * chain-specific BaseProtocol implementations and hands back their results. Most public methods
 * pick a ProtocolType from their arguments, pass it to getProtocol, then forward the rest to the
 * method of the same name. The routing key differs by method: an explicit type argument, the
 * network's type, the wallet's protocolType, the transaction's typeProtocol or type, or a type
 * resolved from the wallet address through ProtocolResolver. The class keeps no state beyond the
 * four injected implementations, so calls need no particular order.
 */
package com.veltero.app.protocols

import android.content.res.Resources
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.protocols.bitcoin.Bep20
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.protocols.solana.Sol20
import com.veltero.app.protocols.tron.Trc20
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import errors.ProtocolException
import org.p2p.solanaj.rpc.RpcException
import app.protocols.ProtocolResolver
import java.math.BigDecimal
import java.math.BigInteger

/**
 * These four instances are the only targets getProtocol can return, and getTransactionDeleteTxInfo
 * also calls them directly.
 */
class ProtocolManager(
    private val erc20: Erc20,
    private val trc20: Trc20,
    private val bep20: Bep20,
    private val sol20: Sol20
) {

    /**
     * Creation calls take the ProtocolType from the caller; nothing else in their arguments
     * selects the chain.
     */
    suspend fun getWalletAddress(seed: String, type: ProtocolType, index: Int) =
        getProtocol(type).getWalletAddress(seed, index)

    suspend fun createWallet(seed: String, type: ProtocolType, account: Int) =
        getProtocol(type).createWallet(seed, account)

    suspend fun createWalletByPrivateKey(privateKey: String, type: ProtocolType) =
        getProtocol(type).createWalletByPrivateKey(privateKey)

    fun createWalletList(seed: String, protocolType: ProtocolType, count: Int): List<String> =
        getProtocol(protocolType).createWalletList(seed, count)

    /**
     * Routed by data.type, while the TransactionDaoEntity overload below uses typeProtocol;
     * exceptions from the chosen implementation propagate unchanged.
     */
    @Throws(ProtocolException::class, RpcException::class)
    suspend fun sendTransaction(data: TransactionDataItem) =
        getProtocol(data.type).sendTransaction(data)

    /**
     * The chain is resolved from the address; if ProtocolResolver.resolve returns null, the !!
     * throws NullPointerException before any protocol is reached. The ByteArray overload and
     * updateTxInfo behave the same way.
     */
    suspend fun signMessage(walletAddress: String, message: String) =
        getProtocol(ProtocolResolver.resolve(walletAddress)!!).signMessage(walletAddress, message)

    @Throws(ProtocolException::class, RpcException::class)
    suspend fun sendTransaction(data: TransactionDaoEntity) =
        getProtocol(data.typeProtocol).sendTransaction(data)

    suspend fun signMessage(walletAddress: String, message: ByteArray) =
        getProtocol(ProtocolResolver.resolve(walletAddress)!!).signMessage(walletAddress, message)

    suspend fun checkBalance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ) = getProtocol(network.type).checkBalance(walletAddress, network, token)

    fun getHistory(walletAddress: String, protocol: ProtocolType) =
        getProtocol(protocol).getHistory(walletAddress)

    /**
     * Routed by the wallet's protocolType, so one implementation handles every network in the list
     * regardless of each network's own type.
     */
    suspend fun updateHistory(wallet: WalletDataEntity, network: List<BalanceNetworkEntity>) =
        getProtocol(wallet.protocolType).updateHistory(wallet, network)

    /**
     * tokenAddresses comes before searchWalletAddress here but is swapped back in the forwarded
     * call to match BaseProtocol.getBalance.
     */
    suspend fun getBalance(
        type: ProtocolType,
        networkRpcs: List<String>,
        wallet: WalletDataEntity,
        tokenAddresses: List<String>,
        searchWalletAddress: String,
    ) = getProtocol(type).getBalance(networkRpcs, wallet, searchWalletAddress, tokenAddresses)

    /**
     * token defaults to null so callers may omit it; the null reaches the implementation as is.
     */
    suspend fun updateBalance(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity? = null,
    ) = getProtocol(network.type).updateBalance(wallet, network, token)

    suspend fun getAllowance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ) = getProtocol(network.type).getAllowance(walletAddress, network, token)

    suspend fun getApproveData(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal
    ) = getProtocol(network.type).getApproveData(walletAddress, network, token, type, limit)

    suspend fun getApproveTransactions(walletAddress: String, typeProtocol: ProtocolType) =
        getProtocol(typeProtocol).getApproveTransactions(walletAddress)

    /**
     * Unlike signMessage, an unresolvable address yields null here instead of throwing, because
     * the lookup is wrapped in ?.let.
     */
    @Throws(ProtocolException::class)
    suspend fun getSharePrivateKey(walletAddress: String): String? =
        ProtocolResolver.resolve(walletAddress)?.let { getProtocol(it).getSharePrivateKey(walletAddress) }

    /**
     * The when is an expression without else, so every ProtocolType value needs a branch or the
     * code does not compile.
     */
    private fun getProtocol(type: ProtocolType): BaseProtocol {
        return when (type) {
            ProtocolType.ERC20 -> erc20
            ProtocolType.TRC20 -> trc20
            ProtocolType.BEP20 -> bep20
            ProtocolType.SOL20 -> sol20
            // UNKNOWN has no implementation, so any call routed with it fails; for example
            // createWallet(seed, ProtocolType.UNKNOWN, 0) throws Resources.NotFoundException
            // before the seed is used.
            ProtocolType.UNKNOWN -> throw Resources.NotFoundException("ProtocolType.UNKNOWN")
        }
    }

    /**
     * Calls the one-argument updateTxInfo, not the open two-argument overload whose default
     * returns newTxInfo.
     */
    suspend fun updateTxInfo(data: TransactionDataItem) =
        getProtocol(ProtocolResolver.resolve(data.walletAddress)!!).updateTxInfo(data)

    suspend fun updateTransactions(typeProtocol: ProtocolType, data: List<TransactionDaoEntity>) =
        getProtocol(typeProtocol).updateTransactions(data)

    suspend fun updateTransaction(data: TransactionDaoEntity) =
        getProtocol(data.typeProtocol).updateTransaction(data)

    suspend fun getTransaction(wallet: String, protocol: ProtocolType, hash: String) =
        getProtocol(protocol).getTransaction(wallet, hash)

    suspend fun getTransactionFlow(wallet: String, protocol: ProtocolType, hash: String) =
        getProtocol(protocol).getTransactionFlow(wallet, hash)

    suspend fun loadTransaction(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        transactionId: String
    ) = getProtocol(wallet.protocolType).loadTransaction(wallet, network, token, transactionId)

    suspend fun saveTransaction(walletAddress: String, data: TransactionDaoEntity) =
        getProtocol(data.typeProtocol).saveTransaction(walletAddress, data)

    /**
     * Chooses the implementation from the runtime class of transaction.txInfo instead of
     * getProtocol, calling methods defined on the concrete classes rather than on BaseProtocol;
     * only the Erc20 variant receives the transaction.
     */
    suspend fun getTransactionDeleteTxInfo(transaction: TransactionDaoEntity) =
        when (transaction.txInfo) {
            is TxInfo.Bep20 -> bep20.getTransactionDeleteTxInfo()
            is TxInfo.Erc20 -> erc20.getTransactionDeleteTxInfo(transaction)
            is TxInfo.Trc20 -> trc20.getTransactionDeleteTxInfo()
            is TxInfo.Sol20 -> sol20.getTransactionDeleteTxInfo()
        }

    suspend fun getTransactionSpeedUpTxInfo(data: TransactionDaoEntity) =
        getProtocol(data.typeProtocol).getTransactionSpeedUpTxInfo(data)

    suspend fun getSendTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
        recipientAddress: String,
        amountWei: BigInteger
    ) = getProtocol(network.type).getSendTxInfo(walletAddress, network, tokenAddress, recipientAddress, amountWei)

    @Throws(ProtocolException::class)
    suspend fun getCustomToken(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String
    ) = getProtocol(network.type).getCustomToken(walletAddress, network, tokenAddress)

    @Throws(ProtocolException::class)
    suspend fun getSwapObject(
        network: BalanceNetworkEntity,
        fromTokenAddress: String,
        toTokenAddress: String,
        amountWei: BigInteger,
        fromAddress: String,
        slippage: Int
    ) = getProtocol(network.type).getSwapObject(
        network,
        fromTokenAddress,
        toTokenAddress,
        amountWei,
        fromAddress,
        slippage,
    )

    suspend fun getSwapTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swap1InchEntity: SwapObject
    ) = getProtocol(network.type).getSwapTxInfo(walletAddress, network, swap1InchEntity)

    suspend fun getBridgeDirectTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        sourceNetwork: BridgeNetworkEntity,
        token: BridgeTokenEntity,
        amountWei: BigInteger,
        orderUuid: String?
    ) = getProtocol(network.type).getBridgeDirectTxInfo(
        walletAddress,
        network,
        sourceNetwork,
        token,
        amountWei,
        orderUuid
    )

    /**
     * swapObject defaults to null so a plain estimate needs only wallet and network; named
     * arguments keep values matched to the abstract signature.
     */
    suspend fun getMaxCommission(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject? = null,
    ) = getProtocol(network.type).getMaxCommission(
        walletAddress = walletAddress,
        network = network,
        swapObject = swapObject,
    )
}
