/*
 * Flow collector that chooses one of three fragment actions by kind. Kind 0 opens the date picker
 * with the flag true. Kind 1 opens it with the flag false. Any other kind ignores the emitted
 * value and launches the fragment's scanner.
 */
package payroll.employer;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment;
import com.veltero.wallet.app.R;

import java.util.Date;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class PayrollEmployerAddCollector implements FlowCollector {
    public final int kind;
    public final PayrollEmployerAddEmployeeFragment fragment;

    public PayrollEmployerAddCollector(PayrollEmployerAddEmployeeFragment payrollEmployerAddEmployeeFragment, int i) {
        this.kind = i;
        this.fragment = payrollEmployerAddEmployeeFragment;
    }

    @Override
    public final Object emit(Object data, Continuation continuation) {
        PayrollEmployerAddEmployeeFragment fragment = this.fragment;
        // The inner switches test kind again. Under case 0 only their case 0 can run, and under
        // case 1 only their default can run. Kind 1 therefore calls showDatePicker with false.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        // data must be a Date or null; any other type throws ClassCastException.
                        PayrollEmployerAddEmployeeFragment.showDatePicker(fragment, (Date) data, true);
                        return Unit.INSTANCE;
                    default:
                        PayrollEmployerAddEmployeeFragment.showDatePicker(fragment, (Date) data, false);
                        return Unit.INSTANCE;
                }
            case 1:
                switch (this.kind) {
                    case 0:
                        PayrollEmployerAddEmployeeFragment.showDatePicker(fragment, (Date) data, true);
                        return Unit.INSTANCE;
                    default:
                        PayrollEmployerAddEmployeeFragment.showDatePicker(fragment, (Date) data, false);
                        return Unit.INSTANCE;
                }
            default:
                // The scanner receives the text of the camera_result_contract_input string
                // resource as its input.
                fragment.scannerLauncher.launch(fragment.getString(R.string.camera_result_contract_input));
                return Unit.INSTANCE;
        }
    }
}
