/*
 * Mirrors the new-commission sender, using the same event key but flagged false and carrying
 * txInfoOld, so the receiver can tell the two apart only by the boolean.
 */
package cyvimex

import app.flow.helpers.FlowExtensions
import com.veltero.app.ui.dialogs.cyviMex.CyviMexData
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogViewModel
import com.veltero.app.ui.events.CyviMexResult

internal class OldCommissionResultSender(
    private val model: CyviMexDialogViewModel
) {
    suspend operator fun invoke() {
        model.setParentFragmentEvent(
            "event_commission_change",
            CyviMexResult(
                false,
                (FlowExtensions.valueOrThrow(model.changeData) as CyviMexData).txInfoOld
            ),
            true
        )
    }
}
