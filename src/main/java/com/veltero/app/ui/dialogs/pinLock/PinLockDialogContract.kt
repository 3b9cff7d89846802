/*
 * Lists what the PIN lock dialog needs from its view model: observable state for the typed code,
 * biometric availability and a one-shot fingerprint-prompt event. It also declares handlers for
 * digits, delete, biometric clicks, fingerprint results and hardware keys.
 */
package com.veltero.app.ui.dialogs.pinLock

import android.view.KeyEvent
import app.prefs.BiometricPreferences
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PinLockDialogContract {

    interface ViewModel : AbstractViewModel {
        val code: StateFlow<String>
        val biometricEnabled: StateFlow<Boolean>
        val showFingerprintEvent: SharedFlow<Unit>
        fun setBiometrySupported(supported: Boolean)

        fun clickDeleteLast()
        fun clickNumber(value: Int)
        fun clickBiometrics()
        fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences)
        fun pressKey(keyEvent: KeyEvent?)
    }
}
