package com.veltero.app.ui.fragment.general.settings.main

import app.prefs.BiometricPreferences

/**
 * Forwards biometric results to the settings view model, which must already be set.
 */
class FingerprintAuthLambda(val fragment: SettingsMainFragment) :
    (BiometricPreferences) -> Unit {
    override fun invoke(biometricPreferences: BiometricPreferences) {
        fragment.viewModel.fingerprintAuthentication(biometricPreferences)
    }
}
