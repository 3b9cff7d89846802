/*
 * Discards each wallet error passed in; one shared instance is created lazily.
 */
package app.wallet4

import com.walletconnect.web3.wallet.client.Wallet

class WalletErrorHandler : (Wallet.Model.Error) -> Unit {
    companion object {
        val instance by lazy { WalletErrorHandler() }
    }

    override fun invoke(error: Wallet.Model.Error) = Unit
}
