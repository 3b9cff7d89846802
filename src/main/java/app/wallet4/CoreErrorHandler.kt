/*
 * Discards each WalletConnect core error; one lazily built instance is shared.
 */
package app.wallet4

import com.walletconnect.android.Core

class CoreErrorHandler : (Core.Model.Error) -> Unit {
    companion object {
        val instance by lazy { CoreErrorHandler() }
    }

    override fun invoke(error: Core.Model.Error) = Unit
}
