package com.veltero.app

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.swap.Swap1InchEntity
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogContract
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel
import com.veltero.app.ui.dialogs.token.balance.TokenDialog
import com.veltero.app.ui.dialogs.token.balance.TokenDialogContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.slippage.SlippageContract
import com.veltero.app.ui.fragment.transaction.approve.ApproveContract
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract
import com.veltero.wallet.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Uint
import org.web3j.abi.datatypes.Utf8String
import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.crypto.Bip44WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.response.Transaction
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.Transfer
import org.web3j.tx.gas.StaticGasProvider
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Swap on an EVM network from the wallet home as the user drives it: the tokens, the amount, the
 * slippage, the 1inch quote of the stand-in server, an approval where the source is a token, the PIN,
 * and the transactions on ganache (the stand-in's "ethereum" network points at it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwapJobsTest : AppTest() {
    private lateinit var node: GanacheNode
    private lateinit var web3j: Web3j
    /** The node's first funded account. */
    private val funder = Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC)
    private val funds by lazy { RawTransactionManager(web3j, funder, GanacheNode.CHAIN_ID) }
    private val gas = StaticGasProvider(BigInteger.valueOf(3_000_000_000), BigInteger.valueOf(3_000_000))
    /** The 1inch router of the stand-in (its approve/spender). */
    private val router = "0x1111111254eeb25477b68fb85ed929f73a960582"

    @Before
    fun startNode() {
        node = GanacheNode.start()
        web3j = Web3j.build(HttpService(node.url))
        server.pointNetwork("ethereum", node.url, GanacheNode.CHAIN_ID)
        server.swapOnNode("ethereum")
    }

    @After
    fun stopNode() {
        web3j.shutdown()
        node.close()
    }

    private fun home(main: ActivityController<MainActivity>): WalletMainViewModel =
        waitFor { find(main.get().supportFragmentManager, WalletMainFragment::class.java) }.getViewModel() as WalletMainViewModel

    private fun ether(value: String): BigInteger = Convert.toWei(value, Convert.Unit.ETHER).toBigInteger()

    /** Token.sol deployed by the funder, listed on the app's "ethereum" network and swapped by the 1inch proxy at a dollar. */
    private fun deployToken(): ERC20 {
        val deploy = funds.sendTransaction(gas.gasPrice, gas.gasLimit, "", GanacheNode.tokenBytecode() +
            FunctionEncoder.encodeConstructor(listOf(Utf8String("Test Token"), Utf8String("TT"), Uint(ether("1000000")))), BigInteger.ZERO)
        val address = web3j.ethGetTransactionReceipt(deploy.transactionHash).send().transactionReceipt.get().contractAddress
        server.addToken("ethereum", "TT", address, 18, "Test Token")
        server.addSwapToken("ethereum", "TT", address, 18, "Test Token", "tether")
        return ERC20.load(address, web3j, funds, gas)
    }

    /** A new wallet unlocked at its home, funded with 10 ETH and [tokens] of [token], its balances shown. */
    private fun fundedWallet(token: ERC20, tokens: String = "0"): Pair<ActivityController<MainActivity>, WalletMainViewModel> {
        createWallet("123456")
        val main = unlock("123456")
        val home = home(main)
        val address = waitFor { home.wallet.value }.publicKey
        Transfer(web3j, funds).sendFunds(address, BigDecimal.TEN, Convert.Unit.ETHER).send()
        if (tokens != "0") token.transfer(address, ether(tokens)).send()
        home.update()
        waitFor { ethereum(home)?.tokens?.filter { it.isNative || tokens != "0" }?.takeIf { it.isNotEmpty() && it.all { t -> t.tokenBalance.signum() > 0 } } }
        return main to home
    }

    private fun ethereum(home: WalletMainViewModel): BalanceNetworkEntity? = home.networks.value.firstOrNull { it.id == "ethereum" }

    /** Swap from the home: the network picked in its dialog, then the swap screen. */
    private fun openSwap(main: ActivityController<MainActivity>, home: WalletMainViewModel): SwapCreateContract.ViewModel {
        home.clickSwap()
        val dialog = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { (dialog.getViewModel() as NetworkDialogViewModel).dialogData.value }
        (dialog.getViewModel() as NetworkDialogContract.ViewModel).selectNetwork(ethereum(home)!!)
        reach(main, R.id.swapFragment)
        val swap = screen<SwapCreateContract.ViewModel>(main)
        waitFor { swap.networkCurrent.value?.takeIf { it.id == "ethereum" } }
        return swap
    }

    /** A token picked in the token dialog the swap screen opens for its source or target side. */
    private fun pick(main: ActivityController<MainActivity>, swap: SwapCreateContract.ViewModel, symbol: String, from: Boolean) {
        if (from) swap.clickCurrencyFrom() else swap.clickCurrencyTo()
        val dialog = waitFor { find(main.get().supportFragmentManager, TokenDialog::class.java)?.takeIf { it.isResumed } }
        val tokens = dialog.getViewModel() as TokenDialogContract.ViewModel
        waitFor { tokens.tokens.value?.key?.takeIf { it.endsWith(if (from) "from" else "to") } }
        tokens.selectToken(swap.tokenItems.value.first { it.symbol == symbol })
        waitFor { (if (from) swap.tokenFrom else swap.tokenTo).value?.takeIf { it.symbol == symbol } }
        waitFor { true.takeIf { find(main.get().supportFragmentManager, TokenDialog::class.java) == null } }
    }

    /** The confirm screen's next and the PIN; the transaction it sent, read from the node. */
    private fun confirm(main: ActivityController<MainActivity>, wallet: String, nonce: Int): Transaction {
        reach(main, R.id.transactionConfirmFragment)
        val confirm = screen<TransactionConfirmContract.ViewModel>(main)
        waitFor { confirm.content.value.takeIf { it.isNotEmpty() } }
        confirm.clickNext()
        confirmPin(main, "123456")
        return sent(wallet, nonce)
    }

    /** The transaction [wallet] sent with [nonce], once the node has mined it. */
    private fun sent(wallet: String, nonce: Int): Transaction {
        waitFor { web3j.ethGetTransactionCount(wallet, DefaultBlockParameterName.LATEST).send().transactionCount.toInt().takeIf { it > nonce } }
        val block = web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, true).send().block
        return block.transactions.map { it.get() as Transaction }.single { it.from.equals(wallet, true) && it.nonce.toInt() == nonce }
    }

    /** The router call of the stand-in's quote: swap(src, dst, amount, minReturn, receiver). */
    private fun routerCall(src: String, dst: String, amount: BigInteger, minReturn: BigInteger, receiver: String) =
        "0x12aa3caf" + listOf(src, dst).joinToString("") { it.removePrefix("0x").lowercase().padStart(64, '0') } +
            listOf(amount, minReturn).joinToString("") { it.toString(16).padStart(64, '0') } + receiver.removePrefix("0x").lowercase().padStart(64, '0')

    @Test
    fun theNativeCoinIsSwappedForATokenThroughTheQuoteConfirmAndThePin() {
        val token = deployToken()
        val (main, home) = fundedWallet(token)
        val wallet = home.wallet.value!!.publicKey
        val swap = openSwap(main, home)
        pick(main, swap, "ETH", from = true)
        pick(main, swap, "TT", from = false)
        swap.amountInput.value = "1.5"
        val quote = waitFor { swap.swapOrder.value } as Swap1InchEntity
        // 1.5 ETH at the seeded prices less the stand-in's fee, shown as the amount received.
        val received = waitFor { swap.toAmountValue.value }
        assertEquals(0, BigDecimal(quote.toAmount, 18).compareTo(BigDecimal(received)))
        waitFor { swap.nextEnabled.value.takeIf { it } }
        swap.clickNext()

        val tx = confirm(main, wallet, 0)
        assertEquals(router, tx.to)
        assertEquals(ether("1.5"), tx.value)
        val minReturn = quote.toAmount * BigInteger.valueOf(97) / BigInteger.valueOf(100)
        assertEquals(routerCall("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee", token.contractAddress, ether("1.5"), minReturn, wallet), tx.input)
        assertEquals("1", web3j.ethGetTransactionReceipt(tx.hash).send().transactionReceipt.get().status.removePrefix("0x"))
    }

    @Test
    fun theSlippageSetOnItsScreenGoesIntoTheQuote() {
        val token = deployToken()
        val (main, home) = fundedWallet(token)
        val swap = openSwap(main, home)
        assertEquals(3, swap.slippage.value)
        swap.clickSlippage()
        reach(main, R.id.slippageFragment)
        val slippage = screen<SlippageContract.ViewModel>(main)
        waitFor { slippage.slippage.value?.takeIf { it == "3" } }
        slippage.slippage.value = "1.5"
        waitFor { slippage.errorInput.value }
        assertEquals("a fraction is refused", false, slippage.applyEnabled.value)
        slippage.slippage.value = "10"
        waitFor { slippage.applyEnabled.value.takeIf { it } }
        slippage.clickConfirm()
        reach(main, R.id.swapFragment)
        waitFor { swap.slippage.value.takeIf { it == 10 } }

        pick(main, swap, "TT", from = false)
        swap.amountInput.value = "1"
        val quote = waitFor { swap.swapOrder.value?.takeIf { it.fromAmount == ether("1") } } as Swap1InchEntity
        val minReturn = quote.toAmount * BigInteger.valueOf(90) / BigInteger.valueOf(100)
        assertEquals(minReturn, BigInteger(quote.tx.data.substring(10 + 3 * 64, 10 + 4 * 64), 16))
    }

    @Test
    fun aTokenIsApprovedForTheRouterOnTheNodeAndThenSwapped() {
        val token = deployToken()
        val (main, home) = fundedWallet(token, "100")
        val wallet = home.wallet.value!!.publicKey
        val swap = openSwap(main, home)
        pick(main, swap, "TT", from = true)
        pick(main, swap, "ETH", from = false)
        swap.amountInput.value = "40"
        waitFor { swap.approveEnabled.value?.takeIf { it } }
        swap.clickApprove()
        reach(main, R.id.approveFragment)
        val approve = screen<ApproveContract.ViewModel>(main)
        waitFor { approve.data.value }
        approve.clickApprove()
        confirmPin(main, "123456")

        val approval = sent(wallet, 0)
        assertEquals(token.contractAddress, approval.to)
        // Allow all: the largest Long of whole tokens, for the router.
        assertEquals(BigInteger.valueOf(Long.MAX_VALUE) * BigInteger.TEN.pow(18), token.allowance(wallet, router).send())

        val tx = confirm(main, wallet, 1)
        assertEquals(router, tx.to)
        assertEquals(BigInteger.ZERO, tx.value)
        assertEquals(token.contractAddress.removePrefix("0x").lowercase(), tx.input.substring(10, 74).takeLast(40))
        assertEquals(ether("40"), BigInteger(tx.input.substring(10 + 128, 10 + 192), 16))
    }

    @Test
    fun anAmountAboveTheBalanceLessTheFeeIsRefusedAndAboveTheBalanceNotQuoted() {
        val token = deployToken()
        val (main, home) = fundedWallet(token)
        val swap = openSwap(main, home)
        pick(main, swap, "TT", from = false)
        // The most that can be swapped: the balance less the quoted fee of a whole-balance swap.
        val max = waitFor { swap.max.value.takeIf { !swap.maxLoading.value && it.signum() > 0 && it < BigDecimal.TEN } }
        swap.amountInput.value = "10"
        waitFor { swap.toAmountValue.value }
        assertEquals("the whole balance leaves nothing for the fee", false, swap.nextEnabled.value)
        swap.amountInput.value = "11"
        waitFor { true.takeIf { swap.amount.value == "11" && !swap.orderSwapLoading.value && swap.toAmountValue.value == null } }
        assertEquals(false, swap.nextEnabled.value)
        swap.amountInput.value = max.toPlainString()
        waitFor { swap.nextEnabled.value.takeIf { it } }
    }

    /** The approve screen's settings: a custom limit typed on the limit screen and applied, back on the approve screen. */
    private fun setLimit(main: ActivityController<MainActivity>, approve: ApproveContract.ViewModel, value: String) {
        approve.clickSettings()
        reach(main, R.id.approveLimitFragment)
        val limit = screen<ApproveLimitContract.ViewModel>(main)
        waitFor { limit.data.value }
        limit.setSelectedType(2)
        waitFor { limit.selectedType.value.takeIf { it == 2 } }
        assertEquals("no custom amount yet", false, limit.nextEnabled.value)
        limit.amount.value = value
        waitFor { limit.nextEnabled.value.takeIf { it } }
        limit.clickNext()
        reach(main, R.id.approveFragment)
        waitFor { approve.approveLimit.value?.takeIf { it == ApproveLimit.Custom(BigDecimal(value)) } }
    }

    @Test
    fun aCustomApproveLimitIsTheAllowanceOnTheNodeAndOneBelowTheSwapAmountIsRefused() {
        val token = deployToken()
        val (main, home) = fundedWallet(token, "100")
        val wallet = home.wallet.value!!.publicKey
        val swap = openSwap(main, home)
        pick(main, swap, "TT", from = true)
        pick(main, swap, "ETH", from = false)
        swap.amountInput.value = "40"
        waitFor { swap.approveEnabled.value?.takeIf { it } }
        swap.clickApprove()
        reach(main, R.id.approveFragment)
        val approve = screen<ApproveContract.ViewModel>(main)
        waitFor { approve.data.value }

        setLimit(main, approve, "10")
        approve.clickApprove()
        val shown = waitFor { main.get().messagePopUp?.messageFlow?.value?.takeIf { it.isNotEmpty() } }
        assertEquals(main.get().getString(R.string.approve_limit_must_be_more_than_s, "40.00 TT"), shown)
        settle()
        assertEquals("no PIN asked", null, find(main.get().supportFragmentManager, PinConfirmDialog::class.java))

        setLimit(main, approve, "50")
        approve.clickApprove()
        confirmPin(main, "123456")
        assertEquals(token.contractAddress, sent(wallet, 0).to)
        assertEquals(ether("50"), token.allowance(wallet, router).send())
    }

    @Test
    fun theSlippageInfoOpensFromTheSlippageScreen() {
        val token = deployToken()
        val (main, home) = fundedWallet(token)
        openSwap(main, home).clickSlippage()
        reach(main, R.id.slippageFragment)
        screen<SlippageContract.ViewModel>(main).clickInfo()
        val dialog = waitFor { find(main.get().supportFragmentManager, SlippageInfoDialog::class.java)?.takeIf { it.isResumed } }
        assertEquals(R.id.slippageInfoDialog, nav(main.get()).currentDestination?.id)
        assertEquals(main.get().getString(R.string.slippage_info), dialog.requireView().findViewById<android.widget.TextView>(R.id.desc)!!.text.toString())
    }
}
