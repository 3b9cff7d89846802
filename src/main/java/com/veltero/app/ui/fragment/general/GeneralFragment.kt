/*
 * Builds the general screen: a ViewPager2 with five ContentFragment pages, each hosting one
 * navigation graph. It also routes browser links through the view model. A WebData fragment result
 * under "general_browser_event" goes to setEventBrowser, which emits it into the view model's
 * arguments, the source of its event flow. That flow is collected here for the view's lifecycle,
 * and each value is run through a WebUrlCacheJob built with the view model.
 */
package com.veltero.app.ui.fragment.general

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewpager2.widget.ViewPager2
import app.flow.holder.ViewPagerAdapter
import com.veltero.app.ui.fragment.general.pager.ContentFragment
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import app.binding2.observeFragmentResult
import app.flow5.WebUrlCacheJob
import fragment.events.BaseViewModelFragment
import com.veltero.app.ui.model.AbstractViewModel

class GeneralFragment : BaseViewModelFragment() {

    override fun onViewCreated(view: View, arguments: Bundle?) {
        super.onViewCreated(view, arguments)
        // findViewById gives null when the layout lacks this id, so the !! makes a missing pager
        // fail here with an exception.
        val header = view.findViewById<ViewPager2>(R.id.general_placeholder)!!
        // The adapter is built on the child fragment manager and the view lifecycle, so the pages
        // are child fragments and a new adapter is created each time the view is created.
        header.adapter = ViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply {
            // Page order matches GeneralMenu.position in GeneralViewModel (wallet 0, rating 1, web
            // 2, services 3, settings 4); keep both in step when adding or moving a page.
            items = arrayOf<ContentFragment>(
                ContentFragment().apply {
                    setExtraValue(R.navigation.wallet)
                },
                ContentFragment().apply {
                    setExtraValue(R.navigation.rating)
                },
                ContentFragment().apply {
                    setExtraValue(R.navigation.web)
                },
                ContentFragment().apply {
                    setExtraValue(R.navigation.services)
                },
                ContentFragment().apply {
                    setExtraValue(R.navigation.settings)
                }
            ).toList()
        }
        // Keeps viewModel.event collected for the view's lifecycle; a page it brings (a link the app
        // was opened with) is added to the wallet's browser pages and the browser tab is selected.
        collectInLifecycle(viewModel.event) { it?.let { WebUrlCacheJob(it, viewModel as GeneralViewModel).execute() } }
        // A WebData posted under this key is forwarded to the view model, whose event flow brings
        // it back to the collector above.
        observeFragmentResult("general_browser_event", WebData::class) {
            viewModel.setEventBrowser(it)
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and the cast
     * in onViewCreated needs the assigned object to be a GeneralViewModel.
     */
    lateinit var viewModel: GeneralContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_general
}
