/*
 * Implements the TRON protocol for the wallet: it derives keys and addresses from a mnemonic or a
 * raw private key, reads native and TRC20 balances, estimates and sends transfers, approvals,
 * bridge and swap calls, signs messages, and keeps the local transaction table in step with chain
 * history. Nearly every network call first loads the wallet's private key from accountRepository
 * and then goes through getApiWrapper, which keeps one cached ApiWrapper for the last key used.
 * The native coin is marked everywhere by the constant TRON_ADDRESS_TEMPLATE instead of a contract
 * address; any other token address is read through Trc20Contract. History is pulled from
 * tronHistoryUseCase, turned into TransactionDaoEntity rows by transformHistory and
 * transformInHistory, and written to mainDatabase. Those rows are later refreshed by
 * updateTransaction.
 */
package com.veltero.app.protocols.tron

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import io.grpc.netty.AppUtils
import app.api.continuations.WalletDbOperations
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.SwapSunSwapApi
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.entity.swap.SwapSunEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.network.entity.tron.TronHistoryEntity
import com.veltero.app.network.entity.tron.TronHistoryTrc20Entity
import com.veltero.app.protocols.BaseProtocol
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.wallet.RepositoryHolder
import kotlinx.coroutines.flow.Flow
import app.wallet.network.NetworkWalletLocalSource
import org.tron.trident.abi.FunctionEncoder
import org.tron.trident.abi.TypeReference
import org.tron.trident.abi.datatypes.Address
import org.tron.trident.abi.datatypes.Bool
import org.tron.trident.abi.datatypes.Function
import org.tron.trident.abi.datatypes.Type
import org.tron.trident.abi.datatypes.generated.Uint256
import org.tron.trident.core.ApiWrapper
import org.tron.trident.core.contract.Trc20Contract
import org.tron.trident.core.key.KeyPair
import org.tron.trident.crypto.SECP256K1
import org.tron.trident.crypto.tuwenitypes.Bytes32
import org.tron.trident.proto.Chain
import org.tron.trident.utils.Base58Check
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.Hash
import org.web3j.crypto.MnemonicUtils
import org.web3j.utils.Numeric
import org.web3j.utils.Numeric.toBytesPadded
import org.web3j.utils.Numeric.toHexString
import app.util.hexToByteArray
import app.util.isPlaceholderAddress
import app.util.isSameAddress
import app.util.multiplyOrZero
import app.util.bytesToHex
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID.randomUUID

/**
 * The protocol handler behind BaseProtocol for ProtocolType.TRC20. Private keys come from
 * accountRepository, rows and flows from mainDatabase, remote history from tronHistoryUseCase,
 * saved network balances go to networkWalletUseCase, token lookups go to sunSwapApi, and swap
 * quotes come from cloudAPI.
 */
class Trc20(
    private val accountRepository: WalletDbOperations,
    private val mainDatabase: MainDatabase,
    private val tronHistoryUseCase: RepositoryHolder,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    private val sunSwapApi: SwapSunSwapApi,
    private val cloudAPI: CloudAPI
) : BaseProtocol() {

    /**
     * The one shared node client, bound to a single private key at a time. It is only read and
     * replaced through getApiWrapper.
     */
    private var apiWrapper: ApiWrapper? = null

    /**
     * Builds wallet data from a 64-digit hex private key, with no 0x prefix. The key goes through
     * web3j Credentials to get the public key, which is then rewrapped as a trident SECP256K1 key
     * to produce the Base58Check TRON address.
     */
    override suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData? {
        // A key of any other length yields null instead of an exception, so callers such as
        // createWallet decide how to report it.
        if (privateKey.length!=64)
            return null
        val publicKey = SECP256K1.PublicKey.create(Credentials.create(privateKey).ecKeyPair.publicKey)
        val address = KeyPair.publicKeyToBase58CheckAddress(publicKey)
        return CreateWalletData(
            privateKey = privateKey,
            address,
            type = ProtocolType.TRC20
        )
    }

    /**
     * Derives the wallet at BIP44 path m/44'/195'/0'/0/account from the mnemonic. The seed is made
     * with a null passphrase, so the same words always give the same keys.
     */
    override suspend fun createWallet(seed: String, account: Int): CreateWalletData {
        val seed = MnemonicUtils.generateSeed(seed, null)
        val masterKeypair = Bip32ECKeyPair.generateKeyPair(seed)
        val apiPath = intArrayOf(
            44 or Bip32ECKeyPair.HARDENED_BIT,
            195 or Bip32ECKeyPair.HARDENED_BIT,
            0 or Bip32ECKeyPair.HARDENED_BIT,
            0,
            account
        )
        val bip44Keypair = Bip32ECKeyPair.deriveKeyPair(masterKeypair, apiPath)
        val credentials = Credentials.create(bip44Keypair)

        // BigInteger.toString(16) drops leading zeros. A key whose top byte is zero prints as 62
        // digits, so "00" is put back in front. Without this padding, createWalletByPrivateKey
        // would reject the key and the StringResException below would be thrown.
        var privateKey = credentials.ecKeyPair.privateKey.toString(16)
        if (privateKey.length < 64) {
            privateKey = "0".repeat(64 - privateKey.length) + privateKey
        }
        return createWalletByPrivateKey(privateKey)
            ?: throw (StringResException(R.string.error_create_wallet))
    }

    /**
     * Lists the addresses at indices 0 until count on the same path that createWallet uses,
     * deriving the master key only once. Only addresses are returned, never keys, and a count of
     * zero gives an empty list.
     */
    override fun createWalletList(seed: String, count: Int): List<String> {
        val privateSeed: MutableList<String> = mutableListOf()
        val seed = MnemonicUtils.generateSeed(seed, null)
        val masterKeypair = Bip32ECKeyPair.generateKeyPair(seed)
        for (j in 0 until count) {
            val apiPath = intArrayOf(
                44 or Bip32ECKeyPair.HARDENED_BIT,
                195 or Bip32ECKeyPair.HARDENED_BIT,
                0 or Bip32ECKeyPair.HARDENED_BIT,
                0,
                j
            )
            val bip44Keypair =
                Bip32ECKeyPair.deriveKeyPair(masterKeypair, apiPath)
            val credentials = Credentials.create(bip44Keypair)

            val publicKey = SECP256K1.PublicKey.create(credentials.ecKeyPair.publicKey)
            val address = KeyPair.publicKeyToBase58CheckAddress(publicKey)
            privateSeed.add(address)
        }
        return privateSeed
    }

    /**
     * Reports whether the stored balance of token still matches the chain. Each on-chain amount is
     * converted with the token's decimals and compared as plain strings, so the two values must
     * also agree in scale. A missing private key, or any exception from the node, gives false.
     */
    override suspend fun checkBalance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ): Boolean {
        val privateKey = accountRepository.fetchPrivateKey(walletAddress) ?: return false
        val apiWrapper: ApiWrapper = getApiWrapper(privateKey)
        return try {
            when (token.address) {
                TRON_ADDRESS_TEMPLATE -> {
                    val balance: BigInteger = apiWrapper.getAccountBalance(walletAddress).toBigInteger()
                    token.tokenBalance.toPlainString() == AppUtils.fromWeiBigInteger(token.decimals, balance).toPlainString()
                }

                else -> {
                    // For a TRC20 token, both the token balance and the network's native balance
                    // must match, because the native coin pays the fees.
                    val sc = apiWrapper.getContract(token.address)
                    val trc20 = Trc20Contract(sc, walletAddress, apiWrapper)
                    val tokenBalance = trc20.balanceOf(walletAddress)
                    val nativeToken = network.nativeToken

                    val balance = apiWrapper.getAccountBalance(walletAddress).toBigInteger()
                    token.tokenBalance.toPlainString() == AppUtils.fromWeiBigInteger(token.decimals, tokenBalance).toPlainString() &&
                            nativeToken.tokenBalance.toPlainString() == AppUtils.fromWeiBigInteger(nativeToken.decimals, balance).toPlainString()
                }
            }
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Returns the single address at the given index, using the same derivation that
     * createWalletList uses, without returning a key.
     */
    override suspend fun getWalletAddress(seed: String, index: Int): String {
        val seed = MnemonicUtils.generateSeed(seed, null)
        val masterKeypair = Bip32ECKeyPair.generateKeyPair(seed)
        val apiPath = intArrayOf(
            44 or Bip32ECKeyPair.HARDENED_BIT,
            195 or Bip32ECKeyPair.HARDENED_BIT,
            0 or Bip32ECKeyPair.HARDENED_BIT,
            0,
            index
        )
        val bip44Keypair =
            Bip32ECKeyPair.deriveKeyPair(masterKeypair, apiPath)
        val credentials = Credentials.create(bip44Keypair)

        val publicKey = SECP256K1.PublicKey.create(credentials.ecKeyPair.publicKey)
        val address = KeyPair.publicKeyToBase58CheckAddress(publicKey)
        return address
    }

    /**
     * Only the wallet's publicKey and the token list are used. networkRpcs and searchWalletAddress
     * do not change the result.
     */
    override suspend fun getBalance(
        networkRpcs: List<String>,
        wallet: WalletDataEntity,
        searchWalletAddress: String,
        tokenAddresses: List<String>
    ): Map<String, BigInteger> {
        return getBalance(wallet.publicKey, tokenAddresses)
    }

    /**
     * Returns a balance in smallest units for each requested address. TRON_ADDRESS_TEMPLATE reads
     * the account's native balance, and any other entry is treated as a TRC20 contract and queried
     * with balanceOf. Duplicate addresses collapse into one map key. Node errors propagate to the
     * caller, and a wallet without a stored key fails at the non-null assertion.
     */
    private suspend fun getBalance(
        walletAddress: String,
        tokenAddresses: List<String>
    ): Map<String, BigInteger> {
        val privateKey: String? = accountRepository.fetchPrivateKey(walletAddress)
        val apiWrapper: ApiWrapper = getApiWrapper(privateKey!!)
        return tokenAddresses.associateWith { token ->
            when (token) {
                TRON_ADDRESS_TEMPLATE -> {
                    val balance = apiWrapper.getAccountBalance(walletAddress)
                    balance.toBigInteger()
                }

                else -> {
                    val sc = apiWrapper.getContract(token)
                    val trc20 = Trc20Contract(sc, walletAddress, apiWrapper)
                    val balance = trc20.balanceOf(walletAddress)
                    balance
                }
            }
        }
    }

    /**
     * Resends a stored transaction. data.txInfo must be a TxInfo.Trc20, or the cast throws.
     */
    override suspend fun sendTransaction(data: TransactionDaoEntity): String {
        val txInfo = data.txInfo as TxInfo.Trc20
        val accountWallet = accountRepository.fetchPrivateKey(data.walletKey)
            ?: throw StringResException(R.string.error_wallet)
        val apiWrapper = getApiWrapper(accountWallet)
        // The native path is taken only when the token is the gas token itself and no swap is
        // attached. Swaps always go through send, even from the native coin.
        if (data.tokenAddress.isSameAddress(data.tokenGasAddress) && txInfo.swapObject==null)
            return apiWrapper.sendNative(data)
        return apiWrapper.send(data, txInfo.swapObject)
    }

    /**
     * Sends a newly built transaction. First the current native balance is read, converted with
     * the native token's decimals (zero when absent), and handed to data.checkAmount before
     * anything is broadcast.
     */
    override suspend fun sendTransaction(data: TransactionDataItem): String {
        val txInfo = data.txInfo as TxInfo.Trc20
        val accountWallet = accountRepository.fetchPrivateKey(data.walletAddress)
            ?: throw StringResException(R.string.error_wallet)
        val apiWrapper = getApiWrapper(accountWallet)


        val gasNativeToken = data.network.nativeToken
        // This call loads the private key again, and getApiWrapper returns the cached wrapper
        // because the key is the same.
        val gasTokenBalance = getBalance(
            data.walletAddress, listOf(
                TRON_ADDRESS_TEMPLATE
            )
        )[TRON_ADDRESS_TEMPLATE]?.let {
            AppUtils.fromWeiBigInteger(
                gasNativeToken.decimals, it
            )
        } ?: BigDecimal.ZERO

        data.checkAmount(gasTokenBalance)
        // Non-native tokens and any swap use send. Only a plain native transfer uses sendNative.
        return if (!data.token.isNative || txInfo.swapObject != null) {
            apiWrapper.send(data, txInfo.swapObject)
        } else {
            apiWrapper.sendNative(data)
        }
    }

    /**
     * Signs the bytes directly as a 32-byte digest, with no hashing or prefix. The result is r, s
     * and v concatenated. r comes from Numeric.toHexString, which adds a 0x prefix. s is padded to
     * 32 bytes, and v is recId plus 27, so recovery id 0 gives 27 and id 1 gives 28.
     */
    override suspend fun signMessage(address: String, message: ByteArray): String {
        val privateKey: String? = accountRepository.fetchPrivateKey(address)

        val kp = KeyPair(privateKey)
        val signature = SECP256K1.sign(Bytes32.wrap(message), kp.rawPair)
        val r: String = toHexString(toBytesPadded(signature.r, 32))
        val s: ByteArray = toBytesPadded(signature.s, 32)
        val v = byteArrayOf((signature.recId + 27).toByte())

        return r + s.bytesToHex() + v.bytesToHex()
    }

    override suspend fun signMessage(address: String, message: String): String {
        val privateKey: String? = accountRepository.fetchPrivateKey(address)
        // The length written into the header is the fixed text 32, whatever the message length.
        val value = "\u0019TRON Signed Message:\n32$message"
        val headByteArray: ByteArray = value.toByteArray()
        val hash = Hash.sha3(headByteArray)

        val kp = KeyPair(privateKey)
        val signature =
            SECP256K1.sign(Bytes32.wrap(hash), kp.rawPair)
        val r: String = toHexString(toBytesPadded(signature.r, 32))
        val s: ByteArray = toBytesPadded(signature.s, 32)
        val v = byteArrayOf((signature.recId + 27).toByte())

        return r + s.bytesToHex() + v.bytesToHex()
    }

    /**
     * Describes a token contract that the user entered. Symbol, decimals and name are read from
     * the chain, and a missing private key is reported as token_not_found.
     */
    override suspend fun getCustomToken(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String
    ): AvailableTokenEntity {
        val privateKey = accountRepository.fetchPrivateKey(walletAddress)
            ?: throw (StringResException(StringResArgs(R.string.token_not_found)))

        // userToken is true only when the sunswapToken response contains an entry whose base_id
        // equals the address, ignoring case. A null response or an empty map gives false.
        val tokenList = sunSwapApi.sunswapToken(tokenAddress).data
        val token =
            tokenList?.values?.firstOrNull { it.base_id.equals(tokenAddress, ignoreCase = true) }


        val apiWrapper = getApiWrapper(privateKey)
        val sc = apiWrapper.getContract(tokenAddress)
        val trc20 = Trc20Contract(sc, walletAddress, apiWrapper)
        val symbol = trc20.symbol()
        val decimal = trc20.decimals().toInt()
        val name = trc20.name()

        return AvailableTokenEntity(
            symbol,
            tokenAddress,
            decimal,
            name,
            logo = null,
            null,
            swap1inchEnabled = true,
            userToken = token != null
        )
    }

    /**
     * Merges remote history into the local transaction table in two passes. The first pass covers
     * every transaction the account appears in. The second covers only TRC20 transfers whose
     * recipient is this address. Rows already stored and final are skipped in both passes, so
     * settled records are never rewritten. Nothing is written when the networks list has no TRC20
     * entry.
     */
    override suspend fun updateHistory(wallet: WalletDataEntity, networks: List<BalanceNetworkEntity>) {
        val address = wallet.publicKey
        val txList =
            mainDatabase.getTransactionDao().getTransactions(address)
        val trc20List =
            tronHistoryUseCase.repository.getHistoryTrc20(address)
        val networkData = networks.firstOrNull { it.type == ProtocolType.TRC20 } ?: return

        val transactions =
            tronHistoryUseCase.repository.getHistory(address).mapNotNull {
                // When a matching row exists, it is passed to transformHistory so that its stored
                // fields win over those rebuilt from the remote record.
                val transaction = txList?.find { next -> next.hash == it.txID }
                if (transaction != null && transaction.isFinal())
                    return@mapNotNull null

                // Each raw transaction is paired with its TRC20 event by transaction id. Without a
                // match, it is treated as a native transfer.
                val trcData = trc20List.find { next -> next.transaction_id == it.txID }
                transformHistory(transaction, address, it, trcData, networkData)
            }
        mainDatabase.getTransactionDao().insert(transactions)

        // Входящая транзакция
        val newTrc20Transactions = trc20List.filter {
            it.to == address
        }.mapNotNull {
            val transaction = txList?.find { next -> next.hash == it.transaction_id }
            if (transaction != null && transaction.isFinal())
                return@mapNotNull null
            transformInHistory(transaction, address, it, networkData)
        }
        // The second insert stores the result of AppHelpers.mergeTokens over both passes. This
        // runs after the first insert has already stored the rows from the first pass.
        mainDatabase.getTransactionDao().insert(AppHelpers.mergeTokens(transactions, newTrc20Transactions, null))
    }

    override fun getHistory(walletAddress: String): Flow<List<TransactionDaoEntity>> {
        return mainDatabase.getTransactionDao().getTransactionsFlow(walletAddress)
    }

    /**
     * The lookup is by hash alone. walletAddress is not used, and the same holds for
     * getTransactionFlow.
     */
    override suspend fun getTransaction(walletAddress: String, hash: String): TransactionDaoEntity? {
        return mainDatabase.getTransactionDao().getTransaction(hash)
    }

    override suspend fun getTransactionFlow(walletAddress: String, hash: String): Flow<TransactionDaoEntity?> {
        return mainDatabase.getTransactionDao().getTransactionFlow(hash)
    }

    /**
     * Refreshes the status of a stored transaction from the node. The result holds "0x1" when
     * every contract result is SUCCESS, which includes an empty result list. It keeps the old
     * typeEth when some result is not SUCCESS but one is DEFAULT, and it holds "0x0" otherwise.
     * For example, [SUCCESS] gives 0x1, [DEFAULT] keeps the old value, and [REVERT] gives 0x0.
     * updateTime is always set to the current time.
     */
    override suspend fun updateTransaction(data: TransactionDaoEntity): TransactionDaoEntity {
        // A wallet without a stored key fails here with NullPointerException.
        val privateKey: String = accountRepository.fetchPrivateKey(data.walletKey)
            ?: throw (NullPointerException())
        val apiWrapper = getApiWrapper(privateKey)
        val response: Chain.Transaction = apiWrapper.getTransactionById(data.hash)
        val rets = response.getRetList()
        val contractRet = rets.firstOrNull { it.contractRet!= Chain.Transaction.Result.contractResult.SUCCESS }
        val status = if (contractRet==null) {
            "0x1"
        } else {
            val failed = rets.firstOrNull{it.contractRet == Chain.Transaction.Result.contractResult.DEFAULT}
            if (failed!=null) {
                data.typeEth
            }else
                "0x0"
        }

        return data.copy(
            typeEth = status,
            updateTime = System.currentTimeMillis()
        )
    }


    /**
     * Refreshes the rows one after another, in list order. The first failure stops the whole
     * batch.
     */
    override suspend fun updateTransactions(data: List<TransactionDaoEntity>): List<TransactionDaoEntity> {
        return data.map {
            updateTransaction(it)
        }
    }

    /**
     * TRON fee info is not recalculated, so the item's existing txInfo is returned as is.
     */
    override suspend fun updateTxInfo(data: TransactionDataItem): TxInfo {
        return data.txInfo
    }

    /**
     * Builds a transaction row from a raw TRON transaction, using its TRC20 event when one exists.
     * Every field takes the stored row's value when there is one. Only typeEth for a decided
     * status, updateTime and lastStatus always come from the fresh history.
     */
    private fun transformHistory(
        data: TransactionDaoEntity?,
        address: String,
        history: TronHistoryEntity,
        historyTrc20Item: TronHistoryTrc20Entity?,
        networkData: BalanceNetworkEntity
    ): TransactionDaoEntity {
        val rawData = history.rawData!!
        val rawData2 = rawData.contract.first()
        val currentAddress = Base58Check.bytesToBase58(rawData2.parameter.value.ownerAddress.hexToByteArray())
        //Отслеживаем статус
        val status = history.ret.firstOrNull()?.contractRet?.let {
            if (it == "SUCCESS") TransactionStatus.SUCCESS else TransactionStatus.FAILED
        } ?: TransactionStatus.NEW


        // The native amount is callValue when present, otherwise the contract's amount, and
        // otherwise 0.
        val amountInWei = rawData2.let {
            it.parameter.value.callValue?.toLong() ?: it.parameter.value.amount
        } ?: 0L
        val tronCcm = historyTrc20Item
        // A TRC20 value is scaled by its token's decimals. Without a TRC20 event, the native
        // amount is scaled with 6 decimals.
        val amount = tronCcm?.let {
            AppUtils.fromWeiBigInteger(it.token_info.decimals, it.value)
        } ?: AppUtils.fromWei(6, amountInWei.toString())

        // Placeholder fee info with zeroed values. It is used only when no stored row supplies
        // txInfo.
        val txInfo = TxInfo.Trc20("String", 0L, 0L, bandwidthTransaction = 0, null, null, false)
        // The direction is taken from the TRC20 sender when there is an event, and from the
        // contract's owner address otherwise.
        val trcType = if (historyTrc20Item != null) historyTrc20Item.from == address else currentAddress == address
        val transactionData = mutableListOf<TransactionDataTo>()
        if (trcType)
            transactionData += TransactionDataTo.Send(
                walletTo = rawData2.parameter.value.toAddress?.let { Base58Check.bytesToBase58(it.hexToByteArray()) }
                    ?: historyTrc20Item?.to ?: "",
                amount = amount
            )
        else
            transactionData += TransactionDataTo.Input(
                walletFrom = historyTrc20Item?.from
                    ?: Base58Check.bytesToBase58(rawData2.parameter.value.ownerAddress.hexToByteArray()) ?: "",
                amount = amount
            )
        // The token is looked up in the network's list by the event's contract address. Unknown
        // contracts, and all native transfers, fall back to the native token.
        val tronCToken = when {
            historyTrc20Item!=null ->  networkData.tokens.find { it.address.isSameAddress(historyTrc20Item.token_info.address) } ?: networkData.nativeToken
            else -> networkData.nativeToken
        }
        return TransactionDaoEntity(
            id = data?.id  ?: randomUUID().toString(),
            hash = data?.hash ?: history.txID,
            walletKey = data?.walletKey ?:  address,
            transactionAddress = data?.transactionAddress,
            typeProtocol = ProtocolType.TRC20,
            typeTransaction = data?.typeTransaction ?: if (trcType) TransactionType.SEND else TransactionType.INPUT,
            typeEth = when (status) {
                TransactionStatus.SUCCESS -> "0x1"
                TransactionStatus.FAILED -> "0x0"
                else-> data?.typeEth
            }, //статус транзакции
            createTime = data?.createTime ?: history.blockTimestamp,
            updateTime = history.blockTimestamp, //время ноды
            lastStatus = status, // новые/в процессе/не удачные/завершённые
            approve = data?.approve ?: (historyTrc20Item?.type=="Approval"),
            networkRpcs = data?.networkRpcs ?: emptyList(),
            networkName = data?.networkName ?: networkData.name,
            networkCode = data?.networkCode ?: networkData.id,
            networkIcon = data?.networkIcon ?: networkData.imageUrl,
            networkChainId = data?.networkChainId ?: networkData.chainId,
            networkExplorer = data?.networkExplorer ?: networkData.networkExplorer,
            tokenName =  data?.tokenName ?: tronCToken.name,
            tokenCode = data?.tokenCode ?: tronCToken.symbol,
            tokenIcon = data?.tokenIcon ?: (tronCToken.imageUrl ?: networkData.imageUrl),
            tokenAddress = data?.tokenAddress ?: tronCToken.address,
            tokenPrice = data?.tokenPrice ?: tronCToken.price,
            tokenGasName = data?.tokenGasName ?: networkData.nativeToken.name,
            tokenGasCode = data?.tokenGasCode ?: networkData.nativeToken.symbol,
            tokenGasIcon = data?.tokenGasIcon ?: (networkData.nativeToken.imageUrl ?: networkData.imageUrl),
            tokenGasAddress = data?.tokenGasAddress ?: TRON_ADDRESS_TEMPLATE,
            tokenGasPrice = data?.tokenGasPrice ?: networkData.nativeToken.price,
            //Транзакционная информация
            amount = data?.amount ?: amount,
            amountInWei = data?.amountInWei ?: tronCcm?.value ?: BigInteger.valueOf(amountInWei),
            txInfo = data?.txInfo ?: txInfo,
            transactionData = data?.transactionData ?: transactionData
        )

    }


    /**
     * Builds a row from a TRC20 transfer event alone, for incoming transfers. The status is fixed
     * at SUCCESS, so typeEth is always "0x1" and the later branches of that when are not reached.
     * As in transformHistory, stored values win field by field.
     */
    private fun transformInHistory(
        data: TransactionDaoEntity?,
        address: String,
        history: TronHistoryTrc20Entity,
        networkData: BalanceNetworkEntity
    ): TransactionDaoEntity {
        //Отслеживаем статус
        val status = TransactionStatus.SUCCESS


        val tronCcm = history
        val amount = AppUtils.fromWeiBigInteger(tronCcm.token_info.decimals, tronCcm.value)

        val txInfo = TxInfo.Trc20("", 0L, 0L, bandwidthTransaction = 0, null, null, false)
        // Callers pass only events whose recipient is this address, so a row here is SEND only
        // when the wallet sent to itself.
        val trcType = history.from == address
        val transactionData = mutableListOf<TransactionDataTo>()
        if (trcType)
            transactionData += TransactionDataTo.Send(walletTo = history.to, amount = amount)
        else
            transactionData += TransactionDataTo.Input(walletFrom = history.from, amount = amount)
        // Contracts not in the network's token list fall back to the native token, as in
        // transformHistory.
        val tronCToken = networkData.tokens.find { it.address.isSameAddress(history.token_info.address) } ?: networkData.nativeToken

        return TransactionDaoEntity(
            id = data?.id  ?: randomUUID().toString(),
            hash = data?.hash ?: history.transaction_id,
            walletKey = data?.walletKey ?:  address,
            transactionAddress = data?.transactionAddress ?: history.to,
            typeProtocol = ProtocolType.TRC20,
            typeTransaction = data?.typeTransaction ?: if (trcType) TransactionType.SEND else TransactionType.INPUT,
            typeEth = when (status) {
                TransactionStatus.SUCCESS -> "0x1"
                TransactionStatus.FAILED -> "0x0"
                else-> data?.typeEth
            }, //статус транзакции
            createTime = data?.createTime ?: history.block_timestamp,
            updateTime = history.block_timestamp, //время ноды
            lastStatus = status, // новые/в процессе/не удачные/завершённые
            approve = data?.approve ?: (history.type=="Approval"),
            networkRpcs = data?.networkRpcs ?: networkData.rpcs,
            networkName = data?.networkName ?: networkData.name,
            networkCode = data?.networkCode ?: networkData.id,
            networkIcon = data?.networkIcon ?: networkData.imageUrl,
            networkChainId = data?.networkChainId ?: networkData.chainId,
            networkExplorer = data?.networkExplorer ?: networkData.networkExplorer,
            tokenName =  data?.tokenName ?: tronCToken.name,
            tokenCode = data?.tokenCode ?: tronCToken.symbol,
            tokenIcon = data?.tokenIcon ?: (tronCToken.imageUrl ?: networkData.imageUrl),
            tokenAddress = data?.tokenAddress ?: tronCToken.address,
            tokenPrice = data?.tokenPrice ?: tronCToken.price,
            tokenGasName = data?.tokenGasName ?: networkData.nativeToken.name,
            tokenGasCode = data?.tokenGasCode ?: networkData.nativeToken.symbol,
            tokenGasIcon = data?.tokenGasIcon ?: (networkData.nativeToken.imageUrl ?: networkData.imageUrl),
            tokenGasAddress = data?.tokenGasAddress ?: TRON_ADDRESS_TEMPLATE,
            tokenGasPrice = data?.tokenGasPrice ?: networkData.nativeToken.price,
            //Транзакционная информация
            amount = data?.amount ?: amount,
            amountInWei = data?.amountInWei ?: tronCcm.value,
            txInfo = data?.txInfo ?: txInfo,
            transactionData = data?.transactionData ?: transactionData
        )

    }

    /**
     * Writes the row as given. walletAddress is not used.
     */
    override suspend fun saveTransaction(walletAddress: String, data: TransactionDaoEntity) {
        mainDatabase.getTransactionDao().insert(data)
    }

    /**
     * Estimates the highest fee. Without a swap, it prices a native transfer of one smallest unit
     * to a fixed recipient address and returns its gasAmount. With a swap, it returns the
     * gasAmount of the swap's own estimate.
     */
    override suspend fun getMaxCommission(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject?
    ): BigDecimal {
        return if (swapObject ==null) {
            val txInfo = getSendTxInfo(walletAddress, network, tokenAddress = network.nativeToken.address, recipientAddress = "TNSHCV2auXi8T6txMafgATNsiHkJFjVToo", amountWei = BigInteger.ONE)
            return  txInfo.gasAmount
        } else {
            getSwapTxInfo(walletAddress, network, swapObject).gasAmount
        }
    }

    /**
     * Returns how much sunAddress may spend from the wallet, converted with the token's decimals.
     * Native tokens skip the chain and return Long.MAX_VALUE, which is 9223372036854775807.
     */
    override suspend fun getAllowance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ): BigDecimal {
        if (token.isNative)
            return BigDecimal.valueOf(Long.MAX_VALUE)

        val privateKey: String? = accountRepository.fetchPrivateKey(walletAddress)
        val apiWrapper: ApiWrapper = getApiWrapper(privateKey!!)
        val sc = apiWrapper.getContract(token.address)
        val trc20 = Trc20Contract(sc, walletAddress, apiWrapper)
        val allowance = trc20.allowance(walletAddress, sunAddress)
        return AppUtils.fromWeiBigInteger(token.decimals, allowance)
    }

    /**
     * Prepares an approve transaction that lets sunAddress spend up to limit of the token. The
     * call is ABI-encoded as approve(address, uint256), with the limit converted to smallest units
     * using the token's decimals.
     */
    override suspend fun getApproveData(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal,
    ): TransactionDataItem {


        val walletPrivateKey: String? = accountRepository.fetchPrivateKey(walletAddress)

        val accountWallet: ApiWrapper = getApiWrapper(walletPrivateKey!!)
        val data =
            FunctionEncoder.encode(Function("approve", listOf<Type<*>>(Address(sunAddress), Uint256(AppUtils.toWeiBigDecimal(token.decimals, limit))), listOf(object : TypeReference<Bool>() {}))) //разрешаем
        // When the token address is a placeholder, the fee is priced as a native transfer to
        // sunAddress instead of a contract call.
        val gasInfo = if (token.address.isPlaceholderAddress()) accountWallet.getNativeTxInfo(sunAddress, AppUtils.toWeiBigDecimal(token.decimals, limit))
        else accountWallet.getTxInfo(tokenAddress = token.address, gasData = data)


        return TransactionDataItem(
            id = randomUUID().toString(),
            walletAddress = walletAddress,
            type = network.type,
            transactionType = type,
            transactionAddress = token.address,
            transactionValue = null,
            network = network,
            token = token,
            txInfo = gasInfo,
            approve = true,
            amount = limit,
            detailsTo = listOf(TransactionDataTo.Send(walletTo = sunAddress))
        )
    }
    override suspend fun getApproveTransactions(walletAddress: String): Flow<List<TransactionDaoEntity>> {
        return mainDatabase.getTransactionDao().getApproveTransactions(walletAddress)
    }

    /**
     * Estimates the fee for a direct bridge deposit toward sourceNetwork.chainAddress. A native
     * coin is paid into chainAddress itself, and a token is sent by a transfer call on its own
     * contract.
     */
    override suspend fun getBridgeDirectTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        sourceNetwork: BridgeNetworkEntity,
        token: BridgeTokenEntity,
        amountWei: BigInteger,
        orderUuid: String?
    ): TxInfo {
        val privateKey: String? = accountRepository.fetchPrivateKey(walletAddress)
        val apiWrapper: ApiWrapper = getApiWrapper(privateKey!!)

        val txInfo = if (token.isNative) {
            // With an order id, the call data is written out by hand: a fixed selector, the order
            // id without its 0x, a run of zero hex digits, and the amount as 64 hex digits. For
            // example, an amountWei of 1000000 is hex f4240, left-padded with zeros to 64
            // characters.
            val inputData = if (orderUuid != null) {
                // Собираем данные вызова вручную: селектор, идентификатор заказа и сумма
                "0xa654575d" + Numeric.cleanHexPrefix(orderUuid) +
                        "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000" +
                        Numeric.toHexStringNoPrefixZeroPadded(amountWei, 64)
            } else {
                val function = Function(
                    "pay",
                    listOf<Type<*>>(Address(sourceNetwork.chainAddress), Uint256(amountWei)),
                    listOf(object : TypeReference<Bool>() {})
                )
                FunctionEncoder.encode(function)
            }
            apiWrapper.getTxInfo(sourceNetwork.chainAddress, inputData)
        } else {
            val function = Function(
                "transfer",
                listOf<Type<*>>(Address(sourceNetwork.chainAddress), Uint256(amountWei)),
                listOf(object : TypeReference<Bool>() {})
            )
            // The order id is appended after the encoded transfer arguments, preceded by 32 zero
            // hex digits. An id of 32 hex digits therefore completes one 64-digit word.
            val inputData = FunctionEncoder.encode(function) + (orderUuid?.let {
                "00000000000000000000000000000000" + Numeric.cleanHexPrefix(it)
            } ?: "")
            apiWrapper.getTxInfo(token.address, inputData)
        }
        return txInfo
    }

    /**
     * Delegates to cloudAPI and converts the response. The network argument is not used.
     */
    override suspend fun getSwapObject(
        network: BalanceNetworkEntity,
        fromTokenAddress: String,
        toTokenAddress: String,
        amountWei: BigInteger,
        fromAddress: String,
        slippage: Int
    ): SwapObject? {
        return cloudAPI.getSwapData(fromTokenAddress, toTokenAddress, amountWei, fromAddress, slippage).convert()
    }

    /**
     * Estimates a transfer. For a real token address, transfer(recipient, amount) is encoded and
     * priced as a call on the token contract. For a placeholder address, a native transfer of
     * amountWei to the recipient is priced instead, and the encoded data is not used.
     */
    override suspend fun getSendTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
        recipientAddress: String,
        amountWei: BigInteger
    ): TxInfo.Trc20 {
        val walletPrivateKey = accountRepository.fetchPrivateKey(walletAddress)

        val accountWallet: ApiWrapper = getApiWrapper(walletPrivateKey!!)

        val data2 =
            FunctionEncoder.encode(Function("transfer", listOf<Type<*>>(Address(recipientAddress), Uint256(amountWei)), listOf(object : TypeReference<Bool>() {})))
        val gasInfo = if (tokenAddress.isPlaceholderAddress()) accountWallet.getNativeTxInfo(recipientAddress, amountWei)
        else {
            accountWallet.getTxInfo(tokenAddress = tokenAddress, gasData = data2)
        }


        return gasInfo
    }

    /**
     * Only SwapSunEntity swap objects are accepted. Any other SwapObject makes the cast throw
     * before any network call.
     */
    override suspend fun getSwapTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject
    ): TxInfo {
        swapObject as SwapSunEntity
        val privateKey = accountRepository.fetchPrivateKey(walletAddress)
        val apiWrapper: ApiWrapper = getApiWrapper(privateKey!!)
        return apiWrapper.getTxInfo(swapObject)
    }

    /**
     * Reloads balances from the chain and saves the network with updated token and USD totals.
     * With updateToken, only that token and the native coin are queried. Otherwise every token of
     * the network is queried.
     */
    override suspend fun updateBalance(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        updateToken:BalanceTokenEntity?
    ) {
        val address = wallet.publicKey
        val privateKey: String = accountRepository.fetchPrivateKey(address) ?: return

        val tokens = if (updateToken!=null)
            listOf(updateToken.address, network.nativeToken.address)
        else
            network.tokens.map { it.address }

        val apiWrapper: ApiWrapper = getApiWrapper(privateKey)
        // All queries run inside one runCatching. If any of them fails, the method returns without
        // saving, so partial results are never stored.
        val balance = runCatching {
            tokens.associateWith { token ->
                when (token) {
                    TRON_ADDRESS_TEMPLATE -> apiWrapper.getAccountBalance(address).toBigInteger()
                    else -> {
                        val sc = apiWrapper.getContract(token)
                        Trc20Contract(sc, address, apiWrapper).balanceOf(address)
                    }
                }
            }
        }.getOrNull() ?: return

        //Обновляем баланс токенов
        val tokensData = network.tokens.map { token ->
            val b = balance[token.address]
            // Tokens that were not queried keep their stored balance. USD values are the balance
            // times price, through multiplyOrZero, and balanceUsd is their sum.
            val tokenBalance =  b?.let { AppUtils.fromWeiBigInteger(token.decimals, it) } ?: token.tokenBalance
            token.copy(
                tokenBalance = tokenBalance,
                tokenBalanceUSD = tokenBalance.multiplyOrZero(token.price),
            )
        }

        //Обновляем данны для вывода
        val balanceData = network.copy(
            tokens = tokensData,
            balanceUsd = tokensData.sumOf { it.tokenBalanceUSD }
        )

        //Сохраняем
        networkWalletUseCase.saveNetwork(address, balanceData)
    }

    /**
     * Returns the raw stored private key for export, or null when the wallet has none.
     */
    override suspend fun getSharePrivateKey(walletAddress: String): String? = accountRepository.fetchPrivateKey(walletAddress)

    override suspend fun getTransactionSpeedUpTxInfo(data: TransactionDaoEntity): TxInfo {
        TODO("Not yet implemented")
    }

    /**
     * No lookup is done for this protocol, so the result is always null.
     */
    override suspend fun loadTransaction(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        transactionId: String
    ): TransactionDaoEntity? {
        return null
    }

    fun getTransactionDeleteTxInfo(): TxInfo {
        TODO("Not yet implemented")
    }
    /**
     * Reuses the cached client when its key pair's private key equals the requested one. Otherwise
     * it closes the old client and opens a new mainnet client for the new key. Alternating between
     * two wallets rebuilds the connection on every switch.
     */
    private fun getApiWrapper(
        privateKey: String
    ): ApiWrapper {
        val apiWrapper1 = apiWrapper
        // Перевіряємо, чи вже існує об'єкт і чи співпадає приватний ключ
        if (apiWrapper1 != null && apiWrapper1.keyPair?.toPrivateKey() == privateKey)
            return apiWrapper1


        apiWrapper1?.close()

        val result = ApiWrapper.ofMainnet(privateKey)
        apiWrapper = result
        return result
    }


    /**
     * sunAddress is the spender used for allowance and approve. TRON_ADDRESS_TEMPLATE is the key
     * that marks the native coin in token lists and balance maps, and the default tokenGasAddress
     * for history rows.
     */
    companion object {
        private const val sunAddress = "TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax"
        private const val TRON_ADDRESS_TEMPLATE = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"
    }

}
