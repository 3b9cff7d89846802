package com.veltero.app

import com.veltero.app.network.entity.swap.SwapSunEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.tron.trident.core.ApiWrapper
import standin.solana.SolanaNode
import standin.tron.TronNode
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Swap on the chains that are not EVM from the wallet home as the user drives it: the home switched to the
 * seed's wallet of that protocol, the swap screen's tokens and amount, the quote of the stand-in server
 * (SunSwap), confirm, the PIN, and the swap applied on the stand-in chain.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChainSwapJobsTest : ChainJobs() {

    /** [amount] of [from] swapped for [to] on network [id]: its balance shown after a refresh, the swap screen, the quote, confirm and the PIN. */
    private fun swap(main: ActivityController<MainActivity>, home: WalletMainViewModel, id: String, from: String, to: String, amount: String, quoted: (SwapCreateContract.ViewModel) -> Unit = {}) {
        home.update()
        waitFor { network(home, id)?.tokens?.firstOrNull { it.symbol == from && it.tokenBalance.signum() > 0 } }
        val swap = openSwap(main, home, id)
        pick(main, swap, from, from = true)
        pick(main, swap, to, from = false)
        swap.amountInput.value = amount
        waitFor { swap.swapOrder.value }
        quoted(swap)
        waitFor { swap.nextEnabled.value.takeIf { it } }
        swap.clickNext()
        confirm(main)
    }

    /** The home's history tab shows the swap on network [id] failed, with no hash. */
    private fun historyShowsTheSwapFailed(main: ActivityController<MainActivity>, id: String) {
        reach(main, R.id.generalFragment)
        home(main).clickTabPosition(1)
        val failed = waitFor { home(main).data.value.filterIsInstance<TransactionsHistoryItem>().map { it.item }.firstOrNull { it.networkCode == id } }
        assertTrue(failed is HistoryTransaction.Swap && failed.isCancelled && failed.hash == null)
    }

    private fun tron(address: String) = ApiWrapper.parseAddress(address)

    /** The SunSwap router's pool of 4,000,000 TRX against [usdt] (in its units) on [node], and a Tron wallet holding 100 TRX at its home. */
    private fun tronWalletWithPool(node: TronNode, usdt: Long): Triple<ActivityController<MainActivity>, WalletMainViewModel, String> {
        node.fund(tron(SUNSWAP_ROUTER), 4_000_000_000_000)
        node.addToken(tron(USDT_TRX), tron(SUNSWAP_ROUTER), BigInteger.valueOf(usdt))
        node.addPool(tron(SUNSWAP_ROUTER), tron(USDT_TRX))
        val (main, home) = walletOf(ProtocolType.TRC20)
        val wallet = home.wallet.value!!.publicKey
        node.fund(tron(wallet), 100_000_000)
        return Triple(main, home, wallet)
    }

    @Test
    fun trxIsSwappedForATokenThroughTheSunSwapQuoteConfirmAndThePin(): Unit = TronNode.start().use { node ->
        // The router's pool: 4,000,000 TRX against 1,000,000 USDT, the stand-in server's prices (0.25 and 1).
        val (main, home, wallet) = tronWalletWithPool(node, 1_000_000_000_000)

        swap(main, home, "tron", "TRX", "USDT", "40") { swap ->
            val quote = swap.swapOrder.value as SwapSunEntity
            val received = waitFor { swap.toAmountValue.value }
            assertEquals(0, BigDecimal(quote.toTokenAmount, 6).compareTo(BigDecimal(received)))
        }

        waitFor { node.tokenBalance(tron(USDT_TRX), tron(wallet)).takeIf { it.signum() > 0 } }
        assertEquals(60_000_000, node.balance(tron(wallet)))
        val got = node.tokenBalance(tron(USDT_TRX), tron(wallet))
        // The pool's price less its 0.3%, at least the quote less the slippage.
        assertTrue(got > BigInteger.valueOf(9_960_000) && got < BigInteger.valueOf(9_970_000))
        assertEquals(BigInteger.valueOf(1_000_000_000_000) - got, node.tokenBalance(tron(USDT_TRX), tron(SUNSWAP_ROUTER)))
    }

    @Test
    fun aSwapThePoolPaysLessThanTheQuotedMinimumForIsRevertedAndShownFailed(): Unit = TronNode.start().use { node ->
        // The pool's price is half the stand-in server's: it pays about half the quote, below its 3% slippage.
        val (main, home, wallet) = tronWalletWithPool(node, 500_000_000_000)
        swap(main, home, "tron", "TRX", "USDT", "40")

        historyShowsTheSwapFailed(main, "tron")
        assertEquals(100_000_000, node.balance(tron(wallet)))
        assertEquals(BigInteger.ZERO, node.tokenBalance(tron(USDT_TRX), tron(wallet)))
    }

    @Test
    fun solIsSwappedForAnSplTokenThroughTheJupiterQuoteConfirmAndThePin() {
        // The stand-in route's pool: 1,000 SOL against 190,000 USDC, the stand-in server's prices (190 and 1).
        server.solana.addPool(USDC_SOL, 6, 1_000_000_000_000, BigInteger.valueOf(190_000_000_000))
        val (main, home) = walletOf(ProtocolType.SOL20)
        val wallet = home.wallet.value!!.publicKey
        server.solana.fund(wallet, 2_000_000_000)

        swap(main, home, "solana", "SOL", "USDC", "0.5")

        waitFor { server.solana.tokenBalance(wallet, USDC_SOL).takeIf { it.signum() > 0 } }
        // The half SOL, a signature's fee and the rent of the token account the route opened.
        assertEquals(1_500_000_000 - SolanaNode.LAMPORTS_PER_SIGNATURE - SolanaNode.TOKEN_ACCOUNT_RENT, server.solana.balance(wallet))
        val got = server.solana.tokenBalance(wallet, USDC_SOL)
        // The pool's price less its 0.3% (about 94.67 USDC), at least the quote less the slippage.
        assertTrue(got > BigInteger.valueOf(94_600_000) && got < BigInteger.valueOf(94_700_000))
        assertEquals(BigInteger.valueOf(190_000_000_000) - got, server.solana.tokenBalance(SolanaNode.poolOf(USDC_SOL), USDC_SOL))
    }

    @Test
    fun aSolanaSwapThePoolPaysLessThanTheMinimumForIsRefusedAndShownFailed() {
        // The pool's price is half the stand-in server's: it pays about half the quote, below its slippage.
        server.solana.addPool(USDC_SOL, 6, 1_000_000_000_000, BigInteger.valueOf(95_000_000_000))
        val (main, home) = walletOf(ProtocolType.SOL20)
        val wallet = home.wallet.value!!.publicKey
        server.solana.fund(wallet, 2_000_000_000)
        swap(main, home, "solana", "SOL", "USDC", "0.5")

        historyShowsTheSwapFailed(main, "solana")
        assertEquals(2_000_000_000, server.solana.balance(wallet))
        assertEquals(BigInteger.ZERO, server.solana.tokenBalance(wallet, USDC_SOL))
    }

    private companion object {
        /** Seed.USDC_SOL, the Solana network's token. */
        const val USDC_SOL = "EPjFWdd5AufqSTq7ZUVPh8ZFJ8EWnwpbE3nMK1wdMzK6"
        /** Seed.USDT_TRX and Seed.SUNSWAP_ROUTER of the stand-in server. */
        const val USDT_TRX = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
        const val SUNSWAP_ROUTER = "TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax"
    }
}
