/*
 * Submits the add-or-edit employee form. Required form values are read and checked when the object
 * is constructed. execute() compares the form with the loaded employee. If nothing changed, it
 * reloads the company and navigates back. Otherwise it builds the add-employee transaction and
 * opens the confirmation screen with a JSON payload.
 */
package payroll.employer

import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.AddEmployeeConfirmItem
import com.veltero.app.ui.views.AddressState
import io.grpc.netty.AppUtils
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import app.error2.StringResException
import app.platform.NavigationHelper
import app.util.toChecksumAddress

class AddEmployeeSubmit(private val viewModel: PayrollEmployerAddEmployeeViewModel) {

    /**
     * Each required value is read once at construction. A missing one throws StringResException
     * with its own message, so no instance exists without all five values.
     */
    private val companyItem = viewModel.company.value
        ?: throw StringResException(StringResArgs(R.string.error_company))
    private val period = viewModel.period.value
        ?: throw StringResException(StringResArgs(R.string.error_period))
    private val token = viewModel.token.value
        ?: throw StringResException(StringResArgs(R.string.error_token))
    private val salaryId = companyItem.network.salaryId
        ?: throw StringResException(StringResArgs(R.string.error_salary_id))
    /**
     * Only an address in the Data state is accepted. It is stored in checksum form, and the
     * unchanged check compares the employee's address against that form.
     */
    private val address = (viewModel.address.value as? AddressState.Data)?.address?.toChecksumAddress()
        ?: throw StringResException(StringResArgs(R.string.error_address))
    /**
     * Null when no employee data is loaded. In that case employeeAddress is also null and
     * getCustomTransaction always returns null, so the full submit path runs.
     */
    private val employeeItem = viewModel.employeeDataState.value?.employee
    private val employeeAddress = employeeItem?.employee?.address
    private val salary: String = viewModel.salary.value
    private val salaryType = viewModel.salaryType.value

    suspend fun execute() {
        val customTransaction = getCustomTransaction()
        // The period start is divided by 1000 before being written as text, e.g. a time value of
        // 1700000000123 becomes "1700000000".
        val customData = EmployeeEntity(
            address,
            viewModel.fullName.value,
            viewModel.contact.value,
            viewModel.position.value,
            (period.startDate.time / 1000L).toString(),
            viewModel.autoSendingType.value,
            null,
            null,
        )
        // Nothing was changed for the existing employee: just go back
        if (customTransaction != null) {
            // The company is reloaded with null, and then 2 is passed to navigateBack.
            viewModel.payrollEmployerManager.loadCompany(null)
            NavigationHelper.navigateBack(viewModel, null, 2)
            return
        }
        // True when the view model holds no employee; passed to the use case together with the
        // existing employee's address, which is null for a new one.
        val employerAddEmployeeData = viewModel.employee.value == null
        val transaction = viewModel.payrollEmployerAddEmployeeUseCase(
            companyItem,
            salary, salaryType, token, address, employeeAddress,
            period, employerAddEmployeeData, false
        )
        // Serializes the salary id and the employee entity to JSON, which travels as the
        // confirmation item's data string.
        val data = jacksonObjectMapper().writeValueAsString(
             AddEmployeeConfirmItem(
                salaryId,
                             customData)
        )
        val confirmItem = ConfirmTransactionItem(
            transaction,
            "action_add_employee",
            data,
            "action_done"
        )
        NavigationHelper.navigate(viewModel, R.id.transactionConfirmFragment, confirmItem)
    }

    // Returns the existing employee when none of its data was changed, null otherwise
    private fun getCustomTransaction() =
        if (employeeItem == null ||
            employeeItem.employee?.address != address ||
            employeeItem.employee?.let {
                // Compares the stored employee with a copy carrying the form's name, contact and
                // position in its first four parameters. Any difference counts as an edit.
                it != it.copy(
                    it.address,
                    viewModel.fullName.value,
                    viewModel.contact.value,
                    viewModel.position.value
                )
            } == true ||
            employeeItem.info.salary != AppUtils.toWeiBigInteger(
                token.decimals,
                salary
            ) ||
            employeeItem.info.period != salaryType ||
            employeeItem.employee?.autoPayPeriod != viewModel.autoSendingType.value ||
            !employeeItem.info.token.equals(token.address, true) ||
            employeeItem.contractPeriodValue != period.getPeriodValue()
        ) {
            null
        } else {
            employeeItem
        }
}
