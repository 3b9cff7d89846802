package com.veltero.app.network

import android.app.Application
import app.di.VersionInfo
import com.veltero.app.AppTest
import com.veltero.app.network.repositories.BridgeRepository
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.type.OrderStatus
import core.CoreModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.web3j.crypto.Bip44WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.Transfer
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger

/**
 * BridgeRepository.subscribeOrders on the Apollo client core.CoreModule builds: its WebSocket, sent to the stand-in
 * server by veltero.server, gets an order's status change, made by the order's payment mined on the bridge chain's node.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridgeRepositoryTest : AppTest() {

    @Test
    fun anOrderPaidOnTheNodeComesToTheSubscriberAsConfirming() {
        GanacheNode.start().use { node ->
            server.bridgeChainId("ETH", node.url, GanacheNode.CHAIN_ID)
            val payer = Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC)
            val order = server.bridgeOrder(payer.address, "ETH", "eth", "ARB", "usdt", "5000000", "0x2222222222222222222222222222222222222222")
            // subscribeOrders sends no token: the log-in the repository holds is not used, so none is made.
            val oauth = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
                .let { (it as sun.misc.Unsafe).allocateInstance(OauthRepository::class.java) as OauthRepository }
            val repository = BridgeRepository(oauth, CoreModule().provideApolloClient(), VersionInfo())
            val change = GlobalScope.async(Dispatchers.IO) { repository.subscribeOrders().first() }
            waitFor { server.bridgeSubscriptions().takeIf { it == 1 } }

            val web3j = Web3j.build(HttpService(node.url))
            val paymentTo = (order["paymentInfo"] as Map<*, *>)["paymentTo"] as String
            Transfer(web3j, RawTransactionManager(web3j, payer, GanacheNode.CHAIN_ID))
                .sendFunds(paymentTo, BigDecimal(BigInteger(order["total"] as String)), Convert.Unit.WEI).send()
            web3j.shutdown()

            val event = runBlocking { withTimeout(60_000) { change.await() } }!!
            assertEquals(order["uuid"], event.uuid)
            // One block on the payment, of the chain's 12 confirmations.
            assertEquals(OrderStatus.CONF, event.status)
        }
    }
}
