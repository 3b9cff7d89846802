/*
 * Declares how a completion action name and its item become a flow of CompleteState, with the two
 * recognised names as constants; the details view model implements it and also supplies the
 * employer manager.
 */
package com.veltero.app.ui.fragment.transaction.details

import com.veltero.app.managers.EmployerCompanyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface TransactionCompleteActionHolder {

    companion object {
        const val ACTION_CREATE_COMPANY = "action_create_company"
        const val ACTION_DONE = "action_done"
    }

    fun getActionName(
        scope: CoroutineScope,
        onCompleteAction: String?,
        onCompleteItem: String?
    ): StateFlow<CompleteState?>

    val payrollEmployerManager: EmployerCompanyManager
}
