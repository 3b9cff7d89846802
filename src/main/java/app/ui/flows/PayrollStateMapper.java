/*
 * A three-argument suspend lambda that serves three mappings, chosen by the kind fixed at
 * construction. invoke puts the two values into a fresh instance of the same kind and runs
 * invokeSuspend at once. That method maps either a company list to a payroll work item, a merchant
 * state plus flag to a loading flag, or a PIN type plus flag to a visibility flag.
 */
package app.ui.flows;

import com.veltero.app.managers.PayMerchants;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksItem;
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem;
import com.veltero.app.ui.fragment.pin.PinType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class PayrollStateMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public Object value;
    /**
     * 0 selects the company mapping, 1 the merchant loading check, and any other value the PIN
     * check.
     */
    public final int kind;

    public PayrollStateMapper(Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object continuation) {
        // In kind 1 the Boolean comes first and the value second; the other kinds take them the
        // other way round. A wrong type fails on the cast, and a null Boolean fails on unboxing.
        switch (kind) {
            case 0: {
                PayrollStateMapper mapper = new PayrollStateMapper((Continuation) continuation, 0);
                mapper.value = arg1;
                mapper.flag = ((Boolean) arg2).booleanValue();
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                PayrollStateMapper mapper = new PayrollStateMapper((Continuation) continuation, 1);
                mapper.flag = ((Boolean) arg1).booleanValue();
                mapper.value = arg2;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any kind other than 0 or 1 produces a copy with kind 2, which invokeSuspend also
                // handles in its default branch.
                PayrollStateMapper mapper = new PayrollStateMapper((Continuation) continuation, 2);
                mapper.value = arg1;
                mapper.flag = ((Boolean) arg2).booleanValue();
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null list fails at isEmpty; its elements must be EmployeeCompanyItem when
                // there is exactly one.
                List companies = (List) value;
                boolean anyDebtConstant = flag;
                if (!companies.isEmpty()) {
                    // Three companies give a PayrollEmployeeWorksItem over all of them without the
                    // flag; one company gives a PayrollEmployeeWorkItem with the flag and that
                    // company. An empty list yields null.
                    return (companies.size() != 1)
                            ? new PayrollEmployeeWorksItem(companies)
                            : new PayrollEmployeeWorkItem(anyDebtConstant, (EmployeeCompanyItem) CollectionsKt.first(companies));
                }
                return null;
            }

            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                boolean flagBool = flag;
                // A null value is not an instance of PayMerchants.Loading, so then only the flag
                // decides.
                return flagBool
                        || (((PayMerchants) value) instanceof PayMerchants.Loading)
                        ? true : false;
            }

            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                PinType pinType = (PinType) value;
                boolean flagBool = flag;
                // True only when the flag is set and a PIN type is present that is not one of the
                // three change-flow types; for example, flag true with CONFIRM_CHANGE gives false.
                return (flagBool
                        && pinType != null
                        && pinType != PinType.CONFIRM_CHANGE
                        && pinType != PinType.CREATE_FROM_CHANGE
                        && pinType != PinType.CONFIRM_FROM_CHANGE)
                        ? true : false;
            }
        }
    }
}
