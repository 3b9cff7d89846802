/*
 * Decides whether an entered address may be used. It must be valid for the company's network. When
 * an employee address is being changed, no employee may already have it; otherwise it must differ
 * from the employer address.
 */
package app.payroll.address

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressData
import com.veltero.app.ui.views.AddressState
import app.protocols.ProtocolResolver

class EmployeeAddressValidator {

    fun isValid(
        company: EmployerCompanyItem?,
        addressData: AddressState?,
        employeeData: PayrollEmployerChangeAddressData?
    ): Boolean = company?.let {

        // Any state other than Data becomes an empty string before it is checked.
        val address = (addressData as? AddressState.Data)?.address.orEmpty()
        val isValidAddress = ProtocolResolver.isAddress(address, it.network.type)
        val isCorrect = if (employeeData?.changeEmployeeAddress != null) {
            // Case is ignored, so the same address in other letter case counts as taken.
            it.employeesInfo.none { item ->  item.employee?.address.equals(address, ignoreCase = true) }
        } else {
            // If the company has no employer address on record, this check fails.
            it.company?.employerAddress != null && !it.company?.employerAddress.equals(address, ignoreCase = true)
        }

        isValidAddress && isCorrect

    } ?: false
}
