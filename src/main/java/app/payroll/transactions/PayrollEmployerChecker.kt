/*
 * Reports whether an employer item has any history entries by querying the repository with the
 * item's network salary id.
 */
package app.payroll.transactions

import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem

class PayrollEmployerChecker(
    @JvmField val payrollRepository: PayrollRepository
) {
    suspend fun hasEmployerHistory(item: EmployerCompanyItem?): Boolean {
        if (item == null) return false

        // salaryId is force-unwrapped, so a null id throws NullPointerException instead of
        // returning false.
        val notificationHistory = payrollRepository.getEmployerHistory(
            networkName = item.network.salaryId!!
        ).data
        return notificationHistory.isNotEmpty()
    }
}
