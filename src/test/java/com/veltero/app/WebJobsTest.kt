/*
 * Drives the app's Web tab end to end under Robolectric, with a small local HTTP site serving the
 * pages and a shadow WebView that loads them and records every script the app sends back. Each
 * test creates and unlocks a wallet, opens a page in a new tab and then acts as the page's script
 * by posting JSON messages to the `_tw_` bridge. It answers the resulting dialogs through their
 * view models and checks the reply scripts the shadow captured. The helpers wait on view-model
 * values before acting, so each step starts only after the app has caught up with the one before
 * it. The transaction test also runs a local node to check the funds really move.
 */
package com.veltero.app

import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.sun.net.httpserver.HttpServer
import com.veltero.app.ui.activity.main.MainActivity
import androidx.fragment.app.Fragment
import app.webview.ObservableWebView
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmContract
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogContract
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageContract
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Convert
import org.web3j.utils.Numeric
import com.veltero.app.ui.fragment.web.pager.WebPagerContract
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import com.veltero.wallet.app.R
import dapp.DAppMessageBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.net.InetSocketAddress
import java.net.URL

/**
 * The Web tab (the dApp browser): pages opened by URL in tabs, back and forward, the provider script, and
 * the dApp calls a page's script makes through the app's JavaScript interface ("_tw_").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [WebJobsTest.PageWebView::class])
class WebJobsTest : AppTest() {

    /**
     * Robolectric's WebView runs no page: this one fetches the page (the test's small site), keeps
     * its history and calls the client's page start and finish as a browser does, and records every
     * script the app evaluates.
     */
    @Implements(WebView::class)
    class PageWebView : ShadowWebView() {
        /**
         * The WebView this shadow stands in for, so client callbacks can be handed the real view.
         */
        @RealObject lateinit var view: WebView
        /**
         * Every script passed to evaluateJavascript, in call order, never cleared for the life of
         * the view.
         */
        val scripts = mutableListOf<String>()
        val pages = mutableMapOf<String, String>()

        /**
         * Reads the body first, then pushes the URL onto history before firing the page callbacks,
         * so the client already sees the new URL when its page-start and page-finish hooks run.
         */
        @Implementation
        public override fun loadUrl(url: String) {
            runCatching { URL(url).takeIf { it.host == "127.0.0.1" }?.readText() }.getOrNull()?.let { pages[url] = it }
            pushEntryToHistory(url)
            performSuccessfulPageLoadClientCallbacks()
            super.loadUrl(url)
        }

        /**
         * After the shadow moves back in its history, fires start and finish for the entry now
         * current, so the app notices the change as it would after a real navigation.
         */
        @Implementation
        public override fun goBack() = super.goBack().also { pageLoaded() }

        @Implementation
        public override fun goForward() = super.goForward().also { pageLoaded() }

        /**
         * Start and finish are both fired with the current URL and no favicon, so a client waiting
         * only for page-finished still runs.
         */
        private fun pageLoaded() {
            webViewClient?.onPageStarted(view, view.url, null)
            webViewClient?.onPageFinished(view, view.url)
        }

        /**
         * Records the script before passing it on, so answer() sees it even if the callback never
         * fires.
         */
        @Implementation
        public override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
            super.evaluateJavascript(script, callback)
        }
    }

    /**
     * Local site; port 0 lets the system pick a free port, which page() reads back.
     */
    private lateinit var site: HttpServer

    @Before
    fun startSite() {
        // Backlog 0 leaves the system default in place.
        site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets a 200 page titled with the path minus slashes, e.g. /first gives
        // <title>first</title>; its script asks for accounts as a dApp would.
        site.createContext("/") { exchange ->
            val name = exchange.requestURI.path.trim('/')
            val body = "<html><head><title>$name</title></head><body><script>ethereum.request({method:'eth_requestAccounts'})</script></body></html>".toByteArray()
            // The length sent is the byte count of the body, not its character count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        site.start()
    }

    /**
     * Stops at once, with no delay for open exchanges.
     */
    @After
    fun stopSite() = site.stop(0)

    private fun page(name: String) = "http://127.0.0.1:${site.address.port}/$name"

    /**
     * Index 2 of the main pager is the page that holds the Web tab; false skips the smooth scroll.
     * The wait also needs a view, because the fragment is found before its view exists.
     */
    private fun webTab(main: ActivityController<MainActivity>): WebPagerFragment {
        waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }.setCurrentItem(2, false)
        return waitFor { find(main.get().supportFragmentManager, WebPagerFragment::class.java)?.takeIf { it.view != null } }
    }

    private fun WebPagerFragment.model() = viewModel as WebPagerContract.ViewModel

    /** The tab's shown page, once it has loaded [url]. */
    private fun shown(pager: WebPagerFragment, url: String): WebView =
        waitFor { (pager.currentPage as? WebPageFragment)?.webView?.takeIf { it.url == url } }

    /**
     * The PageWebView shadow behind a real WebView, for reading its pages and scripts.
     */
    private fun WebView.shadow(): PageWebView = Shadow.extract(this)

    /** A new tab of the Web tab, once the wallet's networks are known, showing the page [name]. */
    private fun openPage(main: ActivityController<MainActivity>, name: String): WebView {
        // Waits for a non-empty network list before adding the page, then for the new page's
        // WebView before typing the URL. The last wait makes sure the model's URL agrees with the
        // loaded page.
        val pager = webTab(main)
        waitFor { pager.model().networks.value.takeIf { it.isNotEmpty() } }
        pager.model().clickAddPage()
        waitFor { (pager.currentPage as? WebPageFragment)?.webView }
        pager.model().inputUrl(page(name))
        val web = shown(pager, page(name))
        waitFor { pager.model().url.value.takeIf { it == web.url } }
        return web
    }

    /** What the page's script posts to the app's JavaScript interface, as the provider script does. */
    private fun WebView.post(id: Int, name: String, objectJson: String) {
        (shadow().getJavascriptInterface("_tw_") as DAppMessageBridge)
            .postMessage("""{"id":$id,"name":"$name","object":$objectJson,"network":"ethereum"}""")
    }

    /** The script the app sent the page that contains [part]. */
    private fun WebView.answer(part: String): String = waitFor { shadow().scripts.firstOrNull { part in it } }

    /**
     * Waits for a resumed dialog of type T, so a dialog that is still coming up or going away is
     * not returned.
     */
    private inline fun <reified T : Fragment> dialog(main: ActivityController<MainActivity>): T =
        waitFor { find(main.get().supportFragmentManager, T::class.java)?.takeIf { it.isResumed } }

    /** The connect request's dialog, once its request and the wallet's address have come in. */
    private fun requestDialog(main: ActivityController<MainActivity>): WebRequestDialogContract.ViewModel =
        (dialog<WebRequestDialog>(main).getViewModel() as WebRequestDialogContract.ViewModel).also { model -> waitFor<Any> { model.data.value?.let { model.message.value } } }

    /** The sign request's dialog, once its message has come in. */
    private fun signDialog(main: ActivityController<MainActivity>): WebSignMessageContract.ViewModel =
        (dialog<WebSignMessageDialog>(main).getViewModel() as WebSignMessageContract.ViewModel).also { model -> waitFor<Any> { model.message.value } }

    /**
     * The wallet's public key as the WebPageFragment model holds it; the tests compare it with the
     * address in reply scripts.
     */
    private fun WebView.walletAddress(main: ActivityController<MainActivity>): String =
        waitFor { find(main.get().supportFragmentManager, WebPageFragment::class.java)?.viewModel?.wallet?.value?.publicKey }

    /**
     * Back and forward move within one tab. Opening a tab from the list brings back the same
     * WebView instance, still on the page it was on.
     */
    @Test
    fun pagesOpenByUrlInTabsAndGoBackAndForward() {
        createWallet(PIN)
        val main = unlock(PIN)
        val first = openPage(main, "first")
        val pager = find(main.get().supportFragmentManager, WebPagerFragment::class.java)!!
        assertTrue(first.shadow().pages[page("first")]!!.contains("<title>first</title>"))
        pager.model().inputUrl(page("second"))
        shown(pager, page("second"))
        waitFor { pager.model().url.value.takeIf { it == page("second") } }
        pager.model().clickBack()
        shown(pager, page("first"))
        pager.model().clickForward()
        shown(pager, page("second"))
        // A second tab, then the first one again from the list of tabs.
        pager.model().clickAddPage()
        // Waits for a WebView other than the first, i.e. the new tab's.
        waitFor { (pager.currentPage as? WebPageFragment)?.webView?.takeIf { it !== first } }
        pager.model().inputUrl(page("third"))
        shown(pager, page("third"))
        // The tab count is held as text.
        waitFor { pager.model().pageCount.value.takeIf { it == "2" } }
        pager.model().clickPages()
        val list = waitFor { find(pager.childFragmentManager, WebPageListFragment::class.java)?.view }
        val rows = waitFor { list.first(RecyclerView::class.java) }
        // Row 0 is the first tab; it had gone forward to "second", so that is the page it shows
        // again.
        waitFor { rows.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertEquals(first, shown(pager, page("second")))
    }

    /**
     * Depth-first search: the view itself if it has that type, otherwise the first match among its
     * children in order, or null.
     */
    private fun <T : View> View.first(type: Class<T>): T? =
        type.cast(takeIf(type::isInstance)) ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.first(type) }

    /**
     * The raw provider script is evaluated exactly as stored, and a separate config script sets up
     * the provider with chain id 1 before the address is set for 'ethereum'.
     */
    @Test
    fun thePageGetsTheEvmProviderScriptOnTheWalletsNetwork() {
        createWallet(PIN)
        val main = unlock(PIN)
        val web = openPage(main, "dapp")
        val provider = main.get().resources.openRawResource(R.raw.provider).reader().readText()
        val scripts = web.shadow().scripts
        assertTrue(provider in scripts)
        assertTrue(scripts.any { "wallet.ethereum = new wallet.Provider(config)" in it && "chainId: 1," in it })
        web.answer("ethereum.setAddress('${web.walletAddress(main)}', 'ethereum')")
    }

    /**
     * Choosing the network with chain id 42161 in the network dialog switches the WebView's
     * network and makes the app send the address again with 'arbitrum'.
     */
    @Test
    fun thePageSwitchesToAnotherNetworkOfTheWallet() {
        createWallet(PIN)
        val main = unlock(PIN)
        val web = openPage(main, "dapp")
        val arbitrum = find(main.get().supportFragmentManager, WebPagerFragment::class.java)!!.model().networks.value.first { it.chainId == 42161L }
        find(main.get().supportFragmentManager, WebPageFragment::class.java)!!.viewModel.clickChangeNetwork()
        row(dialog<NetworkDialog>(main).requireView(), arbitrum.name).performClick()
        waitFor { (web as ObservableWebView).network?.takeIf { it.chainId == 42161L } }
        web.answer("ethereum.setAddress('${web.walletAddress(main)}', 'arbitrum')")
    }

    /**
     * Request 1 is confirmed and gets the address both as its response and through setAddress;
     * request 2 is closed and gets an error. Matches are on exact text, so quote style matters.
     */
    @Test
    fun aPageAsksToConnectAndIsAnsweredWithTheAccountOrARefusal() {
        createWallet(PIN)
        val main = unlock(PIN)
        val web = openPage(main, "dapp")
        val address = web.walletAddress(main)
        web.post(1, "requestAccounts", "{}")
        requestDialog(main).clickConfirm()
        web.answer("""window.ethereum.sendResponse(1, ["$address"])""")
        web.answer("""window.ethereum.setAddress("$address");""")
        web.post(2, "requestAccounts", "{}")
        // Waits until the first dialog is gone or no longer resumed, so requestDialog picks up the
        // one for request 2.
        waitFor { find(main.get().supportFragmentManager, WebRequestDialog::class.java).takeIf { it == null || !it.isResumed } ?: Unit }
        requestDialog(main).clickClose()
        web.answer("""window["ethereum"].sendError(2, "User cancelled")""")
    }

    /**
     * Request 3's signature must recover to the wallet's own address; request 4 is refused.
     */
    @Test
    fun aPageAsksToSignAMessageAndGetsTheWalletsSignatureOrARefusal() {
        createWallet(PIN)
        val main = unlock(PIN)
        val web = openPage(main, "dapp")
        val address = web.walletAddress(main)
        // data is the hex of the UTF-8 bytes of raw.
        web.post(3, "signPersonalMessage", """{"data":"${Numeric.toHexString("hello".toByteArray())}","raw":"hello"}""")
        signDialog(main).clickConfirm()
        // Only lowercase hex matches here, so the reply must be lowercase for the test to pass.
        val signature = Regex("""sendResponse\(3, "(0x[0-9a-f]+)"\)""").find(web.answer("sendResponse(3,"))!!.groupValues[1]
        val bytes = Numeric.hexStringToByteArray(signature)
        // The 65 signature bytes split as r = bytes 0 to 31, s = 32 to 63 and v = byte 64; the key
        // is recovered from the prefixed-message hash of "hello".
        val key = Sign.signedPrefixedMessageToKey("hello".toByteArray(),
            Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64)))
        // Keys.getAddress gives lowercase hex without 0x, hence the prefix and lowercase on the
        // other side.
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(key))
        web.post(4, "signPersonalMessage", """{"data":"0x6869","raw":"hi"}""")
        // As in the connect test, the first dialog must be gone before the second is looked up.
        waitFor { find(main.get().supportFragmentManager, WebSignMessageDialog::class.java).takeIf { it == null || !it.isResumed } ?: Unit }
        signDialog(main).clickClose()
        web.answer("""window["ethereum"].sendError(4, "Cancel")""")
    }

    /**
     * 0xa4b1 is 42161, a chain the wallet has, so the reply carries its id and RPC URL and emits
     * chainChanged; 0x2a matches none of the wallet's networks and is refused.
     */
    @Test
    fun aPageChangesChainToANetworkOfTheWalletAndAnUnknownChainIsRefused() {
        createWallet(PIN)
        val main = unlock(PIN)
        val web = openPage(main, "dapp")
        web.post(5, "addEthereumChain", """{"chainId":"0xa4b1"}""")
        val answer = web.answer("window.ethereum.sendResponse(5, []);")
        assertTrue(answer, "42161, \"https://arb1.arbitrum.io/rpc\"" in answer && "emitChainChanged(\"42161\")" in answer)
        waitFor { (web as ObservableWebView).network?.takeIf { it.chainId == 42161L } }
        web.post(6, "addEthereumChain", """{"chainId":"0x2a"}""")
        web.answer("""window["ethereum"].sendError(6, "Error")""")
    }

    /**
     * A message from the tab that is not shown must not open a connect dialog at all; settle()
     * lets pending work run before the check.
     */
    @Test
    fun aTabThatIsNotShownRaisesNoDialog() {
        createWallet(PIN)
        val main = unlock(PIN)
        val hidden = openPage(main, "dapp")
        val pager = find(main.get().supportFragmentManager, WebPagerFragment::class.java)!!
        pager.model().clickAddPage()
        waitFor { (pager.currentPage as? WebPageFragment)?.webView?.takeIf { it !== hidden } }
        hidden.post(9, "requestAccounts", "{}")
        settle()
        assertEquals(null, find(main.get().supportFragmentManager, WebRequestDialog::class.java))
    }

    /**
     * use closes the node when the test ends, even if it fails.
     */
    @Test
    fun aPageSendsATransactionConfirmedWithThePinToTheNodeOrIsRefused() {
        GanacheNode.start().use { node ->
            server.setNetworkRpc("ethereum", node.url, GanacheNode.CHAIN_ID)
            createWallet(PIN)
            val main = unlock(PIN)
            val web = openPage(main, "dapp")
            val address = web.walletAddress(main)
            val web3 = Web3j.build(HttpService(node.url))
            // The node's first account sends the transaction; gas and nonce are left null so they
            // are filled in for it.
            val funder = web3.ethAccounts().send().accounts[0]
            // Funds the wallet with 2 ether, enough for the 1 ether send plus gas.
            web3.ethSendTransaction(Transaction.createEtherTransaction(funder, null, null, null, address, Convert.toWei("2", Convert.Unit.ETHER).toBigInteger())).send()
            // A fresh address, so its balance afterwards is exactly what the dApp sent.
            val to = "0x00000000000000000000000000000000000000b0"
            // 0xde0b6b3a7640000 wei is 10^18 wei, one ether, the balance checked below.
            web.post(7, "signTransaction", """{"from":"$address","to":"$to","value":"0xde0b6b3a7640000"}""")
            val confirm = dialog<WebTransactionConfirmDialog>(main).getViewModel() as WebTransactionConfirmContract.ViewModel
            waitFor { confirm.transaction.value }
            confirm.clickConfirm()
            // Confirming in the dialog alone does not send; the PIN must be entered too.
            confirmPin(main, PIN)
            // The reply carries the 32-byte transaction hash as 64 lowercase hex digits.
            val hash = Regex("""sendResponse\(7, "(0x[0-9a-f]{64})"\)""").find(web.answer("sendResponse(7,"))!!.groupValues[1]
            assertEquals(to, web3.ethGetTransactionByHash(hash).send().transaction.get().to)
            assertEquals(Convert.toWei("1", Convert.Unit.ETHER).toBigInteger(), web3.ethGetBalance(to, DefaultBlockParameterName.LATEST).send().balance)
            web.post(8, "signTransaction", """{"from":"$address","to":"$to","value":"0x1"}""")
            // Waits for the first confirm dialog to be gone before request 8's dialog is looked up
            // and closed.
            waitFor { find(main.get().supportFragmentManager, WebTransactionConfirmDialog::class.java).takeIf { it == null || !it.isResumed } ?: Unit }
            (dialog<WebTransactionConfirmDialog>(main).getViewModel() as WebTransactionConfirmContract.ViewModel).clickClose()
            web.answer("""window["ethereum"].sendError(8, "User rejected transaction")""")
        }
    }

    private companion object {
        const val PIN = "123456"
    }
}
