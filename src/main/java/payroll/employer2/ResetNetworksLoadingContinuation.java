package payroll.employer2;

import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel;

import en.n_2;

import java.util.List;

import kn.i_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Clears the dialog's loading flag each time a network list arrives.
 */
public final class ResetNetworksLoadingContinuation extends i_2 implements Function2 {
    public final PayrollEmployerNetworksDialogViewModel viewModel;

    public ResetNetworksLoadingContinuation(PayrollEmployerNetworksDialogViewModel payrollEmployerNetworksDialogViewModel, in.a continuation) {
        super(2, continuation);
        this.viewModel = payrollEmployerNetworksDialogViewModel;
    }

    @Override
    public final in.a create(Object obj, in.a continuation) {
        return new ResetNetworksLoadingContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The list is only cast, never read, and a non-List argument fails here.
        return ((ResetNetworksLoadingContinuation) create((List) obj, (in.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n_2.b(obj);
        // This is set to false on every emission, including an empty list.
        this.viewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
