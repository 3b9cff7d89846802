/*
 * Shows the home screen as two lists, each backed by an injected adapter and fed from a view model
 * flow: token rating items go to the first adapter and wallet items to the second. Delegates and
 * starting contents are set on both adapters before the flows are collected. While resumed, the
 * fragment listens to app bar offset changes and writes into the view model whether refresh is
 * allowed.
 */
package com.veltero.app.ui.fragment.general.home

import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import com.google.android.material.appbar.AppBarLayout
import fragment.events.BaseViewModelFragment
import adapters.BaseItemAdapter
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate
import app.factory.BalanceChangeDecoration
import app.decor.EdgeSpacingDecoration
import app.events2.EventDispatcher
import app.utils.registerEvents
import app.binding2.collectInLifecycle
import javax.inject.Inject

class HomeMainFragment : BaseViewModelFragment(),
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    @Inject
    internal lateinit var viewModel: HomeMainContract.ViewModel

    override fun getViewModel() = viewModel

    @Inject
    lateinit var adapter: BaseItemAdapter

    @Inject
    lateinit var adapterSecond: BaseItemAdapter

    override fun getLayoutId(): Int = R.layout.fragment_general_home_main

    override fun getExtraBindings(): List<Pair<Int, Any?>> {
        // binding variable id to adapter
        return listOf(2 to adapter,
            4 to adapterSecond)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.holders = listOf(
            ItemDiffDelegate(viewModel, 0),
            CommonItemDelegate(6)
        )
        adapterSecond.holders = listOf(
            ItemDiffDelegate(viewModel),
            CommonItemDelegate(5)
        )
        adapter.currentList = listOf(BalanceChangeDecoration())
        adapterSecond.currentList = listOf(EdgeSpacingDecoration(topInset = 6f))
        // Both adapters and the event dispatcher use the same view model as their listener.
        registerEvents(EventDispatcher(viewModel))

        collectInLifecycle(viewModel.items, adapter::submitList)

        collectInLifecycle(viewModel.wallets, adapterSecond::submitList)
    }

    override fun onPause() {
        super<BaseViewModelFragment>.onPause()
        // Removing here and adding in onResume keeps one registration per resume, so no offsets
        // reach the view model while paused; the !! throws if the layout has no appBar view.
        requireView().findViewById<AppBarLayout>(R.id.appBar)!!.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super<BaseViewModelFragment>.onResume()
        requireView().findViewById<AppBarLayout>(R.id.appBar)!!
            .addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so an
        // offset of -12 disables refresh and only a fully open bar enables it.
        viewModel.refreshEnabled.value = verticalOffset == 0
    }
}
