/*
 * Flow that wraps an upstream flow and, on collect, forwards its elements through one collector
 * picked by kind, handing the downstream collector and the view model to it. The result of the
 * upstream collect decides the return value: the suspended marker is passed back so the caller
 * suspends, and anything else becomes Unit.
 */
package app.flow.payroll;

import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps an upstream flow with one of three collectors, chosen by {@code kind}.
 */
public final class PayrollEmployeeFlowMapper implements Flow {
    /**
     * 0 picks PayrollLoadCollector, 1 picks NetworkListCollector with argument 0, and any other
     * value, such as 2 or -1, picks NetworkListCollector with argument 1.
     */
    public final int kind;
    public final Flow upstream;
    public final PayrollEmployeeViewModel viewModel;

    public PayrollEmployeeFlowMapper(Flow flow, PayrollEmployeeViewModel payrollEmployeeViewModel, int i) {
        this.kind = i;
        this.upstream = flow;
        this.viewModel = payrollEmployeeViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PayrollEmployeeViewModel payrollEmployeeViewModel = this.viewModel;
        Flow flow = this.upstream;
        Object obj = Unit.INSTANCE;
        // A new collector is built on every collect call, so separate collections never share
        // collector state.
        switch (i) {
            case 0:
                Object collect = flow.collect(new PayrollLoadCollector(flowCollector, payrollEmployeeViewModel), continuation);
                return collect == coroutineSingletons ? collect : obj;
            case 1:
                Object collect2 = flow.collect(new NetworkListCollector(flowCollector, payrollEmployeeViewModel, 0), continuation);
                return collect2 == coroutineSingletons ? collect2 : obj;
            default:
                Object collect3 = flow.collect(new NetworkListCollector(flowCollector, payrollEmployeeViewModel, 1), continuation);
                return collect3 == coroutineSingletons ? collect3 : obj;
        }
    }
}
