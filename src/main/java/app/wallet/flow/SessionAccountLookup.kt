/*
 * Resolves the account behind a session request, then passes the request, the account and the
 * current holders list to the router. The lookup searches the active sessions for one whose topic
 * matches the request. It reduces that session's namespace accounts to one checksummed address. If
 * no session matches, the account is null.
 */
package app.wallet.flow

import app.util.toChecksumAddress
import app.walletconnect.adapters.WalletConnectRequestRouter
import app.wallet4.WalletRepository2
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.walletconnect.web3.wallet.client.Wallet

class SessionAccountLookup(
    private val viewModel: WalletConnectViewModel,
    private val request: Wallet.Model
) {
    suspend operator fun invoke() {
        // Account address of the session that owns this request, if any
        val account = viewModel.walletRepository.run {
            WalletRepository2.getActiveSessions()
        }.find { item ->
            item?.topic == (request as Wallet.Model.SessionRequest).topic
        }?.run {
            namespaces.values.flatMap {
                it.accounts
            }.mapNotNull {
                // The address is the part after the last colon, e.g. ns:1:0xab gives 0xab.
                it.split(":").lastOrNull()
            }.distinct().first().run {
                toChecksumAddress(this)
            }
        }
        (request as Wallet.Model.SessionRequest).run {
            WalletConnectRequestRouter.routeSessionRequest(
                viewModel,
                this,
                account,
                viewModel.walletConnectHoldersList.value
            )
        }
    }
}
