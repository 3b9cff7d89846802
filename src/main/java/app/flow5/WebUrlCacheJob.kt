package app.flow5

import androidx.lifecycle.viewModelScope
import app.flow.helpers.launchEmit
import app.protocols.ProtocolResolver
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.GeneralViewModel
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class WebUrlCacheJob(val data: WebData, val viewModel: GeneralViewModel) {
    suspend fun execute() {
        // Only ERC20 wallets cache the url and switch to the browser; others just emit the data.
        if (ProtocolResolver.resolve(data.wallet) != ProtocolType.ERC20) {
            viewModel.webEvent.launchEmit(viewModel.viewModelScope, data)
            return
        }
        // A link the app was opened with comes as the screen starts, before the wallet and its
        // menu are read: both are awaited.
        viewModel.wallet.filterNotNull().first().id?.also { walletId ->
            val urls = viewModel.cacheUseCase.getUrls(walletId).orEmpty() + data.url
            viewModel.cacheUseCase.setUrls(walletId, urls)
        }
        // With no matching menu id, find returns null and selection is cleared.
        viewModel.itemSelect.value = viewModel.menu.first { it.isNotEmpty() }.find { it.menuId == R.id.menuBrowser }
    }
}
