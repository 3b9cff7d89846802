/*
 * Wraps a source flow so that each collect goes through a new WalletConnectSessionCollector. The
 * collector is built from the downstream collector, the view model and a variant number. Index 0
 * selects variant 0; any other index, negative included, selects variant 1. The source's result is
 * returned only when it is the suspension marker, otherwise Unit.
 */
package app.wallet.flow;

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelFlow implements Flow {
    public final int index;
    public final Flow source;
    public final WalletConnectViewModel viewModel;

    public ViewModelFlow(Flow flow, WalletConnectViewModel walletConnectViewModel, int i) {
        this.index = i;
        this.source = flow;
        this.viewModel = walletConnectViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        final Flow flow = this.source;
        final WalletConnectViewModel walletConnectViewModel = this.viewModel;
        // For example, index 5 and index -3 both collect with variant 1.
        switch (i) {
            case 0: {
                Object collect = flow.collect(new WalletConnectSessionCollector(flowCollector, walletConnectViewModel, 0), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default: {
                Object collect = flow.collect(new WalletConnectSessionCollector(flowCollector, walletConnectViewModel, 1), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
    }
}
