/*
 * Repeatedly selects the company for salaryId until the manager's current company carries that
 * salaryId, then marks the status DONE.
 */
package app.transaction.details

import com.veltero.app.ui.fragment.transaction.details.CompleteState
import com.veltero.app.ui.fragment.transaction.details.TransactionCompleteActionHolder
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

suspend fun TransactionCompleteActionHolder.waitForSalary(
    salaryId: String,
    statusState: MutableStateFlow<CompleteState?>,
) {
    while (currentCoroutineContext().isActive) {
        val current = payrollEmployerManager.companyItemFlow.value
        if (current?.network?.salaryId == salaryId) {
            break
        }
        payrollEmployerManager.selectCompany(salaryId)
    }
    // Also reached when the coroutine stops being active, so cancellation still sets DONE.
    statusState.value = CompleteState.DONE
}
