/*
 * Answers a session request the user has decided on. Approval sends the transaction and responds
 * through the router; false or null cancels the request by its topic and request id.
 */
package app.wallet.flow

import app.walletconnect.adapters.WalletConnectRequestRouter
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel

class SessionRequestResponder(
    private val viewModel: WalletConnectViewModel,
    private val approved: Boolean?,
    private val connection: RequestResult.Connection
) {
    suspend operator fun invoke() = runCatching {
        if (approved == true) {
            WalletConnectRequestRouter.sendTransactionAndRespond(viewModel, connection)
        } else {
            viewModel.sendSessionRequestCancel(connection.data.connection.topic, connection.data.requestId)
        }
    }.onFailure {
        viewModel.sendSessionRequestCancel(connection.data.connection.topic, connection.data.requestId)
    }
}
