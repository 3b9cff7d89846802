package com.veltero.app

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.dialogs.token.balance.TokenDialog
import com.veltero.app.ui.dialogs.token.balance.TokenDialogContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import com.veltero.app.ui.fragment.transaction.send.SendContract
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract
import com.veltero.app.ui.fragment.wallet.list.WalletsContract
import com.veltero.wallet.app.R
import org.robolectric.android.controller.ActivityController
import java.math.BigDecimal

/** What the send, swap and bridge jobs on the chains share: the home, its network picker, the send and swap screens, confirm. */
abstract class ChainJobs : AppTest() {
    protected fun home(main: ActivityController<MainActivity>): WalletMainViewModel =
        waitFor { find(main.get().supportFragmentManager, WalletMainFragment::class.java) }.getViewModel() as WalletMainViewModel

    /** A new wallet unlocked, the home switched in the network picker to the seed's wallet of [type]. */
    protected fun walletOf(type: ProtocolType): Pair<ActivityController<MainActivity>, WalletMainViewModel> {
        createWallet("123456")
        val main = unlock("123456")
        val home = home(main)
        waitFor { home.wallet.value }
        home.clickChangeNetwork()
        val dialog = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        // The other-type rows, last, show each type's name (as the network rows above them may).
        row(dialog.requireView(), type.networkName).performClick()
        reach(main, R.id.walletsFragment)
        val list = screen<WalletsContract.ViewModel>(main)
        list.selectWallet(waitFor { list.wallets.value.firstOrNull { it.protocolType == type } })
        reach(main, R.id.generalFragment)
        waitFor { home(main).wallet.value?.takeIf { it.protocolType == type } }
        return main to home(main)
    }

    protected fun network(home: WalletMainViewModel, id: String): BalanceNetworkEntity? = home.networks.value.firstOrNull { it.id == id }

    /** A network picked in the home's picker, opened by [click] (send, swap or bridge). */
    protected fun pickNetwork(main: ActivityController<MainActivity>, home: WalletMainViewModel, id: String, click: () -> Unit) {
        click()
        val dialog = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        row(dialog.requireView(), network(home, id)!!.name).performClick()
    }

    /** Send from the home: the network picked, the send screen; with a [symbol], its balance shown after a refresh and it picked in the token dialog. */
    protected fun openSend(main: ActivityController<MainActivity>, home: WalletMainViewModel, id: String, symbol: String? = null): SendContract.ViewModel {
        if (symbol != null) {
            home.update()
            waitFor { network(home, id)?.tokens?.firstOrNull { it.symbol == symbol && it.tokenBalance.signum() > 0 } }
        }
        pickNetwork(main, home, id, home::clickSend)
        reach(main, R.id.sendFragment)
        val send = screen<SendContract.ViewModel>(main)
        if (symbol == null) return send
        // The currency button shows once the screen has its network.
        waitFor { send.networkCurrency.value?.takeIf { it.id == id } }
        send.clickCurrency()
        val tokens = waitFor { find(main.get().supportFragmentManager, TokenDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { (tokens.getViewModel() as TokenDialogContract.ViewModel).tokens.value }
        (tokens.getViewModel() as TokenDialogContract.ViewModel).selectToken(network(home, id)!!.tokens.first { it.symbol == symbol })
        waitFor { send.tokenCurrency.value?.takeIf { it.symbol == symbol } }
        return send
    }

    /** The address and amount typed, next, the confirm screen's rows, then its next and the PIN. */
    protected fun sendAndConfirm(main: ActivityController<MainActivity>, send: SendContract.ViewModel, to: String, amount: String): TransactionItem.Body {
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

    /** Swap from the home: the network picked in its dialog, then the swap screen on it. */
    protected fun openSwap(main: ActivityController<MainActivity>, home: WalletMainViewModel, id: String): SwapCreateContract.ViewModel {
        pickNetwork(main, home, id, home::clickSwap)
        reach(main, R.id.swapFragment)
        val swap = screen<SwapCreateContract.ViewModel>(main)
        waitFor { swap.networkCurrent.value?.takeIf { it.id == id } }
        return swap
    }

    /** A token picked in the token dialog the swap screen opens for its source or target side. */
    protected fun pick(main: ActivityController<MainActivity>, swap: SwapCreateContract.ViewModel, symbol: String, from: Boolean) {
        if (from) swap.clickCurrencyFrom() else swap.clickCurrencyTo()
        val dialog = waitFor { find(main.get().supportFragmentManager, TokenDialog::class.java)?.takeIf { it.isResumed } }
        val tokens = dialog.getViewModel() as TokenDialogContract.ViewModel
        waitFor { tokens.tokens.value?.key?.takeIf { it.endsWith(if (from) "from" else "to") } }
        tokens.selectToken(waitFor { swap.tokenItems.value.firstOrNull { it.symbol == symbol } })
        waitFor { (if (from) swap.tokenFrom else swap.tokenTo).value?.takeIf { it.symbol == symbol } }
        waitFor { true.takeIf { find(main.get().supportFragmentManager, TokenDialog::class.java) == null } }
    }

    /** The confirm screen's next, once its rows are shown, and the PIN. */
    protected fun confirm(main: ActivityController<MainActivity>) {
        reach(main, R.id.transactionConfirmFragment)
        val confirm = screen<TransactionConfirmContract.ViewModel>(main)
        waitFor { confirm.content.value.takeIf { it.isNotEmpty() } }
        confirm.clickNext()
        confirmPin(main, "123456")
    }
}
