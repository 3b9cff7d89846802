/*
 * Receives the date chosen in a MaterialDatePicker as epoch milliseconds, hides the keyboard for
 * the picker's view, and passes the date to the view model as the contract start or end.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Date

class ContractDateSelectedHandler(
    private val fragment: PayrollEmployerAddEmployeeFragment,
    private val picker: MaterialDatePicker<Long>,
    private val isStartDate: Boolean
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val time = p1 as Long
        fragment.activityContext.hideKeyboard(picker.view)
        fragment.viewModel.setContractDate(Date(time), isStartDate)
    }
}
