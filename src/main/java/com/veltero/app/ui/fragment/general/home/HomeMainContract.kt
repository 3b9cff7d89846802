/*
 * Declares what the home screen's view model offers its fragment: flows of token rating items and
 * wallet items, the selected tab index and a writable refresh flag, plus tab selection and a
 * refresh request, besides the listeners it inherits.
 */
package com.veltero.app.ui.fragment.general.home

import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface HomeMainContract {

    interface ViewModel : AbstractViewModel, MainHomeTokenRatingListeners,
        EventNetworkSelectListeners, HomeMainWalletListeners {
        val items: StateFlow<List<Any>>
        val wallets: StateFlow<List<Any>>
        val tabPosition: StateFlow<Int>
        /**
         * Mutable so the view can write it from its app bar offset.
         */
        val refreshEnabled: MutableStateFlow<Boolean>
        fun setSelectedTab(position: Int)

        fun update()
    }
}
