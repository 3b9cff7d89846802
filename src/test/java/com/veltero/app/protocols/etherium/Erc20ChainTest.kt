/*
 * Builds the same object graph as ChainApp inline, but against a GanacheNode process. A web3j
 * client of the test's own reads the node's state independently of the app. Setup runs node,
 * web3j, StandInServer, system property, database, then the app's classes, and stop releases them
 * in roughly reverse order. CacheUseCase is a dynamic proxy that throws on every method, so any
 * path that touches the cache fails the test. Wallets come from GanacheNode.MNEMONIC, whose first
 * accounts the node funds, and each test compares the app's balances, sends and message signatures
 * with what web3j reads from the node.
 */
package com.veltero.app.protocols.etherium

import android.app.Application
import androidx.room.Room
import app.api.continuations.CacheRepository
import app.api.continuations.DatabaseHolder
import app.api.continuations.SeedRepository
import app.api.continuations.TransactionRepository
import app.api.continuations.WalletDbOperations
import app.balance.MainDatabaseHolder
import app.balances.NetworkErrorManager
import app.di.BepHistoryUseCase
import app.di.NotificationSettings
import app.di.ProtocolUseCase
import app.di.VersionInfo
import app.json.AppConfigHelper
import app.json.ServerRewriteInterceptor
import app.prefs.AppPreferences
import app.protocol.SeedIdResolver
import app.protocol.WalletCreationUseCase
import app.transactions.TransactionSubmitter
import app.wallet.RepositoryHolder
import app.wallet.transfer.TransactionDataBuilder
import app.wallet.network.NetworkWalletLocalSource
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.CloudInterceptor
import com.veltero.app.network.SolSwapApi
import com.veltero.app.network.Swap1InchApi
import com.veltero.app.network.SwapSunSwapApi
import com.veltero.app.network.TronApi
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.repositories.TronRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolManager_Factory
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.bitcoin.Bep20
import com.veltero.app.protocols.bitcoin.ElectrumRequestManager
import com.veltero.app.protocols.bitcoin.HistoryBep
import com.veltero.app.protocols.bitcoin.SendBep
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_Factory
import com.veltero.app.protocols.etherium.web3j.Web3jManager_Factory
import com.veltero.app.protocols.solana.SolClient
import com.veltero.app.protocols.solana.Sol20
import com.veltero.app.protocols.tron.Trc20
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import io.grpc.netty.AppUtils
import java.math.BigDecimal
import java.lang.reflect.Proxy
import java.math.BigInteger
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Uint
import org.web3j.abi.datatypes.Utf8String
import org.web3j.crypto.Bip44WalletUtils
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.utils.Numeric
import standin.StandInServer

/**
 * The EVM protocol (Erc20 through ProtocolManager) against a real local node, ganache (stubs/chain), started
 * on a free port: the network the app reads points its RPC list at it. The app's classes are built from
 * their own factories and constructors as DaggerAppComponent wires them (it is not in the build yet), over
 * an in-memory MainDatabase, with the cloud calls on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Erc20ChainTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var node: GanacheNode
    private lateinit var server: StandInServer
    private lateinit var db: MainDatabase
    private lateinit var protocols: ProtocolManager
    private lateinit var walletCreation: WalletCreationUseCase
    private lateinit var submitter: TransactionSubmitter
    private lateinit var networkWallets: NetworkWalletLocalSource
    private lateinit var web3j: Web3j
    private lateinit var cache: CacheUseCase

    /**
     * The native coin's balance comes back under this key; it has the same value as
     * ChainApp.NATIVE.
     */
    private val placeholder = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"

    @Before
    fun start() {
        // The node and web3j must be up before network() can store the node's URL and before the
        // tests read balances.
        node = GanacheNode.start()
        web3j = Web3j.build(HttpService(node.url))
        server = StandInServer.start()
        // Set before the HTTP client is built; stop clears it.
        System.setProperty(ServerRewriteInterceptor.PROPERTY, server.url())
        db = Room.inMemoryDatabaseBuilder(app, MainDatabase::class.java).allowMainThreadQueries().build()

        val accounts = WalletDbOperations(db)
        networkWallets = NetworkWalletLocalSource(app, db)
        val cacheRepository = CacheRepository(ObjectMapper().registerKotlinModule(), db)
        // CacheUseCaseImpl is not in the build yet; none of these paths reads the cache.
        cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CacheUseCase::class.java)) { _, method, _ ->
            throw UnsupportedOperationException("CacheUseCase.${method.name}")
        } as CacheUseCase
        // Each api call builds a new service on this one client.
        val client = AppConfigHelper.createHttpClient(app, CloudInterceptor(NetworkErrorManager(), VersionInfo()))
        fun <T> api(type: Class<T>): T = AppConfigHelper.createService("https://api.wallet.example/", client).create(type)

        val connect = Web3jConnectManager_Factory.create(
            Web3jManager_Factory.create(), Provider { NetworkErrorManager() }
        ).get() as Web3jConnectManager
        // Erc20 is the only protocol these tests drive; the other three are built only so
        // ProtocolManager can be constructed.
        val erc20 = Erc20_Factory.newInstance(connect, accounts, db, api(Swap1InchApi::class.java), networkWallets)
        val bepHistory = BepHistoryUseCase(DatabaseHolder(db))
        // The electrum manager receives the throwing cache, so its constructor must not call any
        // cache method or setup fails.
        val electrum = ElectrumRequestManager(cache, networkWallets, bepHistory)
        protocols = ProtocolManager_Factory.newInstance(
            erc20,
            Trc20(accounts, db, RepositoryHolder(TronRepository(api(TronApi::class.java))), networkWallets,
                api(SwapSunSwapApi::class.java), api(CloudAPI::class.java)),
            Bep20(db, accounts, electrum, HistoryBep(db, networkWallets, electrum, bepHistory),
                SendBep(electrum, accounts), DatabaseHolder(db)),
            Sol20(cache, accounts, db, networkWallets, MainDatabaseHolder(db), SolClient(), api(SolSwapApi::class.java))
        )
        val preferences = AppPreferences(app)
        val walletRepository = WalletRepository(api(CloudAPI::class.java), protocols, cache, preferences, accounts, MainDatabaseHolder(db))
        walletCreation = WalletCreationUseCase(ProtocolUseCase(protocols), SeedRepository(db), accounts, walletRepository,
            NotificationSettings(app, walletRepository, preferences, cacheRepository))
        // The submitter gets the protocols both directly and through TransactionRepository.
        submitter = TransactionSubmitter(TransactionRepository(protocols, cache), protocols)
    }

    @After
    fun stop() {
        // The database closes first, then the property is cleared and the server stops; web3j
        // shuts down before the node process is stopped.
        db.close()
        System.clearProperty(ServerRewriteInterceptor.PROPERTY)
        server.close()
        web3j.shutdown()
        node.close()
    }

    /**
     * Every wallet comes from the node's mnemonic, so index 0 and index 1 are both accounts the
     * node has funded.
     */
    private fun wallet(index: Int): WalletDataEntity = runBlocking {
        val seedId = SeedIdResolver(SeedRepository(db)).resolveSeedId(GanacheNode.MNEMONIC)
        walletCreation.createWalletFromSeed(seedId, index, "Wallet $index", "", ProtocolType.ERC20)
    }

    /**
     * The token is declared with 18 decimals, so 1.5 ETH or 25 tokens convert to 10^18-scaled wei
     * units.
     */
    private fun token(name: String, address: String, symbol: String, balance: BigDecimal = BigDecimal.ZERO) =
        BalanceTokenEntity(name, address, symbol, BigDecimal.ONE, null, 18, balance, balance, "ganache", "Ganache",
            "", null, false)

    /** The wallet's network as the app stores and reads it, its RPC list pointing at the node. */
    private fun network(wallet: WalletDataEntity, vararg tokens: BalanceTokenEntity): BalanceNetworkEntity = runBlocking {
        // Ether is always the first token and any extra tokens follow it, so tokens.last() is the
        // last extra token. CHAIN_ID is stored with the network for the app's signing.
        networkWallets.saveNetworks(wallet.publicKey, listOf(
            BalanceNetworkEntity("ganache", "", ProtocolType.ERC20, null, "Ganache", "", listOf(node.url),
                GanacheNode.CHAIN_ID, BigDecimal.ZERO, listOf(token("Ether", placeholder, "ETH")) + tokens, null, false)
        ))
        // The network is returned as the app reads it back; single() throws unless exactly one
        // network is stored for the key.
        networkWallets.observeNetworks(wallet.publicKey).first().single()
    }

    /**
     * Balance in wei at the latest block, read straight from the node rather than through the app.
     */
    private fun nodeBalance(address: String): BigInteger =
        web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance

    /** Built as the send screen builds it and sent as the app sends it; the receipt must say success. */
    private fun send(wallet: WalletDataEntity, network: BalanceNetworkEntity, token: BalanceTokenEntity, to: String,
                     amount: BigDecimal): String = runBlocking {
        val item = TransactionDataBuilder(protocols, cache).buildSendTransaction(network, to, amount, token, wallet)
        val hash = submitter.submitItem(item)
        // A receipt status of 0x1 means the transaction executed and 0x0 means it reverted; get()
        // throws if the node has no receipt for the hash.
        assertEquals("0x1", web3j.ethGetTransactionReceipt(hash).send().transactionReceipt.get().status)
        hash
    }

    @Test
    fun aWalletFromTheSeedHasWeb3jsAddressAndTheNodesBalance() {
        val wallet = wallet(0)
        // web3j's BIP-44 derivation with an empty password gives account 0; it is checksummed
        // because the wallet stores the mixed-case form.
        val expected = Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC).address
        assertEquals(Keys.toChecksumAddress(expected), wallet.publicKey)

        val network = network(wallet)
        val balances = runBlocking {
            protocols.getBalance(ProtocolType.ERC20, network.rpcs, wallet, listOf(placeholder), wallet.publicKey)
        }
        assertEquals(nodeBalance(wallet.publicKey), balances[placeholder])
        // The node funds each account with 1000 ETH, which is 10^21 wei.
        assertEquals(BigInteger.TEN.pow(21), balances[placeholder])
    }

    @Test
    fun aNativeSendMovesTheCoinOnTheNodeAndASignedMessageRecoversTheWallet() {
        val from = wallet(0)
        val to = wallet(1)
        val network = network(from)
        // The pair holds the balances before the send, sender first.
        val before = nodeBalance(from.publicKey) to nodeBalance(to.publicKey)

        val hash = send(from, network, network.nativeToken, to.publicKey, BigDecimal("1.5"))

        val receipt = web3j.ethGetTransactionReceipt(hash).send().transactionReceipt.get()
        // 1.5 ETH at 18 decimals: 1.5 × 10^18 wei.
        val sent = BigInteger("1500000000000000000")
        // The sender also pays gasUsed × gasPrice; for example, 21,000 gas at 1 gwei is 2.1 ×
        // 10^13 wei.
        val fee = receipt.gasUsed * web3j.ethGetTransactionByHash(hash).send().transaction.get().gasPrice
        assertEquals(before.first - sent - fee, nodeBalance(from.publicKey))
        assertEquals(before.second + sent, nodeBalance(to.publicKey))
        assertEquals(hash, runBlocking { db.getTransactionDao().getTransaction(hash) }!!.hash)

        // The 65-byte signature holds r in bytes 0–31, s in bytes 32–63 and v at byte 64.
        // signedPrefixedMessageToKey applies Ethereum's signed-message prefix before recovering
        // the key, so a match shows signMessage signed the prefixed form with this wallet's key.
        val signature = Numeric.hexStringToByteArray(runBlocking { protocols.signMessage(from.publicKey, "Veltero login 42") })
        val key = Sign.signedPrefixedMessageToKey("Veltero login 42".toByteArray(),
            Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(from.publicKey, Keys.toChecksumAddress(Keys.getAddress(key)))
    }

    @Test
    fun aTokenBalanceAndATokenSend() {
        val from = wallet(0)
        val to = wallet(1)
        val supply = BigInteger.TEN.pow(24)
        // The deployer signs with the wallet's own private key, so wallet 0 receives the whole
        // supply.
        val deployer = RawTransactionManager(web3j, Credentials.create(runBlocking { protocols.getSharePrivateKey(from.publicKey) }), GanacheNode.CHAIN_ID)
        // Gas price 3 gwei, gas limit 3,000,000, an empty to address (which makes it a contract
        // creation) and zero value. The ABI-encoded constructor arguments follow the creation
        // bytecode.
        val deploy = deployer.sendTransaction(BigInteger.valueOf(3_000_000_000), BigInteger.valueOf(3_000_000), "",
            GanacheNode.tokenBytecode() + FunctionEncoder.encodeConstructor(listOf(Utf8String("Test Token"), Utf8String("TT"), Uint(supply))),
            BigInteger.ZERO)
        // The receipt of a creation carries the new contract's address, which the balance reads
        // and the token entry key on.
        val tokenAddress = web3j.ethGetTransactionReceipt(deploy.transactionHash).send().transactionReceipt.get().contractAddress

        // The token's balance comes back under its contract address in the map.
        val read = { wallet: WalletDataEntity ->
            runBlocking { protocols.getBalance(ProtocolType.ERC20, listOf(node.url), wallet, listOf(tokenAddress), wallet.publicKey) }[tokenAddress]
        }
        // The deployer holds the whole supply: 10^24 raw units, which is 1,000,000 tokens at 18
        // decimals.
        assertEquals(supply, read(from))

        // The stored balance is the supply as AppUtils.fromWeiBigInteger gives it for 18 decimals.
        val token = token("Test Token", tokenAddress, "TT", AppUtils.fromWeiBigInteger(18, supply))
        val network = network(from, token)
        // Ether is the first token of the network, so tokens.last() is the test token.
        send(from, network, network.tokens.last(), to.publicKey, BigDecimal("25"))

        // 25 tokens at 18 decimals are 25 × 10^18 raw units, which leave the sender and reach the
        // receiver exactly.
        val sent = BigInteger("25000000000000000000")
        assertEquals(supply - sent, read(from))
        assertEquals(sent, read(to))
    }
}
