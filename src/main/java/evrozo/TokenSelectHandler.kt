/*
 * Turns a click from either of the dialog's lists into a selectToken call, unwrapping the event
 * according to the list index.
 */
package evrozo

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialog
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem

internal class TokenSelectHandler(
    private val dialog: EvroZoDialog,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // Index 0 expects a PayrollEmployerBalanceItem and any other index expects a
        // BalanceTokenEntity, so a mismatched event throws on the cast.
        if (index == 0) {
            dialog.viewModel.selectToken((event as PayrollEmployerBalanceItem).token)
        } else {
            dialog.viewModel.selectToken(event as BalanceTokenEntity)
        }

    }

}
