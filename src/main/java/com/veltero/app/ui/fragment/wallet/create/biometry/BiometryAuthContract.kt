/*
 * Declares what the biometry opt-in screen's view model offers. Its click handlers change
 * preferences and navigation, while fingerprint is a signal the view answers by prompting for a
 * fingerprint, whose result comes back through biometryAuthentication.
 */
package com.veltero.app.ui.fragment.wallet.create.biometry

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.prefs.BiometricPreferences

interface BiometryAuthContract {
    interface ViewModel : AbstractViewModel {
        fun clickYes()
        fun clickNo()
        fun clickAutoLoginInfo()
        fun biometryAuthentication(biometricSharedPreferences: BiometricPreferences)

        val enabledAutoLogin: MutableStateFlow<Boolean>
        val extra: StateFlow<BiometryAuthExtra?>
        val fingerprint: SharedFlow<Unit>
    }
}
