/*
 * Flow collector that shows the fingerprint prompt on the PIN fragment when canUseFingerprint
 * allows it. With fingerprintLevel 0, each emitted value is cast to Boolean, and the prompt
 * appears only for true, using a PinFingerprintListener. Any other level ignores the value and
 * uses a PinFingerprintCallback.
 */
package app.ui.pin

import app.binding.canUseFingerprint
import app.binding.showFingerprint
import com.veltero.app.ui.fragment.pin.PinFingerprintCallback
import com.veltero.app.ui.fragment.pin.PinFingerprintListener
import com.veltero.app.ui.fragment.pin.PinFragment
import kotlinx.coroutines.flow.FlowCollector

class PinStateCollector(
    private val fragment:     PinFragment,
    private val fingerprintLevel: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.fingerprintLevel) {
            0 -> {
                // The cast throws for null or for any non-Boolean emission.
                val kFingerprint = value as Boolean
                if (kFingerprint) {
                    val canUseFingerprint = canUseFingerprint(this.fragment.requireContext())

                    if (canUseFingerprint) {
                        showFingerprint(this.fragment, this.fragment, true, PinFingerprintListener(this.fragment))
                    }
                }
            }
            else -> {
                // Support is rechecked on every emission, so each value emitted can show the
                // prompt again.
                if (canUseFingerprint(this.fragment.requireContext())) {
                    showFingerprint(this.fragment, this.fragment, true, PinFingerprintCallback(this.fragment))
                }
            }
        }
    }
}
