/*
 * Runs the confirm step for a changed payroll address and starts from the address entered in the
 * view model. If no employee address is being changed, it opens the change-address dialog with the
 * new address. Otherwise it finds the employee by their old address and rebuilds an add-employee
 * transaction. That transaction uses the new address with the employee's existing salary, dates,
 * period and token. It then serializes a confirm item to JSON and navigates to transaction
 * confirmation.
 */
package app.payroll.address

import app.util.toChecksumAddress
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogData
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.AddEmployeeConfirmItem
import com.veltero.app.ui.views.AddressState
import com.veltero.app.utils.DatePeriod
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.platform.navigate
import java.util.Date

class ChangeEmployeeAddressAction(
    private val viewModel: PayrollEmployerChangeAddressViewModel
) {
    suspend operator fun invoke() {

        val changeEmployeeAddress = viewModel.employeeAddressData.valueOrThrow.changeEmployeeAddress
        // Only an AddressState.Data gives an address, which is turned into checksum form. Any
        // other state, or a null address, throws with the error_address message.
        val address = (viewModel.address.valueOrThrow as? AddressState.Data)?.address?.toChecksumAddress()
            ?: throw StringResException(R.string.error_address)

        if (changeEmployeeAddress == null) {

            val data = PayrollEmployerChangeAddressDialogData(newAddress = address)

            viewModel.navigate(
                R.id.action_payrollEmployerChangeAddressFragment_to_payrollEmployerChangeAddressDialog,
                data
            )

            return
        }

        val company = viewModel.employerAddressSource.valueOrThrow
        // The old address is matched with exact string equality, so a stored value that differs
        // only in letter case is not found.
        val employee = company.employeesInfo.find { it.employee?.address == changeEmployeeAddress }
            ?: throw StringResException(StringResArgs(R.string.error_address))
        // The !! assertions here and below throw if the record lacks a start time, end time,
        // period, token or employee.
        val startDate = Date(employee.info.startTime!!)
        val endDate = Date(employee.info.endTime!!)
        val period = DatePeriod(startDate, endDate)

        val transactionData = viewModel.addEmployeeUseCase(
            company,
            employee.salary.toPlainString(),
            employee.info.period!!,
            employee.token!!,
            address,
            employee.employee!!.address,
            period,
            false,
            viewModel.skipPayment.value!!
        )

        // The confirm screen gets the item as a JSON string. It holds the employee copied with the
        // new address.
        val mapper = jacksonObjectMapper()
        val entityJson = mapper.writeValueAsString(
            AddEmployeeConfirmItem(
                salaryId = company.network.salaryId!!,
                employee = employee.employee!!.copy(address = address)
            )
        )
        // The action name goes together with the built transaction, which travels as the item.
        val confirmItem = ConfirmTransactionItem(
            onConfirmAction = "action_add_employee",
            onConfirmItem = entityJson,
            item = transactionData
        )

        viewModel.navigate(
            R.id.transactionConfirmFragment,
            confirmItem
        )

    }
}
