/*
 * Turns each WebPagerStartData into web page fragments held by WebPagerFragment's child fragment
 * manager, and ignores a null value. Requested urls that an open page already holds are skipped.
 * The rest get new pages in one transaction. Then either the extra url is opened through addPage,
 * or the last new page is shown and made current.
 */
package com.veltero.app.ui.fragment.web.pager

import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.wallet.app.R

import androidx.core.os.bundleOf

import kotlinx.coroutines.flow.FlowCollector

class WebPagerDataCollector(
    private val fragment: WebPagerFragment
) : FlowCollector<WebPagerStartData?> {

    override suspend fun emit(value: WebPagerStartData?) {

        value ?: return

        val fm = fragment.childFragmentManager
        val ft = fm.beginTransaction()

        // Each open page cancels out one requested url; only the remaining urls get a new page
        val lastPage = fm.fragments.filterIsInstance(WebPageFragment::class.java).map {
            // A page that has not loaded yet is matched by the start url it was created with.
            it.webView?.url ?: it.arguments?.getString("key_start_url")
        }.toMutableList().let { openUrls ->
            value.pages.filter {
                when {
                    openUrls.contains(it) -> {
                        openUrls.remove(it)
                        false
                    }
                    else -> true
                }
            }
        }.filterNot {
            // The extra url is opened by addPage further down, so it gets no page here.
            it == value.extra?.url
        }.fold(null) { _: WebPageFragment?, startUrl ->

            val newPage = WebPageFragment().apply {
                // The network and the back flag come from the view model's current data, not from
                // value; back is enabled only when extra exists with inTab false.
                arguments = bundleOf(
                    "key_start_url" to startUrl,
                    "key_selected_network" to this@WebPagerDataCollector.fragment.viewModel.data.value?.selectedNetwork?.let { network ->
                        this@WebPagerDataCollector.fragment.objectMapper.writeValueAsString(network)
                    },
                    "key_back_enabled" to (this@WebPagerDataCollector.fragment.viewModel.data.value?.extra?.inTab == false)
                )
            }

            ft.add(R.id.web_placeholder, newPage, newPage.uuid)

            // The fold yields the last page created, or null if none; e.g. with open [a],
            // requested [a, b, c] and extra c, only b is created.
            newPage
        }

        ft.commitAllowingStateLoss()

        if (value.extra?.url != null && value.extra.url != "about:blank") {

            fragment.childFragmentManager.fragments
                .filterIsInstance(WebPageFragment::class.java)
                .firstNotNullOfOrNull {
                    when (it.webView?.url) {
                        value.extra.url -> it
                        else -> null
                    }
                }?.let {
                    // An open page that already shows the extra url is hidden before addPage opens
                    // it again.
                    fm.beginTransaction().run {
                        hide(it)
                        commitAllowingStateLoss()
                    }
                }

            fragment.addPage(value.extra.url)

        } else if (lastPage != null) {
            fragment.currentPage = lastPage
            fragment.viewModel.showBar(true)
            fm.beginTransaction().run {
                show(lastPage)
                commitAllowingStateLoss()
            }
        }

        // Posted to the view's queue, so it runs after this call returns.
        fragment.view?.post { fragment.fixWebView() }
    }
}
