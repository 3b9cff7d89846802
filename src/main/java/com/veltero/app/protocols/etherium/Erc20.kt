/*
 * Implements the Ethereum-style wallet protocol. It derives keys and checksummed addresses from a
 * mnemonic along a hardened BIP-44 path, and signs personal and typed messages as 65-byte r‖s‖v
 * hex. It reads ERC-20 decimals, name and symbol through raw eth_call, and builds, sends, prices
 * and refreshes transactions. Network work follows one pattern: resolve Credentials from the
 * stored private key through getCredentials, then run a block on a Web3j client from
 * web3jConnectManager over the network's RPC list. Swap, spender and allowance data come from
 * swap1InchApi, transaction records from the Room transaction DAO, and refreshed balances are
 * persisted through networkWalletUseCase.
 */
package com.veltero.app.protocols.etherium

import com.kenai.jffi.LogHelper
import io.grpc.netty.AppUtils
import app.api.continuations.WalletDbOperations
import app.error2.StringResException
import app.util.multiplyOrZero
import app.util.toChecksumAddress
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.Swap1InchApi
import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.Swap1InchEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.BaseProtocol
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.protocols.etherium.web3j.getWorkerInfo
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.Flow
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.TransactionReceipt
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Keeps no mutable state of its own; every persistent value lives behind the injected repository,
 * database, API and local source.
 */
class Erc20(
    private val web3jConnectManager: Web3jConnectManager,
    private val accountRepository: WalletDbOperations,
    private val mainDatabase: MainDatabase,
    private val swap1InchApi: Swap1InchApi,
    private val networkWalletUseCase: NetworkWalletLocalSource
) : BaseProtocol() {

    override suspend fun sendTransaction(item: TransactionDataItem): String {
        // The key is fetched once, outside the block given to getNotNull, and the block captures
        // it.
        val credentials = getCredentials(item.walletAddress)
        // A null result from the block is turned into a StringResException carrying
        // error_create_transaction rather than returned.
        return web3jConnectManager.getNotNull(item.network.rpcs) {
            sendTransactionChecked(item, credentials)
        } ?: throw StringResException(R.string.error_create_transaction)
    }

    override suspend fun signMessage(address: String, message: String): String {
        // signPrefixedMessage adds the standard Ethereum signed-message prefix and message length
        // before Keccak hashing; the String is first encoded with Kotlin's default UTF-8.
        val signatureData = Sign.signPrefixedMessage(
            message.toByteArray(),
            getCredentials(address).ecKeyPair
        )
        // The layout is r (32 bytes), then s (32), then v (1): 65 bytes in all.
        // Numeric.toHexString adds "0x", so the result is 132 characters long.
        val signature = ByteArray(65)
        System.arraycopy(signatureData.r, 0, signature, 0, 32)
        System.arraycopy(signatureData.s, 0, signature, 32, 32)
        System.arraycopy(signatureData.v, 0, signature, 64, 1)
        return Numeric.toHexString(signature)
    }

    override suspend fun sendTransaction(entity: TransactionDaoEntity): String {
        val credentials = getCredentials(entity.walletKey)
        // Unlike the TransactionDataItem overload, getNotNull's result is returned as is, with no
        // fallback exception.
        return web3jConnectManager.getNotNull(entity.networkRpcs) {
            sendTransactionEntity(credentials, entity)
        }
    }

    override suspend fun signMessage(address: String, message: ByteArray): String {
        val credentials = getCredentials(address)
        // Signs the bytes exactly as given, with no charset step, and packs them in the same
        // 65-byte r‖s‖v form as the String overload.
        val signatureData = Sign.signPrefixedMessage(
            message,
            credentials.ecKeyPair
        )
        val signature = ByteArray(65)
        System.arraycopy(signatureData.r, 0, signature, 0, 32)
        System.arraycopy(signatureData.s, 0, signature, 32, 32)
        System.arraycopy(signatureData.v, 0, signature, 64, 1)
        return Numeric.toHexString(signature)
    }

    suspend fun getCredentials(walletAddress: String): Credentials {
        // The address is put in checksum form before lookup, so lower-case and mixed-case inputs
        // for one account reach the same stored key.
        val key = accountRepository.fetchPrivateKey(toChecksumAddress(walletAddress))
        // Credentials.create(String) parses the stored value as a hex private key and derives the
        // key pair and address from it.
        return Credentials.create(key)
    }

    internal fun getDecimals(web3j: Web3j, tokenAddress: String): BigInteger? {
        // Any failure becomes null through runCatching: an RPC error, a revert, or an empty reply.
        // For example, a reply of "0x" gives an empty byte array, and BigInteger rejects an empty
        // array.
        return kotlin.runCatching {
            // The last 64 hex characters are the single 32-byte return word. A reply ending in
            // …0012 parses to 18.
            val r = web3j.ethCall(
                Transaction.createEthCallTransaction(
                    "0x1111111111111111111111111111111111111111",
                    tokenAddress,
                    FunctionEncoder.encode(
                        org.web3j.abi.datatypes.Function(
                            "decimals",
                            emptyList(),
                            listOf(
                                object : TypeReference<Uint256>() {})
                        )
                    )
                ),
                DefaultBlockParameterName.LATEST
            ).send().value.takeLast(64)
            BigInteger(Numeric.hexStringToByteArray(r))
        }.getOrNull()
    }

    internal fun getName(web3j: Web3j, tokenAddress: String): String? {
        // Any exception, including a reply too short to have three words, makes the result null.
        return kotlin.runCatching {
            // The "0x" prefix is stripped so that chunked(64) splits exactly on 32-byte words.
            // Word 0 is the offset and is not read.
            val r = Numeric.cleanHexPrefix(
                web3j.ethCall(
                    Transaction.createEthCallTransaction(
                        "0x1111111111111111111111111111111111111111",
                        tokenAddress,
                        FunctionEncoder.encode(
                            org.web3j.abi.datatypes.Function(
                                "name",
                                emptyList(),
                                listOf(object : TypeReference<Utf8String>() {})
                            )
                        )
                    ),
                    DefaultBlockParameterName.LATEST
                ).send().value
            )

            // ABI-encoded string: word 1 holds the length, word 2 the bytes
            val splitNames = r.chunked(64)
            val length = BigInteger(Numeric.hexStringToByteArray(splitNames[1])).toInt()
            // Only the third word is read, so at most 32 bytes of the string are returned. A
            // length of 8 takes the first 8 bytes, e.g. 16 hex characters.
            val nameBytes = Numeric.hexStringToByteArray(splitNames[2]).take(length).toByteArray()
            // String(ByteArray) decodes with UTF-8, Kotlin's default.
            String(nameBytes)
        }.getOrNull()
    }

    internal fun getSymbol(web3j: Web3j, tokenAddress: String): String? {
        // Decodes exactly as getName does, but calls symbol(). A missing or short reply yields
        // null.
        return kotlin.runCatching {
            val r = Numeric.cleanHexPrefix(
                web3j.ethCall(
                    Transaction.createEthCallTransaction(
                        "0x1111111111111111111111111111111111111111",
                        tokenAddress,
                        FunctionEncoder.encode(
                            org.web3j.abi.datatypes.Function(
                                "symbol",
                                emptyList(),
                                listOf(object : TypeReference<Utf8String>() {})
                            )
                        )
                    ),
                    DefaultBlockParameterName.LATEST
                ).send().value
            )

            // Words: [0] offset, [1] length, [2] the first 32 bytes of data. An index past the end
            // throws, and runCatching catches it.
            val splitNames = r.chunked(64)
            val length = BigInteger(Numeric.hexStringToByteArray(splitNames[1])).toInt()
            val nameBytes = Numeric.hexStringToByteArray(splitNames[2]).take(length).toByteArray()
            String(nameBytes)
        }.getOrNull()
    }

    /**
     * Uses get rather than getNotNull, so a hash with no receipt yet gives null instead of
     * failing.
     */
    private suspend fun getTransactionData(networkRpcs: List<String>, hash: String): TransactionReceipt? = web3jConnectManager.get(networkRpcs) { transactionReceipt(this, hash) }
    /**
     * Also nullable. It supplies the on-chain nonce for updateTransaction.
     */
    private suspend fun getTransactionEth(networkRpcs: List<String>, hash: String): org.web3j.protocol.core.methods.response.Transaction? = web3jConnectManager.get(networkRpcs) { getTransactionEth(hash) }
    override suspend fun checkBalance(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity): Boolean {
        val credentials = getCredentials(walletAddress)
        // walletAddress is passed both as an address and through its credentials.
        return web3jConnectManager.getNotNull(network.rpcs) {
            checkBalance(this, token, walletAddress, credentials, network)
        }
    }

    /**
     * Returns the 64-digit hex private key and the checksummed address for one account index of
     * the mnemonic. A null passphrase is treated by web3j as an empty one.
     */
    override suspend fun createWallet(seed: String, account: Int): CreateWalletData {
        // Derivation path m/44'/60'/0'/0/account
        val credentials = Credentials.create(
            Bip32ECKeyPair.deriveKeyPair(
                Bip32ECKeyPair.generateKeyPair(
                    MnemonicUtils.generateSeed(seed, null)
                ),
                intArrayOf(
                    44 or Int.MIN_VALUE,
                    60 or Int.MIN_VALUE,
                    0 or Int.MIN_VALUE,
                    0,
                    account
                )
            )
        )

        // toString(16) drops leading zeros, so a key whose top nibble is 0 has only 63 digits. The
        // loop pads it back to 64.
        var privateKey = credentials.ecKeyPair.privateKey.toString(16)
        if (privateKey.length < 64) {
            var zero = ""
            for (i in 0 until (64 - privateKey.length)) {
                zero += "0"
            }
            privateKey = zero + privateKey
        }

        val address = toChecksumAddress(credentials.address)
        return CreateWalletData(privateKey, address, ProtocolType.ERC20)
    }

    /**
     * Only a bare 64-character hex key is accepted. A "0x"-prefixed key has 66 characters and
     * gives null.
     */
    override suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData? {
        if (privateKey.length != 64) return null
        val credentials = Credentials.create(privateKey)

        // This hex comes from toString(16) with no left-padding, so a key beginning with 0 comes
        // back with fewer than 64 digits.
        val privateKeyHex = credentials.ecKeyPair.privateKey.toString(16)
        val address = toChecksumAddress(credentials.address)
        return CreateWalletData(privateKeyHex, address, ProtocolType.ERC20)
    }

    override fun createWalletList(seed: String, count: Int): List<String> {
        // The master key is built from the mnemonic once, before the loop. Each iteration derives
        // only the last index from it.
        val account = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(seed, null))
        val list = mutableListOf<String>()
        // count = 4 yields indices 0..3, which is four addresses. A count of zero or less yields
        // an empty list.
        for (i in 0 until count) {
            // The first three elements have the top bit set, which marks a hardened index. 44 or
            // Int.MIN_VALUE is 0x8000002C; the change and index elements stay unhardened.
            val data = intArrayOf(
                44 or Int.MIN_VALUE,
                60 or Int.MIN_VALUE,
                0 or Int.MIN_VALUE,
                0,
                i
            )
            val credentials =
                Credentials.create(Bip32ECKeyPair.deriveKeyPair(account, data))
            val address = toChecksumAddress(credentials.address)
            list.add(address)
        }

        return list
    }

    override suspend fun getAllowance(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity): BigDecimal {
        if (token.isNative) {
            // Native token allowance is always unlimited
            return BigDecimal.valueOf(Long.MAX_VALUE)
        }

        // The raw allowance is converted with the token's decimals by AppUtils.fromWeiBigInteger.
        val allowance = swap1InchApi
            .getAllowance(network.chainId, token.address, walletAddress)
            .allowance
        val out = AppUtils.fromWeiBigInteger(token.decimals, allowance)
        return out
    }

    override suspend fun getApproveData(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity, type: TransactionType, limit: BigDecimal): TransactionDataItem {
        // The spender is fetched from the swap API before any RPC is contacted. An API failure
        // therefore stops the call before the Web3j block runs.
        val spender = swap1InchApi.getSpender(network.chainId)
        return web3jConnectManager.getNotNull(network.rpcs) {
            getApproveData(this, token, limit, spender, walletAddress, network, type)
        }
    }
    override suspend fun getApproveTransactions(walletAddress: String): Flow<List<TransactionDaoEntity>> = mainDatabase.getTransactionDao().getApproveTransactions(walletAddress)
    override suspend fun getBalance(networkRpcs: List<String>, wallet: WalletDataEntity, searchWalletAddress: String, tokenAddresses: List<String>
    ): Map<String, BigInteger> {
        // The signing key comes from the wallet's own public key. searchWalletAddress is passed
        // separately as the account whose balances are read.
        val walletAddress = wallet.publicKey
        val credentials = getCredentials(walletAddress)
        return web3jConnectManager.getNotNull(networkRpcs) {
            getBalances(this, credentials, tokenAddresses, searchWalletAddress, walletAddress)
        }
    }
    override suspend fun getBridgeDirectTxInfo(walletAddress: String, network: BalanceNetworkEntity, sourceNetwork: BridgeNetworkEntity, token: BridgeTokenEntity, amountWei: BigInteger, orderUuid: String?): TxInfo {
        // Native tokens go through the order-based builder, where orderUuid may be null.
        if (token.isNative) {
            return web3jConnectManager.getNotNull(network.rpcs) {
                bridgeDirectTxInfoWithOrder(this, orderUuid, amountWei, sourceNetwork, walletAddress)
            }
        }

        return web3jConnectManager.getNotNull(network.rpcs) {
            // For non-native tokens orderUuid must be non-null. A null throws NullPointerException
            // when the block runs.
            bridgeDirectTxInfoTransfer(this, sourceNetwork, amountWei, orderUuid!!, walletAddress, token)
        }
    }
    override suspend fun getCustomToken(walletAddress: String, network: BalanceNetworkEntity, tokenAddress: String): AvailableTokenEntity {
        val credentials = getCredentials(walletAddress)
        // The token address is checksummed before the lookup. The helper also receives this
        // protocol object alongside the Web3j client.
        val checksumAddress = toChecksumAddress(tokenAddress)
        return web3jConnectManager.getNotNull(network.rpcs) {
            getCustomToken(this@Erc20, this, walletAddress, credentials, checksumAddress)
        }
    }
    suspend fun getGasPrice(rpcs: List<String>): BigInteger {
        return web3jConnectManager.getNotNull(rpcs) { fetchGasPrice(this) }
    }
    /** The code at [address] as the network's node reports it; "0x" for an account that holds none. */
    suspend fun getCode(rpcs: List<String>, address: String): String {
        return web3jConnectManager.getNotNull(rpcs) { ethGetCode(address, DefaultBlockParameterName.LATEST).send().code }
    }
    override fun getHistory(walletAddress: String): Flow<List<TransactionDaoEntity>> = mainDatabase.getTransactionDao().getTransactionsFlow(walletAddress)
    /**
     * Returns the fee in native-token units. When swapObject is null or not a Swap1InchEntity, the
     * fee is that of a zero-amount native transfer from the wallet to itself.
     */
    override suspend fun getMaxCommission(walletAddress: String, network: BalanceNetworkEntity, swapObject: SwapObject?): BigDecimal {
        if (swapObject !is Swap1InchEntity) {
            return getSendTxInfo(walletAddress, network, network.nativeToken.address, walletAddress, BigInteger.ZERO).gasAmount
        }

        // The RPC estimate is always requested, but used only when the swap tx carries no usable
        // gas × gasPrice. Its failure is mapped to null.
        val txInfo = runCatching {
            getTxInfo(
                gasData = swapObject.tx.data,
                rpcs = network.rpcs,
                wallet = walletAddress,
                addressTo = swapObject.tx.to
            )
        }.getOrNull()

        // Example: gas 21000 at gasPrice 50000000000 is 1050000000000000 wei; with 18 decimals
        // that is 0.00105. Fallback order: swap tx values, then the RPC estimate, then zero.
        val gasAmount = if (swapObject.tx.gasPrice != null) {
            swapObject.tx.gas?.multiply(swapObject.tx.gasPrice)?.let {
                AppUtils.fromWeiBigInteger(network.nativeToken.decimals, it)
            }
        } else {
            null
        } ?: txInfo?.gasAmount ?: BigDecimal.ZERO

        return gasAmount
    }
    override suspend fun getSendTxInfo(walletAddress: String, network: BalanceNetworkEntity, tokenAddress: String, recipientAddress: String, amountWei: BigInteger): TxInfo.Erc20 {
        return web3jConnectManager.getNotNull(network.rpcs) {
            transferTxInfo(this, recipientAddress, amountWei, walletAddress, tokenAddress, network)
        }
    }
    override suspend fun getSharePrivateKey(walletAddress: String): String? {
        // Gives null when no key is stored.
        var privateKey = accountRepository.fetchPrivateKey(walletAddress) ?: return null
        // Left-pads the stored hex with zeros to 64 digits; a 62-digit key gains two.
        while (privateKey.length < 64) {
            privateKey = "0$privateKey"
        }
        return privateKey
    }
    override suspend fun getSwapObject(network: BalanceNetworkEntity, fromTokenAddress: String, toTokenAddress: String, amountWei: BigInteger, fromAddress: String, slippage: Int): SwapObject {
        val result = swap1InchApi
            .swap(
                network.chainId,
                fromTokenAddress,
                toTokenAddress,
                amountWei,
                fromAddress,
                slippage
            )

        // The requested amountWei is passed into convert together with the API response.
        return result.convert(amountWei)
    }
    override suspend fun getSwapTxInfo(walletAddress: String, network: BalanceNetworkEntity, swapObject: SwapObject): TxInfo {
        // Precondition: swapObject must be a Swap1InchEntity. Any other subtype throws
        // ClassCastException here.
        val gasObject = swapObject as Swap1InchEntity
        return web3jConnectManager.getNotNull(network.rpcs) {
            swapTxInfo(this, walletAddress, gasObject)
        }
    }
    override suspend fun getTransaction(walletAddress: String, hash: String): TransactionDaoEntity? {
        return mainDatabase.getTransactionDao().getTransaction(hash)
    }
    suspend fun getTransactionDeleteTxInfo(transaction: TransactionDaoEntity) = web3jConnectManager.getNotNull(transaction.networkRpcs) {
        transactionDeleteTxInfo(transaction, this)
    }
    override suspend fun getTransactionFlow(walletAddress: String, hash: String): Flow<TransactionDaoEntity?> {
        return mainDatabase.getTransactionDao().getTransactionFlow(hash)
    }
    override suspend fun getTransactionSpeedUpTxInfo(entity: TransactionDaoEntity) = web3jConnectManager.getNotNull(entity.networkRpcs) {
        getTransactionSpeedUpTxInfo(entity)
    }
    /**
     * Never fails for lack of data: with no result from the RPCs it returns TxInfo.Erc20 with an
     * empty first field and all numbers zero.
     */
    suspend fun getTransactionTxInfo(rpcs: List<String>, hash: String): TxInfo.Erc20 {
        return web3jConnectManager
            .get(rpcs) { getTransactionTxInfo(hash) }
            ?: TxInfo.Erc20("", BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO)
    }
    suspend fun getTxInfo(gasData: String, rpcs: List<String>, wallet: String, addressTo: String): TxInfo.Erc20 {
        return web3jConnectManager.getNotNull(rpcs) { getTxInfoForErc20(wallet, addressTo, gasData) }
    }
    override suspend fun getWalletAddress(seed: String, index: Int): String {
        // Uses the same hardened 44'/60'/0' path as createWallet but keeps only the checksummed
        // address.
        val credentials = Credentials.create(
            Bip32ECKeyPair.deriveKeyPair(
                Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(seed, null)),
                intArrayOf(
                    44 or Int.MIN_VALUE,
                    60 or Int.MIN_VALUE,
                    0 or Int.MIN_VALUE,
                    0,
                    index
                )
            )
        )
        return toChecksumAddress(credentials.address)
    }
    suspend fun getWorkerInfo(network: BalanceNetworkEntity, walletAddress: String, instanceAddress: String): WorkerInfo {
        return web3jConnectManager.getNotNull(network.rpcs) {
            // Here the key lookup runs inside the block passed to getNotNull, after the client is
            // obtained.
            val credentials = getCredentials(walletAddress)
            this.getWorkerInfo(credentials, instanceAddress)
        }
    }
    override suspend fun loadTransaction(wallet: WalletDataEntity, network: BalanceNetworkEntity, token: BalanceTokenEntity, transactionId: String): TransactionDaoEntity? {
        // Nullable through get, so an unknown transaction id yields null instead of an error.
        return web3jConnectManager.get(network.rpcs) {
            loadTransaction(transactionId, wallet, network, token)
        }
    }
    override suspend fun saveTransaction(walletAddress: String, entity: TransactionDaoEntity) {
        // Any exception in this pass, such as a stored txInfo that is not TxInfo.Erc20, is
        // swallowed. The entity is still inserted below.
        kotlin.runCatching {
            // Once a transaction is complete, its nonce has been used on chain. Other records of
            // the same wallet, network code and chain id with that nonce cannot also be mined, so
            // they are marked failed.
            if (entity.isComplete) {
                if (entity.typeTransaction != TransactionType.BRIDGE_INPUT) {
                    val txInfo = entity.txInfo as TxInfo.Erc20
                    val transactions = mainDatabase
                        .getTransactionDao()
                        .getTransactionsRuns()
                        .filter { it.walletKey == walletAddress }
                        .filter {
                            it.networkCode == entity.networkCode &&
                                    it.networkChainId == entity.networkChainId
                        }
                        .filter { it.id != entity.id }
                        .filter { (it.txInfo as TxInfo.Erc20).nonce == txInfo.nonce }

                    transactions.forEach {
                        val e = it.copy(
                            typeEth = "0x0",
                            updateTime = System.currentTimeMillis(),
                            lastStatus = TransactionStatus.FAILED
                        )
                        mainDatabase.getTransactionDao().insert(e)
                    }
                }
            }
        }
        // The entity is written after its siblings, whether or not the pass above succeeded.
        mainDatabase.getTransactionDao().insert(entity)
    }
    suspend fun signTypedMessage(address: String, message: String): String {
        // Hashes the JSON typed-data message with StructuredDataEncoder. No personal-message
        // prefix is added.
        val data = StructuredDataEncoder(message).hashStructuredData()
        // The false flag stops signMessage from hashing a second time, because data is already the
        // final digest.
        val signatureData = Sign.signMessage(
            data,
            getCredentials(address).ecKeyPair,
            false
        )
        val signature = ByteArray(65)
        System.arraycopy(signatureData.r, 0, signature, 0, 32)
        System.arraycopy(signatureData.s, 0, signature, 32, 32)
        System.arraycopy(signatureData.v, 0, signature, 64, 1)
        return Numeric.toHexString(signature)
    }
    override suspend fun updateBalance(wallet: WalletDataEntity, network: BalanceNetworkEntity, updateToken: BalanceTokenEntity?) {
        val walletAddress = wallet.publicKey
        val rpcs = network.rpcs

        // With updateToken set, only that token and the native token are queried; otherwise every
        // token of the network is.
        val filterTokens = updateToken?.let {
            listOf(it.address, network.nativeToken.address)
        } ?: network.tokens.map { it.address }

        val credentials = getCredentials(walletAddress)
        val updateBalanceMap = web3jConnectManager.getNotNull(rpcs) {
            loadTokenBalances(credentials, filterTokens, walletAddress)
        }

        val updateTokens = network.tokens.map {
            // Tokens absent from the result map keep their previous tokenBalance. USD values are
            // still recomputed for all tokens against the current price.
            val updateBalance = updateBalanceMap[it.address]
                ?.let { balance -> AppUtils.fromWeiBigInteger(it.decimals, balance) }
                ?: it.tokenBalance

            // Example: a balance of 2 at price 1500 gives tokenBalanceUSD 3000. multiplyOrZero
            // supplies the result when no product can be formed.
            it.copy(
                tokenBalance = updateBalance,
                tokenBalanceUSD = updateBalance.multiplyOrZero(it.price)
            )
        }

        // balanceUsd is the sum of all tokens' USD values after the update.
        val totalBalance = updateTokens.fold(BigDecimal.valueOf(0L)) { acc, token ->
            acc.add(token.tokenBalanceUSD)
        }
        val entity = network.copy(tokens = updateTokens, balanceUsd = totalBalance)
        networkWalletUseCase.saveNetwork(walletAddress, entity)
    }
    override suspend fun updateHistory(wallet: WalletDataEntity, networks: List<BalanceNetworkEntity>) {
    }
    override suspend fun updateTransaction(entity: TransactionDaoEntity): TransactionDaoEntity {
        // Any throwable, including a null hash on the entity or an addition, returns the entity
        // unchanged. The stack trace is printed only when LogHelper.DEBUG is set.
        return try {

            val ethData = getTransactionEth(entity.networkRpcs, entity.hash!!)
            val txData = getTransactionData(entity.networkRpcs, entity.hash!!)
            // Each addition is refreshed on its own: the nonce comes from chain data when
            // available, and gasUsed comes from its receipt.
            val additionTxData = entity.additionTxData?.map {addition ->
                val ethData = getTransactionEth(entity.networkRpcs, addition.hash!!)
                val txData = getTransactionData(entity.networkRpcs, addition.hash!!)
                val gasObject = addition.gas as TxInfo.Erc20
                val updateTxInfo = gasObject.copy(
                    nonce = ethData?.nonce ?: gasObject.nonce,
                    gasUsed = txData?.gasUsed
                )
                // A receipt status of "0x1" means SUCCESS and any other status means FAILED. With
                // no receipt yet, the previous status is kept.
                val status = txData
                    ?.status
                    ?.let {
                        if (it == "0x1") TransactionStatus.SUCCESS
                        else TransactionStatus.FAILED
                    } ?: addition.status

                addition.copy(gas = updateTxInfo, status = status)
            }

            val txInfo = entity.txInfo as TxInfo.Erc20
            // Non-final entities get the receipt status string in typeEth, a new updateTime and
            // refreshed nonce and gasUsed. gasUsed becomes null while no receipt exists.
            if (entity.isFinal() == false) {
                entity.copy(
                    typeEth = txData?.status ?: entity.typeEth,
                    updateTime = System.currentTimeMillis(),
                    txInfo = txInfo.copy(
                        nonce = ethData?.nonce ?: (entity.txInfo as TxInfo.Erc20).nonce,
                        gasUsed = txData?.gasUsed
                    ),
                    additionTxData = additionTxData
                )
            } else {
                // A final entity keeps its own fields; only its additions are refreshed.
                entity.copy(additionTxData = additionTxData)
            }
        } catch (e: Throwable) {
            if (LogHelper.DEBUG) e.printStackTrace()
            entity
        }
    }
    override suspend fun updateTransactions(list: List<TransactionDaoEntity>): List<TransactionDaoEntity> {
        // Runs one transaction at a time, in order. updateTransaction catches its own errors, so
        // one failure does not abort the list.
        return list.map { updateTransaction(it) }
    }
    override suspend fun updateTxInfo(item: TransactionDataItem): TxInfo {
        // Only TxInfo.Erc20 is refreshed. Any other kind is returned unchanged.
        val txInfo = item.txInfo as? TxInfo.Erc20 ?: return item.txInfo
        return web3jConnectManager
            .getNotNull(item.network.rpcs) { loadTxInfo(txInfo) }
            ?: item.txInfo
    }
}
