package pinlock

import android.view.KeyEvent
import com.veltero.app.ui.dialogs.pinLock.PinLockDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector of [PinLockDialog]; [type] selects which flow is collected:
 *  - 0: the host activity's key events, passed to the view model
 *  - 1: a Boolean flow, the fingerprint prompt is shown when the value is true
 *  - otherwise: a Unit flow, the prompt is shown on every event
 */
class PinLockEventHandler(
    private val dialog: PinLockDialog,
    private val type: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> dialog.viewModel.pressKey(value as KeyEvent?)
            1 -> if (value as Boolean) showFingerprint()
            else -> showFingerprint()
        }
    }

    private fun showFingerprint() {
        if (dialog.isFingerprintSupported(dialog.requireContext())) {
            dialog.requestFingerprintAuthentication(dialog, true) {
                dialog.viewModel.fingerprintAuthentication(it)
            }
        }
    }
}
