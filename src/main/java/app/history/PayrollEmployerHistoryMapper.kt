/*
 * Turns one employer history transaction into adapter rows: an optional date header TextItem
 * followed by the transaction row. The header check reads and writes the transformer's lastDate,
 * so state carries from one map call to the next and entries must be mapped in display order.
 */
package app.history

import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryItem
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryTransformer
import app.utils.toDateLabel
import java.util.Date

class PayrollEmployerHistoryMapper(
    private val transformer: PayrollEmployerHistoryTransformer
) {

    fun map(
        employer: HistoryTransaction.Employer
    ): List<Any> {

        val array = mutableListOf<Any>()

        // A date header is only added when the date differs from the previous item's
        Date(employer.time).toDateLabel()?.let { date ->
            if (transformer.lastDate != date.argsToString()) {
                // Because the label's string form is remembered here, a second entry on the same
                // day yields only [row], while the first one yielded [header, row].
                transformer.lastDate = date.argsToString()
                array.add(TextItem(date))
            }
        }

        // The row is always added, even when toDateLabel returns null and no header is produced.
        array.add(
            PayrollEmployerHistoryItem(
                TransactionsHistoryItem.Employer(
                    true,
                    employer
                )
            )
        )

        return array
    }

}
