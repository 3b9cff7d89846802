/*
 * Hosts one browser page. On view creation it reads the start URL, an optional JSON-encoded
 * network and a back flag from its arguments. It builds an ObservableWebView, picks the provider
 * scripts to inject from the network's protocol type, and wires page callbacks and a message
 * bridge back to this fragment. It then collects the view model's progress, update and
 * selected-network flows for the view lifecycle. When it resumes or is shown again it reports its
 * URL to the parent's event holder, and when it is hidden it stops loading.
 */
package com.veltero.app.ui.fragment.web.page

import app.utils.registerEvents
import com.kenai.jffi.LogHelper
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.events.EventWebChangeItem
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import com.veltero.app.ui.model.AbstractViewModel
import app.bridge2.ServiceBridge
import app.webview.ObservableWebView
import app.webview.FileChooserChromeClient
import app.webview.InterceptingWebViewClient
import app.webpage.WebPageCallback
import dapp.DAppMessageBridge
import app.events2.EventDispatcher
import app.events2.EventHandler
import fragment.events.BaseViewModelFragment
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.BufferedReader
import java.util.UUID

class WebPageFragment : BaseViewModelFragment() {

    /**
     * Null until onViewCreated has built the view, and NetworkSelectCollector does nothing while
     * it is null.
     */
    var webView: ObservableWebView? = null

    /**
     * A new random value is made for each fragment instance, so a recreated fragment gets a
     * different one.
     */
    val uuid = UUID.randomUUID().toString()

    /**
     * Must be assigned before the view is created, because getViewModel and onViewCreated read it
     * and an unassigned value throws.
     */
    lateinit var viewModel: WebPageContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_page
    }

    /**
     * onResume does not run for hide and show transitions, so showing the page reports its URL
     * from here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            webView?.stopLoading()
        } else {
            notifyPageChanged()
        }
    }

    fun notifyPageChanged() {
        // Does nothing unless the parent is a FragmentEventHolder; a missing web view or URL is
        // reported as an empty string.
        val holder = (parentFragment as? FragmentEventHolder) ?: return
        holder.setEvent("event_web_page_change", EventWebChangeItem(webView?.url ?: ""))
    }

    override fun onResume() {
        super.onResume()
        notifyPageChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startUrl = arguments?.getString("key_start_url")
        val selectedNetwork = arguments?.getString("key_selected_network")
        // The network arrives as JSON text and is parsed with objectMapper; a malformed string
        // throws here and aborts view setup.
        val network = selectedNetwork?.let {
            objectMapper.readValue(it, BalanceNetworkEntity::class.java)
        }
        // Missing arguments or a missing key both give false.
        val backEnabled = arguments?.getBoolean("key_back_enabled") ?: false
        val eventHandlers = arrayOf<EventHandler>(EventDispatcher(viewModel))
        this.registerEvents(*eventHandlers)
        viewModel.showBack(backEnabled)
        val ctx = requireContext()
        ObservableWebView(ctx, null).apply {
            progressFlow = MutableStateFlow(0)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                allowFileAccess = false
            }
            webChromeClient = FileChooserChromeClient(this)
            // A 1 percent scale is raised to the smallest allowed zoom, so with overview mode and
            // wide viewport the page opens fitted to the screen width.
            setInitialScale(1)
            id = View.generateViewId()
            this.network = network
            // Without a network, chain id 1, a fixed RPC URL and ERC20 are used; a network whose
            // rpcs list is empty also falls back to that URL.
            val chainId = network?.chainId ?: 1L
            val rpcUrl =
                network?.rpcs?.firstOrNull() ?: "https://mainnet.infura.io/v3/YOUR_INFURA_PROJECT_ID"
            val protocolType = network?.type ?: ProtocolType.ERC20
            LogHelper.log("DefiWeb", "loadInitJs chainId = $chainId rpcUrl = $rpcUrl")
            val bridgeNetWork = ServiceBridge(protocolType)
            // 0: no provider script, 1: EVM provider, otherwise: Solana provider
            val jsFunc = when (bridgeNetWork.delegate.functionType) {
                0 -> ""
                // Only this branch inserts the selected chain id and RPC URL; the other branch
                // uses fixed config values.
                1 -> "\n        (function() {\n            var config = {                \n                ethereum: {\n                    chainId: $chainId,\n                    rpcUrl: \"$rpcUrl\",\n                    isMetaMask: true\n                },\n                isDebug: false\n            };\n            wallet.ethereum = new wallet.Provider(config);\n            wallet.postMessage = (json) => {\n                window._tw_.postMessage(JSON.stringify(json));\n            }\n            window.ethereum = wallet.ethereum;\n        })();\n        "
                else -> "\n        (function() {\n            var config = {\n                ethereum: {\n                    address: \"0x0\",\n                    chainId: 1,\n                    rpcUrl: \"https://cloudflare-eth.com\"\n                },\n                solana: {\n                    cluster: \"mainnet-beta\",\n                },\n                isDebug: true\n            };\n\n            trustwallet.ethereum = new trustwallet.Provider(config);\n            trustwallet.solana = new trustwallet.SolanaProvider(config);\n            trustwallet.postMessage = (json) => {\n                window._dw_.postMessage(JSON.stringify(json));\n            }\n            window.ethereum = trustwallet.ethereum;\n        })();\n        "
            }

            // Reads the raw provider script that matches the same functionType into memory; use
            // closes the reader even if reading fails.
            val jsInjectedCode: String = requireContext().let {
                when (bridgeNetWork.delegate.functionType) {
                    0 -> ""
                    1 -> {
                        val inputStream = it.resources.openRawResource(R.raw.provider)
                        val reader = BufferedReader(inputStream.reader())
                        reader.use {
                            it.readText()
                        }
                    }
                    else -> {
                        val inputStream = it.resources.openRawResource(R.raw.sol_provider)
                        val reader = BufferedReader(inputStream.reader())
                        reader.use {
                            it.readText()
                        }
                    }
                }
            }

            // Both the config script and the provider script go to the client. Each hook gets its
            // own WebPageCallback on this fragment with a distinct integer, seven in all across
            // client, page change, new window and the four bridge callbacks.
            webViewClient = InterceptingWebViewClient(jsFunc, jsInjectedCode, WebPageCallback(this@WebPageFragment, 0))
            // The !! throws if the layout has no webViewFrame.
            view.findViewById<FrameLayout>(R.id.webViewFrame)!!.addView(this)
            // pickerLauncher was registered when the fragment was constructed, so it is ready to
            // use here.
            picker = pickerLauncher
            setOnPageChange(
                WebPageCallback(this@WebPageFragment, 1)
            )
            actionNewWindow = WebPageCallback(this@WebPageFragment, 2)
            setWebAppInterface(DAppMessageBridge(
                this,
                WebPageCallback(this@WebPageFragment, 3),
                WebPageCallback(this@WebPageFragment, 4),
                WebPageCallback(this@WebPageFragment, 5),
                WebPageCallback(this@WebPageFragment, 6),
            ))
        }.also { web ->
            collectInLifecycle(this, web.progressFlow, ProgressCollector(this))
            LogHelper.log("DefiWeb", "startUrl = $startUrl")
            if (startUrl != null) {
                web.loadUrl(startUrl)
            }
            // Assigned only once the view is fully set up and the start URL has been requested.
            webView = web
            // On each update event, adds a pager page with this fragment's start URL. The first
            // fragment in the parent manager is used if it is a WebPagerFragment, otherwise
            // findPagerFragment looks one level up. If the parent manager holds no fragments,
            // nothing is added.
            collectInLifecycle(this, viewModel.updateEvent) {
                parentFragmentManager.fragments.firstOrNull()?.let {
                    val pager = it as? WebPagerFragment ?: this@WebPageFragment.findPagerFragment()
                    pager?.addPage(startUrl)
                }
            }
            // Started after webView is assigned, so the current value the StateFlow delivers on
            // collection finds the view in place.
            collectInLifecycle(this, viewModel.selectedNetwork, NetworkSelectCollector(this))
        }
    }

    /**
     * Declared as a property initializer so registration happens during construction, as
     * registerForActivityResult requires. The picked URIs go to the page's pending file callback,
     * which is then cleared so it is answered only once. A cancelled pick delivers an empty array.
     */
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            webView?.fileCallback?.onReceiveValue(uris.toTypedArray())
            webView?.fileCallback = null
        }

}

private const val DEFAULT_MODE = 0

/**
 * Searches the fragment manager that holds this fragment's parent fragment and returns the first
 * WebPagerFragment there. Returns null when there is no parent or no match.
 */
fun WebPageFragment.findPagerFragment(): WebPagerFragment? {
    val pagerFragment = parentFragment
    val fragmentManager = pagerFragment?.parentFragmentManager
    return fragmentManager?.let {
        it.fragments.filterIsInstance<WebPagerFragment>()
            .firstOrNull()
    }
}
