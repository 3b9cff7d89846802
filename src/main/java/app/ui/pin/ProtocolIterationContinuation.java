/*
 * Keeps the loop state of PinViewModel.createWalletsForAllProtocols across suspensions: the
 * protocol iterator, the current protocol, a name and a delay value. On resume it saves the
 * result, flags label and calls the function again, so the loop picks up at the stored iterator
 * position instead of restarting.
 */
package app.ui.pin;

import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.fragment.pin.PinViewModel;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolIterationContinuation extends ContinuationImpl {
    public PinViewModel model;
    public Object result;
    public final PinViewModel viewModel;
    public long delay;
    public String name;
    public int label;
    public Iterator iterator;
    public ProtocolType protocol;

    public ProtocolIterationContinuation(PinViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resume; the step number stays in the low bits.
        this.label |= 0x80000000;
        return PinViewModel.createWalletsForAllProtocols(this.viewModel, this);
    }
}
