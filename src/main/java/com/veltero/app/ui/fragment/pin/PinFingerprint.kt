package com.veltero.app.ui.fragment.pin

import app.binding.canUseFingerprint
import app.binding.showFingerprint

/**
 * Opens the fingerprint prompt for the PIN screen, when the device can use one; the result goes
 * to the view model's fingerprintAuthentication.
 */
internal fun PinFragment.fingerprintAuthentication() {
    if (canUseFingerprint(requireContext())) {
        showFingerprint(this, this, true, PinFingerprintListener(this))
    }
}
