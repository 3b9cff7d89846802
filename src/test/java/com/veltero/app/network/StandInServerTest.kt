/*
 * Runs the app's Retrofit interfaces against a StandInServer started for each test, and checks
 * what the app sees: error bodies surfaced as NetworkException messages, bearer-token checks on
 * the pay API, newest-first order paging, and wallet-id registration. The helpers sign messages
 * the personal_sign way, derive addresses, and run the OAuth code flow with an S256 challenge to
 * get an access token. Each test then calls the lazily built cloud or pay client.
 */
package com.veltero.app.network

import android.app.Application
import app.balances.NetworkErrorManager
import app.di.VersionInfo
import app.json.AppConfigHelper
import app.json.ServerRewriteInterceptor
import com.veltero.app.exception.NetworkException
import com.veltero.app.network.entity.oauth.GrantType
import com.veltero.app.network.entity.oauth.OauthTokenByCodeRequest
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.OrderCreateEntity
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.network.entity.walletId.WalletIdCreateEntity
import com.veltero.app.protocols.ProtocolType
import java.math.BigDecimal
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import standin.StandInServer

/**
 * The app's Retrofit interfaces, built as the app builds them (AppConfigHelper with CloudInterceptor), with
 * the veltero.server setting pointing them at the stand-in server (stubs/server) started on a free port.
 * The app's Application is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInServerTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Assigned in start before each test and closed in stop, so every test gets a fresh server
     * with no merchants, orders or wallet ids.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start()
        // The property can only be set after start, because url() depends on the port the server
        // picked.
        System.setProperty(ServerRewriteInterceptor.PROPERTY, server.url())
    }

    @After
    fun stop() {
        // System properties are global to the JVM, so the property is cleared here to keep it out
        // of later test classes run in the same process.
        System.clearProperty(ServerRewriteInterceptor.PROPERTY)
        server.close()
    }

    /**
     * Each call builds a new HTTP client and Retrofit instance with its own CloudInterceptor; the
     * base URL given is only the nominal host.
     */
    private fun <T> api(baseUrl: String, type: Class<T>): T =
        AppConfigHelper.createService(baseUrl, AppConfigHelper.createHttpClient(context, CloudInterceptor(NetworkErrorManager(), VersionInfo())))
            .create(type)

    /**
     * Lazy, so the client is first built inside a test, after start has set the property.
     */
    private val cloud by lazy { api("https://api.wallet.example", CloudAPI::class.java) }
    private val pay by lazy { api("https://api.wallet.example/", PayApi::class.java) }

    /**
     * Runs the suspend call, and fails the test if it returns normally. The empty string only
     * gives the try a String type, because fail throws. An AssertionError is not a
     * NetworkException, so it passes through the catch.
     */
    private fun networkError(block: suspend () -> Unit): String = runBlocking {
        try {
            block()
            fail("the call succeeded")
            ""
        } catch (e: NetworkException) {
            e.message!!
        }
    }

    /** As Erc20.signMessage signs: personal_sign, r, s and v in hex. */
    private fun sign(key: ECKeyPair, message: String): String {
        // signPrefixedMessage adds the Ethereum signed-message prefix before hashing. r and s are
        // 32 bytes each and v is one, so the result is 65 bytes, or 0x plus 130 hex digits.
        val signature = Sign.signPrefixedMessage(message.toByteArray(), key)
        return Numeric.toHexString(signature.r + signature.s + signature.v)
    }

    /**
     * Keys.getAddress gives 40 hex digits without a prefix, so 0x is added to match what the
     * server compares.
     */
    private fun address(key: ECKeyPair) = "0x" + Keys.getAddress(key)

    /** The OAuth code flow as OauthRepository runs it; gives the access token. */
    private suspend fun login(key: ECKeyPair): String {
        val oauth = api("https://oauth.wallet.example/", OauthApi::class.java)
        val message = oauth.getMessage().message
        val verifier = "verifier0123456789verifier0123456789verifier0123456789"
        // PKCE S256: the challenge is the unpadded base64url SHA-256 of the verifier. The token
        // call at the end sends the plain verifier, which the server can check against this
        // challenge.
        val challenge = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        // The server gives a code only after the signature over its own message matches the
        // address.
        val code = oauth.auth("code", "YOUR_OAUTH_CLIENT_ID", "state", challenge, "S256", address(key), sign(key, message), message, "evm").code
        return oauth.token(OauthTokenByCodeRequest("YOUR_OAUTH_CLIENT_ID", GrantType.AUTHORIZATION_CODE, verifier, code)).accessToken
    }

    @Test
    fun anErrorStatusBecomesTheMessageCloudInterceptorReads() {
        assertEquals("Wallet id not found", networkError { cloud.getAddressByWalletId("nobody") })
        // An empty username is sent as a missing parameter.
        assertEquals("query parameter username is required", networkError { cloud.getWalletIdCreateMessage("") })
    }

    @Test
    fun payRefusesAMissingOrUnknownBearerToken() = runBlocking {
        assertEquals("Unauthorized: unknown token", networkError { pay.getPayMerchants("Bearer forged.token.value") })
        assertEquals("Unauthorized: no bearer token", networkError { pay.getPayOrders("", null, 10) })
        val token = login(Keys.createEcKeyPair())
        // The token is valid here, but this wallet has no merchant yet, so the error moves from
        // authorization to lookup.
        assertEquals("Merchant not found", networkError { pay.getPayMerchants("Bearer $token") })
    }

    @Test
    fun ordersArePagedNewestFirstFromTheLastIdWithLimit() = runBlocking {
        val key = Keys.createEcKeyPair()
        val auth = "Bearer " + login(key)
        // A merchant is created first because orders are refused without one.
        pay.setPayMerchant(auth, MerchantCreateEntity(address(key), "Coffee shop", "ethereum", "usdt", null, null, null, null, null))
        val created = (1..5).map {
            pay.setPayOrder(auth, OrderCreateEntity("ethereum", "usdt", listOf(PayProductEntity("Coffee $it", BigDecimal(12), BigDecimal.ONE)), BigDecimal(12 * it)))
        }.reversed()
        val first = pay.getPayOrders(auth, null, 2)
        // The last id of the previous page is the cursor, and the next page starts after it.
        val second = pay.getPayOrders(auth, first.last().id, 2)
        val third = pay.getPayOrders(auth, second.last().id, 2)
        assertEquals(created.map { it.id }, (first + second + third).map { it.id })
        // Five orders with a limit of 2 split into 2, 2 and then the 1 left over.
        assertEquals(listOf(2, 2, 1), listOf(first.size, second.size, third.size))
        // The newest order is the fifth, with a total of 12 × 5 = 60.
        assertEquals(BigDecimal(60), first.first().totalAmount)
    }

    @Test
    fun aWalletIdIsSetWithTheSignedChallengeAndLookedUpBothWays() = runBlocking {
        val key = Keys.createEcKeyPair()
        // An unregistered address gives an empty username, not an error.
        assertEquals("", cloud.getWalletIdByAddress(address(key)).username)
        val message = cloud.getWalletIdCreateMessage("alice").message
        val set = cloud.setWalletId(WalletIdCreateEntity(address(key), sign(key, message), message, ProtocolType.ERC20.value))
        assertEquals("alice", set.username)
        assertEquals(address(key), cloud.getAddressByWalletId("alice").address)
        assertEquals(ProtocolType.ERC20, cloud.getAddressByWalletId("alice").type)
        assertEquals("alice", cloud.getWalletIdByAddress(address(key)).username)
        // Another wallet can neither take the name nor set one with a signature that is not its own.
        assertEquals("Wallet id @alice is taken", networkError { cloud.getWalletIdCreateMessage("alice") })
        val other = Keys.createEcKeyPair()
        val bobMessage = cloud.getWalletIdCreateMessage("bob").message
        assertEquals("The signature does not match the address",
            networkError { cloud.setWalletId(WalletIdCreateEntity(address(other), sign(key, bobMessage), bobMessage, "evm")) })
    }
}
