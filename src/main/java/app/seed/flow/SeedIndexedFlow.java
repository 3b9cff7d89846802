/*
 * Flow that forwards its source to a downstream collector through a WordFilterCollector built with
 * the view model and a mode of 0 or 1 chosen from index. Collection either suspends, and the
 * suspension marker is passed up, or finishes and yields Unit.
 */
package app.seed.flow;

import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SeedIndexedFlow implements Flow {

    public final int index;

    public final ImportFromSeedViewModel viewModel;
    public final Flow source;

    public SeedIndexedFlow(Flow source, ImportFromSeedViewModel viewModel, int index) {
        this.index = index;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // Only index 0 selects mode 0; any other index, such as 2 or -1, selects mode 1.
        switch (index) {
            case 0:
                Object collect = source.collect(
                        new WordFilterCollector(collector, viewModel, 0),
                        continuation);
                if (collect != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED())
                    collect = Unit.INSTANCE;
                result = collect;
                break;
            default:
                Object collect2 = source.collect(
                        new WordFilterCollector(collector, viewModel, 1),
                        continuation);
                if (collect2 != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED())
                    collect2 = Unit.INSTANCE;
                result = collect2;
                break;
        }
        // Both branches already hold either the suspension marker or Unit, so this returns the
        // marker unchanged or Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? result : Unit.INSTANCE;
    }
}
