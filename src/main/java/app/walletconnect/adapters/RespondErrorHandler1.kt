/*
 * Adapts a bound receiver into a one-argument function that takes a WalletConnect error and
 * forwards it to that holder's error callback.
 */
package app.walletconnect.adapters

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.walletconnect.web3.wallet.client.Wallet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class RespondErrorHandler1(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Wallet.Model.Error, Any?> {

    /**
     * Fails with ClassCastException if the receiver is not a WalletConnectRequestHolder; otherwise
     * returns whatever onRespondError returns.
     */
    override fun invoke(p: Wallet.Model.Error): Any? =
        (this.receiver as WalletConnectRequestHolder).onRespondError(p)
}
