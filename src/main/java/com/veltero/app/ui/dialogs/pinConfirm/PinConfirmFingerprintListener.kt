/*
 * Function object forwarding biometric preferences from a fingerprint result to the dialog's view
 * model.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import app.prefs.BiometricPreferences

class PinConfirmFingerprintListener(val dialog: PinConfirmDialog) :
    (BiometricPreferences) -> Unit {
    override fun invoke(biometricPreferences: BiometricPreferences) {
        dialog.viewModel.fingerprintAuthentication(biometricPreferences)
    }
}
