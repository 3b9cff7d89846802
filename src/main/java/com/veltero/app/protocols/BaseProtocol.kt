package com.veltero.app.protocols

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import errors.ProtocolException
import kotlinx.coroutines.flow.Flow
import org.p2p.solanaj.rpc.RpcException
import java.math.BigDecimal
import java.math.BigInteger

abstract class BaseProtocol {

    /**
     * Returns the wallet address for a given seed and index.
     *
     * @param seed The seed phrase for the wallet.
     * @param index The index of the wallet to retrieve.
     * @return The wallet address as a string.
     */
    abstract suspend fun getWalletAddress(seed: String, index: Int): String

    /**
     * Creates a wallet from the given seed and account.
     *
     * @param seed The seed phrase for the wallet.
     * @param account The account number to create the wallet for.
     * @return CreateWalletData containing the private key, address, and type of the created wallet.
     */
    abstract suspend fun createWallet(seed: String, account: Int): CreateWalletData

    /**
     * Creates a wallet from a private key.
     *
     * @param privateKey The private key of the wallet.
     * @return CreateWalletData containing the private key, address, and type of the created wallet.
     */
    abstract suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData?

    /**
     * Creates a list of wallet addresses based on the provided seed and count.
     *
     * @param seed The seed phrase for the wallets.
     * @param count The number of wallet addresses to create.
     * @return A list of wallet addresses as strings.
     */
    abstract fun createWalletList(seed: String, count: Int): List<String>

    /**
     * Sends a transaction using the provided transaction data item.
     *
     * @param data The transaction data item containing transaction details.
     * @return The transaction hash of the sent transaction as a string.
     */
    @Throws(ProtocolException::class, RpcException::class)
    abstract suspend fun sendTransaction(data: TransactionDataItem): String

    /**
     * Sends a transaction using the provided transaction data entity.
     *
     * @param data The transaction data entity containing transaction details.
     * @return The transaction hash of the sent transaction as a string.
     */
    @Throws(ProtocolException::class, RpcException::class)
    abstract suspend fun sendTransaction(data: TransactionDaoEntity): String

    /**
     * Signs a message with the provided wallet address.
     *
     * @param address The wallet address.
     * @param message The message to sign.
     * @return The signed message as a string.
     */
    abstract suspend fun signMessage(address: String, message: String): String

    /**
     * Signs a message with the provided wallet address.
     *
     * @param address The wallet address.
     * @param message The message to sign in byte array format.
     * @return The signed message as a string.
     */
    abstract suspend fun signMessage(address: String, message: ByteArray): String

    /**
     * Checks the balance of a token for the given wallet address on a network.
     *
     * @param walletAddress The wallet address to check.
     * @param network The network of the token.
     * @param token The token to check.
     * @return The result of the balance check.
     */
    abstract suspend fun checkBalance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ): Boolean

    /**
     * Retrieves the transaction history of a wallet address.
     *
     * @param walletAddress The wallet address for which to retrieve the history.
     * @return A [Flow] emitting a list of [TransactionDaoEntity].
     */
    abstract fun getHistory(walletAddress: String): Flow<List<TransactionDaoEntity>>

    /**
     * Updates the transaction history for a given wallet and networks.
     *
     * @param wallet The wallet for which to update the transaction history.
     * @param networks The list of networks to include in the update.
     */
    abstract suspend fun updateHistory(
        wallet: WalletDataEntity,
        networks: List<BalanceNetworkEntity>,
    )

    /**
     * Gets balances for a specific wallet address.
     *
     * @param networkRpcs The list of RPC URLs for the networks.
     * @param wallet The wallet data entity for which to get balances.
     * @param searchWalletAddress The specific wallet address to check balances for.
     * @param tokenAddresses The list of token addresses to check balances for.
     * @return A map of balances as BigInteger.
     */
    abstract suspend fun getBalance(
        networkRpcs: List<String>,
        wallet: WalletDataEntity,
        searchWalletAddress: String,
        tokenAddresses: List<String>,
    ): Map<String, BigInteger?>

    /**
     * Updates the balance of a wallet on a specific network and token.
     *
     * @param wallet The wallet for which to update the balance.
     * @param network The network for which to update the balance.
     * @param token An optional token for which to update the balance.
     */
    abstract suspend fun updateBalance(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity?,
    )

    /**
     * Retrieves the allowance for the given network and token.
     *
     * @param walletAddress The wallet address.
     * @param network The network of the token.
     * @param token The token for which to get the allowance.
     * @return The allowance as a BigDecimal.
     */
    abstract suspend fun getAllowance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ): BigDecimal?

    /**
     * Generates approve transaction data item for a given network, token and wallet address.
     *
     * @param walletAddress The wallet address initiating the transaction.
     * @param network The network for which the transaction data is generated.
     * @param token The balance token involved in the transaction.
     * @param type The type of the transaction.
     * @param limit The amount to approve.
     * @return A [TransactionDataItem] encapsulating the transaction details.
     */
    abstract suspend fun getApproveData(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal
    ): TransactionDataItem

    /**
     * Retrieves a flow of transaction entities involving approval actions for a given address.
     *
     * @param walletAddress The wallet address to filter approve transactions.
     * @return A [Flow] emitting a list of [TransactionDaoEntity] representing approve transactions.
     */
    abstract suspend fun getApproveTransactions(walletAddress: String): Flow<List<TransactionDaoEntity>>

    /**
     * Retrieves updated transaction information for the provided TransactionDataItem.
     *
     * @param data The TransactionDataItem containing transaction details.
     * @param newTxInfo The new transaction information.
     * @return TxInfo containing updated transaction information; by default [newTxInfo].
     */
    @Throws(ProtocolException::class)
    open suspend fun updateTxInfo(data: TransactionDataItem, newTxInfo: TxInfo): TxInfo =
        newTxInfo

    /**
     * Retrieves transaction update information based on the provided TransactionDataItem.
     *
     * @param data The TransactionDataItem containing transaction details.
     * @return TxInfo containing updated transaction information.
     */
    abstract suspend fun updateTxInfo(data: TransactionDataItem): TxInfo

    /**
     * Retrieves transaction speed-up information based on the provided TransactionDaoEntity.
     *
     * @param data The TransactionDaoEntity containing transaction details.
     * @return TxInfo containing the speed-up transaction information.
     */
    abstract suspend fun getTransactionSpeedUpTxInfo(
        data: TransactionDaoEntity,
    ): TxInfo

    /**
     * Retrieves the private key associated with the given wallet address.
     *
     * @param walletAddress The wallet address for which to retrieve the private key.
     * @return The private key.
     */
    @Throws(ProtocolException::class)
    abstract suspend fun getSharePrivateKey(walletAddress: String): String?

    /**
     * Retrieves details of a specific transaction for the given wallet address and transaction hash.
     *
     * @param walletAddress The wallet address associated with the transaction.
     * @param hash The unique hash of the transaction.
     * @return A single [TransactionDaoEntity] representing the transaction details.
     */
    abstract suspend fun getTransaction(walletAddress: String, hash: String): TransactionDaoEntity?

    /**
     * Retrieves a reactive flow of a specific transaction for the given wallet address and transaction hash.
     * Emits updated transaction details whenever they change.
     *
     * @param walletAddress The wallet address associated with the transaction.
     * @param hash The unique hash of the transaction.
     * @return A [Flow] emitting the [TransactionDaoEntity] for the specified transaction.
     */
    abstract suspend fun getTransactionFlow(walletAddress: String, hash: String): Flow<TransactionDaoEntity?>

    /**
     * Loads essential data related to a specific transaction within a wallet, network, and token context.
     *
     * @param wallet The wallet involved in the transaction.
     * @param network The network on which the transaction occurs.
     * @param token The token involved in the transaction.
     * @param transactionId The identifier of the transaction.
     * @return A [TransactionDaoEntity] containing the loaded transaction data.
     */
    abstract suspend fun loadTransaction(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        transactionId: String
    ): TransactionDaoEntity?

    /**
     * Updates the given transaction entity and returns the updated instance.
     *
     * @param data The [TransactionDaoEntity] containing updated transaction information.
     * @return The updated [TransactionDaoEntity].
     */
    abstract suspend fun updateTransaction(data: TransactionDaoEntity): TransactionDaoEntity

    /**
     * Performs a batch update of multiple transactions and returns the result.
     *
     * @param data A list of [TransactionDaoEntity] objects to be updated.
     * @return A list of updated [TransactionDaoEntity] objects.
     */
    abstract suspend fun updateTransactions(data: List<TransactionDaoEntity>): List<TransactionDaoEntity>

    /**
     * Saves a transaction entity associated with the given wallet address.
     *
     * @param walletAddress The wallet address to which the transaction belongs.
     * @param data The [TransactionDaoEntity] object to be saved.
     */
    abstract suspend fun saveTransaction(walletAddress: String, data: TransactionDaoEntity)


    /**
     * Gets transaction info to send an amount to a recipient.
     *
     * @param walletAddress The address from which the funds will be sent.
     * @param network The network for the operation.
     * @param tokenAddress The address of the token to send.
     * @param recipientAddress The address where the funds will be sent.
     * @param amountWei The amount to send, specified in wei.
     * @return TxInfo containing all relevant data.
     */
    abstract suspend fun getSendTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
        recipientAddress: String,
        amountWei: BigInteger
    ): TxInfo

    /**
     * Calculates the maximum commission for a transaction on a given network.
     *
     * @param walletAddress The address from which the transaction is executed.
     * @param network The network on which the transaction is executed.
     * @param swapObject An optional swap to calculate the commission for.
     * @return The maximum commission as a BigDecimal.
     */
    abstract suspend fun getMaxCommission(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject?,
    ): BigDecimal

    /**
     * Retrieves the custom token of a network.
     *
     * @param walletAddress The wallet for which the token is requested.
     * @param network The network of the token.
     * @param tokenAddress The token address to be requested.
     * @return Token entity with information.
     */
    @Throws(ProtocolException::class)
    abstract suspend fun getCustomToken(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String
    ): AvailableTokenEntity

    /**
     * Retrieves a swap object for exchanging one token into another.
     *
     * @param network The network on which the swap is executed.
     * @param fromTokenAddress The address of the token to swap from.
     * @param toTokenAddress The address of the token to swap to.
     * @param amountWei The amount to swap, specified in wei.
     * @param fromAddress The wallet address executing the swap.
     * @param slippage The allowed slippage.
     * @return The [SwapObject] describing the swap.
     */
    @Throws(ProtocolException::class)
    abstract suspend fun getSwapObject(
        network: BalanceNetworkEntity,
        fromTokenAddress: String,
        toTokenAddress: String,
        amountWei: BigInteger,
        fromAddress: String,
        slippage: Int
    ): SwapObject?


    /**
     * Retrieves swap transaction info for a given swap object.
     *
     * @param walletAddress The wallet from which the transaction is executed.
     * @param network The network on which the transaction is executed.
     * @param swapObject The swap to execute.
     * @return TxInfo containing the swap transaction information.
     */
    abstract suspend fun getSwapTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject
    ): TxInfo

    /**
     * Retrieves bridge transaction info.
     *
     * @param walletAddress The wallet from which the transaction is executed.
     * @param network The network on which the transaction is executed.
     * @param sourceNetwork Entity of the source network.
     * @param token Entity of the bridged token.
     * @param amountWei The amount of tokens to be sent, specified in wei.
     * @param orderUuid An optional order identifier.
     * @return TxInfo containing the bridge transaction information.
     */
    abstract suspend fun getBridgeDirectTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        sourceNetwork: BridgeNetworkEntity,
        token: BridgeTokenEntity,
        amountWei: BigInteger,
        orderUuid: String?
    ): TxInfo
}
