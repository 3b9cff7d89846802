/*
 * Emits a web-page event on the view model's webEvent flow, launched in the view model's scope.
 * The event carries a fixed page address and the current wallet address.
 */
package app.approve2

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel
import com.veltero.app.ui.fragment.web.pager.WebData
import app.flow.helpers.launchEmit

class ApproveLimitWebLauncher(
    private val viewModel: ApproveLimitViewModel
) {
    suspend operator fun invoke() {
        // If there is no current wallet address, an empty string is sent instead of null.
        viewModel.webEvent.launchEmit(
            viewModel.viewModelScope,
            WebData(
                url = "https://stackoverflow.com/questions/48664570/what-approve-and-allowance-methods-are-really-doing-in-erc20-standard",
                wallet = viewModel.cacheUseCase.getCurrentWalletAddress().orEmpty()
            )
        )
    }
}
