/*
 * Reports the chosen token, which may be null, to the parent fragment as a TokenDialogResult under
 * "event_token_select".
 */
package evrozo

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogViewModel
import com.veltero.app.ui.events.TokenDialogResult

internal class TokenSelectResultSender(
    private val model: EvroZoDialogViewModel,
    private val entity: BalanceTokenEntity?
) {
    suspend operator fun invoke() {
        model.setParentFragmentEvent(
            "event_token_select",
            TokenDialogResult("key_event_token_select_payroll", entity),
            false
        )
    }
}
