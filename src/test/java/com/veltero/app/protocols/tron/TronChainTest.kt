/*
 * Runs the Tron protocol end to end against a TronNode. Each test starts a node and a fresh
 * ChainApp and derives TRC20 wallets from MNEMONIC. Their Base58 addresses are funded on the node
 * as raw address bytes, and balances are checked in sun: 6 decimals, so 12.5 TRX is 12,500,000.
 */
package com.veltero.app.protocols.tron

import android.app.Application
import app.error2.StringResException
import com.google.protobuf.ByteString
import com.veltero.app.network.entity.transactions.TransactionStatus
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.tron.trident.core.ApiWrapper
import org.tron.trident.core.key.KeyPair
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.MnemonicUtils
import org.web3j.utils.Numeric
import standin.tron.TronNode

/**
 * The Tron protocol (Trc20 through ProtocolManager) against the stand-in Tron node (stubs/server/java/standin/tron):
 * trident's fixed mainnet host resolves to it, the TronGrid REST calls go to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TronChainTest {
    private lateinit var node: TronNode
    private lateinit var chain: ChainApp

    @Before
    fun start() {
        // The node starts before ChainApp and is closed after it.
        node = TronNode.start()
        chain = ChainApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        chain.close()
        node.close()
    }

    private fun wallet(index: Int) = chain.wallet(MNEMONIC, index, ProtocolType.TRC20)

    /**
     * The node keys its balances on address bytes, so Base58 addresses are parsed before funding
     * or reading.
     */
    private fun bytes(address: String): ByteString = ApiWrapper.parseAddress(address)

    /**
     * The token is declared with 6 decimals for both TRX and the TRC20 token.
     */
    private fun token(name: String, address: String, symbol: String, balance: BigDecimal = BigDecimal.ZERO) =
        BalanceTokenEntity(name, address, symbol, BigDecimal.ONE, null, 6, balance, balance, "tron", "Tron", "", null, false)

    /**
     * TRX comes first and any extra tokens follow it, so tokens.last() is the last extra token.
     */
    private fun network(wallet: WalletDataEntity, vararg tokens: BalanceTokenEntity): BalanceNetworkEntity =
        chain.network(wallet, BalanceNetworkEntity("tron", "", ProtocolType.TRC20, null, "Tron", "",
            listOf("https://api.trongrid.io"), null, BigDecimal.ZERO, listOf(token("Tron", NATIVE, "TRX")) + tokens, null, false))

    @Test
    fun aWalletFromTheSeedHasTridentsAddressAndTheNodesBalance() {
        val wallet = wallet(0)
        // The path 44'/195'/0'/0/0 is derived with web3j from the mnemonic's seed. trident builds
        // the address from the private key in hex, padded to 64 characters, and must match the
        // app's wallet 0.
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(MNEMONIC, null))
        val key = Bip32ECKeyPair.deriveKeyPair(master, intArrayOf(44 or Bip32ECKeyPair.HARDENED_BIT,
            195 or Bip32ECKeyPair.HARDENED_BIT, Bip32ECKeyPair.HARDENED_BIT, 0, 0))
        assertEquals(KeyPair(Numeric.toHexStringNoPrefixZeroPadded(key.privateKey, 64)).toBase58CheckAddress(), wallet.publicKey)

        node.fund(bytes(wallet.publicKey), 25_000_000)
        val balances = runBlocking {
            chain.protocols.getBalance(ProtocolType.TRC20, listOf("https://api.trongrid.io"), wallet, listOf(NATIVE), wallet.publicKey)
        }
        // 25,000,000 sun is 25 TRX.
        assertEquals(BigInteger.valueOf(25_000_000), balances[NATIVE])
    }

    @Test
    fun aNativeSendMovesTrxOnTheNode() {
        val from = wallet(0)
        val to = wallet(1)
        node.fund(bytes(from.publicKey), 100_000_000)
        node.fund(bytes(to.publicKey), 1_000_000)
        val network = network(from)

        val hash = chain.send(from, network, network.nativeToken, to.publicKey, BigDecimal("12.5"))

        // 100,000,000 − 12,500,000 = 87,500,000 sun on the node.
        assertEquals(87_500_000, node.balance(bytes(from.publicKey)))
        // 1,000,000 + 12,500,000 = 13,500,000 sun.
        assertEquals(13_500_000, node.balance(bytes(to.publicKey)))
        assertEquals(hash, runBlocking { chain.db.getTransactionDao().getTransaction(hash) }!!.hash)
    }

    @Test
    fun aTrc20SendMovesTheTokenOnTheNode() {
        val from = wallet(0)
        val to = wallet(1)
        node.fund(bytes(from.publicKey), 100_000_000)
        // Wallet 5's address is used only as the contract address the node registers the token
        // under.
        val contract = wallet(5).publicKey
        // The sender holds 1,000,000,000 raw units, which is 1000 tokens at 6 decimals.
        node.addToken(bytes(contract), bytes(from.publicKey), BigInteger.valueOf(1_000_000_000))
        val network = network(from, token("Tether USD", contract, "USDT", BigDecimal("1000")))

        val read = { wallet: WalletDataEntity ->
            runBlocking { chain.protocols.getBalance(ProtocolType.TRC20, network.rpcs, wallet, listOf(contract), wallet.publicKey) }[contract]
        }
        assertEquals(BigInteger.valueOf(1_000_000_000), read(from))

        // 25 tokens at 6 decimals are 25,000,000 raw units, leaving 975,000,000 with the sender.
        chain.send(from, network, network.tokens.last(), to.publicKey, BigDecimal("25"))

        assertEquals(BigInteger.valueOf(975_000_000), node.tokenBalance(bytes(contract), bytes(from.publicKey)))
        assertEquals(BigInteger.valueOf(25_000_000), node.tokenBalance(bytes(contract), bytes(to.publicKey)))
        // The receiver's balance is read back through the app as well as checked on the node.
        assertEquals(BigInteger.valueOf(25_000_000), read(to))
    }

    @Test
    fun aSendAboveTheChainsBalanceIsRefusedBeforeBroadcastAndStoredFailed() {
        val from = wallet(0)
        val to = wallet(1)
        node.fund(bytes(from.publicKey), 5_000_000)
        // The stored balance says 100 TRX; the send checks the balance it reads fresh from the chain.
        val network = chain.network(from, BalanceNetworkEntity("tron", "", ProtocolType.TRC20, null, "Tron", "",
            listOf("https://api.trongrid.io"), null, BigDecimal.ZERO, listOf(token("Tron", NATIVE, "TRX", BigDecimal(100))), null, false))

        // 12.5 TRX needs 12,500,000 sun, but the node holds only 5,000,000 for the sender.
        val error = runCatching { chain.send(from, network, network.nativeToken, to.publicKey, BigDecimal("12.5")) }.exceptionOrNull()

        assertTrue(error is StringResException)
        // Neither balance on the node changed, so nothing was broadcast.
        assertEquals(5_000_000, node.balance(bytes(from.publicKey)))
        assertEquals(0, node.balance(bytes(to.publicKey)))
        // Exactly one transaction is stored for the sender, and its last status is FAILED.
        val stored = runBlocking { chain.db.getTransactionDao().getTransactions(from.publicKey) }!!.single()
        assertEquals(TransactionStatus.FAILED, stored.lastStatus)
    }

    companion object {
        /**
         * One mnemonic serves every wallet, so each test tells its wallets apart by index.
         */
        const val MNEMONIC = "test test test test test test test test test test test junk"
    }
}
