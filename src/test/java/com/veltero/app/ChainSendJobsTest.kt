package com.veltero.app

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogContract
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel
import com.veltero.app.ui.dialogs.token.balance.TokenDialog
import com.veltero.app.ui.dialogs.token.balance.TokenDialogContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import com.veltero.app.ui.fragment.transaction.send.SendContract
import com.veltero.app.ui.fragment.wallet.list.WalletsContract
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.tron.trident.core.ApiWrapper
import standin.electrum.ElectrumNode
import standin.tron.TronNode
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Send on the chains that are not EVM, from the wallet home as the user drives it: the home switched to the
 * seed's wallet of that protocol in the network picker, the send screen, confirm with its fee, the PIN, and
 * the balances on the stand-in chain (stubs/server/java/standin/{tron,electrum,solana}).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChainSendJobsTest : AppTest() {

    private fun home(main: ActivityController<MainActivity>): WalletMainViewModel =
        waitFor { find(main.get().supportFragmentManager, WalletMainFragment::class.java) }.getViewModel() as WalletMainViewModel

    /** A new wallet unlocked, the home switched in the network picker to the seed's wallet of [type]. */
    private fun walletOf(type: ProtocolType): Pair<ActivityController<MainActivity>, WalletMainViewModel> {
        createWallet("123456")
        val main = unlock("123456")
        val home = home(main)
        waitFor { home.wallet.value }
        home.clickChangeNetwork()
        val dialog = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { (dialog.getViewModel() as NetworkDialogViewModel).dialogData.value }
        (dialog.getViewModel() as NetworkDialogContract.ViewModel).selectNetwork(type)
        reach(main, R.id.walletsFragment)
        val list = screen<WalletsContract.ViewModel>(main)
        list.selectWallet(waitFor { list.wallets.value.firstOrNull { it.protocolType == type } })
        reach(main, R.id.generalFragment)
        waitFor { home(main).wallet.value?.takeIf { it.protocolType == type } }
        return main to home(main)
    }

    private fun network(home: WalletMainViewModel, id: String): BalanceNetworkEntity? = home.networks.value.firstOrNull { it.id == id }

    /** The chain's balances shown after a refresh, then send from the home: the network picked, the send screen, the [symbol] picked. */
    private fun openSend(main: ActivityController<MainActivity>, home: WalletMainViewModel, id: String, symbol: String): SendContract.ViewModel {
        home.update()
        waitFor { network(home, id)?.tokens?.takeIf { it.isNotEmpty() && it.all { t -> t.tokenBalance.signum() > 0 } } }
        home.clickSend()
        val dialog = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { (dialog.getViewModel() as NetworkDialogViewModel).dialogData.value }
        (dialog.getViewModel() as NetworkDialogContract.ViewModel).selectNetwork(network(home, id)!!)
        reach(main, R.id.sendFragment)
        val send = screen<SendContract.ViewModel>(main)
        send.clickCurrency()
        val tokens = waitFor { find(main.get().supportFragmentManager, TokenDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { (tokens.getViewModel() as TokenDialogContract.ViewModel).tokens.value }
        (tokens.getViewModel() as TokenDialogContract.ViewModel).selectToken(network(home, id)!!.tokens.first { it.symbol == symbol })
        waitFor { send.tokenCurrency.value?.takeIf { it.symbol == symbol } }
        return send
    }

    /** The address and amount typed, next, the confirm screen's rows, then its next and the PIN. */
    private fun sendAndConfirm(main: ActivityController<MainActivity>, send: SendContract.ViewModel, to: String, amount: String): TransactionItem.Body {
        send.setAddress(to)
        send.amount.value = BigDecimal(amount)
        waitFor { send.dataValid.value?.takeIf { it } }
        send.clickNext()
        reach(main, R.id.transactionConfirmFragment)
        val confirm = screen<TransactionConfirmContract.ViewModel>(main)
        val body = waitFor { confirm.content.value.filterIsInstance<TransactionItem.Body>().firstOrNull() }
        confirm.clickNext()
        confirmPin(main, "123456")
        return body
    }

    private fun tron(address: String) = ApiWrapper.parseAddress(address)

    @Test
    fun trxAndATrc20TokenAreSentOnTheTronNode(): Unit = TronNode.start().use { node ->
        val (main, home) = walletOf(ProtocolType.TRC20)
        val wallet = home.wallet.value!!.publicKey
        node.fund(tron(wallet), 100_000_000)
        node.addToken(tron(USDT_TRX), tron(wallet), BigInteger.valueOf(1_000_000_000))

        sendAndConfirm(main, openSend(main, home, "tron", "TRX"), TRON_RECIPIENT, "12.5")
        waitFor { node.balance(tron(TRON_RECIPIENT)).takeIf { it > 0 } }
        assertEquals(12_500_000, node.balance(tron(TRON_RECIPIENT)))
        assertEquals(87_500_000, node.balance(tron(wallet)))

        reach(main, R.id.generalFragment)
        sendAndConfirm(main, openSend(main, home(main), "tron", "USDT"), TRON_RECIPIENT, "25")
        waitFor { node.tokenBalance(tron(USDT_TRX), tron(TRON_RECIPIENT)).takeIf { it.signum() > 0 } }
        assertEquals(BigInteger.valueOf(25_000_000), node.tokenBalance(tron(USDT_TRX), tron(TRON_RECIPIENT)))
        assertEquals(BigInteger.valueOf(975_000_000), node.tokenBalance(tron(USDT_TRX), tron(wallet)))
    }

    private companion object {
        /** Seed.USDT_TRX, the Tron network's token on the stand-in's list. */
        const val USDT_TRX = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
        /** Seed.bridgeChains' Tron address, a valid base58check address that holds nothing. */
        const val TRON_RECIPIENT = "TGZGjyPoajyLgCEDFTAdkpG6BozHNYqLcw"
    }
}
