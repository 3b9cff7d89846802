/*
 * Runs the splash cleanup: clears invalid seeds and a stale wallet, asks Web3Wallet to disconnect
 * each active session, then marks initialization COMPLETE.
 */
package app.splash

import app.wallet4.SessionDisconnectHandler
import app.wallet4.WalletRepository2
import app.wallet4.WalletErrorHandler
import com.veltero.app.ui.activity.splash.InitState
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet

private suspend fun SplashActivityViewModel.disconnectSessions() {

    clearInvalidSeeds()
    clearStaleWallet()

    for (session in WalletRepository2.getActiveSessions()) {
        if (session != null) {
            // Null sessions and sessions without a topic are skipped.
            val sessionDisconnect = Wallet.Params.SessionDisconnect(session.topic ?: continue)
            Web3Wallet.disconnectSession(
                sessionDisconnect,
                SessionDisconnectHandler.instance,
                WalletErrorHandler.instance
            )
        }
    }

    mutableState.value = InitState.COMPLETE
}
