package app.flow.collect2

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult

/**
 * Reports a failed PIN confirmation to the parent component:
 * - posts a failed confirmation result (`success = false`)
 * - returns the original request data back to the parent component
 *
 * @property viewModel PIN confirmation dialog ViewModel
 */
class PinConfirmCancelAction(
    private val viewModel: PinConfirmDialogViewModel,
) {

    suspend operator fun invoke() {
        val pinConfirmData = viewModel.pinConfirmDataState.value
        val key = pinConfirmData?.key
        // With no data or no key, nothing is reported and the parent gets no result.
        if (key != null && pinConfirmData != null) {
            viewModel.setParentFragmentEvent(
                key,
                PinConfirmResult(
                    result = false,
                    arg = pinConfirmData.data
                ),
                false,
            )
        }
    }
}
