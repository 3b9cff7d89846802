/*
 * When the date picker dialog is cancelled, this listener hides the soft keyboard for the picker's
 * view through the fragment's activity context.
 */
package payroll.employer

import android.content.DialogInterface

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment
import com.google.android.material.datepicker.MaterialDatePicker

class PickerCancelListener(
    private val fragment: PayrollEmployerAddEmployeeFragment,
    private val picker: MaterialDatePicker<*>
) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        PayrollEmployerAddEmployeeFragment.defaultCode
        fragment.activityContext.hideKeyboard(picker.view)
    }
}
