/*
 * Builds the app's protocol, wallet and transaction classes into one object graph for a single
 * test and tears it down again. Construction starts a StandInServer, stores its URL in the system
 * property under ServerRewriteInterceptor.PROPERTY and opens an in-memory Room MainDatabase. The
 * same database, NetworkWalletLocalSource and CacheUseCase then go into the ProtocolManager, the
 * wallet creation and the submitter. Tests call wallet, then network, then send: a wallet must
 * exist before its network is stored, and send takes the network as it is read back. close undoes
 * the setup, and because the property is global to the JVM, two live instances would share it and
 * the first close would clear it.
 */
package com.veltero.app.protocols

import android.app.Application
import androidx.room.Room
import app.api.continuations.CacheRepository
import app.api.continuations.DatabaseHolder
import app.api.continuations.SeedRepository
import app.api.continuations.TransactionRepository
import app.api.continuations.WalletDbOperations
import app.balance.MainDatabaseHolder
import app.cache.CacheUseCaseImpl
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
import app.wallet.network.NetworkWalletLocalSource
import app.wallet.transfer.TransactionDataBuilder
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
import com.veltero.app.protocols.bitcoin.Bep20
import com.veltero.app.protocols.bitcoin.ElectrumRequestManager
import com.veltero.app.protocols.bitcoin.HistoryBep
import com.veltero.app.protocols.bitcoin.SendBep
import com.veltero.app.protocols.etherium.Erc20_Factory
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_Factory
import com.veltero.app.protocols.etherium.web3j.Web3jManager_Factory
import com.veltero.app.protocols.solana.Sol20
import com.veltero.app.protocols.solana.SolClient
import com.veltero.app.protocols.tron.Trc20
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import standin.StandInServer

/**
 * The app's protocol classes as DaggerAppComponent wires them, over an in-memory MainDatabase with the cloud
 * calls on the stand-in server: the wallet creation, the send builder and submitter the screens use, for the
 * chain tests of the protocols that are not EVM (TronChainTest, BitcoinChainTest, SolanaChainTest).
 */
class ChainApp(private val app: Application) : AutoCloseable {
    /**
     * Initialized before the init block runs, so its URL is ready when init stores it in the
     * system property.
     */
    val server: StandInServer = StandInServer.start()
    val db: MainDatabase
    val protocols: ProtocolManager
    val networkWallets: NetworkWalletLocalSource
    val cache: CacheUseCase
    private val walletCreation: WalletCreationUseCase
    private val submitter: TransactionSubmitter

    init {
        // Set before any HTTP client below is built; close clears the same key.
        System.setProperty(ServerRewriteInterceptor.PROPERTY, server.url())
        // Room refuses queries on the main thread without allowMainThreadQueries, and under
        // Robolectric the test thread is the main thread, so both the tests' DAO calls and the
        // runBlocking bridges below rely on it.
        db = Room.inMemoryDatabaseBuilder(app, MainDatabase::class.java).allowMainThreadQueries().build()
        val accounts = WalletDbOperations(db)
        networkWallets = NetworkWalletLocalSource(app, db)
        // One CacheRepository backs both CacheUseCaseImpl and NotificationSettings, so both see
        // the same cached rows.
        val cacheRepository = CacheRepository(ObjectMapper().registerKotlinModule(), db)
        cache = CacheUseCaseImpl(cacheRepository, accounts)
        val client = AppConfigHelper.createHttpClient(app, CloudInterceptor(NetworkErrorManager(), VersionInfo()))
        // Each call builds a new service on the one shared client, so every API gets the
        // CloudInterceptor the client was built with.
        fun <T> api(type: Class<T>): T = AppConfigHelper.createService("https://api.wallet.example/", client).create(type)
        // The factory's get builds the connect manager, with a fresh NetworkErrorManager from the
        // Provider, and the cast fixes its static type to what Erc20 needs.
        val connect = Web3jConnectManager_Factory.create(
            Web3jManager_Factory.create(), Provider { NetworkErrorManager() }
        ).get() as Web3jConnectManager
        val bepHistory = BepHistoryUseCase(DatabaseHolder(db))
        // One ElectrumRequestManager is shared by Bep20, HistoryBep and SendBep, so balance,
        // history and send go through the same instance.
        val electrum = ElectrumRequestManager(cache, networkWallets, bepHistory)
        // The four protocol instances are passed in the order newInstance takes them: Erc20,
        // Trc20, Bep20, Sol20.
        protocols = ProtocolManager_Factory.newInstance(
            Erc20_Factory.newInstance(connect, accounts, db, api(Swap1InchApi::class.java), networkWallets),
            Trc20(accounts, db, RepositoryHolder(TronRepository(api(TronApi::class.java))), networkWallets,
                api(SwapSunSwapApi::class.java), api(CloudAPI::class.java)),
            Bep20(db, accounts, electrum, HistoryBep(db, networkWallets, electrum, bepHistory),
                SendBep(electrum, accounts), DatabaseHolder(db)),
            Sol20(cache, accounts, db, networkWallets, MainDatabaseHolder(db), SolClient(), api(SolSwapApi::class.java))
        )
        val preferences = AppPreferences(app)
        // The same walletRepository goes into WalletCreationUseCase and into NotificationSettings.
        val walletRepository = WalletRepository(api(CloudAPI::class.java), protocols, cache, preferences, accounts, MainDatabaseHolder(db))
        walletCreation = WalletCreationUseCase(ProtocolUseCase(protocols), SeedRepository(db), accounts, walletRepository,
            NotificationSettings(app, walletRepository, preferences, cacheRepository))
        // The submitter reaches the protocols both directly and through TransactionRepository,
        // which also holds the cache.
        submitter = TransactionSubmitter(TransactionRepository(protocols, cache), protocols)
    }

    /**
     * The database closes first, then the property is cleared, then the server stops, so nothing
     * left in the graph can reach a server whose URL has been removed.
     */
    override fun close() {
        db.close()
        System.clearProperty(ServerRewriteInterceptor.PROPERTY)
        server.close()
    }

    /**
     * Resolves the seed id for the mnemonic, then derives and stores the wallet at that index; the
     * same mnemonic with indexes 0 and 1 gives two different accounts. runBlocking lets the tests
     * call the suspend functions synchronously.
     */
    fun wallet(mnemonic: String, index: Int, type: ProtocolType): WalletDataEntity = runBlocking {
        val seedId = SeedIdResolver(SeedRepository(db)).resolveSeedId(mnemonic)
        walletCreation.createWalletFromSeed(seedId, index, "Wallet $index", "", type)
    }

    /** The wallet's network as the app stores and reads it. */
    fun network(wallet: WalletDataEntity, network: BalanceNetworkEntity): BalanceNetworkEntity = runBlocking {
        // Saves the network under the wallet's public key and returns it as the app reads it back.
        // first() takes the flow's current emission, and single() throws unless that emission
        // holds exactly one network.
        networkWallets.saveNetworks(wallet.publicKey, listOf(network))
        networkWallets.observeNetworks(wallet.publicKey).first().single()
    }

    /** Built as the send screen builds it and sent as the app sends it; the hash the protocol returns. */
    fun send(wallet: WalletDataEntity, network: BalanceNetworkEntity, token: BalanceTokenEntity, to: String,
             amount: BigDecimal): String = runBlocking {
        // Any exception from the builder or the submitter propagates out of runBlocking to the
        // caller, which is how the refusal tests observe a failed send.
        val item = TransactionDataBuilder(protocols, cache).buildSendTransaction(network, to, amount, token, wallet)
        submitter.submitItem(item)
    }

    companion object {
        /** The address every network's native coin goes by in the app's token lists (NetworkTokenRepository.toNativeToken). */
        const val NATIVE = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"
    }
}
