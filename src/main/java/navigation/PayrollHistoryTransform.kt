package navigation

import androidx.paging.PagingData
import androidx.paging.flatMap
import app.history.PayrollEmployerHistoryMapper
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryTransformer

/**
 * Display rows of the employer history: each employer item under a date header when its date
 * differs from the previous item's (PayrollEmployerHistoryMapper); other items pass as they are.
 */
fun PayrollEmployerHistoryTransformer.transformPayrollHistory(history: PagingData<HistoryTransaction>): PagingData<Any> {
    val mapper = PayrollEmployerHistoryMapper(this)
    return history.flatMap { item ->
        if (item is HistoryTransaction.Employer) mapper.map(item) else listOf(item)
    }
}
