/*
 * Suspend mapping function that turns a PayrollEmployeeHistoryItem into an EmployeeHistoryItem.
 * invoke makes a new instance holding the argument via create and runs it at once. Nothing
 * suspends, so the wrapped item is returned directly.
 */
package app.flow.payroll;

import com.veltero.app.ui.adapters.anyItems.holders.payroll.EmployeeHistoryItem;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps a payroll history entry to its list item.
 */
public final class EmployeeHistoryMapper extends SuspendLambda implements Function2 {
    public Object item;

    public EmployeeHistoryMapper(int arity, Continuation no2) {
        super(arity, no2);
    }

    @Override
    public final Object invoke(Object payrollEmployeeHistoryItem, Object no2) {
        // The cast happens before create, so an argument of another type throws ClassCastException
        // and no instance is made.
        return ((EmployeeHistoryMapper) create((PayrollEmployeeHistoryItem) payrollEmployeeHistoryItem, (Continuation) no2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation no2) {
        EmployeeHistoryMapper employeeHistoryMapper = new EmployeeHistoryMapper(2, no2);
        // Each element gets its own instance, so separate mappings never share item.
        employeeHistoryMapper.item = obj;
        return employeeHistoryMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new EmployeeHistoryItem((PayrollEmployeeHistoryItem) this.item);
    }
}
