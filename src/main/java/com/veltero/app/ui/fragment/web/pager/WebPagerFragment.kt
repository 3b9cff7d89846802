/*
 * Runs a tabbed browser inside a child fragment manager: each web page is a WebPageFragment tagged
 * with its uuid, and the tab list is a WebPageListFragment tagged "web_page_pages". Navigation
 * events from the view model reach navigate, which adds, shows or removes pages or drives the
 * current web view. showPage, addPage and the SELECT branch each set currentPage before
 * committing, and the bar visibility, back handling and callback filtering all read it. Page
 * callbacks reach the view model only when they come from the page shown now. Dialog results come
 * back through the onEvent overloads and the fragment result handlers set up in onViewCreated.
 */
package com.veltero.app.ui.fragment.web.pager

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import fragment.events.BaseViewModelFragment
import collectors.WebNavigationCollector
import com.veltero.app.ui.events.EventConfirmWebTransactionListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventWebChangeItem
import com.veltero.app.ui.events.EventWebPageChangeListeners
import com.veltero.app.ui.events.EventWebPageDeleteItem
import com.veltero.app.ui.events.EventWebPageDeleteListeners
import com.veltero.app.ui.events.EventWebPageSelectItem
import com.veltero.app.ui.events.EventWebPageSelectListeners
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain
import com.veltero.app.ui.fragment.web.dApp.WebAppRequest
import com.veltero.app.ui.fragment.web.dApp.WebAppSign
import com.veltero.app.ui.fragment.web.dApp.WebAppTransaction
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import com.veltero.app.ui.fragment.web.page.WebFragmentListeners
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.events2.ConfirmEventHandler
import app.events2.EventDispatcher
import app.utils.registerEvents
import app.utils.sendWebError
import app.web.events.WebPageEventCollector
import app.web.events.WebPageResultHandler
import app.binding2.collectInLifecycle
import app.binding2.observeFragmentResult

class WebPagerFragment : BaseViewModelFragment(),
    WebFragmentListeners,
    EventConfirmWebTransactionListeners,
    EventNetworkSelectListeners,
    EventWebPageSelectListeners,
    EventWebPageDeleteListeners,
    EventWebPageChangeListeners {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Must be assigned before getViewModel or onViewCreated runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WebPagerContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * The child treated as visible: a web page, the tab list, or null before the first page is
     * added.
     */
    var currentPage: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_pager
    }

    /**
     * pageId is matched against fragment tags, so it must be a page uuid; an unknown id or the
     * page already shown leaves everything as it is.
     */
    fun showPage(pageId: String?) {
        val page = childFragmentManager.findFragmentByTag(pageId) ?: return
        if (currentPage == page) return
        currentPage = page

        // The bar is shown for a web page and hidden for the tab list.
        viewModel.showBar(currentPage is WebPageFragment)

        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            // Every visible child is hidden, and the tab list is then removed rather than hidden,
            // so picking a tab discards the list; the chosen page is shown last.
            childFragmentManager.fragments.forEach {
                if (!it.isHidden) hide(it)
            }
            val fragment = childFragmentManager.findFragmentByTag("web_page_pages")
            if (fragment != null) remove(fragment)
            show(page)
        }
    }

    fun addPage(url: String?) {
        val fragment = WebPageFragment()

        // A null url opens a fixed default start page.
        val startUrl = url ?: "https://www.google.com/"
        val data = viewModel.data.value
        // The selected network is passed to the new page as a serialized string, or null when
        // there is no data yet.
        val selectedNetwork = data?.selectedNetwork?.let { objectMapper.writeValueAsString(it) }
        // True only when extra exists and inTab is false; missing data or extra gives false.
        val backEnabled = data?.extra?.inTab == false

        fragment.arguments = bundleOf(
            "key_start_url" to startUrl,
            "key_selected_network" to selectedNetwork,
            "key_back_enabled" to backEnabled
        )

        // The old page is captured before currentPage is replaced, so that it can be hidden inside
        // the commit.
        val oldPage = currentPage
        currentPage = fragment

        viewModel.showBar(true)

        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            val page = childFragmentManager.findFragmentByTag("web_page_pages")
            if (page != null) remove(page)
            if (oldPage != null) hide(oldPage)
            // Tagging by uuid is what lets showPage, removePage and the page callbacks find this
            // page again.
            add(R.id.web_placeholder, fragment, fragment.uuid)
        }
    }

    /**
     * The size check counts every child, including the tab list. For example, one tab plus the
     * list gives 2, so that tab is removed rather than leaving the pager. With a single child, the
     * pager navigates up instead.
     */
    fun removePage(pageId: String?) {
        if (childFragmentManager.fragments.size > 1) {
            val page = childFragmentManager.fragments.filterIsInstance<WebPageFragment>().find { pageId == it.uuid } ?: return
            childFragmentManager.commit(allowStateLoss = true) {
                remove(page)
            }
            return
        }
        findNavController().navigateUp()
    }

    fun navigate(event: WebNavigationEvent) {
        // Null when the tab list is current, so UPDATE, FORWARD and the history part of BACK do
        // nothing there.
        val webView = (currentPage as? WebPageFragment)?.webView
        when (event) {
            // Shows the last web page in fragment order, or opens a new default page when none
            // exist.
            WebNavigationEvent.COMPLETE ->
                childFragmentManager.fragments.findLast {
                    it is WebPageFragment
                }?.let {
                    showPage((it as WebPageFragment).uuid)
                } ?: addPage(null)
            WebNavigationEvent.UPDATE ->
                webView?.reload()
            WebNavigationEvent.FORWARD ->
                if (webView?.canGoForward() == true) webView.goForward()
            WebNavigationEvent.BACK ->
                if (webView?.canGoBack() == true) {
                    webView.goBack()
                } else if (childFragmentManager.fragments.size > 1) {
                    when (currentPage) {
                        is WebPageFragment -> {
                            val page = currentPage as WebPageFragment
                            val lastPage = childFragmentManager.fragments.filterIsInstance<WebPageFragment>().last {
                                it.uuid != page.uuid
                            }
                            // Removal comes before showPage. currentPage still points at the
                            // removed page at that moment, so showPage does not return early.
                            removePage(page.uuid)
                            showPage(lastPage.uuid)
                        }
                        is WebPageListFragment -> navigate(WebNavigationEvent.COMPLETE)
                        else -> requireActivity().finish()
                    }
                } else if (!findNavController().navigateUp()) {
                    // runCatching covers the case where the activity has no nav controller at that
                    // id, which throws. If neither controller can go up, the activity is finished.
                    val success = runCatching {
                        Navigation.findNavController(requireActivity(), R.id.activity_placeholder).navigateUp()
                    }.getOrDefault(false)
                    if (!success) requireActivity().finish()
                }
            WebNavigationEvent.HOME ->
                findNavController().navigateUp()
            WebNavigationEvent.ADD ->
                addPage(null)
            // Opening the list while it is already current is skipped, which avoids stacking a
            // second list.
            WebNavigationEvent.SELECT ->
                if (currentPage !is WebPageListFragment) {
                    val listFragment = WebPageListFragment()
                    val oldPage = currentPage
                    currentPage = listFragment

                    viewModel.showBar(currentPage is WebPageFragment)

                    childFragmentManager.commit(allowStateLoss = true) {
                        setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        if (oldPage != null) hide(oldPage)
                        // The fixed tag is how showPage and addPage find and remove the list
                        // later.
                        add(R.id.web_placeholder, listFragment, "web_page_pages")
                    }
                }
            else -> {
            }
        }
    }

    /**
     * Counts the open pages and saves their urls; a page without a web view gives a null url, so
     * the list length always matches the page count.
     */
    fun fixWebView() {
        val webPages = childFragmentManager.fragments.filterIsInstance<WebPageFragment>()
        viewModel.setPageCount(webPages.size)
        viewModel.savePages(webPages.map { it.webView?.url })
    }

    override fun onRequest(pageId: String, data: WebAppRequest) {
        // Calls from hidden tabs are dropped, and the same rule holds for transactions, signing
        // and chain changes below.
        if (pageId == (currentPage as? WebPageFragment)?.uuid) {
            viewModel.onRequest(data)
        }
    }

    override fun onTransaction(pageId: String, data: WebAppTransaction) {
        val page = currentPage as? WebPageFragment
        if (page != null && pageId == page.uuid) {
            // The page's current network goes with the transaction; it is null if the web view is
            // not ready.
            viewModel.onTransaction(data, page.webView?.network)
        }
    }

    override fun onSign(pageId: String, data: WebAppSign) {
        if (pageId == (currentPage as? WebPageFragment)?.uuid) {
            viewModel.onSign(data)
        }
    }

    override fun onChangeChain(pageId: String, data: WebAppChangeChain) {
        if (pageId == (currentPage as? WebPageFragment)?.uuid) {
            viewModel.onChangeChain(data)
        }
    }

    override fun onActionNewWindow(url: String) {
        addPage(url)
    }

    /**
     * Always reports the press as handled; navigate decides whether the pager or the activity is
     * left.
     */
    override fun onBackPressed(): Boolean {
        navigate(WebNavigationEvent.BACK)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Event handlers
        registerEvents(
            ConfirmEventHandler(this),
            EventDispatcher(this as EventNetworkSelectListeners),
            EventDispatcher(this as EventWebPageSelectListeners),
            EventDispatcher(this as EventWebPageDeleteListeners),
            EventDispatcher(this as EventWebPageChangeListeners)
        )

        // Keyboard visibility
        collectInLifecycle(
            activityContext.isKeyboardShowFlow,
            KeyboardShowCollector(view, this)
        )

        // ViewModel
        collectInLifecycle(
            viewModel.hideInputEvent,
            WebPageEventCollector(this, 1)
        )

        collectInLifecycle(
            viewModel.data,
            WebPagerDataCollector(this)
        )

        collectInLifecycle(
            viewModel.webNavigationEvent,
            WebNavigationCollector(this, 7)
        )

        collectInLifecycle(
            viewModel.transaction,
            WebPageEventCollector(this, 2)
        )

        // Dialog results are matched by these string keys, so they must equal the keys the dialogs
        // set.
        observeFragmentResult("key_web_sign_message", WebSignMessageResult::class, WebPageResultHandler(this, 0))
        observeFragmentResult("web_transaction_confirm_dialog_result", WebTransactionConfirmResult::class, WebPageResultHandler(this, 1))
        observeFragmentResult("key_web_request", WebAppRequestResult::class, WebPageResultHandler(this, 2))

        collectInLifecycle(
            viewModel.inputUrlEvent,
            WebPageEventCollector(this, 3)
        )

        collectInLifecycle(
            viewModel.changeChainEvent,
            WebPageEventCollector(this, 0)
        )
    }

    override fun onEvent(item: EventWebPageSelectItem?) {
        // A null item or page id is ignored.
        val pageId = item?.pageId ?: return
        showPage(pageId)
    }

    override fun onEvent(item: EventWebPageDeleteItem?) {
        val pageId = item?.pageId ?: return
        removePage(pageId)
        // Posting defers showing the bar until the current message has been handled.
        view?.post { viewModel.showBar(true) }
    }

    override fun onEvent(item: EventWebChangeItem?) {
        val page = item?.page
        // about:blank counts as no url, so the bar shows an empty address.
        val url = page?.takeIf { it != "about:blank" }
        // Only changes whose url equals the current web view's url update the bar; changes from
        // background tabs are skipped.
        if ((currentPage as? WebPageFragment)?.webView?.url == page) {
            viewModel.setCurrentUrl(url.orEmpty())
            viewModel.setPageCount(childFragmentManager.fragments.filterIsInstance<WebPageFragment>().size)
            (currentPage as? WebPageFragment)?.webView?.let {
                // Back is enabled only when there is history and a real url. For example, at
                // about:blank with history, back stays disabled.
                viewModel.setEnabledActions(
                    !(!it.canGoBack() || url.isNullOrEmpty()),
                    it.canGoForward()
                )
            }
        }
        view?.post { viewModel.showBar(true) }
    }

    override fun onEvent(confirmed: Boolean?, result: WebTransactionConfirmResult) {
        // A null or missing id stops here, because the reply to the page needs that id.
        val requestId = result?.id?.toLong() ?: return
        val txEvent = result.item

        // A decline, a null answer or a missing transaction item all send a "User rejected
        // transaction" error to the shown page, using the same id.
        if (confirmed == true && txEvent != null) {
            viewModel.sendTransaction(txEvent, requestId, result.net)
        } else {
            (currentPage as? WebPageFragment)?.webView?.sendWebError(
                network = result.net,
                message = "User rejected transaction",
                id = requestId
            )
        }
    }

    override fun onEvent(result: NetworkDialogResult?) {
        // Only results for this key apply; the network is set on the shown page's own view model,
        // and nothing happens while the tab list is shown.
        if (result != null && result.key == "key_network_select_web") {
            (currentPage as? WebPageFragment)?.viewModel?.setNetwork(result.network)
        }
    }
}
