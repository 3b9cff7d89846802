/*
 * Opens the transaction confirmation dialog for a web app request, passing the request id, the
 * page host, the transaction text and a network, which falls back to the network with chain id 1
 * when none is given.
 */
package app.web.events

import app.platform.NavigationHelper
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.web.dApp.WebAppTransaction
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmData
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel
import com.veltero.wallet.app.R
import java.net.URL

internal fun WebPagerViewModel.webTransactionConfirmAction(data: WebAppTransaction, network: BalanceNetworkEntity?) {
    val id = data.id
    val host = URL(this.url.value).host
    val transaction = data.data.toString()
    val values = networks.value
    // first throws NoSuchElementException if no loaded network has chain id 1.
    val preparedNetwork: BalanceNetworkEntity = if (network == null) values.first { bn -> bn.chainId == 1L } else network
    val transactionNetwork = data.network
    NavigationHelper.navigate(this, R.id.webTransactionConfirmDialog, WebTransactionConfirmData(id, host, transaction, preparedNetwork, transactionNetwork))
}
