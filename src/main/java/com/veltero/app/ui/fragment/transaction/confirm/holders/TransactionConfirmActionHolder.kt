package com.veltero.app.ui.fragment.transaction.confirm.holders

import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.model.AbstractViewModel
import app.error.AppException

interface TransactionConfirmActionHolder : AbstractViewModel {

    val payrollRepository: PayrollRepository
    val payrollEmployerManager: EmployerCompanyManager

    suspend fun createCompany(data: CreateCompanyConfirmItem)
    /**
     * The return type is Nothing, so a call never returns normally and any code after it is
     * unreachable.
     */
    @Throws(AppException::class)
    suspend fun throwErrorCreateCompany(): Nothing
    /**
     * Like throwErrorCreateCompany, this never returns normally.
     */
    @Throws(AppException::class)
    suspend fun throwErrorAddEmployee(): Nothing
    suspend fun addEmployee(data: AddEmployeeConfirmItem)
    suspend fun onConfirm(action: String, onConfirmItem: String?)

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
