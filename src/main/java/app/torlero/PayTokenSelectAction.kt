/*
 * Sends the chosen pay token to the parent fragment under event_pay_token_select, with false as
 * the third argument.
 */
package app.torlero

import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogViewModel

suspend fun TorleRoDialogViewModel.payTokenSelectAction(payTokenEntity: PayTokenEntity) {
    setParentFragmentEvent(
        "event_pay_token_select",
        payTokenEntity,
        false,
    )
}
