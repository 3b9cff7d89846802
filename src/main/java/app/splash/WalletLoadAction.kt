/*
 * Loads the currently cached wallet through the view model's cache use case.
 */
package app.splash

import com.veltero.app.ui.activity.splash.SplashActivityViewModel

class WalletLoadAction(private val viewModel: SplashActivityViewModel) {
    suspend fun load() = viewModel.cacheUseCase.getWalletValue()
}
