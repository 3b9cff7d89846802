/*
 * Handles the protect-wallet screen. Export runs the protect routine in the view model's coroutine
 * scope, and next navigates to the general screen with the main navigation graph passed as
 * popGraph.
 */
package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import app.platform.NavigationHelper
import app.wallet.protect.protect

class ProtectWalletViewModel(val cacheUseCase: CacheUseCase): BaseViewModel(), ProtectWalletContract.ViewModel {

    override fun clickExportSeedPhrase() {
        launchInViewModelScope {
            protect()
        }
    }

    override fun clickNext() {
        NavigationHelper.navigateTo(this, R.id.generalFragment, popGraph = R.id.main_nav_graph)
    }
}
