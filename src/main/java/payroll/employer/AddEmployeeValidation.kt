/*
 * Decides whether the add-employee form can be submitted. It returns true only when all required
 * inputs are present and no amount message is set. For an existing employee, at least one of its
 * personal fields, salary settings or contract period must also differ. For a new employee (null
 * employeeItem), all three change flags are true, so only completeness matters.
 */
package payroll.employer

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.views.AddressState
import io.grpc.netty.AppUtils
import com.veltero.app.utils.DatePeriod
import com.veltero.app.utils.StringResArgs

class AddEmployeeValidation {
    fun validate(
        companyItem: EmployerCompanyItem?,
        name: String,
        position: String,
        contact: String,
        salary: String,
        token: BalanceTokenEntity?,
        address: AddressState?,
        period: DatePeriod?,
        amount: StringResArgs?,
        employeeItem: EmployeeItem?,
        autoSendingType: AutoPayPeriod?,
        salaryType: SalaryType?
    ): Boolean {
        // Any address state other than Data yields null here, which makes fieldsNotEmpty false.
        val addressString = (address as? AddressState.Data)?.address
        // A non-null amount value blocks submission even when every other field is filled.
        val fieldsNotEmpty = companyItem != null &&
                name.isNotEmpty() &&
                position.isNotEmpty() &&
                contact.isNotEmpty() &&
                salary.isNotEmpty() &&
                token != null &&
                addressString?.isNotEmpty() == true &&
                period != null &&
                amount == null
        val employee = employeeItem?.employee
        val fieldsChanged =
            employeeItem == null ||
                    employee == null ||
                    employee.name != name ||
                    employee.position != position ||
                    employee.contact != contact ||
                    employee.address != addressString ||
                    employee.autoPayPeriod != autoSendingType
        val info = employeeItem?.info
        // A missing stored token or a missing form token counts as a salary change. So does a
        // salary the conversion cannot turn into a value, because the comparison is not true.
        val salaryChanged =
            employeeItem == null ||
                    info == null ||
                    info.token == null ||
                    !info.token.equals(token?.address, true) ||
                    token == null ||
                    AppUtils.toWeiBigInteger(token.decimals, salary)?.equals(info.salary) != true ||
                    info.period != salaryType
        val currentPeriod = employeeItem?.contractPeriodValue
        // The period counts as changed when no stored period value exists, or when the form's
        // period is null or gives a different value.
        val periodChanged = employeeItem == null || currentPeriod == null || currentPeriod != period?.getPeriodValue()
        return fieldsNotEmpty && (
            fieldsChanged ||
            salaryChanged ||
            periodChanged
        )
    }
}
