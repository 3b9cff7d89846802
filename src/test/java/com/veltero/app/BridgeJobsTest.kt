package com.veltero.app

import androidx.databinding.DataBindingUtil
import app.databinding.SignMessageDialogBinding
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialog
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialog
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogContract
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialog
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateContract
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment
import app.databinding.BridgeCreateBindingBase
import org.web3j.protocol.core.methods.response.EthBlock
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.Request
import org.web3j.protocol.core.methods.response.VoidResponse
import org.web3j.protocol.http.HttpService
import java.math.BigDecimal
import java.math.BigInteger

/**
 * The bridge from the wallet home as the user drives it: the source network and token, a target's network,
 * token, recipient and amount, the stand-in's preview and order (its GraphQL endpoint), and the deposit of the
 * order's total on ganache (the stand-in's "ethereum" network and the bridge's ETH chain point at it) to the
 * address the order gives; the order's status as the stand-in moves it on from the node; direct mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BridgeJobsTest : EvmJobs() {
    private val recipient = "0x2222222222222222222222222222222222222222"
    /** The bridge's ETH chain address (Seed), where a non-direct order is paid. */
    private val bridgeAddress = "0x7a2b9c4d5e6f708192a3b4c5d6e7f8091a2b3c4d"

    @Before
    fun bridgeOnNode() = server.bridgeChainId("ETH", node.url, GanacheNode.CHAIN_ID)

    /** Bridge from the home: the network picked in its dialog, then the bridge screen with its source token. */
    private fun openBridge(main: ActivityController<MainActivity>, home: WalletMainViewModel): BridgeCreateContract.ViewModel {
        waitFor { home.bridgeNetworks.value.takeIf { it.isNotEmpty() } }
        pickNetwork(main, home, "ethereum", home::clickBridge)
        reach(main, R.id.bridgeFragment)
        val bridge = screen<BridgeCreateContract.ViewModel>(main)
        waitFor { bridge.sourceBridgeToken.value?.takeIf { it.symbol == "ETH" } }
        return bridge
    }

    /** The bridge's own sign-in, asked for by Next while logged out: the server's message signed in its dialog, then the PIN. */
    private fun signIn(main: ActivityController<MainActivity>) {
        val sign = waitFor { find(main.get().supportFragmentManager, SignMessageDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { sign.viewModel.data.value }
        DataBindingUtil.getBinding<SignMessageDialogBinding>(sign.requireView())!!.confirmButton.performClick()
        confirmPin(main, "123456")
    }

    /** Next (the sign-in it asks for first, then Next again) creates the order; confirm and the PIN pay it on the node. */
    private fun orderAndPay(main: ActivityController<MainActivity>, bridge: BridgeCreateContract.ViewModel) {
        bridge.clickNext()
        signIn(main)
        waitFor { runBlocking { (bridge as BridgeCreateViewModel).oauthRepository.isOauth() }.takeIf { it } }
        bridge.clickNext()
        // The confirm screen's last row, the total to pay, is drawn with its words.
        reach(main, R.id.transactionConfirmFragment)
        row(waitFor { find(main.get().supportFragmentManager, TransactionConfirmFragment::class.java)?.view }, main.get().getString(R.string.total_pay))
        confirm(main)
        waitFor { nodeBalance(bridgeAddress).takeIf { it.signum() > 0 } }
    }

    /** The first target's network and token, each picked in the dialog the bridge screen opens for it: USDT on Arbitrum. */
    private fun usdtOnArbitrum(main: ActivityController<MainActivity>, bridge: BridgeCreateContract.ViewModel): BridgeTargets.Item {
        val target = waitFor { bridge.targets.value.firstOrNull() }
        bridge.clickTargetNetwork(target)
        val networks = waitFor { find(main.get().supportFragmentManager, NetworkBridgeDialog::class.java)?.takeIf { it.isResumed } }
            .getViewModel() as NetworkBridgeDialogContract.ViewModel
        networks.selectNetwork(waitFor { networks.data.value?.networks?.firstOrNull { it.code == "ARB" } })
        waitFor { target.network.value?.takeIf { it.code == "ARB" } }
        bridge.clickTargetToken(target)
        val tokens = waitFor { find(main.get().supportFragmentManager, TokenBridgeDialog::class.java)?.takeIf { it.isResumed } }
            .getViewModel() as TokenBridgeDialogContract.ViewModel
        tokens.selectToken(waitFor { tokens.data.value?.tokens?.firstOrNull { it.code == "usdt" } })
        waitFor { target.targetBridgeToken.value?.takeIf { it.code == "usdt" } }
        return target
    }

    @Test
    fun etherIsBridgedToATokenOnAnotherChainByItsOrderAndTheDepositOnTheNode() {
        val (main, home) = fundedWallet()
        val bridge = openBridge(main, home)
        val target = usdtOnArbitrum(main, bridge)
        target.addressOrWalletId.value = recipient
        target.amount.value = BigDecimal("5")
        val preview = waitFor { bridge.orderPreview.value }
        waitFor { bridge.dataValid.value.takeIf { it } }

        // The order's details: its target and the total in the source coin.
        bridge.clickShowDetails()
        val details = waitFor { find(main.get().supportFragmentManager, BridgeDetailsDialog::class.java)?.takeIf { it.isResumed } }.viewModel
        val row = waitFor { details.items.value?.singleOrNull() }
        assertEquals("ARBITRUM ONE", row.target)
        assertEquals("5 USDT", row.amount)
        // 5 USDT at the seeded $3400 an ether, with the route's 0.3 % fee, shown to the cent.
        assertEquals("0.001475 ETH", waitFor { details.total.value })
        details.clickBack()
        waitFor { true.takeIf { find(main.get().supportFragmentManager, BridgeDetailsDialog::class.java) == null } }

        orderAndPay(main, bridge)
        assertEquals(BigInteger(preview.total), nodeBalance(bridgeAddress))

        // The deposit in the home's history; its details follow the order: confirming while the deposit has one
        // block of the chain's 12 on it, done once the node has mined the rest (the bridge then pays the target).
        val hash = web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false).send().block.transactions.single().get() as String
        reach(main, R.id.generalFragment)
        home(main).clickTabPosition(1)
        home(main).clickTransaction(waitFor { home(main).data.value.filterIsInstance<TransactionsHistoryItem>().firstOrNull { it.item.hash == hash } }.item)
        reach(main, R.id.transactionDetailsFragment)
        val transaction = screen<TransactionDetailsContract.ViewModel>(main)
        fun status() = transaction.details.value?.filterIsInstance<TransactionItem.Status>()?.firstOrNull()?.status
        waitFor { status()?.takeIf { it == TransactionStatus.CONF } }
        Request("evm_mine", listOf(mapOf("blocks" to 11)), HttpService(node.url), VoidResponse::class.java).send()
        waitFor { status()?.takeIf { it == TransactionStatus.SUCCESS } }
    }

    @Test
    fun etherIsBridgedDirectlyByACallToTheChainsAddressCarryingTheOrder() {
        val (main, home) = fundedWallet()
        val bridge = openBridge(main, home)
        // The bridge's Ethereum chain takes both modes: the screen's switch turns direct mode on.
        val switch = DataBindingUtil.getBinding<BridgeCreateBindingBase>(
            waitFor { find(main.get().supportFragmentManager, BridgeCreateFragment::class.java) }.requireView())!!.switchView
        waitFor { switch.takeIf { it.isEnabled } }
        switch.performClick()
        waitFor { bridge.modeDirect.value.takeIf { it } }
        settle()
        assertEquals(true, switch.isChecked)
        val target = usdtOnArbitrum(main, bridge)
        target.addressOrWalletId.value = recipient
        target.amount.value = BigDecimal("5")
        val preview = waitFor { bridge.orderPreview.value }
        waitFor { bridge.dataValid.value.takeIf { it } }
        orderAndPay(main, bridge)

        // The total goes to the chain's address with the call that names the order (the order's id is the history item's).
        val tx = web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, true).send().block.transactions.single().get() as EthBlock.TransactionObject
        assertEquals(bridgeAddress, tx.to)
        assertEquals(BigInteger(preview.total), tx.value)
        reach(main, R.id.generalFragment)
        home(main).clickTabPosition(1)
        val order = waitFor { home(main).data.value.filterIsInstance<TransactionsHistoryItem>().firstOrNull { it.item.hash == tx.hash } }.item.id
        assertEquals("0xa654575d$order", tx.input.substring(0, 10 + order.length))
    }

    @Test
    fun aRecipientThatIsNotAnAddressOfTheTargetChainGetsNoPreview() {
        val (main, home) = fundedWallet()
        val bridge = openBridge(main, home)
        val target = usdtOnArbitrum(main, bridge)
        target.amount.value = BigDecimal("5")
        target.addressOrWalletId.value = "0x2222"
        settle()
        assertEquals(null, bridge.orderPreview.value)
        assertEquals(false, bridge.dataValid.value)
        target.addressOrWalletId.value = recipient
        waitFor { bridge.dataValid.value.takeIf { it } }
    }
}
