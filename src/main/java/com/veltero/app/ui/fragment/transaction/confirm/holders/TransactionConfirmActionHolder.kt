package com.veltero.app.ui.fragment.transaction.confirm.holders

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.model.AbstractViewModel
import app.error.AppException
import app.error2.StringResException
import com.veltero.wallet.app.R

interface TransactionConfirmActionHolder : AbstractViewModel {

    val payrollRepository: PayrollRepository
    val payrollEmployerManager: EmployerCompanyManager

    /** The company is created on the payroll server, then loaded as the selected one. */
    suspend fun createCompany(data: CreateCompanyConfirmItem) {
        payrollRepository.createEmployerCompany(data.salaryId, data.name)
        payrollEmployerManager.selectCompany(data.salaryId)
    }
    /**
     * The return type is Nothing, so a call never returns normally and any code after it is
     * unreachable.
     */
    @Throws(AppException::class)
    suspend fun throwErrorCreateCompany(): Nothing = throw StringResException(R.string.error_company)
    /**
     * Like throwErrorCreateCompany, this never returns normally.
     */
    @Throws(AppException::class)
    suspend fun throwErrorAddEmployee(): Nothing = throw StringResException(R.string.error_employee)
    /** The employee is stored on the payroll server, then the company is loaded again. */
    suspend fun addEmployee(data: AddEmployeeConfirmItem) {
        payrollRepository.addEmployee(data.salaryId, data.employee)
        payrollEmployerManager.selectCompany(data.salaryId)
    }

    /**
     * Runs the server side of a confirmed action; onConfirmItem is the JSON of its confirm item.
     * Other actions have nothing to do here.
     */
    suspend fun onConfirm(action: String, onConfirmItem: String?) {
        when (action) {
            ACTION_CREATE_COMPANY -> createCompany(
                onConfirmItem?.let { objectMapper.readValue(it, CreateCompanyConfirmItem::class.java) } ?: throwErrorCreateCompany()
            )
            ACTION_ADD_EMPLOYEE -> addEmployee(
                onConfirmItem?.let { objectMapper.readValue(it, AddEmployeeConfirmItem::class.java) } ?: throwErrorAddEmployee()
            )
        }
    }

    /**
     * These string values are the keys callers compare against, so changing one changes which
     * action matches.
     */
    companion object {
        const val ACTION_CREATE_COMPANY = "action_create_company"
        const val ACTION_DELETE_COMPANY = "action_delete_company"
        const val ACTION_ADD_EMPLOYEE = "action_add_employee"
    }
}
