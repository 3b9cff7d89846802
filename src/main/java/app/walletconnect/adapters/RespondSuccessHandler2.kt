/*
 * Adapts a bound receiver into a one-argument function that takes WalletConnect params and
 * forwards them to that holder's success callback.
 */
package app.walletconnect.adapters

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.walletconnect.web3.wallet.client.Wallet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class RespondSuccessHandler2(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Wallet.Params, Any?> {

    /**
     * Fails with ClassCastException if the receiver is not a WalletConnectRequestHolder; otherwise
     * returns whatever onRespondSuccess returns.
     */
    override fun invoke(p: Wallet.Params): Any? =
        (this.receiver as WalletConnectRequestHolder).onRespondSuccess(p)
}
