/*
 * Drives sending, receiving, the history, the token details and the pending-transaction screens
 * from the wallet home, then checks the outcome on the node through web3j: balances, mined
 * transactions, nonces and gas prices. Several tests stop the node's mining so that a send stays
 * pending. stopMining records the block height, and mined then mines one block at a time and
 * gathers every transaction after that height. This is how the speed-up, cancel and nonce tests
 * see both the original and the replacement. Other helpers read history rows from the home's list,
 * open the confirm screen's menu, decode QR pictures with ZXing and collect the visible text under
 * a view.
 */
package com.veltero.app

import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.ui.dialogs.token.balance.TokenDialog
import com.veltero.app.ui.dialogs.token.balance.TokenDialogContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import com.veltero.wallet.app.R
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PinConfirmDialogBinding
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.veltero.app.ui.fragment.receive.ReceiveContract
import com.veltero.app.ui.fragment.request.RequestContract
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.app.ui.fragment.token.details.TokenDetailsContract
import com.veltero.app.ui.dialogs.qr.QrDialog
import com.veltero.app.ui.dialogs.qr.QrContract
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogContract
import com.veltero.app.ui.fragment.sendLink.SendLinkContract
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteContract
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasContract
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceContract
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpContract
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.Request
import org.web3j.protocol.core.methods.response.EthBlock
import org.web3j.protocol.core.methods.response.VoidResponse
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Send, receive, history and the transaction menu, from the wallet home as the user drives them, against
 * ganache (the stand-in's "ethereum" network points at it) and the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferJobsTest : EvmJobs() {
    /**
     * The recipient's balance is compared with the sums sent to it, which assumes it holds nothing
     * before each test.
     */
    private val recipient = "0x1111111111111111111111111111111111111111"

    @Test
    fun theNativeCoinIsSentFromTheHomeThroughConfirmWithItsFeeAndThePin() {
        val (main, home) = fundedWallet()
        val wallet = home.wallet.value!!.publicKey
        val send = openSend(main, home, "ethereum")
        // The send screen opens on the network's native coin. This is waited for before the
        // address and amount are set.
        waitFor { send.tokenCurrency.value?.takeIf { it.isNative } }
        send.setAddress(recipient)
        // 11 is more than the funded 10 ETH, so the amount is flagged and the form is invalid.
        send.amount.value = BigDecimal("11")
        // settle is called so that the two checks below, which read the state once without
        // waiting, see the validated form.
        settle()
        assertEquals("more than the balance", true, send.amountError.value)
        assertEquals(false, send.dataValid.value)

        // sendAndConfirm returns the confirm screen's body, whose gas fields are checked next.
        val body = sendAndConfirm(main, send, recipient, "1.5")
        val fee = body.gasErc!!.gas
        // 21,000 gas is the limit of a plain transfer that carries no data.
        assertEquals(BigInteger.valueOf(21_000), fee.gasLimit)
        // The shown fee is 21,000 gas at 3 gwei, the price the gas screen shows in a later test.
        // That is 63,000 gwei, or 0.000063 ETH.
        assertTrue(body.gasErc!!.getEstimateGas().startsWith("0.000063 ETH"))

        waitFor { nodeBalance(recipient).takeIf { it.signum() > 0 } }
        assertEquals(ether("1.5"), nodeBalance(recipient))
        // The sender pays the amount plus gas limit times price: 10 - 1.5 - 0.000063 = 8.499937
        // ETH. This holds because a plain transfer uses all 21,000 gas.
        assertEquals(ether("10") - ether("1.5") - fee.gasLimit * fee.gasPriceInWei, nodeBalance(wallet))
    }

    /** Another user's wallet id, set at the server as the app does it: the server's challenge signed by the address. */
    private fun setWalletId(owner: Credentials, id: String) {
        val http = OkHttpClient()
        // The server returns a message to sign for the requested name, and its message field is
        // read from the JSON.
        val challenge = http.newCall(okhttp3.Request.Builder().url("${server.url()}/wallet/v1/username/challenge?username=$id").build()).execute()
        val message = ObjectMapper().readTree(challenge.body!!.string()).path("message").asText()
        // signPrefixedMessage adds the Ethereum signed-message prefix before hashing and signing.
        val signature = Sign.signPrefixedMessage(message.toByteArray(), owner.ecKeyPair)
        val body = ObjectMapper().writeValueAsString(mapOf("address" to owner.address, "message" to message, "type" to "evm",
            "signed" to Numeric.toHexString(signature.r + signature.s + signature.v)))
        // The response is only closed, not checked. Whether the name was set shows up in the send
        // to it later in the test.
        http.newCall(okhttp3.Request.Builder().url("${server.url()}/wallet/v1/username/set").post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun aWalletIdTypedAsTheRecipientIsSentToTheAddressTheServerHoldsForIt() {
        // A freshly generated key gives an address with no history, so a positive balance proves
        // the send reached it.
        val bob = Credentials.create(Keys.createEcKeyPair())
        setWalletId(bob, "bob")
        val (main, home) = fundedWallet()
        // The recipient is typed as @bob, the name registered above.
        sendAndConfirm(main, openSend(main, home, "ethereum"), "@bob", "1.5")
        assertEquals(ether("1.5"), waitFor { nodeBalance(bob.address).takeIf { it.signum() > 0 } })
    }

    @Test
    fun aTokenIsSentFromTheHomeThroughConfirmAndThePin() {
        val token = deployToken()
        // The wallet gets 100 tokens. After sending 25, the sender should hold 75 and the
        // recipient 25.
        val (main, home) = fundedWallet(token, "100")
        val send = openSend(main, home, "ethereum", "TT")

        sendAndConfirm(main, send, recipient, "25")

        waitFor { token.balanceOf(recipient).send().takeIf { it.signum() > 0 } }
        assertEquals(ether("25"), token.balanceOf(recipient).send())
        assertEquals(ether("75"), token.balanceOf(home.wallet.value!!.publicKey).send())
    }

    /** The text of a QR code picture. */
    private fun readQr(bitmap: Bitmap): String {
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns the luminance into black and white. decode throws when no code is
        // found, and that fails the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun receiveShowsTheAddressAndItsQrAndARequestTakesAToken() {
        createWallet("123456")
        val main = unlock("123456")
        val home = home(main)
        val address = waitFor { home.wallet.value }.publicKey
        home.clickReceive()
        reach(main, R.id.receiveFragment)
        val receive = screen<ReceiveContract.ViewModel>(main)
        // Both the receive screen's address and the text inside its QR must equal the home's
        // wallet address.
        assertEquals(address, waitFor { receive.getAddress().value })
        assertEquals(address, readQr(waitFor { receive.getQrBitmap().value }))

        receive.clickNext()
        reach(main, R.id.requestFragment)
        val request = screen<RequestContract.ViewModel>(main)
        waitFor { request.tokenItems.value.takeIf { it.isNotEmpty() } }
        request.clickCurrency()
        // The currency picker is a dialog, and it must be resumed before its view model is used.
        val tokens = waitFor { find(main.get().supportFragmentManager, TokenDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { (tokens.getViewModel() as TokenDialogContract.ViewModel).tokens.value }
        (tokens.getViewModel() as TokenDialogContract.ViewModel).selectToken(request.tokenItems.value.first { it.symbol == "ETH" })
        assertEquals("ETH", waitFor { request.currency.value }.symbol)
        assertEquals("no amount yet", false, request.dataValid.value)
        request.amount.value = "0.5"
        waitFor { request.dataValid.value.takeIf { it } }
        request.clickNext()
        reach(main, R.id.sendLinkFragment)
        val link = screen<SendLinkContract.ViewModel>(main)
        // The link screen's data holds the amount formatted together with its symbol.
        assertEquals("0.5 ETH", waitFor { link.data.value }.value)
        // The link screen's own QR image shows its picture once loading is over.
        val qrImage = waitFor { main.get().findViewById<ImageView>(R.id.fragment_send_link_binding_2) }
        // The image counts only once it is visible and holds a BitmapDrawable. The as? gives null
        // for any other drawable, so the wait goes on.
        val picture = waitFor { (qrImage.drawable as? BitmapDrawable)?.bitmap?.takeIf { qrImage.visibility == View.VISIBLE } }
        assertTrue(readQr(picture).contains("test link"))
        // Its words hold what the binding formats into them: the requested amount.
        waitFor { main.get().findViewById<TextView>(R.id.fragment_send_link_binding_3)?.text?.takeIf { it.contains("0.5 ETH") } }
        link.showQr()
        val qr = waitFor { find(main.get().supportFragmentManager, QrDialog::class.java)?.takeIf { it.isResumed } }
        // The full-size QR dialog must decode to the same link text as the inline picture.
        assertEquals("test link", readQr(waitFor { (qr.getViewModel() as QrContract.ViewModel).qrBitmap.value }))
    }

    /**
     * Only the history rows of the home's list are kept, unwrapped to their transactions.
     */
    private fun history(home: WalletMainViewModel): List<HistoryTransaction> =
        home.data.value.filterIsInstance<TransactionsHistoryItem>().map { it.item }

    /** 1.5 ETH sent from a funded wallet and mined, back at the home; its hash. */
    private fun sentAndHome(): Pair<ActivityController<MainActivity>, String> {
        val (main, start) = fundedWallet()
        sendAndConfirm(main, openSend(main, start, "ethereum"), recipient, "1.5")
        waitFor { nodeBalance(recipient).takeIf { it.signum() > 0 } }
        // The latest block must hold just this send, as single() requires. Because the block is
        // fetched without full transactions, each entry's value is the hash string.
        val hash = web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false).send().block.transactions.single().get() as String
        // The helper returns at the home, so callers start from its tabs.
        reach(main, R.id.generalFragment)
        return main to hash
    }

    @Test
    fun theSentTransactionIsInTheHistoryAndItsDetailsShowItsHash() {
        val (main, hash) = sentAndHome()
        val home = home(main)
        // The test expects tab 1 to list the history rows that it then searches.
        home.clickTabPosition(1)
        val item = waitFor { history(home).firstOrNull { it.hash == hash } }
        home.clickTransaction(item)
        reach(main, R.id.transactionDetailsFragment)
        val details = screen<TransactionDetailsContract.ViewModel>(main)
        // The first Body row of the details carries the hash and the recipient's address.
        val rows = waitFor { details.details.value?.filterIsInstance<TransactionItem.Body>()?.firstOrNull() }
        assertEquals(hash, rows.hash)
        assertEquals(recipient, rows.address)
    }

    @Test
    fun theTokenDetailsShowTheCoinWithItsOwnHistoryAndOpenATransaction() {
        val (main, hash) = sentAndHome()
        val home = home(main)
        // The ETH entry of the ethereum network's token list opens that coin's details.
        home.clickToken(ethereum(home)!!.tokens.first { it.symbol == "ETH" })
        reach(main, R.id.tokenDetailsFragment)
        val details = screen<TokenDetailsContract.ViewModel>(main)
        assertEquals("ethereum", waitFor { details.selectNetwork.value }.id)
        val item = waitFor { details.items.value.filterIsInstance<TransactionsHistoryItem>().firstOrNull { it.item.hash == hash } }
        details.clickTransaction(item.item)
        reach(main, R.id.transactionDetailsFragment)
        assertEquals(hash, waitFor { screen<TransactionDetailsContract.ViewModel>(main).details.value?.filterIsInstance<TransactionItem.Body>()?.firstOrNull() }.hash)
    }

    /** A JSON-RPC call the app never makes: ganache's miner control. */
    private fun rpc(method: String, vararg params: Any) {
        // The request is built by hand with the method name. VoidResponse accepts the result
        // without reading it.
        val response = Request(method, params.toList(), HttpService(node.url), VoidResponse::class.java).send()
        // An error from the node fails the test with the node's message.
        check(!response.hasError()) { response.error.message }
    }

    /**
     * The block height at which mining stopped. mined looks only at blocks after it.
     */
    private var stoppedAt = 0L

    /** The node mines nothing until [mined] mines a block. */
    private fun stopMining() {
        rpc("miner_stop")
        // The height is read after mining stops, so every block after it holds sends made from
        // here on.
        stoppedAt = web3j.ethBlockNumber().send().blockNumber.toLong()
    }

    /** The [count] transactions ganache mines, a block at a time (miner_start would leave a replaced one unmined). */
    private fun mined(count: Int = 1): List<org.web3j.protocol.core.methods.response.Transaction> {
        return waitFor {
            // Each pass mines one more block. A transaction that reaches the node after an earlier
            // pass is still picked up by a later one.
            rpc("evm_mine")
            val latest = web3j.ethBlockNumber().send().blockNumber.toLong()
            (stoppedAt + 1..latest).flatMap { web3j.ethGetBlockByNumber(org.web3j.protocol.core.DefaultBlockParameter.valueOf(BigInteger.valueOf(it)), true).send().block.transactions }
                .map { (it as EthBlock.TransactionObject).get() }.takeIf { it.size >= count }
        }
    }

    /**
     * 0.5 ETH sent and mined, then 1.5 ETH sent from the home while the node mines nothing, and the pending
     * send's details opened from the history. (The first send is there because ganache takes a raw transaction
     * of nonce 0 for one without a nonce, and so mines a replacement of nonce 0 beside the original.)
     */
    private fun pendingSend(): Pair<ActivityController<MainActivity>, TransactionDetailsContract.ViewModel> {
        val (main, home) = fundedWallet()
        sendAndConfirm(main, openSend(main, home, "ethereum"), recipient, "0.5")
        waitFor { nodeBalance(recipient).takeIf { it.signum() > 0 } }
        reach(main, R.id.generalFragment)
        // Mining stops only after the first send has been mined, so the 1.5 ETH send stays pending
        // with nonce 1.
        stopMining()
        sendAndConfirm(main, openSend(main, home(main), "ethereum"), recipient, "1.5")
        reach(main, R.id.generalFragment)
        home(main).clickTabPosition(1)
        // The pending send is the history entry that has a hash but no receipt on the node.
        val item = waitFor { history(home(main)).firstOrNull { it.hash != null && web3j.ethGetTransactionReceipt(it.hash).send().transactionReceipt.isEmpty } }
        home(main).clickTransaction(item)
        reach(main, R.id.transactionDetailsFragment)
        val details = screen<TransactionDetailsContract.ViewModel>(main)
        waitFor { details.details.value?.takeIf { it.isNotEmpty() } }
        return main to details
    }

    /**
     * Converts gwei to wei; for example, 10 gwei is 10,000,000,000 wei.
     */
    private fun gwei(value: Long): BigInteger = Convert.toWei(BigDecimal(value), Convert.Unit.GWEI).toBigInteger()

    @Test
    fun theConfirmMenuChangesTheFeeAndTheNonceSoASecondSendQueuesBehindThePendingOne() {
        val (main, home) = fundedWallet()
        // Mining stops before the first send, so that send stays pending with nonce 0.
        stopMining()
        sendAndConfirm(main, openSend(main, home, "ethereum"), recipient, "1.5")
        reach(main, R.id.generalFragment)
        val send = openSend(main, home(main), "ethereum")
        send.setAddress(recipient)
        send.amount.value = BigDecimal("2")
        // dataValid is nullable, so ?.takeIf waits until it is set and true.
        waitFor { send.dataValid.value?.takeIf { it } }
        send.clickNext()
        reach(main, R.id.transactionConfirmFragment)
        val confirm = screen<TransactionConfirmContract.ViewModel>(main)
        waitFor { confirm.content.value.filterIsInstance<TransactionItem.Body>().firstOrNull() }

        menu(main, confirm).clickChangeGas()
        reach(main, R.id.changeGasFragment)
        val gasScreen = screen<ChangeErcGasContract.ViewModel>(main)
        waitFor { gasScreen.data.value }
        // The gas screen starts at the price the app proposes, 3 gwei.
        assertEquals("3", gasScreen.priceGas.value)
        gasScreen.priceGas.value = "10"
        gasScreen.clickConfirm()
        reach(main, R.id.transactionConfirmFragment)
        // The new price must reach the confirm screen's body before the nonce is changed. The 10
        // here is in gwei.
        waitFor { fee(confirm)?.takeIf { it.gasPriceInWei == gwei(10) } }

        // ganache counts pending transactions only once mined, so the app proposes the pending send's nonce
        menu(main, confirm).clickChangeNonce()
        reach(main, R.id.changeNonceFragment)
        val nonceScreen = screen<ChangeNonceContract.ViewModel>(main)
        assertEquals("0", waitFor { nonceScreen.nonceInput.value.takeIf { it.isNotEmpty() } })
        // A nonce of 1 places this send behind the pending one at nonce 0, so both can be mined.
        nonceScreen.nonceInput.value = "1"
        nonceScreen.clickConfirm()
        reach(main, R.id.transactionConfirmFragment)
        // After the nonce change, the body still carries the 10 gwei price set earlier.
        assertEquals(gwei(10), waitFor { fee(confirm)?.takeIf { it.nonce == BigInteger.ONE } }.gasPriceInWei)
        confirm.clickNext()
        confirmPin(main, "123456")

        // Two transactions are gathered from the blocks mined after the stop, and this send is the
        // one with nonce 1.
        val second = mined(2).single { it.nonce == BigInteger.ONE }
        assertEquals(gwei(10), second.gasPrice)
        assertEquals(ether("2"), second.value)
        // The recipient received both sends: 1.5 + 2 = 3.5 ETH.
        assertEquals(ether("3.5"), nodeBalance(recipient))
    }

    private fun fee(confirm: TransactionConfirmContract.ViewModel) =
        confirm.content.value.filterIsInstance<TransactionItem.Body>().firstOrNull()?.gasErc?.gas

    private fun menu(main: ActivityController<MainActivity>, confirm: TransactionConfirmContract.ViewModel): TransactionErcMenuDialogContract.ViewModel {
        confirm.clickMenu()
        val dialog = waitFor { find(main.get().supportFragmentManager, TransactionErcMenuDialog::class.java)?.takeIf { it.isResumed } }
        val menu = dialog.getViewModel() as TransactionErcMenuDialogContract.ViewModel
        // The menu is used only after the dialog is resumed and its data flow has replayed a
        // value, so its clicks act on loaded data.
        waitFor { menu.data.replayCache.firstOrNull() }
        return menu
    }

    /** The words the views under [view] show. */
    private fun words(view: View): List<String> = if (!view.isShown) listOf()
        else (view as? ViewGroup)?.children?.flatMap { words(it) }?.toList() ?: listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun aPendingSendIsSpedUpFromItsDetailsWithAHigherFeeAndTheSameNonce() {
        val (main, details) = pendingSend()
        details.clickSpeedUp()
        reach(main, R.id.transactionSpeedUpFragment)
        val speedUp = screen<TransactionSpeedUpContract.ViewModel>(main)
        val body = waitFor { speedUp.details.value.filterIsInstance<TransactionItem.Body>().firstOrNull() }
        // The proposed fee must be above the pending send's 3 gwei.
        assertTrue("the new fee", body.gasErc!!.gas.gasPriceInWei > gwei(3))
        // The screen draws the transaction's rows: its amount, its hash and its new fee.
        val list = waitFor { main.get().findViewById<RecyclerView>(R.id.fragment_transaction_speed_up_binding_3) }
        // The list's visible text is read until it includes the transaction's hash. Hidden views
        // contribute no words.
        val shown = waitFor { words(list).takeIf { body.hash in it } }
        // The shown words must include the new fee text and the amount 1.5. On failure, the
        // message lists everything that was shown.
        assertTrue(shown.toString(), body.gasErc!!.getEstimateGas() in shown && shown.any { "1.5" in it })
        speedUp.clickApprove()
        // A keypad digit of the PIN dialog fills its first dot, and Delete empties it.
        val pin = waitFor { find(main.get().supportFragmentManager, PinConfirmDialog::class.java)?.takeIf { it.isResumed } }
        // The dialog's data binding gives the test direct access to its keys and dots.
        val keypad = DataBindingUtil.getBinding<PinConfirmDialogBinding>(pin.requireView())!!
        keypad.keyOne.performClick()
        waitFor { keypad.dotOne.takeIf { it.isActivated && !keypad.dotTwo.isActivated } }
        keypad.deleteButton.performClick()
        waitFor { keypad.dotOne.takeIf { !it.isActivated } }
        confirmPin(main, "123456")
        // The replacement's hash is read from the view model's additional transaction data, which
        // is why the cast to TransactionSpeedUpViewModel is needed.
        val faster = waitFor { (speedUp as TransactionSpeedUpViewModel).inputDetailsFlow.value?.additionTxData?.firstOrNull()?.hash }
        // A null block hash means the node holds the replacement but has not mined it.
        assertEquals("pending on the node", null, web3j.ethGetTransactionByHash(faster).send().transaction.get().blockHash)

        // The one mined transaction is the replacement: same nonce 1, a higher price, and the
        // recipient's total is 0.5 + 1.5 = 2 ETH.
        val tx = mined().single()
        assertEquals(faster, tx.hash)
        assertEquals(BigInteger.ONE, tx.nonce)
        assertTrue("a higher fee", tx.gasPrice > gwei(3))
        assertEquals(ether("2"), nodeBalance(recipient))
    }

    @Test
    fun aPendingSendIsCancelledFromItsDetailsByAnEmptySendWithTheSameNonce() {
        val (main, details) = pendingSend()
        // The original hash is kept so that the cancelling send can be told apart from it in the
        // history.
        val sent = waitFor { details.details.value?.filterIsInstance<TransactionItem.Body>()?.firstOrNull() }.hash
        // Cancel is pressed only once the details screen enables it.
        waitFor { details.transactionCancelEnabled.value.takeIf { it } }
        details.clickDelete()
        reach(main, R.id.transactionDeleteFragment)
        val delete = screen<TransactionDeleteContract.ViewModel>(main)
        waitFor { delete.details.value.takeIf { it.isNotEmpty() } }
        delete.clickApprove()
        confirmPin(main, "123456")
        reach(main, R.id.generalFragment)
        home(main).clickTabPosition(1)
        // The cancelling send appears in the history as a second pending entry with a different
        // hash.
        waitFor { history(home(main)).firstOrNull { it.hash != null && it.hash != sent && web3j.ethGetTransactionReceipt(it.hash).send().transactionReceipt.isEmpty } }

        // The mined transaction has nonce 1 and value 0, so the 1.5 ETH never arrives and the
        // recipient keeps 0.5 ETH.
        val tx = mined().single()
        assertEquals(BigInteger.ONE, tx.nonce)
        assertEquals(BigInteger.ZERO, tx.value)
        assertEquals(ether("0.5"), nodeBalance(recipient))
    }
}
