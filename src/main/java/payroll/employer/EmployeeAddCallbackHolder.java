package payroll.employer;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.ContractDateSelectedHandler;

import kotlin.jvm.functions.Function1;

public final class EmployeeAddCallbackHolder {
    /**
     * The handler is held as a one-argument function, so ContractDateSelectedHandler must
     * implement Function1.
     */
    public final Function1 callback;

    public EmployeeAddCallbackHolder(ContractDateSelectedHandler handler) {
        this.callback = handler;
    }
}
