package com.veltero.app

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.core.Account
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.tron.trident.core.ApiWrapper
import standin.electrum.ElectrumNode
import standin.solana.SolanaNode
import standin.tron.TronNode
import java.math.BigInteger

/**
 * Send on the chains that are not EVM, from the wallet home as the user drives it: the home switched to the
 * seed's wallet of that protocol in the network picker, the send screen, confirm with its fee, the PIN, and
 * the balances on the stand-in chain (stubs/server/java/standin/{tron,electrum,solana}).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChainSendJobsTest : ChainJobs() {

    private fun tron(address: String) = ApiWrapper.parseAddress(address)

    /** The home's history tab holds the send; its details open with the transaction's hash and recipient. */
    private fun historyShowsTheSend(main: ActivityController<MainActivity>, to: String) {
        reach(main, R.id.generalFragment)
        home(main).clickTabPosition(1)
        val item = waitFor { home(main).data.value.filterIsInstance<TransactionsHistoryItem>().map { it.item }.firstOrNull { it.hash != null } }
        home(main).clickTransaction(item)
        reach(main, R.id.transactionDetailsFragment)
        val body = waitFor { screen<TransactionDetailsContract.ViewModel>(main).details.value?.filterIsInstance<TransactionItem.Body>()?.firstOrNull() }
        assertEquals(item.hash, body.hash)
        assertEquals(to, body.address)
    }

    @Test
    fun trxIsSentFromAWalletHoldingOnlyTrxThenATrc20TokenOnTheTronNode(): Unit = TronNode.start().use { node ->
        val (main, home) = walletOf(ProtocolType.TRC20)
        val wallet = home.wallet.value!!.publicKey
        node.fund(tron(wallet), 100_000_000)

        val fee = sendAndConfirm(main, openSend(main, home, "tron", "TRX"), TRON_RECIPIENT, "12.5").gasTrc!!
        // The bandwidth of a transfer, and the new account's activation.
        assertTrue(fee.gatCommission().startsWith("0.1 TRX"))
        assertEquals(true, fee.gas.activateAccount)
        waitFor { node.balance(tron(TRON_RECIPIENT)).takeIf { it > 0 } }
        assertEquals(12_500_000, node.balance(tron(TRON_RECIPIENT)))
        assertEquals(87_500_000, node.balance(tron(wallet)))

        node.addToken(tron(USDT_TRX), tron(wallet), BigInteger.valueOf(1_000_000_000))
        reach(main, R.id.generalFragment)
        sendAndConfirm(main, openSend(main, home(main), "tron", "USDT"), TRON_RECIPIENT, "25")
        waitFor { node.tokenBalance(tron(USDT_TRX), tron(TRON_RECIPIENT)).takeIf { it.signum() > 0 } }
        assertEquals(BigInteger.valueOf(25_000_000), node.tokenBalance(tron(USDT_TRX), tron(TRON_RECIPIENT)))
        assertEquals(BigInteger.valueOf(975_000_000), node.tokenBalance(tron(USDT_TRX), tron(wallet)))
        historyShowsTheSend(main, TRON_RECIPIENT)
    }

    @Test
    fun bitcoinIsSentOnTheElectrumServer(): Unit = ElectrumNode.start().use { node ->
        server.setNetworkRpc("bitcoin", node.url())
        val (main, home) = walletOf(ProtocolType.BEP20)
        val wallet = home.wallet.value!!.publicKey
        node.fund(wallet, 1_000_000)

        val fee = sendAndConfirm(main, openSend(main, home, "bitcoin", "BTC"), BTC_RECIPIENT, "0.004").gasBep!!
        waitFor { node.balance(BTC_RECIPIENT).takeIf { it > 0 } }
        assertEquals(400_000, node.balance(BTC_RECIPIENT))
        // The change less the fee shown on confirm (its rate times the signed size), within a byte's fee: a signature's length varies.
        val charged = 600_000 - node.balance(wallet)
        assertTrue(Math.abs(charged - fee.gas.feeRate.toLong() * fee.gas.feeSize) <= fee.gas.feeRate.toLong())
        historyShowsTheSend(main, BTC_RECIPIENT)
    }

    @Test
    fun solIsSentOnTheSolanaNode() {
        val (main, home) = walletOf(ProtocolType.SOL20)
        val wallet = home.wallet.value!!.publicKey
        server.solana.fund(wallet, 2_000_000_000)

        val fee = sendAndConfirm(main, openSend(main, home, "solana", "SOL"), SOL_RECIPIENT, "0.75").gasSol!!
        waitFor { server.solana.balance(SOL_RECIPIENT).takeIf { it > 0 } }
        assertEquals(750_000_000, server.solana.balance(SOL_RECIPIENT))
        // A fee of a signature at least (and its priority fee), within the fee shown on confirm.
        val shown = fee.gas.gasAmount.movePointRight(9).toLong()
        assertTrue(server.solana.balance(wallet) in 1_250_000_000 - shown..1_250_000_000 - SolanaNode.LAMPORTS_PER_SIGNATURE)
        historyShowsTheSend(main, SOL_RECIPIENT)
    }

    @Test
    fun anSplTokenIsSentOnTheSolanaNodeToAnAccountTheSendOpens() {
        val (main, home) = walletOf(ProtocolType.SOL20)
        val wallet = home.wallet.value!!.publicKey
        server.solana.fund(wallet, 100_000_000)
        server.solana.fundToken(wallet, USDC_SOL, 6, BigInteger.valueOf(50_000_000))

        sendAndConfirm(main, openSend(main, home, "solana", "USDC"), SOL_RECIPIENT, "12.5")
        waitFor { server.solana.tokenBalance(SOL_RECIPIENT, USDC_SOL).takeIf { it.signum() > 0 } }
        assertEquals(BigInteger.valueOf(12_500_000), server.solana.tokenBalance(SOL_RECIPIENT, USDC_SOL))
        assertEquals(BigInteger.valueOf(37_500_000), server.solana.tokenBalance(wallet, USDC_SOL))
        // The recipient's token account was opened by the same transaction, its rent paid by the sender.
        assertTrue(server.solana.balance(wallet) <= 100_000_000 - SolanaNode.TOKEN_ACCOUNT_RENT - SolanaNode.LAMPORTS_PER_SIGNATURE)
    }

    private companion object {
        /** BIP-84's test vector address (another seed's wallet). */
        const val BTC_RECIPIENT = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu"
        /** Another seed's Solana address. */
        val SOL_RECIPIENT: String = Account.fromBip44Mnemonic("test test test test test test test test test test test junk".split(" "), "").publicKey.toBase58()
        /** Seed.USDC_SOL, the Solana network's token on the stand-in's list. */
        const val USDC_SOL = "EPjFWdd5AufqSTq7ZUVPh8ZFJ8EWnwpbE3nMK1wdMzK6"
        /** Seed.USDT_TRX, the Tron network's token on the stand-in's list. */
        const val USDT_TRX = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
        /** Seed.bridgeChains' Tron address, a valid base58check address that holds nothing. */
        const val TRON_RECIPIENT = "TGZGjyPoajyLgCEDFTAdkpG6BozHNYqLcw"
    }
}
