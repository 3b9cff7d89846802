/*
 * Builds the block-explorer address page for the transaction's first recipient on its network,
 * then emits it with the sender wallet as a web event.
 */
package app.approve

import app.di.ExplorerLinks
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel
import com.veltero.app.ui.fragment.web.pager.WebData

suspend fun ApproveViewModel.approveWebRedirect() {
    val data = dataFlow.valueOrThrow()
    val explorerUrl = ExplorerLinks.addressUrl(
        data.transaction.network.id,
        data.transaction.detailsTo.first().walletToValue,
        data.transaction.network.networkExplorer
    )
    val webData = WebData(explorerUrl, wallet = data.transaction.walletAddress)
    webEvent.emit(webData)
}
