/*
 * Holds the paused state of AddressActionsDialogViewModel.runAddressAction, keeping a shared flow,
 * a scope and a string across a suspension along with the resume value and a label. On resume it
 * stores the value, sets bit 31 of label and calls runAddressAction again with this object.
 */
package app.address;

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AddressActionsContinuation extends ContinuationImpl {
    public MutableSharedFlow sharedFlow;
    public CoroutineScope scope;
    public String value;
    public Object result;
    public int label;
    public final AddressActionsDialogViewModel viewModel;

    public AddressActionsContinuation(AddressActionsDialogViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31, so the lower bits of label keep their step
        // number.
        this.label |= Integer.MIN_VALUE;
        return AddressActionsDialogViewModel.runAddressAction(viewModel, null, null, null, this);
    }
}
