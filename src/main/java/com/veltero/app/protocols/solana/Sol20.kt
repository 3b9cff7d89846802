/*
 * Solana implementation of BaseProtocol. It derives wallets from a mnemonic or a base58 key,
 * builds and submits SOL, SPL token, prebuilt swap and bridge transactions, reads balances and
 * tracks transaction status. Fee data flows in a fixed order: getSendTxInfo, getSwapTxInfo,
 * getBridgeDirectTxInfo or updateTxInfo produce a TxInfo.Sol20. sendTransaction later reads it to
 * pick a send path, and addGas turns it into compute budget instructions. Private keys come from
 * accountRepository as hex. Token account addresses come from cacheUseCase or the RPC. Balances
 * are written back through networkWalletUseCase, and transaction records live in mainDatabase's
 * DAO.
 */
package com.veltero.app.protocols.solana

import com.kenai.jffi.LogHelper
import app.api.continuations.WalletDbOperations
import com.veltero.app.network.SolSwapApi
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.SolBridgeData
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.swap.SolSwapData
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.entity.swap.SwapSolEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.BaseProtocol
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.solana.data.BinaryReader
import com.veltero.app.protocols.solana.data.Data
import com.veltero.app.protocols.solana.data.SolPublicKey
import com.veltero.app.protocols.solana.data.SolanaBlockHash
import com.veltero.app.protocols.solana.data.SolanaMessageV0
import com.veltero.app.protocols.solana.data.SolanaSignedVersionedTransaction
import com.veltero.app.protocols.solana.data.UInt32
import com.veltero.app.protocols.solana.data.base58EncodedString
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.google.common.primitives.Longs
import app.error2.StringResException
import io.grpc.netty.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import org.bitcoinj.core.Base58
import org.bitcoinj.crypto.MnemonicCode
import org.p2p.solanaj.core.Account
import org.p2p.solanaj.core.AccountMeta
import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.core.TransactionInstruction
import org.p2p.solanaj.programs.ComputeBudgetProgram
import org.p2p.solanaj.programs.SystemProgram
import org.p2p.solanaj.programs.TokenProgram
import org.p2p.solanaj.rpc.types.SignatureInformation
import org.p2p.solanaj.rpc.types.config.Commitment
import org.p2p.solanaj.rpc.types.config.RpcSendTransactionConfig
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.bip32.wallet.HdKeyGenerator
import org.p2p.solanaj.utils.bip32.wallet.SolanaCoin
import org.web3j.utils.Numeric
import app.flow.helpers.ProgramIds
import app.balance.MainDatabaseHolder
import app.util.bytesToHex
import app.util.hexToByteArray
import app.util.isPlaceholderAddress
import app.util.isSameAddress
import app.util.multiplyOrZero
import app.util.parseBigInteger
import app.util.sha256Hex
import app.util.toWordList
import app.wallet.network.NetworkWalletLocalSource
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Base64

// Adds compute budget instructions only when the target fee is above the base fee per signature.
internal fun Transaction.addGas(gas: TxInfo.Sol20) {
    val targetLamportsPerSignature = gas.targetLamportsPerSignature
    if (targetLamportsPerSignature != null) {
        if (targetLamportsPerSignature > gas.lamportsPerSignature) {
            val maxLamportsPerSignature = gas.maxLamportsPerSignature
            // With no max value nothing is added, even when the target is above the base fee.
            if (maxLamportsPerSignature != null) {
                // The gap between target and base becomes the compute unit limit, and the max
                // value becomes the unit price. For example, target 205000 and base 5000 from
                // getBridgeDirectTxInfo give a limit of 200000 and a price of 100000.
                val targetPriorityFee: Int =
                    (targetLamportsPerSignature - gas.lamportsPerSignature).toInt()
                addInstruction(ComputeBudgetProgram.setComputeUnitLimit(targetPriorityFee))
                addInstruction(ComputeBudgetProgram.setComputeUnitPrice(maxLamportsPerSignature.toInt()))
            }
        }
    }
}

/**
 * accountRepository holds hex private keys keyed by wallet address. cacheUseCase supplies cached
 * token account addresses. networkWalletUseCase reads and stores each wallet's network and token
 * balances. client wraps the RPC used for every chain call.
 */
class Sol20(
    internal val cacheUseCase: CacheUseCase,
    private val accountRepository: WalletDbOperations,
    private val mainDatabase: MainDatabase,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    private val tokenDataUseCase: MainDatabaseHolder,
    private val client: SolClient,
    private val solSwapApi: SolSwapApi,
) : BaseProtocol() {

    /**
     * Loads the stored hex private key for an address and builds a solanaj Account from its bytes.
     * It throws error_wallet when no key is stored, so every sending or signing path fails early
     * for unknown wallets.
     */
    private suspend fun getAccount(key: String): Account {
        val privateKey = accountRepository.fetchPrivateKey(key) ?: throw StringResException(com.veltero.wallet.app.R.string.error_wallet)
        return Account(privateKey.hexToByteArray())
    }

    /**
     * Builds a native SOL transfer with any compute budget instructions first and the transfer
     * last. It sends the transaction signed by the sender. The lamport amount comes from
     * transactionValue, and null becomes a zero-lamport transfer.
     */
    private suspend fun sendSOL(item: TransactionDataItem): String {
        val fromPublicKey = PublicKey(item.walletAddress)
        val account = getAccount(item.walletAddress)

        val txInfo = item.txInfo as TxInfo.Sol20
        val transaction = Transaction().apply {
            addGas(txInfo)

            // Добавьте инструкцию перевода
            val transferInstruction = SystemProgram.transfer(
                fromPublicKey,
                PublicKey(item.transactionAddress),
                item.transactionValue?.toLong() ?: 0L
            )
            addInstruction(transferInstruction)
        }

        val dataCall = client.getApi { it.sendTransaction(transaction, account) }
        return dataCall
    }

    /**
     * Same native transfer as the TransactionDataItem variant, built from a stored record: the
     * sender is walletKey and the lamports come from amountWei, with null becoming zero.
     */
    private suspend fun sendSOL(item: TransactionDaoEntity): String {
        val fromPublicKey = PublicKey(item.walletKey)
        val account = getAccount(item.walletKey)

        val txInfo = item.txInfo as TxInfo.Sol20
        val transaction = Transaction().apply {
            addGas(txInfo)

            // Добавьте инструкцию перевода
            val transferInstruction = SystemProgram.transfer(
                fromPublicKey,
                PublicKey(item.transactionAddress),
                item.amountInWei?.toLong() ?: 0L
            )
            addInstruction(transferInstruction)
        }

        val dataCall = client.getApi { it.sendTransaction(transaction, account) }
        return dataCall
    }

    /**
     * The send path is chosen in order. A direct bridge goes first, then a prebuilt transaction in
     * inputData, then native SOL, and everything else is treated as an SPL token transfer. Moving
     * the checks changes which path a bridge or swap item takes.
     */
    override suspend fun sendTransaction(item: TransactionDataItem): String {
        val account = getAccount(item.walletAddress)

        val txInfo = item.txInfo as TxInfo.Sol20
        if (txInfo.bridgeObject?.direct == true) {
            return sendBridge(txInfo)
        } else if(txInfo.inputData.isNotEmpty()) {
            // inputData holds a base64 versioned transaction, as returned for swaps. It is parsed,
            // given a fresh blockhash, re-signed with the wallet key and submitted as base58
            // through a raw RPC call.
            val bytes = Base64.getDecoder().decode(txInfo.inputData)
            val binaryReader = BinaryReader(bytes)
            val signTransaction = SolanaSignedVersionedTransaction(binaryReader)
            val transaction = signTransaction.transaction
            val mesage = transaction.message as SolanaMessageV0

            val recentBlockhash = client.client.api.recentBlockhash
            // The blockhash is replaced before signing because the signature covers the message.
            // The non-null assertion throws if SolanaBlockHash.init cannot parse the fetched hash.
            mesage.recentBlockhash = SolanaBlockHash.init(recentBlockhash)!!
            val sign = transaction.sign(Data(account.secretKey))
            val data = sign.serializeAndBase58()

            // The encoding flag must be base58 because the payload was serialized with
            // serializeAndBase58.
            val config = RpcSendTransactionConfig(RpcSendTransactionConfig.Encoding.base58, true, 0L)
            return client.client.call("sendTransaction", listOf(data, config), String::class.java)
        } else if (item.token.isNative) {
            return sendSOL(item)
        }

        // A bridge sends to the wallet address in the bridge object and throws error_wallet if it
        // is missing. Other transfers use the first destination entry.
        val recipientPublicKey =
            if (item.transactionType == TransactionType.BRIDGE)
                (item.txInfo as? TxInfo.Sol20)?.bridgeObject?.walletAddress ?: throw StringResException(com.veltero.wallet.app.R.string.error_wallet)
            else (item.detailsTo.first() as TransactionDataTo).walletToValue

        // Bridge amounts are already in base units. Other amounts are converted with the token's
        // decimals. A null result throws error_amount.
        val amount = (if (item.transactionType == TransactionType.BRIDGE)
            txInfo.bridgeObject?.amountWei
        else AppUtils.toWeiBigDecimal(item.token.decimals, item.amount)) ?: throw StringResException(com.veltero.wallet.app.R.string.error_amount)

        val mintPublicKey = item.token.address // Mint публичный адрес токена

        // The source is the sender's token account for this mint, not the wallet address itself.
        val fromPublicKey = getSolToken(item.walletAddress, item.token.address)

        return sendSPLTokens2(
            mintAddress = mintPublicKey,
            from = fromPublicKey.toBase58(),
            destinationAddress = recipientPublicKey,
            amount = amount.toLong(),
            payer = account,
            txInfo
        )
    }

    /**
     * Signs UTF-8 text with the wallet's Ed25519 secret key and returns only the detached
     * signature, base58 encoded.
     */
    override suspend fun signMessage(address: String, message: String): String {
        val user = getAccount(address)
        val messageBytes = message.toByteArray(Charsets.UTF_8)

        // crypto_sign writes the 64-byte signature followed by the message
        val signature = ByteArray(64 + messageBytes.size)
        TweetNaclFast.crypto_sign(
            signature,
            0,
            messageBytes,
            0,
            messageBytes.size,
            user.secretKey
        )

        // The first 64 bytes are the signature. The rest of the buffer is the copied message and
        // is dropped.
        val encoded = signature.copyOf(64).base58EncodedString()
        return encoded
    }


    /**
     * Turns the mnemonic into a seed with an empty passphrase. It then walks the path purpose,
     * coin type, index with every level hardened as SolanaCoin reports, so index 0 and index 1
     * yield unrelated keys.
     */
    private fun getAccount(
        seed: String,
        index: Int
    ): Account {
        val mnemonicCode =
            MnemonicCode.toSeed(seed.toWordList(), "")

        val hdKeyGenerator = HdKeyGenerator()
        val solanaCoin = SolanaCoin()

        val purpose = hdKeyGenerator.getAddress(
            hdKeyGenerator.getAddressFromSeed(mnemonicCode, solanaCoin),
            solanaCoin.getPurpose(),
            solanaCoin.getAlwaysHardened()
        )
        val coinType = hdKeyGenerator.getAddress(
            purpose, solanaCoin.getCoinType(), solanaCoin.getAlwaysHardened()
        )
        val address = hdKeyGenerator.getAddress(
            coinType, index.toLong(), solanaCoin.getAlwaysHardened()
        )

        // The derived private key is used as the Ed25519 seed. The resulting 64-byte secret key is
        // what createWallet stores as hex.
        val keyPair = TweetNaclFast.Signature.keyPair_fromSeed(address.getPrivateKey().privateKey)
        val account = Account(keyPair.secretKey)

        return account
    }

    /**
     * Byte variant of signMessage. It signs the raw bytes without any text encoding and returns
     * the 64-byte detached signature in base58.
     */
    override suspend fun signMessage(address: String, message: ByteArray): String {
        val signature = ByteArray(64 + message.size)

        val user = getAccount(address)
        TweetNaclFast.crypto_sign(
            signature,
            0,
            message,
            0,
            message.size,
            user.secretKey
        )

        val encoded = signature.copyOf(64).base58EncodedString()
        return encoded
    }


    /**
     * Record-based counterpart of the TransactionDataItem send. It differs in how native SOL is
     * detected and in how token decimals are found.
     */
    override suspend fun sendTransaction(item: TransactionDaoEntity): String {
        val account = getAccount(item.walletKey)

        val txInfo = item.txInfo as TxInfo.Sol20
        if (txInfo.bridgeObject?.direct == true) {
            return sendBridge(txInfo)
        } else if(txInfo.inputData.isNotEmpty()) {
            val bytes = Base64.getDecoder().decode(txInfo.inputData)
            val binaryReader = BinaryReader(bytes)
            val signTransaction = SolanaSignedVersionedTransaction(binaryReader)
            val transaction = signTransaction.transaction
            val mesage = transaction.message as SolanaMessageV0

            val recentBlockhash = client.client.api.recentBlockhash
            mesage.recentBlockhash = SolanaBlockHash.init(recentBlockhash)!!
            val sign = transaction.sign(Data(account.secretKey))
            val data = sign.serializeAndBase58()

            val config = RpcSendTransactionConfig(RpcSendTransactionConfig.Encoding.base58, true, 0L)
            return client.client.call("sendTransaction", listOf(data, config), String::class.java)
        }

        // A transfer counts as native SOL when the token address equals the gas token address.
        if (item.tokenAddress.isSameAddress(item.tokenGasAddress)) {
            return sendSOL(item)
        }

        val recipientPublicKey =
            if (item.typeTransaction == TransactionType.BRIDGE)
                (item.txInfo as? TxInfo.Sol20)?.bridgeObject?.walletAddress
                    ?: throw StringResException(com.veltero.wallet.app.R.string.error_wallet)
            else (item.transactionData.first() as TransactionDataTo).walletToValue

        val amount = (if (item.typeTransaction == TransactionType.BRIDGE) {
            txInfo.bridgeObject?.amountWei
        } else {
            // Decimals are found by matching the record's token symbol in the wallet's saved
            // network. A missing network or symbol throws error_wallet.
            val network = networkWalletUseCase.getNetworkByKey(
                item.walletKey, item.typeProtocol, item.networkChainId
            ) ?: throw StringResException(com.veltero.wallet.app.R.string.error_wallet)
            val token = network.tokens.find { it.symbol == item.tokenCode }
                ?: throw StringResException(com.veltero.wallet.app.R.string.error_wallet)
            AppUtils.toWeiBigDecimal(token.decimals, item.amount)
        }) ?: throw StringResException(com.veltero.wallet.app.R.string.error_amount)

        val mintPublicKey = item.tokenAddress // Mint публичный адрес токена

        val fromPublicKey = getSolToken(item.walletKey, item.tokenAddress)

        return sendSPLTokens2(
            mintAddress = mintPublicKey,
            from = fromPublicKey.toBase58(),
            destinationAddress = recipientPublicKey,
            amount = amount.toLong(),
            payer = account,
            txInfo
        )
    }

    /**
     * Derives the standard associated token account address, the program address for seeds wallet,
     * token program and mint under the associated token program. The same wallet and mint always
     * give the same address.
     */
    private fun associatedTokenAddress(walletAddress: PublicKey, tokenMintAddress: PublicKey): PublicKey {
        val associatedTokenAddressProgramId = ProgramIds.associatedTokenProgramId

        val seeds = listOf( walletAddress.toByteArray(), ProgramIds.tokenProgramId.toByteArray(), tokenMintAddress.toByteArray())
        val associatedTokenAddress = PublicKey.findProgramAddress(seeds, associatedTokenAddressProgramId)

        return associatedTokenAddress.address
    }

    /**
     * Only a missing account reads as "account absent", which adds a create instruction to the
     * transfer. An error, including a network failure, is passed to the caller.
     */
    private suspend fun checkSPLTokenAccountExistence(associatedTokenAddress: PublicKey): Boolean {
        return runCatching {
            client.getApi { it.getAccountInfo(associatedTokenAddress) }.value
        }.getOrThrow() != null
    }

    /**
     * Builds the associated token account creation instruction with empty data, so the program
     * reads everything from the account list. The order of the keys is part of that program's
     * expected layout and must not change. Only the payer signs.
     */
    private fun createAssociatedTokenAccountInstruction(
        associatedProgramId: PublicKey = ProgramIds.associatedTokenProgramId,
        programId: PublicKey = ProgramIds.tokenProgramId,
        mint: PublicKey,
        associatedAccount: PublicKey,
        owner: PublicKey,
        payer: PublicKey, // fee payer
    ): TransactionInstruction {
        val keys = arrayOf(
            AccountMeta(payer, true, true),
            AccountMeta(associatedAccount, false, true),
            AccountMeta(owner, false, false),
            AccountMeta(mint, false, false),
            AccountMeta(ProgramIds.systemProgramId, false, false),
            AccountMeta(programId, false, false),
            AccountMeta(ProgramIds.rentSysvarId, false, false)
        )
        return TransactionInstruction(associatedProgramId, keys.toList(), ByteArray(0))
    }

    /**
     * Creates a temporary wrapped SOL token account and adds its setup to instructions and its
     * close to cleanupInstructions. It registers the new account as a signer and returns it.
     */
    private fun createWrappedSolAccount(
        fromPublicKey: PublicKey,
        amount: Long,
        payer: PublicKey,
        instructions: MutableList<TransactionInstruction>,
        cleanupInstructions: MutableList<TransactionInstruction>,
        signers: MutableList<Account>,
        rent: Long
    ): Account {
        val account = Account()

        // The new account is funded with the transfer amount plus rent. For example, 1,000,000
        // lamports plus a rent of 2,039,280 puts 3,039,280 in it. 165 bytes is the SPL token
        // account size, and the account is owned by the token program.
        instructions.add(
            SystemProgram.createAccount(
                fromPublicKey,
                account.publicKey,
                amount + rent,
                165L,
                TokenProgram.PROGRAM_ID
            )
        )
        instructions.add(TokenProgram.initializeAccount(account.publicKey, ProgramIds.wrappedSolMint, payer))

        // Closing the account returns all of its lamports to the payer. It must run after the
        // instruction that uses the wrapped balance, which is why it goes in the separate cleanup
        // list.
        cleanupInstructions.add(TokenProgram.closeAccount(account.publicKey, payer, payer))

        // The fresh account has to sign its own creation, so its key is added to the transaction
        // signers.
        signers.add(account)
        return account
    }

    /**
     * Returns the wallet's token account for a mint. A cached entry is used when present, so a
     * stale cache entry wins over the chain. Otherwise the RPC is asked for the owner's account
     * for that mint.
     */
    private suspend fun getSolToken(wallet: String, token: String): PublicKey {
        val address = cacheUseCase.getSolTokens(wallet)
            ?.find { it.token == token }?.address
        if (address != null) {
            return PublicKey(address)
        }

        return client.getApi { it.getTokenAccountsByOwner(PublicKey(wallet), PublicKey(token)) }
    }

    /**
     * Sends SPL tokens to a destination's associated token account, creating that account first
     * when it does not exist. The payer signs and also authorizes the transfer out of from.
     */
    private suspend fun sendSPLTokens2(
        mintAddress: String,
        from: String,
        destinationAddress: String,
        amount: Long,
        payer: Account,
        txInfo: TxInfo.Sol20,
    ): String {
        val ownerTokenAddressPublicKey =
            associatedTokenAddress(SolPublicKey(destinationAddress), SolPublicKey(mintAddress))


        val isExistatorToken = checkSPLTokenAccountExistence(ownerTokenAddressPublicKey)

        val fromPublicKey = SolPublicKey(from)

        val instructions = mutableListOf<TransactionInstruction>()
        // The creation instruction goes first so that the destination account exists when the
        // transfer executes in the same transaction.
        if (!isExistatorToken) {
            val instruction = createAssociatedTokenAccountInstruction(
                mint = SolPublicKey(mintAddress),
                associatedAccount = ownerTokenAddressPublicKey,
                owner = SolPublicKey(destinationAddress),
                payer = payer.publicKey
            )
            instructions.add(instruction)
        }

        // Создаем инструкцию для перевода SPL-токенов
        val transferInstruction = TokenProgram.transfer(
            fromPublicKey, ownerTokenAddressPublicKey, amount, payer.publicKey
        )

        // amount is in the token's base units, for example 1,500,000 for 1.5 of a 6-decimal token.
        instructions.add(transferInstruction)
        // Compute budget instructions are added before the token instructions.
        val transaction = Transaction().apply {
            addGas(txInfo)

            instructions.forEach()  {
                addInstruction(it)
            }
        }

        return client.getApi { it.sendTransaction(transaction, payer) }
    }

    /**
     * Returns true only when the stored balance strings equal the on-chain values converted with
     * each token's decimals. The comparison is textual, so "1.50" and "1.5" count as different.
     */
    override suspend fun checkBalance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ): Boolean {
        val tokenAddress = token.address
        // A placeholder address stands for native SOL, whose balance comes straight from
        // getBalance in lamports.
        if (tokenAddress.isPlaceholderAddress()) {
            val currentNativeTokenBalance = BigInteger.valueOf(
                client.getApi { it.getBalance(PublicKey(walletAddress)) }.toLong()
            )
            return token.tokenBalance.toPlainString() ==
                    AppUtils.fromWeiBigInteger(token.decimals, currentNativeTokenBalance)
                .toPlainString()
        } else {
            // Any failure reading the token account, including an absent account, counts as a zero
            // balance.
            val currentTokenBalance = runCatching {
                getSolToken(walletAddress, tokenAddress).let { account -> client.getApi { it.getTokenAccountBalance(
                    account
                ) } }.amount?.parseBigInteger()
            }.getOrNull() ?: BigInteger.ZERO
            val nativeToken = network.nativeToken

            val currentNativeTokenBalance = BigInteger.valueOf(
                client.getApi { it.getBalance(PublicKey(walletAddress)) }.toLong()
            )
            // A token matches only if both its own balance and the network's native SOL balance
            // still match.
            return (token.tokenBalance.toPlainString() ==
                    AppUtils.fromWeiBigInteger(token.decimals, currentTokenBalance)
                        .toPlainString() &&
                    nativeToken.tokenBalance.toPlainString() ==
                    AppUtils.fromWeiBigInteger(nativeToken.decimals, currentNativeTokenBalance)
                        .toPlainString())
        }
    }

    /**
     * Derives the account at the given index from the mnemonic and returns its secret key as hex
     * and its public key as base58.
     */
    override suspend fun createWallet(seed: String, account: Int): CreateWalletData {
        val account = getAccount(seed, account)

        val privateKey = account.secretKey.bytesToHex()
        val address = account.publicKey.toBase58()
        return CreateWalletData(
            type = ProtocolType.SOL20,
            privateKey = privateKey,
            address = address
        )
    }

    /**
     * Imports a base58-encoded secret key and stores it as hex, the same format createWallet
     * produces.
     */
    override suspend fun createWalletByPrivateKey(privateKey: String): CreateWalletData {
        val bytes = Base58.decode(privateKey)
        val account = Account(bytes)

        val pKey = account.secretKey.bytesToHex()
        val address = account.publicKey.toBase58()
        return CreateWalletData(
            type = ProtocolType.SOL20,
            privateKey = pKey,
            address = address
        )
    }

    /**
     * Returns a one-element list with the address solanaj derives from the mnemonic.
     */
    override fun createWalletList(seed: String, count: Int): List<String> {
        return listOf(Account.fromBip44Mnemonic(seed.toWordList(), "").publicKey.toBase58())
    }

    override suspend fun getAllowance(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity
    ): BigDecimal {
        // Returns the constant Long.MAX_VALUE whatever the wallet or token.
        return BigDecimal.valueOf(Long.MAX_VALUE)
    }

    override suspend fun getApproveData(
        walletAddress: String,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal
    ): TransactionDataItem {
        TODO("Not yet implemented")
    }

    override suspend fun getApproveTransactions(walletAddress: String): Flow<List<TransactionDaoEntity>> {
        // Returns the DAO's live flow of approve transactions for the wallet.
        return mainDatabase.getTransactionDao().getApproveTransactions(walletAddress)
    }

    /**
     * Maps each requested token address to a raw base-unit balance. Placeholder addresses read
     * lamports, and other addresses read the wallet's token account.
     */
    override suspend fun getBalance(
        networkRpcs: List<String>,
        wallet: WalletDataEntity,
        searchWalletAddress: String,
        tokenAddresses: List<String>
    ): Map<String, BigInteger> {
        val walletAddress = wallet.publicKey
        return tokenAddresses.associateWith {
            if (it.isPlaceholderAddress()) {
                BigInteger.valueOf(
                    client.getApi { api -> api.getBalance(PublicKey(walletAddress)) }.toLong()
                )
            } else {
                // A failing token lookup is logged and yields zero, so one bad token does not fail
                // the whole map.
                runCatching {
                    getSolToken(walletAddress, it).run {
                        client.getApi { api -> api.getTokenAccountBalance(this) }
                            .amount?.parseBigInteger()
                    }
                }.onFailure { error ->
                    LogHelper.error(this, "error getSolToken $walletAddress $it")
                    LogHelper.printStackTrace(error)
                }.getOrNull() ?: BigInteger.ZERO
            }
        }
    }

    /**
     * Starts from the ordinary send fee data and turns it into a direct bridge TxInfo. direct =
     * true makes sendTransaction route it to sendBridge.
     */
    override suspend fun getBridgeDirectTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        sourceNetwork: BridgeNetworkEntity,
        token: BridgeTokenEntity,
        amountWei: BigInteger,
        orderUuid: String?
    ): TxInfo {
        val txInfo = getSendTxInfo(
            walletAddress,
            network,
            token.address,
            sourceNetwork.chainAddress,
            amountWei
        )
        txInfo as TxInfo.Sol20

        // Fixed fee values override the governor ones. With a base of 5000 lamports, addGas then
        // sets a unit limit of 200000 and a unit price of 100000.
        return txInfo.copy(
            maxLamportsPerSignature = BigInteger.valueOf(100000),
            targetLamportsPerSignature = BigInteger.valueOf(205000),
            bridgeObject = SolBridgeData(
                walletAddress,
                network,
                sourceNetwork,
                token,
                amountWei,
                orderUuid,
                direct = true
            )
        )
    }

    override suspend fun getCustomToken(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String
    ): AvailableTokenEntity {
        // A token counts as a custom token only if it appears in the swap API's token list,
        // matched by address. Otherwise token_not_found is thrown.
        val token = solSwapApi.solSwapTokens().firstOrNull { it.address.isSameAddress(tokenAddress) }
            ?: throw StringResException(StringResArgs(com.veltero.wallet.app.R.string.token_not_found))

        return AvailableTokenEntity(
            symbol = token.symbol,
            address = token.address,
            decimals = token.decimals,
            name = token.name,
            logo = token.logoURI,
            null,
            true
        )
    }

    override fun getHistory(walletAddress: String): Flow<List<TransactionDaoEntity>> {
        return mainDatabase.getTransactionDao().getTransactionsFlow(walletAddress)
    }

    /**
     * A swap fee comes from getSwapTxInfo, which can retry up to ten times. Any other fee is
     * estimated as a zero-amount native send to the wallet itself.
     */
    override suspend fun getMaxCommission(
        walletAddress: String,
        network: BalanceNetworkEntity,
        swapObject: SwapObject?,
    ): BigDecimal {
        val txInfo = if (swapObject is SwapSolEntity) {
            getSwapTxInfo(walletAddress, network, swapObject)
        } else getSendTxInfo(
            walletAddress,
            network,
            network.nativeToken.address,
            walletAddress,
            BigInteger.ZERO
        )

        return txInfo.gasAmount
    }

    /**
     * Builds fee data from the fee rate governor and the current fee calculator. The same numbers
     * apply whatever token, recipient or amount is passed.
     */
    override suspend fun getSendTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        tokenAddress: String,
        recipientAddress: String,
        amountWei: BigInteger
    ): TxInfo {
        val rateGovernor = client.getApi { it.getFeeRateGovernor() }.value.feeRateGovernor
        val feesInfo = client.getApi { it.getFees() }
        val gasAmount = feesInfo.value.feeCalculator.lamportsPerSignature.toLong().toBigInteger()
        // The target is the governor target plus the base fee. For example, 10000 plus 5000 gives
        // 15000, and addGas then sets a unit limit of 10000.
        val targetLamportsPerSignature =
            rateGovernor.targetLamportsPerSignature.toInt().toBigInteger().add(gasAmount)
        val lastValidSlot = feesInfo.value.lastValidSlot.toBigInteger()
        val lastValidBlockHeight = feesInfo.value.lastValidBlockHeight.toBigInteger()

        // inputData stays empty so that sendTransaction does not take the prebuilt transaction
        // path.
        return TxInfo.Sol20(
            maxLamportsPerSignature = rateGovernor.maxLamportsPerSignature.toInt().toBigInteger(),
            minLamportsPerSignature = rateGovernor.minLamportsPerSignature.toInt().toBigInteger(),
            targetLamportsPerSignature = targetLamportsPerSignature,
            targetSignaturesPerSlot = rateGovernor.targetSignaturesPerSlot.toInt().toBigInteger(),
            lamportsPerSignature = gasAmount,
            inputData = "",
            lastValidSlot = lastValidSlot,
            lastValidBlockHeight = lastValidBlockHeight,
            prioritizationFeeLamports = null
        )
    }

    /**
     * Returns the stored key re-encoded from hex to base58. That is the format
     * createWalletByPrivateKey accepts.
     */
    override suspend fun getSharePrivateKey(walletAddress: String): String {
        val privateKey = accountRepository.fetchPrivateKey(walletAddress) ?: throw StringResException(com.veltero.wallet.app.R.string.error_data)
        // If the stored value cannot be read as hex, it is returned unchanged.
        return runCatching {
            privateKey.hexToByteArray().run {
                Base58.encode(this)
            }
        }.getOrDefault(privateKey)
    }

    override suspend fun getSwapObject(
        network: BalanceNetworkEntity,
        fromTokenAddress: String,
        toTokenAddress: String,
        amountWei: BigInteger,
        fromAddress: String,
        slippage: Int,
    ): SwapObject {

        // Slippage is multiplied by 100 before the quote request, so 1 becomes 100.
        return solSwapApi.solSwapQuote(
            fromTokenAddress,
            toTokenAddress, amountWei, slippage * 100
        ).convert()
    }

    /**
     * Requests a swap transaction up to ten times and accepts the first whose prioritization fee
     * passes the threshold for that attempt. It throws error_create_transaction if none passes.
     */
    override suspend fun getSwapTxInfo(walletAddress: String, network: BalanceNetworkEntity, swapObject: SwapObject): TxInfo {
        var count = 0
        while(count++ < 10) {
            // any failure, including a fee below the attempt's threshold, starts the next attempt
            runCatching {
                val solSwapData = SolSwapData(
                    quoteResponse = swapObject as SwapSolEntity,
                    userPublicKey = walletAddress
                )

                val value = solSwapApi.solSwap(solSwapData)
                val gasAmount = value.prioritizationFeeLamports!!
                val byteGasAmount = gasAmount.toLong()
                // Since count is incremented before each attempt, attempts are numbered 1 to 10.
                // Attempts 1 to 3 accept only a fee of exactly 99999, attempts 4 to 6 only a fee
                // of at least 50000, and attempts 7 to 10 a fee of at least 20000.
                if (count < 4 && byteGasAmount != 99999L || count < 7 && byteGasAmount < 50000L || byteGasAmount < 20_000L) {
                    delay(200)
                    throw RuntimeException()
                }
                // runCatching is inline, so this return leaves getSwapTxInfo directly with the
                // accepted transaction.
                return TxInfo.Sol20(
                    inputData = value.swapTransaction,
                    lamportsPerSignature = value.prioritizationFeeLamports,
                    lastValidSlot = value.prioritizationFeeLamports,
                    lastValidBlockHeight = value.lastValidBlockHeight!!,
                    prioritizationFeeLamports = value.prioritizationFeeLamports,
                    swapObject = solSwapData,
                )
            }
        }

        throw StringResException(com.veltero.wallet.app.R.string.error_create_transaction)
    }

    override suspend fun getTransaction(walletAddress: String, hash: String): TransactionDaoEntity? {
        // The wallet address plays no part in the lookup, only the hash.
        return mainDatabase.getTransactionDao().getTransaction(hash)
    }

    fun getTransactionDeleteTxInfo(): TxInfo {
        TODO("Not yet implemented")
    }

    override suspend fun getTransactionFlow(walletAddress: String, hash: String): Flow<TransactionDaoEntity?> {
        return mainDatabase.getTransactionDao().getTransactionFlow(hash)
    }

    override suspend fun getTransactionSpeedUpTxInfo(entity: TransactionDaoEntity): TxInfo {
        TODO("Not yet implemented")
    }

    override suspend fun getWalletAddress(seed: String, index: Int): String {
        val account = getAccount(seed, index)
        return account.publicKey.toBase58()
    }

    override suspend fun loadTransaction(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        transactionId: String
    ): TransactionDaoEntity? {
        // Always returns null for Solana.
        return null
    }

    override suspend fun saveTransaction(walletAddress: String, entity: TransactionDaoEntity) {
        mainDatabase.getTransactionDao().insert(entity)
    }

    /**
     * Builds and sends a bridge payment to a fixed program. It passes an order account derived
     * from the order UUID, the chain's token account and the sender's source token account, then
     * sends it with every required signer.
     */
    suspend fun sendBridge(txInfo: TxInfo.Sol20): String {
        val bridgeObject = txInfo.bridgeObject ?: throw StringResException(com.veltero.wallet.app.R.string.error_sign_transaction)
        val account = getAccount(bridgeObject.walletAddress)

        val programId = "DWBxq3EiouMPgWoNPa1j6rZqFTu9vBohmeRXV3MCgkZ8"

        val from = PublicKey(bridgeObject.walletAddress)
        val bridge = PublicKey(programId)
        val chain = PublicKey(bridgeObject.sourceNetwork.chainAddress)
        val mintAccount = PublicKey(bridgeObject.token.address)
        // The hex order UUID loses any 0x prefix. A missing UUID throws error_sign_transaction.
        val uuid = bridgeObject.orderUuid?.let { Numeric.cleanHexPrefix(it) }
            ?: throw StringResException(com.veltero.wallet.app.R.string.error_sign_transaction)
        val amount = bridgeObject.amountWei.toLong()
        val signers = mutableListOf(account)

        val instructions = mutableListOf<TransactionInstruction>()
        val cleanupInstructions = mutableListOf<TransactionInstruction>()

        // Native SOL is first moved into a temporary wrapped SOL account that serves as the source
        // token account. Other tokens use the wallet's existing token account.
        val feeOrder = if (bridgeObject.token.isNative) {
            val wrappedSolAccount = Account()
            // Rent exemption is fetched for the 165-byte token account size used by
            // createWrappedSolAccount.
            val rent = client.getApi { it.getMinimumBalanceForRentExemption(165) }.toLong()
            runCatching {
                createWrappedSolAccount(
                    account.publicKey, amount,
                    account.publicKey, // owner
                    instructions,
                    cleanupInstructions,
                    signers,
                    rent,
                )
            }.getOrElse {
                // Any failure while building the wrapped account setup is reported as a
                // StringResException with a fixed message.
                throw StringResException(
                    StringResArgs(com.veltero.wallet.app.R.string.s, "Could not create Wrapped SolAccount")
                )
            }.publicKey
        } else {
            getSolToken(bridgeObject.walletAddress, bridgeObject.token.address)
        }

        // The order account is a program address from the seeds "pay", the decoded UUID bytes and
        // the chain key. The same order on the same chain always maps to the same account.
        val order = PublicKey.findProgramAddress(listOf("pay".toByteArray(), uuid.hexToByteArray(), chain.toByteArray()), bridge).address
        // The receiving side is the chain address's own token account for the same mint.
        val chainTokenAccount = getSolToken(bridgeObject.sourceNetwork.chainAddress, bridgeObject.token.address)

        // The position of each key is part of the instruction layout the bridge program reads.
        // Only the wallet signs this instruction.
        val keys = listOf(
            AccountMeta(order, false,      true),   //Order Account - Writable
            AccountMeta(mintAccount, false,          false),  //Mint Account
            AccountMeta(chainTokenAccount, false, true),  //Registered token account Writable
            AccountMeta(chain, false,                false),  //Chain account
            AccountMeta(feeOrder, false, true),  //Token account
            AccountMeta(from, true,         true),    //Wallet address
            AccountMeta(TokenProgram.PROGRAM_ID, false,                  false),  //Token Program
            AccountMeta(SystemProgram.PROGRAM_ID, false,                  false),  //System Program
        )

        // instruction data: sighash, uuid length, uuid bytes, amount as little-endian 8 bytes
        val call = "pay"
        val entity = uuid.toByteArray()
        // The data starts with the 8-byte sighash, then a UInt32 length and the UUID text as
        // bytes. The seed above uses decoded hex instead. For example, a 32-character UUID adds 32
        // bytes here but 16 bytes to the seed. An amount of 1,000,000 becomes 40 42 0F 00 00 00 00
        // 00.
        val data = sighashSol("global",call) +
                UInt32(BigInteger.valueOf(entity.size.toLong())).bytes +
                entity +
                Longs.toByteArray(bridgeObject.amountWei.toLong()).reversed().toByteArray()

        instructions.add(
             TransactionInstruction(bridge, keys, data)
        )

        // The order is gas instructions, then wrapped account setup, then the bridge payment, then
        // the close. The close must come last so the wrapped lamports are spent before the account
        // is closed.
        val transaction = Transaction().apply {
            addGas(txInfo)

            instructions.forEach()  {
                addInstruction(it)
            }
            cleanupInstructions.forEach()  {
                addInstruction(it)
            }
        }

        // The wallet is the first signer and so the fee payer. A wrapped SOL account, when
        // present, signs as well.
        return client.getApi { it.sendTransaction(transaction, signers, null) }
    }

    // first 8 bytes of the SHA-256 of "namespace:name", the name turned into snake case
    fun sighashSol(namespace: String, ixName: String): ByteArray {
        // Prefixes every capital letter that follows a letter with an underscore, then lowercases
        // the result. For example, "payOrder" becomes "pay_order", while "pay" stays "pay".
        val ixName = ixName.replace("(?<=[a-zA-Z])[A-Z]".toRegex()) {
            "_" + it.value
        }.lowercase()

        val hex = "$namespace:$ixName".sha256Hex()
        return hex.hexToByteArray().copyOf(8)
    }

    /**
     * Refreshes balances from the chain, converts them with each token's decimals, recomputes the
     * USD values and the network total, and saves the updated network for the wallet.
     */
    override suspend fun updateBalance(
        wallet: WalletDataEntity,
        network: BalanceNetworkEntity,
        updateToken: BalanceTokenEntity?
    ) {
        val walletAddress = wallet.publicKey

        // With updateToken set, only that token and native SOL are fetched. Otherwise every token
        // of the network is fetched.
        val addresses = (if (updateToken != null) listOf(updateToken.address, network.nativeToken.address) else network.tokens.map { it.address })
        val updateBalances = addresses.associateWith {
            if (it.isPlaceholderAddress()) {
                BigInteger.valueOf(
                    client.getApi { api -> api.getBalance(PublicKey(walletAddress)) }.toLong()
                )
            } else {
                runCatching {
                    getSolToken(walletAddress, it).run {
                        client.getApi { api -> api.getTokenAccountBalance(this) }
                            .amount?.parseBigInteger()
                    }
                }.onFailure { error ->
                    LogHelper.error(this, "error getSolToken $walletAddress $it")
                    LogHelper.printStackTrace(error)
                }.getOrNull() ?: BigInteger.ZERO
            }

        }
        // Tokens that were not fetched keep their previous balance. Each USD value is balance
        // times price.
        val tokens = network.tokens.map { token ->
            val value = updateBalances[token.address]
                ?.let { AppUtils.fromWeiBigInteger(token.decimals, it) } ?: token.tokenBalance
            token.copy(
                tokenBalance = value,
                tokenBalanceUSD = (value).multiplyOrZero(token.price)
            )
        }

        LogHelper.log("Update balance", "Solana native balance before ${network.nativeToken.tokenBalance}")
        val nativeTokenAfter = tokens.find { it.isNative}
        LogHelper.log("Update balance", "Solana native balance after ${nativeTokenAfter?.tokenBalance}")

        // The network's USD total is the sum of every token's USD value after the update.
        val networkEntity = network.copy(
            balanceUsd = BigDecimal.valueOf(0).run {
                var res = this
                tokens.forEach {
                    res = res.plus(it.tokenBalanceUSD)
                }
                res
            },
            tokens = tokens
        )

        networkWalletUseCase.saveNetwork(
            walletAddress, networkEntity
        )
    }

    override suspend fun updateHistory(wallet: WalletDataEntity, networks: List<BalanceNetworkEntity>) {
    }

    /**
     * Checks one transaction by hash. A found transaction is marked "0x0" if its meta has an error
     * and "0x1" if not.
     */
    override suspend fun updateTransaction(entity: TransactionDaoEntity): TransactionDaoEntity {
        var status = entity.typeEth
        var createTime = entity.createTime

        client.getApi { it.getTransaction(entity.hash) }?.also {
            status = if (it.meta.err != null) "0x0" else "0x1"
            createTime = System.currentTimeMillis()
        } ?: if (createTime.plus(300000) < System.currentTimeMillis()
            && entity.lastStatus == TransactionStatus.PENDING
            && entity.hash != entity.id
        ) {
            status = "0x0"
            createTime = System.currentTimeMillis()
        } else {
            // createTime is moved to now on every path, so the five-minute window restarts after
            // each check that finds nothing.
            createTime = System.currentTimeMillis()
        }

        return entity.copy(typeEth = status, createTime = createTime)
    }

    /**
     * Updates a batch at once. It fetches signatures per wallet and matches each record against
     * them by hash, instead of querying every transaction separately.
     */
    override suspend fun updateTransactions(list: List<TransactionDaoEntity>): List<TransactionDaoEntity> {

        if (list.isEmpty()) return emptyList()

        val walletsSignaruesHash: MutableList<SignatureInformation> = mutableListOf()


        // Each distinct wallet is queried once for up to 1000 confirmed signatures. A transaction
        // older than those is not found.
        list.map { it.walletKey }.distinct().forEach { walletKey ->
            walletsSignaruesHash.addAll(client.getApi {
                it.getSignaturesForAddress(PublicKey(walletKey), 1000, Commitment.CONFIRMED)
            })
        }

        val data = list.map { entity ->
            val signature = walletsSignaruesHash.find { it.signature == entity.hash }
            var status = entity.typeEth
            var createTime = entity.createTime

            LogHelper.log("signatureStatus", "${entity.hash} $signature")

            // A matched signature with an error gives "0x0". A matched signature without one gives
            // "0x1".
            if(signature?.err != null) {
                status = "0x0"
                createTime = System.currentTimeMillis()
            } else if (signature != null) {
                status = "0x1"
                createTime = System.currentTimeMillis()
            } else if (entity.createTime + 3 * 60000 < System.currentTimeMillis()) {
                // An unmatched record older than three minutes (180000 ms) is marked "0x0"
                // whatever its current status. Younger ones keep their status and time.
                status = "0x0"
                createTime = System.currentTimeMillis()
            }

            entity.copy(typeEth = status, createTime = createTime)
        }

        return data
    }

    /**
     * Refreshes fee data just before sending. TxInfo that is not Solana's is returned as is.
     */
    override suspend fun updateTxInfo(item: TransactionDataItem): TxInfo {
        val txInfo = item.txInfo as? TxInfo.Sol20 ?: return item.txInfo

        when (item.transactionType) {
            // Swap and bridge info is returned unchanged, because those transactions carry their
            // own fee values.
            TransactionType.SWAP, TransactionType.BRIDGE -> return txInfo
            TransactionType.SEND -> {
                val to = item.detailsTo.filterIsInstance<TransactionDataTo.Send>().firstOrNull()
                // A send with a Send destination gets freshly built fee data. One without keeps
                // its current TxInfo.
                return if (to != null) {
                    getSendTxInfo(
                        item.walletAddress,
                        item.network,
                        item.token.address,
                        to.walletTo,
                        AppUtils.toWeiBigDecimal(item.token.decimals, item.amount)
                    )
                } else item.txInfo
            }
            else -> {}
        }

        // All remaining types get a fresh base fee and validity window.
        val feesInfo = client.getApi { it.getFees() }
        val gasAmount = feesInfo.value.feeCalculator.lamportsPerSignature.toLong().toBigInteger()

        // TxInfo that carries a swap object skips the governor call and keeps its previous
        // governor-based fields.
        val rateGovernor = if (txInfo.swapObject != null) null else
            client.getApi { it.getFeeRateGovernor() }.value.feeRateGovernor

        val targetLamportsPerSignature = rateGovernor?.targetLamportsPerSignature?.toInt()?.toBigInteger()?.add(gasAmount)

        val lastValidSlot = feesInfo.value.lastValidSlot.toBigInteger()
        val lastValidBlockHeight = feesInfo.value.lastValidBlockHeight.toBigInteger()

        // Each governor field falls back to the previous value when no governor was fetched.
        return txInfo.copy(
            maxLamportsPerSignature = rateGovernor?.maxLamportsPerSignature?.toInt()?.toBigInteger() ?: txInfo.maxLamportsPerSignature,
            minLamportsPerSignature = rateGovernor?.minLamportsPerSignature?.toInt()?.toBigInteger() ?: txInfo.minLamportsPerSignature,
            targetLamportsPerSignature = targetLamportsPerSignature ?: txInfo.targetLamportsPerSignature,
            targetSignaturesPerSlot = rateGovernor?.targetSignaturesPerSlot?.toInt()?.toBigInteger() ?: txInfo.targetSignaturesPerSlot,
            lamportsPerSignature = gasAmount,
            lastValidSlot = lastValidSlot,
            lastValidBlockHeight = lastValidBlockHeight,
        )
    }
}
