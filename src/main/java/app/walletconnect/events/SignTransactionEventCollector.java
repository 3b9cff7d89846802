/*
 * Flow collector that hands each emitted value, cast to RequestResult.Connection, to the owning
 * SignTransactionDialog's putResultValue under the key "sign_transaction_dialog_event", then
 * returns Unit without suspending.
 */
package app.walletconnect.events;

import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog;
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SignTransactionEventCollector implements FlowCollector {
    public final /* synthetic */ SignTransactionDialog this$0;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value of any other type fails with ClassCastException before putResultValue runs.
        this.this$0.putResultValue((RequestResult.Connection) obj, "sign_transaction_dialog_event");
        return Unit.INSTANCE;
    }

    public SignTransactionEventCollector(SignTransactionDialog signTransactionDialog) {
        this.this$0 = signTransactionDialog;
    }
}
