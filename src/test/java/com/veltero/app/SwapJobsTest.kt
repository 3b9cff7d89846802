/*
 * Drives the swap screen and its approve, limit and slippage screens through their view models,
 * then checks what reached the node: the sent transaction, its call data and the token allowance.
 * Helpers from EvmJobs deploy the token, fund the wallet, open the swap screen and pick the
 * tokens. The @Before step calls the server's swapOnNode for the ethereum network before each
 * test. Values in the call data are checked by slicing its hex. After the 10 characters of 0x and
 * the selector, each argument fills 64 hex characters, so argument n starts at 10 + 64n.
 */
package com.veltero.app

import com.veltero.app.network.entity.swap.Swap1InchEntity
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.fragment.slippage.SlippageContract
import com.veltero.app.ui.fragment.transaction.approve.ApproveContract
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.protocol.core.methods.response.Transaction
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Swap on an EVM network from the wallet home as the user drives it: the tokens, the amount, the
 * slippage, the 1inch quote of the stand-in server, an approval where the source is a token, the PIN,
 * and the transactions on ganache (the stand-in's "ethereum" network points at it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwapJobsTest : EvmJobs() {
    /** The 1inch router of the stand-in (its approve/spender). */
    private val router = "0x1111111254eeb25477b68fb85ed929f73a960582"

    @Before
    fun swapOnNode() = server.swapOnNode("ethereum")

    /** The confirm screen's next and the PIN; the transaction it sent, read from the node. */
    private fun confirm(main: ActivityController<MainActivity>, wallet: String, nonce: Int): Transaction {
        confirm(main)
        // The nonce chooses which of the wallet's transactions is read back. After an approval,
        // the swap is therefore read with nonce 1.
        return sent(wallet, nonce)
    }

    /** The router call of the stand-in's quote: swap(src, dst, amount, minReturn, receiver). */
    private fun routerCall(src: String, dst: String, amount: BigInteger, minReturn: BigInteger, receiver: String) =
        "0x12aa3caf" + listOf(src, dst).joinToString("") { it.removePrefix("0x").lowercase().padStart(64, '0') } +
            listOf(amount, minReturn).joinToString("") { it.toString(16).padStart(64, '0') } + receiver.removePrefix("0x").lowercase().padStart(64, '0')

    @Test
    fun theNativeCoinIsSwappedForATokenThroughTheQuoteConfirmAndThePin() {
        val token = deployToken(swap = true)
        val (main, home) = fundedWallet(token)
        // The wallet's address is kept so it can be matched as the sender, and as the receiver
        // inside the call data.
        val wallet = home.wallet.value!!.publicKey
        val swap = openSwap(main, home, "ethereum")
        pick(main, swap, "ETH", from = true)
        pick(main, swap, "TT", from = false)
        // Setting the amount text is what triggers a quote. The order is waited for on the next
        // line.
        swap.amountInput.value = "1.5"
        val quote = waitFor { swap.swapOrder.value } as Swap1InchEntity
        // 1.5 ETH at the seeded prices less the stand-in's fee, shown as the amount received.
        val received = waitFor { swap.toAmountValue.value }
        // toAmount is in the token's smallest units, and BigDecimal with scale 18 turns it into
        // whole tokens. compareTo ignores scale where equals would not, so 1.50 and 1.5 count as
        // the same.
        assertEquals(0, BigDecimal(quote.toAmount, 18).compareTo(BigDecimal(received)))
        waitFor { swap.nextEnabled.value.takeIf { it } }
        swap.clickNext()

        // This is the wallet's first transaction, so its nonce is 0.
        val tx = confirm(main, wallet, 0)
        assertEquals(router, tx.to)
        assertEquals(ether("1.5"), tx.value)
        // The default slippage is 3, so the least accepted return is 97 percent of the quote,
        // rounded down by integer division. For example, a quote of 1000 units gives 970.
        val minReturn = quote.toAmount * BigInteger.valueOf(97) / BigInteger.valueOf(100)
        assertEquals(routerCall("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee", token.contractAddress, ether("1.5"), minReturn, wallet), tx.input)
        // A receipt status of 1 means the node ran the call without reverting.
        assertEquals("1", web3j.ethGetTransactionReceipt(tx.hash).send().transactionReceipt.get().status.removePrefix("0x"))
    }

    @Test
    fun theSlippageSetOnItsScreenGoesIntoTheQuote() {
        val token = deployToken(swap = true)
        val (main, home) = fundedWallet(token)
        val swap = openSwap(main, home, "ethereum")
        assertEquals(3, swap.slippage.value)
        swap.clickSlippage()
        reach(main, R.id.slippageFragment)
        val slippage = screen<SlippageContract.ViewModel>(main)
        waitFor { slippage.slippage.value?.takeIf { it == "3" } }
        // The error is waited for first, so the Apply state is read only after the screen has
        // validated the fraction.
        slippage.slippage.value = "1.5"
        waitFor { slippage.errorInput.value }
        assertEquals("a fraction is refused", false, slippage.applyEnabled.value)
        // A whole number is accepted. After confirming, the swap screen holds the integer 10.
        slippage.slippage.value = "10"
        waitFor { slippage.applyEnabled.value.takeIf { it } }
        slippage.clickConfirm()
        reach(main, R.id.swapFragment)
        waitFor { swap.slippage.value.takeIf { it == 10 } }

        pick(main, swap, "TT", from = false)
        swap.amountInput.value = "1"
        // An earlier quote for another amount may still be held, so only an order for exactly 1
        // ETH is taken.
        val quote = waitFor { swap.swapOrder.value?.takeIf { it.fromAmount == ether("1") } } as Swap1InchEntity
        // With slippage 10 the least return is 90 percent of the quote. For example, 1000 units
        // gives 900.
        val minReturn = quote.toAmount * BigInteger.valueOf(90) / BigInteger.valueOf(100)
        // The least return is the fourth argument: the hex characters from 10 + 3*64 = 202 up to
        // 266.
        assertEquals(minReturn, BigInteger(quote.tx.data.substring(10 + 3 * 64, 10 + 4 * 64), 16))
    }

    /** A wallet holding 100 of [token] swaps 40 of it for ETH: the swap screen asks for an approval first, its screen. */
    private fun approveFor40Tokens(token: ERC20): Triple<ActivityController<MainActivity>, String, ApproveContract.ViewModel> {
        val (main, home) = fundedWallet(token, "100")
        val swap = openSwap(main, home, "ethereum")
        pick(main, swap, "TT", from = true)
        pick(main, swap, "ETH", from = false)
        swap.amountInput.value = "40"
        // approveEnabled is nullable, so ?.takeIf keeps waiting until it is present and true.
        waitFor { swap.approveEnabled.value?.takeIf { it } }
        swap.clickApprove()
        reach(main, R.id.approveFragment)
        val approve = screen<ApproveContract.ViewModel>(main)
        // The approve screen's data is loaded before this returns, so callers can press approve or
        // settings at once.
        waitFor { approve.data.value }
        return Triple(main, home.wallet.value!!.publicKey, approve)
    }

    @Test
    fun aTokenIsApprovedForTheRouterOnTheNodeAndThenSwapped() {
        val token = deployToken(swap = true)
        val (main, wallet, approve) = approveFor40Tokens(token)
        approve.clickApprove()
        // The approval is the wallet's first transaction, so it has nonce 0, and the swap after it
        // uses nonce 1.
        confirmPin(main, "123456")

        val approval = sent(wallet, 0)
        assertEquals(token.contractAddress, approval.to)
        // Allow all: the largest Long of whole tokens, for the router.
        assertEquals(BigInteger.valueOf(Long.MAX_VALUE) * BigInteger.TEN.pow(18), token.allowance(wallet, router).send())

        val tx = confirm(main, wallet, 1)
        assertEquals(router, tx.to)
        // A token source sends no ETH along with the router call.
        assertEquals(BigInteger.ZERO, tx.value)
        // The first argument ends with the token's address: the last 40 of the 64 hex characters
        // from 10 to 74.
        assertEquals(token.contractAddress.removePrefix("0x").lowercase(), tx.input.substring(10, 74).takeLast(40))
        // The third argument, from 10 + 128 to 10 + 192, is the amount: 40 tokens in 18-decimal
        // units.
        assertEquals(ether("40"), BigInteger(tx.input.substring(10 + 128, 10 + 192), 16))
    }

    @Test
    fun anAmountAboveTheBalanceLessTheFeeIsRefusedAndAboveTheBalanceNotQuoted() {
        val token = deployToken(swap = true)
        val (main, home) = fundedWallet(token)
        val swap = openSwap(main, home, "ethereum")
        pick(main, swap, "TT", from = false)
        // The most that can be swapped: the balance less the quoted fee of a whole-balance swap.
        val max = waitFor { swap.max.value.takeIf { !swap.maxLoading.value && it.signum() > 0 && it < BigDecimal.TEN } }
        // 10 is the whole balance: a quote comes back, but nothing is left to pay the fee.
        swap.amountInput.value = "10"
        waitFor { swap.toAmountValue.value }
        assertEquals("the whole balance leaves nothing for the fee", false, swap.nextEnabled.value)
        swap.amountInput.value = "11"
        // Above the balance no quote is made. The test waits until the amount reads 11, loading
        // has stopped and the received amount is null, and only then checks Next.
        waitFor { true.takeIf { swap.amount.value == "11" && !swap.orderSwapLoading.value && swap.toAmountValue.value == null } }
        assertEquals(false, swap.nextEnabled.value)
        // toPlainString keeps scientific notation out of the typed text.
        swap.amountInput.value = max.toPlainString()
        waitFor { swap.nextEnabled.value.takeIf { it } }
    }

    /** The approve screen's settings: a custom limit typed on the limit screen and applied, back on the approve screen. */
    private fun setLimit(main: ActivityController<MainActivity>, approve: ApproveContract.ViewModel, value: String) {
        approve.clickSettings()
        reach(main, R.id.approveLimitFragment)
        val limit = screen<ApproveLimitContract.ViewModel>(main)
        waitFor { limit.data.value }
        // The limit screen is switched to type 2, the one where a custom amount is typed. Next
        // stays off until an amount is entered.
        limit.setSelectedType(2)
        waitFor { limit.selectedType.value.takeIf { it == 2 } }
        assertEquals("no custom amount yet", false, limit.nextEnabled.value)
        limit.amount.value = value
        waitFor { limit.nextEnabled.value.takeIf { it } }
        limit.clickNext()
        reach(main, R.id.approveFragment)
        // The approve screen is waited for until it holds ApproveLimit.Custom of the typed value.
        // Callers can therefore press approve with the limit already set.
        waitFor { approve.approveLimit.value?.takeIf { it == ApproveLimit.Custom(BigDecimal(value)) } }
    }

    @Test
    fun aCustomApproveLimitIsTheAllowanceOnTheNodeAndOneBelowTheSwapAmountIsRefused() {
        val token = deployToken(swap = true)
        val (main, wallet, approve) = approveFor40Tokens(token)

        setLimit(main, approve, "10")
        approve.clickApprove()
        // The refusal shows as a message in the activity's pop-up, which is waited for until
        // non-empty.
        val shown = waitFor { main.get().messagePopUp?.messageFlow?.value?.takeIf { it.isNotEmpty() } }
        // The message formats the swap amount with two decimals and the symbol: 40.00 TT.
        assertEquals(main.get().getString(R.string.approve_limit_must_be_more_than_s, "40.00 TT"), shown)
        // settle is called before the state is read once, without waiting, to confirm that no PIN
        // dialog opened.
        settle()
        assertEquals("no PIN asked", null, find(main.get().supportFragmentManager, PinConfirmDialog::class.java))

        setLimit(main, approve, "50")
        approve.clickApprove()
        confirmPin(main, "123456")
        assertEquals(token.contractAddress, sent(wallet, 0).to)
        // A custom limit of 50 becomes an allowance of exactly 50 tokens, not the allow-all value
        // seen in the earlier test.
        assertEquals(ether("50"), token.allowance(wallet, router).send())
    }

    @Test
    fun theSlippageInfoOpensFromTheSlippageScreen() {
        val token = deployToken(swap = true)
        val (main, home) = fundedWallet(token)
        openSwap(main, home, "ethereum").clickSlippage()
        reach(main, R.id.slippageFragment)
        screen<SlippageContract.ViewModel>(main).clickInfo()
        // The dialog is waited for until it is resumed, so its view exists when the text is read.
        val dialog = waitFor { find(main.get().supportFragmentManager, SlippageInfoDialog::class.java)?.takeIf { it.isResumed } }
        assertEquals(R.id.slippageInfoDialog, nav(main.get()).currentDestination?.id)
        assertEquals(main.get().getString(R.string.slippage_info), dialog.requireView().findViewById<android.widget.TextView>(R.id.desc)!!.text.toString())
    }
}
