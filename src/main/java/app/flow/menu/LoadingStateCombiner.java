/*
 * Folds two boolean loading flags and the current employer and employee company states into one
 * Boolean that is true while any of the four signals loading. Each invoke copies its four
 * arguments into a fresh instance and runs invokeSuspend at once, so instances share no state and
 * the result comes back directly without suspending.
 */
package app.flow.menu;

import com.veltero.app.managers.EmployeeCompany;
import com.veltero.app.managers.EmployerCompany;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

/**
 * Combines two loading flags and the employer/employee company states into a single loading flag.
 */
public final class LoadingStateCombiner extends SuspendLambda implements Function5 {
    public boolean firstLoading;
    public boolean secondLoading;
    public EmployerCompany employerCompany;
    public EmployeeCompany employeeCompany;

    /**
     * The boolean fields unbox their arguments, so a null flag fails here with a
     * NullPointerException; a company argument of another type fails its cast.
     */
    @Override
    public final Object invoke(Object bool, Object bool2, Object employerCompany, Object employeeCompany, Object continuation) {
        LoadingStateCombiner loadingStateCombiner = new LoadingStateCombiner(5, (Continuation) continuation);
        loadingStateCombiner.firstLoading = (Boolean) bool;
        loadingStateCombiner.secondLoading = (Boolean) bool2;
        loadingStateCombiner.employerCompany = (EmployerCompany) employerCompany;
        loadingStateCombiner.employeeCompany = (EmployeeCompany) employeeCompany;
        return loadingStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean loading;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the step was resumed with a failure, before any field is read.
        ResultKt.throwOnFailure(obj);
        boolean first = this.firstLoading;
        boolean second = this.secondLoading;
        EmployerCompany employerCompany = this.employerCompany;
        EmployeeCompany employeeCompany = this.employeeCompany;
        // Loading while either flag is set or either company is still loading
        if (!first) {
            // Example: first false, second false, employer not Loading and employee Loading gives
            // true; only when all four are clear does the result become false.
            if (!second && !(employerCompany instanceof EmployerCompany.Loading) && !(employeeCompany instanceof EmployeeCompany.Loading)) {
                loading = false;
                return Boolean.valueOf(loading);
            }
        }
        loading = true;
        return Boolean.valueOf(loading);
    }

    public LoadingStateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
