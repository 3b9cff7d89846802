/*
 * Checks whether a history item belongs to the employee held in the first element of the pair.
 */
package payroll

import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsData

class EmployeeAddressMatcher(private val pair: Pair<*, *>) {
    fun matches(item: PayrollEmployeeHistoryItem): Boolean {
        // A first element of any other type makes this cast throw ClassCastException.
        return item.data.employee == (pair.first as PayrollEmployerEmployeeDetailsData).employeeAddress
    }
}
