/*
 * Bridges a Material date picker's positive-button click to a ContractDateSelectedHandler, which
 * must be a Function1 to fit the field.
 */
package payroll.employer;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.ContractDateSelectedHandler;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class EmployeeAddCallbackHolder implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final Function1 callback;

    public EmployeeAddCallbackHolder(ContractDateSelectedHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onPositiveButtonClick(Long selection) {
        // The Long selection is passed on unchanged, null included.
        callback.invoke(selection);
    }
}
