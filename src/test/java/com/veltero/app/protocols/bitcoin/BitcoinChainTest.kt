/*
 * Runs the bitcoin protocol end to end against an ElectrumNode. Each test starts a node and a
 * fresh ChainApp, derives BEP20 wallets at index 0 from fixed mnemonics and funds their addresses
 * on the node. It then checks the balances ProtocolManager reads, and the effect of sends, against
 * the node's own accounting. The native token is declared with 8 decimals, so BTC amounts map to
 * satoshis.
 */
package com.veltero.app.protocols.bitcoin

import android.app.Application
import app.error2.StringResException
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ChainApp
import com.veltero.app.protocols.ChainApp.Companion.NATIVE
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.electrum.ElectrumNode

/**
 * The bitcoin protocol (Bep20, SendBep and ElectrumRequestManager through ProtocolManager) against the stand-in
 * Electrum server (stubs/server/java/standin/electrum); the network's RPC list points at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BitcoinChainTest {
    private lateinit var node: ElectrumNode
    private lateinit var chain: ChainApp

    @Before
    fun start() {
        // The node is started before ChainApp and closed after it, so the app never outlives the
        // server its network points at.
        node = ElectrumNode.start()
        chain = ChainApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        chain.close()
        node.close()
    }

    private fun wallet(mnemonic: String) = chain.wallet(mnemonic, 0, ProtocolType.BEP20)

    /**
     * The node's URL is the only RPC in the list. With 8 decimals, the send of 0.004 BTC becomes
     * 400,000 satoshis.
     */
    private fun network(wallet: WalletDataEntity, balance: BigDecimal): BalanceNetworkEntity =
        chain.network(wallet, BalanceNetworkEntity("bitcoin", "", ProtocolType.BEP20, null, "Bitcoin", "",
            listOf(node.url()), null, BigDecimal.ZERO,
            listOf(BalanceTokenEntity("Bitcoin", NATIVE, "BTC", BigDecimal.ONE, null, 8, balance, balance, "bitcoin",
                "Bitcoin", "", null, false)), null, false))

    private fun balance(wallet: WalletDataEntity): BigInteger? = runBlocking {
        // getBalance returns a map keyed by token address; the NATIVE entry holds the coin balance
        // in satoshis, and the result is null if the map has no such key.
        chain.protocols.getBalance(ProtocolType.BEP20, listOf(node.url()), wallet, listOf(NATIVE), wallet.publicKey)[NATIVE]
    }

    @Test
    fun aWalletFromTheSeedHasTheBip84AddressAndTheServersBalance() {
        val wallet = wallet(BIP84_MNEMONIC)
        // BIP-84's test vector: the first receive address of m/84'/0'/0' for this mnemonic.
        assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", wallet.publicKey)

        // Two separate fundings must be summed: 150,000 + 50,000 = 200,000 satoshis.
        node.fund(wallet.publicKey, 150_000)
        node.fund(wallet.publicKey, 50_000)
        assertEquals(BigInteger.valueOf(200_000), balance(wallet))
    }

    @Test
    fun aSendSpendsTheWalletsCoinsOnTheServer() {
        val from = wallet(BIP84_MNEMONIC)
        val to = wallet(OTHER_MNEMONIC)
        // The wallet holds a single 1,000,000-satoshi output, and the send spends it.
        node.fund(from.publicKey, 1_000_000)
        val network = network(from, BigDecimal("0.01"))

        val hash = chain.send(from, network, network.nativeToken, to.publicKey, BigDecimal("0.004"))

        val tx = node.transaction(hash)
        // The fee is whatever the inputs carry beyond the outputs: with one 1,000,000 input and,
        // for example, outputs totalling 998,500, the fee is 1,500.
        val fee = 1_000_000 - tx.outputSum.value
        assertTrue(fee > 0)
        assertEquals(BigInteger.valueOf(400_000), balance(to))
        // The sender gets back the change: 1,000,000 − 400,000 − fee, so 598,500 in the example
        // above.
        assertEquals(BigInteger.valueOf(600_000 - fee), balance(from))
        // The transaction is also stored in the app's database under the same hash the submitter
        // returned.
        assertEquals(hash, runBlocking { chain.db.getTransactionDao().getTransaction(hash) }!!.hash)
    }

    @Test
    fun aSendTheCoinsDoNotCoverIsRefusedByTheServerAndStoredFailed() {
        val from = wallet(BIP84_MNEMONIC)
        val to = wallet(OTHER_MNEMONIC)
        // 100,000 satoshis cannot cover the 400,000 the send asks for.
        node.fund(from.publicKey, 100_000)
        val network = network(from, BigDecimal("0.01"))

        val error = runCatching { chain.send(from, network, network.nativeToken, to.publicKey, BigDecimal("0.004")) }.exceptionOrNull()

        assertTrue(error is StringResException)
        // The node's balances are unchanged on both sides, so no coins moved.
        assertEquals(100_000, node.balance(from.publicKey))
        assertEquals(0, node.balance(to.publicKey))
        // Exactly one transaction is stored for the sender, and its last status is FAILED.
        val stored = runBlocking { chain.db.getTransactionDao().getTransactions(from.publicKey) }!!.single()
        assertEquals(TransactionStatus.FAILED, stored.lastStatus)
    }

    companion object {
        /**
         * Two fixed mnemonics give the sender and the receiver different addresses, since both
         * wallets are derived at index 0.
         */
        const val BIP84_MNEMONIC = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        const val OTHER_MNEMONIC = "test test test test test test test test test test test junk"
    }
}
