package com.veltero.app

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogContract
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.wallet.list.WalletsContract
import com.veltero.wallet.app.R
import org.robolectric.android.controller.ActivityController

/** What the send and swap jobs on the chains that are not EVM share (ChainSendJobsTest, ChainSwapJobsTest). */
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
        waitFor { (dialog.getViewModel() as NetworkDialogViewModel).dialogData.value }
        (dialog.getViewModel() as NetworkDialogContract.ViewModel).selectNetwork(type)
        reach(main, R.id.walletsFragment)
        val list = screen<WalletsContract.ViewModel>(main)
        list.selectWallet(waitFor { list.wallets.value.firstOrNull { it.protocolType == type } })
        reach(main, R.id.generalFragment)
        waitFor { home(main).wallet.value?.takeIf { it.protocolType == type } }
        return main to home(main)
    }

    protected fun network(home: WalletMainViewModel, id: String): BalanceNetworkEntity? = home.networks.value.firstOrNull { it.id == id }

    /** A network picked in the home's picker, opened by [click] (send or swap). */
    protected fun pickNetwork(main: ActivityController<MainActivity>, home: WalletMainViewModel, id: String, click: () -> Unit) {
        click()
        val dialog = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { (dialog.getViewModel() as NetworkDialogViewModel).dialogData.value }
        (dialog.getViewModel() as NetworkDialogContract.ViewModel).selectNetwork(network(home, id)!!)
    }
}
