/*
 * Ignores each session-disconnect parameter passed in; the companion builds one shared instance on
 * first use.
 */
package app.wallet4

import com.walletconnect.web3.wallet.client.Wallet

class SessionDisconnectHandler : (Wallet.Params.SessionDisconnect) -> Unit {
    companion object {
        val instance by lazy {
            SessionDisconnectHandler()
        }
    }

    override fun invoke(params: Wallet.Params.SessionDisconnect) = Unit
}
