/*
 * Specifies what the employee list screen's view model offers: the employee items and a count
 * label as state flows, a refresh entry point, and actions for selecting, adding and going back.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeesList

import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerEmployeesListContract {

    // ViewModel

    interface ViewModel : AbstractViewModel {

        val employees: StateFlow<List<EmployeeItem>>
        val employeeCount: StateFlow<StringResArgs?>

        fun update()

        fun selectEmployee(employee: EmployeeItem)

        fun clickAddEmployee()
        fun clickBack()

    }

}
