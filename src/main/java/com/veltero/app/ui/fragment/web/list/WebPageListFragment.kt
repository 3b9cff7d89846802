/*
 * Shows the open web pages as a selectable list. When the view is created, it gathers each
 * WebPageFragment in the parent fragment manager, draws its WebView into a bitmap and submits the
 * rows to the adapter. Choosing a row sends that page's id to the parent through the event holder.
 * Resuming sends a page-change event with no payload.
 */
package com.veltero.app.ui.fragment.web.list

import webpage.WebPageAdapter
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.events.EventWebPageSelectItem
import f5.SelectAction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import kotlin.Pair

class WebPageListFragment : BaseViewModelFragment() {

    companion object {

        @JvmField
        val defaultPosition = 0
    }

    lateinit var viewModel: WebPageListContract.ViewModel

    lateinit var adapter: WebPageAdapter

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getExtraBindings(): List<Pair<Int, Any>> {
        return listOf(Pair(2, adapter))
    }

    override fun onResume() {
        super.onResume()

        (parentFragment as? FragmentEventHolder)?.setEvent("event_web_page_change", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pages = parentFragmentManager.fragments
            .filterIsInstance<WebPageFragment>()
            .mapNotNull {
                // Pages whose WebView is null are left out of the list entirely.
                val webView = it.webView ?: return@mapNotNull null
                // A view that has not been laid out yet has zero size and gets no screenshot; a
                // 1080 by 1920 view yields a bitmap of about 8.3 MB at four bytes per pixel.
                val bitmap = if (webView.width > 0 && webView.height > 0) {
                    val bm = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
                    val bc = Canvas(bm)
                    webView.draw(bc)
                    bm
                } else null

                WebPageListData(it.uuid, webView.url ?: "empty", bitmap)
            }
        adapter.submitItems(pages)
        adapter.selectListener = SelectAction(this, 4)
        adapter.setSelectCallback {
            (parentFragment as? FragmentEventHolder)?.setEvent("event_web_page_select", EventWebPageSelectItem((it as WebPageListData).pageId))
        }
    }

    override fun getLayoutId() = R.layout.fragment_web_page_list
}
