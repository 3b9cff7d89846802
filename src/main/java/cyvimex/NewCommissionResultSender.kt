/*
 * Sends a commission change result to the parent fragment under "event_commission_change". The
 * result is flagged true and carries the new transaction info from the view model's current change
 * data.
 */
package cyvimex

import app.flow.helpers.FlowExtensions
import com.veltero.app.ui.dialogs.cyviMex.CyviMexData
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogViewModel
import com.veltero.app.ui.events.CyviMexResult

internal class NewCommissionResultSender(
    private val model: CyviMexDialogViewModel
) {
    suspend operator fun invoke() {
        model.setParentFragmentEvent(
            "event_commission_change",
            CyviMexResult(
                true,
                (FlowExtensions.valueOrThrow(model.changeData) as CyviMexData).txInfoNew
            ),
            true
        )
    }
}
