/*
 * Holds PinViewModel.importFromSeed's saved locals, such as the seed, key, import data and view
 * model references, between suspensions. invokeSuspend stores the result, flags label and calls
 * importFromSeed again with itself to continue from the saved step.
 */
package app.ui.pin;

import com.veltero.app.ui.fragment.pin.ImportFromSeedData;
import com.veltero.app.ui.fragment.pin.PinViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportSeedContinuation extends ContinuationImpl {
    public ImportFromSeedData data;
    public PinViewModel model;
    public Object result;
    public PinViewModel target;
    public int label;
    public String key;
    public String seed;
    public final PinViewModel viewModel;

    public ImportSeedContinuation(PinViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks the call as a resume.
        this.label |= 0x80000000;
        return PinViewModel.importFromSeed(this.viewModel, this);
    }
}
