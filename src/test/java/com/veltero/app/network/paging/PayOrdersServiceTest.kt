/*
 * Checks that PayOrdersService loads pay orders for a wallet in pages and falls back to its cache
 * when a fetch fails. At construction the test logs a fresh key in through the OAuth code flow and
 * keeps the token response as JSON. A proxied AccountDao returns that JSON to OauthRepository, and
 * a proxied CacheUseCase keeps pages in a map keyed by page key. The test then creates 101 orders,
 * loads two pages, closes the server and reloads the first page to check the cached copy.
 */
package com.veltero.app.network.paging

import android.app.Application
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.api.continuations.WalletDbOperations
import app.balances.NetworkErrorManager
import app.di.VersionInfo
import app.json.AppConfigHelper
import app.json.ServerRewriteInterceptor
import app.prefs.AppPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.veltero.app.network.CloudInterceptor
import com.veltero.app.network.OauthApi
import com.veltero.app.network.PayApi
import com.veltero.app.network.entity.oauth.GrantType
import com.veltero.app.network.entity.oauth.OauthTokenByCodeRequest
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.OrderCreateEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.dao.AccountDao
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import standin.StandInServer

/**
 * The pay account screen's order history as its Pager loads it from PayOrdersService: pages of 100 from
 * the last order's id, through PayRepository and OauthRepository (with the wallet's stored login) to the
 * stand-in server, and a page that cannot be fetched served from the cache. The cache, the account
 * table and the protocols (not used with a stored login) are stood in for; the app's Application is not
 * in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayOrdersServiceTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Property initializers run in order, so the server is up and the property set before
     * storedToken's login below makes its calls.
     */
    private val server = StandInServer.start().also { System.setProperty(ServerRewriteInterceptor.PROPERTY, it.url()) }
    private val key = Keys.createEcKeyPair()
    private val address = "0x" + Keys.getAddress(key)

    private fun <T> api(baseUrl: String, type: Class<T>): T =
        AppConfigHelper.createService(baseUrl, AppConfigHelper.createHttpClient(context, CloudInterceptor(NetworkErrorManager(), VersionInfo()))).create(type)

    /**
     * Builds a dynamic proxy for interface T that answers every call from the method name and
     * arguments. A call with no arguments gets an empty array, not null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /** The wallet's stored login, from the code flow OauthRepository runs. */
    private val storedToken: String = runBlocking {
        val oauth = api("https://oauth.wallet.example/", OauthApi::class.java)
        val message = oauth.getMessage().message
        val signature = Sign.signPrefixedMessage(message.toByteArray(), key).let { Numeric.toHexString(it.r + it.s + it.v) }
        val verifier = "verifier0123456789verifier0123456789verifier0123456789"
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val code = oauth.auth("code", "YOUR_OAUTH_CLIENT_ID", "state", challenge, "S256", address, signature, message, "evm").code
        // The token response is kept as JSON because getEvroZo returns it in that form; the test
        // later reads access_token back from it.
        ObjectMapper().registerKotlinModule().writeValueAsString(
            oauth.token(OauthTokenByCodeRequest("YOUR_OAUTH_CLIENT_ID", GrantType.AUTHORIZATION_CODE, verifier, code)))
    }

    /**
     * Every AccountDao call except getEvroZo returns null.
     */
    private val accounts = fake<AccountDao> { name, _ -> if (name == "getEvroZo") storedToken else null }
    /**
     * Only the account DAO is given a real value.
     */
    private val database = object : MainDatabase() {
        override fun getAccountDao() = accounts
        override fun getTransactionDao() = TODO()
        override fun getWalletDao() = TODO()
        override fun getSeedsDao() = TODO()
        override fun getCacheDao() = TODO()
        override fun getTokenDao() = TODO()
        override fun getNetworkWalletDao() = TODO()
        override fun getBepHistoryDao() = TODO()
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = TODO()
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() = TODO()
    }
    /**
     * Pages stored by the cache proxy; the refresh page's key is null.
     */
    private val pages = mutableMapOf<String?, Any?>()
    /**
     * setPayOrders stores its third argument under its second, and getPayOrders reads from the
     * same key. So a later refresh with a null key gets what the earlier refresh stored.
     */
    private val cache = fake<CacheUseCase> { name, args ->
        when (name) {
            "getCurrentWalletAddress" -> address
            "setPayOrders" -> pages.put(args[1] as String?, args[2]).let { Unit }
            "getPayOrders" -> pages[args[1] as String?]
            else -> null
        }
    }
    private val protocols = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null).let { (it as sun.misc.Unsafe).allocateInstance(ProtocolManager::class.java) as ProtocolManager }
    private val oauthRepository = OauthRepository(WalletDbOperations(database), protocols, cache, AppPreferences(context), api("https://oauth.wallet.example/", OauthApi::class.java))
    private val payApi = api("https://api.wallet.example/", PayApi::class.java)
    /**
     * The wallet's address is the logged-in key's, so the stored token and the orders belong to
     * the same account.
     */
    private val wallet = WalletDataEntity(1, 0, "Main", "", null, address, ProtocolType.ERC20, walletIndex = 0)

    @After
    fun stop() {
        System.clearProperty(ServerRewriteInterceptor.PROPERTY)
        server.close()
    }

    @Test
    fun ordersComeInPagesOf100FromTheLastIdAndAFailedPageFromTheCache() = runBlocking {
        // The same access token the repository will read from getEvroZo, so merchant and orders
        // belong to the account being paged.
        val auth = "Bearer " + ObjectMapper().readTree(storedToken)["access_token"].asText()
        payApi.setPayMerchant(auth, MerchantCreateEntity(address, "Coffee shop", "ethereum", "usdt", null, null, null, null, null))
        // 101 orders is one more than the page size, so the second page holds exactly one order.
        val created = (1..101).map {
            payApi.setPayOrder(auth, OrderCreateEntity("ethereum", "usdt", listOf(PayProductEntity("Coffee", BigDecimal(12), BigDecimal.ONE)), BigDecimal(12))).id
        }.reversed()
        val source = PayOrdersService(wallet, PayRepository(payApi, oauthRepository), cache)

        // A refresh with a null key and a load size of 100 asks for the newest 100 orders.
        val first = source.load(LoadParams.Refresh(null, 100, false)) as LoadResult.Page<String, PayOrderEntity>
        // The next key is the id of the page's last order, the cursor for the following request.
        assertEquals(first.data.last().id, first.nextKey)
        val second = source.load(LoadParams.Append(first.nextKey!!, 100, false)) as LoadResult.Page<String, PayOrderEntity>
        // The second page takes the one order left, and no next key follows it.
        assertNull(second.nextKey)
        assertEquals(created, (first.data + second.data).map { it.id })

        // With the server closed, the next fetch fails.
        server.close()
        val offline = source.load(LoadParams.Refresh(null, 100, false)) as LoadResult.Page<String, PayOrderEntity>
        // The failed refresh is answered with the page the first load stored under the null key.
        assertEquals(first.data, offline.data)
    }
}
