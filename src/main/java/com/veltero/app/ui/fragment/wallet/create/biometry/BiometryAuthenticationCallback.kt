/*
 * Passes the biometric preferences from a fingerprint request to the fragment's view model.
 */
package com.veltero.app.ui.fragment.wallet.create.biometry

import app.prefs.BiometricPreferences

class BiometryAuthenticationCallback(private val fragment: BiometryAuthFragment) : Function1<BiometricPreferences, Unit> {
    override fun invoke(param: BiometricPreferences) {
        fragment.viewModel.biometryAuthentication(param)
    }
}
