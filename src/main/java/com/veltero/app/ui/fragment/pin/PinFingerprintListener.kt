/*
 * Forwards biometric preferences to the fragment's view model so fingerprint authentication runs
 * there.
 */
package com.veltero.app.ui.fragment.pin

import app.prefs.BiometricPreferences

internal class PinFingerprintListener(private val fragment: PinFragment) :
    Function1<BiometricPreferences, Unit>
{
    override fun invoke(prefs: BiometricPreferences) {
        fragment.viewModel.fingerprintAuthentication(prefs)
    }
}
