/*
 * Hosts the add-employee screen and turns the view model's one-shot events into UI: a date picker
 * for the contract start or end date and a code scanner launch. Scanner codes return through
 * setAddress, and picker confirmations go to ContractDateSelectedHandler wrapped in
 * EmployeeAddCallbackHolder. Each event flow is collected through collectInLifecycle on this
 * fragment after the event dispatcher is registered.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import android.os.Bundle
import android.view.View
import payroll.employer.EmployeeAddCallbackHolder
import payroll.employer.PickerCancelListener
import com.veltero.wallet.app.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import app.utils.registerEvents
import app.events2.EventDispatcher
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment
import java.util.Date
import scanner.ScanContract

class PayrollEmployerAddEmployeeFragment : BaseViewModelFragment() {

    override fun getLayoutId() = R.layout.fragment_payroll_employer_add_employee

    override fun getViewModel(): PayrollEmployerAddEmployeeContract.ViewModel = viewModel

    internal lateinit var viewModel: PayrollEmployerAddEmployeeContract.ViewModel

    /**
     * Registered as a field because activity result callbacks must be registered before the
     * fragment is created; a null result or code becomes an empty string.
     */
    private val scannerLauncher = registerForActivityResult(ScanContract(true)) {
        viewModel.setAddress(it?.code.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerEvents(EventDispatcher(viewModel))

        // The boolean passed on tells the picker handler whether it is the start date.
        collectInLifecycle(viewModel.changeContractStartPeriodEvent) { date ->
            showDatePicker(date, true)
        }
        collectInLifecycle(viewModel.changeContractEndPeriodEvent) { date ->
            showDatePicker(date, false)
        }
        collectInLifecycle(viewModel.addressCreateEvent) {
            // runCatching swallows launch failures such as ActivityNotFoundException when nothing
            // can handle the scan.
            runCatching { scannerLauncher.launch(getString(R.string.camera_result_contract_input)) }
        }
    }

    // Shows a non-cancelable date picker for the contract start or end date.
    private fun showDatePicker(date: Date?, isStartDate: Boolean) {
        // A null date leaves the picker without a preselected day.
        val timestamp = date?.time

        // No bounds are set, so any date can be picked.
        val constraintsBuilder = CalendarConstraints.Builder()

        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(timestamp)
            .setCalendarConstraints(constraintsBuilder.build())
            .build()
        // Back presses and outside taps cannot close it; only the buttons do.
        picker.isCancelable = false

        val callback = ContractDateSelectedHandler(
            fragment = this,
            picker = picker,
            isStartDate = isStartDate
        )
        picker.addOnPositiveButtonClickListener(EmployeeAddCallbackHolder(callback))
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnCancelListener(PickerCancelListener(this, picker))
        // picker.toString() serves as the fragment tag.
        picker.show(this.childFragmentManager, picker.toString())
    }

    companion object {

        const val defaultCode = 0
    }
}
