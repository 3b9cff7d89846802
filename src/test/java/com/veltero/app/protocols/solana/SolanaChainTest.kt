/*
 * Runs the Solana protocol end to end against the Solana node the StandInServer serves, reached as
 * chain.server.solana. Each test builds a fresh ChainApp and derives SOL20 wallets from MNEMONIC.
 * It funds them on the node and checks the app's balances and sends in lamports, at 9 decimals,
 * against the node.
 */
package com.veltero.app.protocols.solana

import android.app.Application
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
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
import org.p2p.solanaj.core.Account
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Solana protocol (Sol20 and SolClient through ProtocolManager) against the stand-in Solana node that the
 * stand-in server serves at POST / (stubs/server/java/standin/solana): the veltero.server setting points
 * solanaj's mainnet endpoint at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolanaChainTest {
    /**
     * A fresh ChainApp per test, so every test starts with an empty database and server.
     */
    private lateinit var chain: ChainApp

    @Before
    fun start() {
        chain = ChainApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        chain.close()
    }

    /**
     * Reads through chain on each access, so it is only valid between start and stop.
     */
    private val node get() = chain.server.solana

    private fun wallet(index: Int) = chain.wallet(MNEMONIC, index, ProtocolType.SOL20)

    private fun balance(wallet: WalletDataEntity): BigInteger? = runBlocking {
        // The RPC list holds solanaj's mainnet URL, and the balance comes back in lamports under
        // NATIVE.
        chain.protocols.getBalance(ProtocolType.SOL20, listOf("https://api.mainnet-beta.solana.com"), wallet, listOf(NATIVE), wallet.publicKey)[NATIVE]
    }

    @Test
    fun aWalletFromTheSeedHasSolanajsAddressAndTheNodesBalance() {
        val wallet = wallet(0)
        // solanaj's own BIP-44 derivation with an empty passphrase must produce the same account
        // as the app's wallet 0.
        assertEquals(Account.fromBip44Mnemonic(MNEMONIC.split(" "), "").publicKey.toBase58(), wallet.publicKey)

        node.fund(wallet.publicKey, 2_500_000_000)
        // 2,500,000,000 lamports is 2.5 SOL.
        assertEquals(BigInteger.valueOf(2_500_000_000), balance(wallet))
    }

    @Test
    fun aNativeSendMovesLamportsOnTheNode() {
        val from = wallet(0)
        val to = wallet(1)
        // The sender is funded with 2 SOL, which is 2,000,000,000 lamports.
        node.fund(from.publicKey, 2_000_000_000)
        val network = chain.network(from, BalanceNetworkEntity("solana", "", ProtocolType.SOL20, null, "Solana", "",
            listOf("https://api.mainnet-beta.solana.com"), null, BigDecimal.ZERO,
            listOf(BalanceTokenEntity("Solana", NATIVE, "SOL", BigDecimal.ONE, null, 9, BigDecimal(2), BigDecimal(2),
                "solana", "Solana", "", null, false)), null, false))

        // With 9 decimals, 0.75 SOL is 750,000,000 lamports.
        val hash = chain.send(from, network, network.nativeToken, to.publicKey, BigDecimal("0.75"))

        // The fee the node charged for this transaction, which the sender pays on top of the
        // amount.
        val fee = node.fee(hash)
        assertTrue(fee >= 5000)
        assertEquals(BigInteger.valueOf(750_000_000), balance(to))
        // 2,000,000,000 − 750,000,000 = 1,250,000,000, minus the fee.
        assertEquals(BigInteger.valueOf(1_250_000_000 - fee), balance(from))
        // The transaction is also stored in the app's database under the returned hash.
        assertEquals(hash, runBlocking { chain.db.getTransactionDao().getTransaction(hash) }!!.hash)
    }

    companion object {
        const val MNEMONIC = "test test test test test test test test test test test junk"
    }
}
