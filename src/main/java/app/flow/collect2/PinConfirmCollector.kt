package app.flow.collect2

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmFingerprintCallback
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmFingerprintListener
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that shows biometric prompts on top of [PinConfirmDialog].
 * [type] selects which flow is collected:
 *  - 0: a Boolean flow, the prompt is shown when the value is true
 *  - otherwise: a Unit flow, the prompt is shown on every event
 */
class PinConfirmCollector(
    private val dialog: PinConfirmDialog,
    private val type: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // For type 0 the value must be a non-null Boolean, otherwise this cast throws.
                if (value as Boolean) {
                    // requireContext throws if the dialog is not attached when the value arrives.
                    val context = dialog.requireContext()
                    if (dialog.isFingerprintSupported(context)) {
                        dialog.requestFingerprintAuthentication(dialog, true, PinConfirmFingerprintCallback(dialog))
                    }
                }
            }
            else -> {
                val context = dialog.requireContext()
                if (dialog.isFingerprintSupported(context)) {
                    // The Unit flow uses a listener instead of the callback used for type 0.
                    dialog.requestFingerprintAuthentication(dialog, true, PinConfirmFingerprintListener(dialog))
                }
            }
        }
    }
}
