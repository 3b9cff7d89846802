/*
 * Coroutine lambda that wraps one PayrollEmployeeHistoryItem in an EmployeeHistoryItem. invoke
 * casts its first argument, and create stores it in a new instance of arity 2. invokeSuspend then
 * runs straight away, so each call yields a new wrapper without suspending.
 */
package payroll;

import com.veltero.app.ui.adapters.anyItems.holders.payroll.EmployeeHistoryItem;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class EmployeeHistoryMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create; invokeSuspend casts it back to PayrollEmployeeHistoryItem.
     */
    public Object item;

    public EmployeeHistoryMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new EmployeeHistoryItem((PayrollEmployeeHistoryItem) this.item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This cast fails fast with ClassCastException if the first argument has the wrong type.
        return ((EmployeeHistoryMapper)create((PayrollEmployeeHistoryItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmployeeHistoryMapper employeeHistoryMapper = new EmployeeHistoryMapper(2, continuation);
        employeeHistoryMapper.item = obj;
        return employeeHistoryMapper;
    }
}
