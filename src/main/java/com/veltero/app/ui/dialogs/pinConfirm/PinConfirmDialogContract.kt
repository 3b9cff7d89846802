/*
 * Contract for the PIN confirmation view model. The dialog reads the entered code, description and
 * biometric state as StateFlows and a one-shot fingerprint event as a SharedFlow. It reports
 * digit, delete, back, biometric, hardware key and fingerprint results through the methods.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import android.view.KeyEvent
import app.prefs.BiometricPreferences
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PinConfirmDialogContract {
    interface ViewModel : AbstractViewModel {

        val code: StateFlow<String>

        val biometricEnabled: StateFlow<Boolean>

        val desc: StateFlow<StringResArgs?>

        val showFingerprintEvent: SharedFlow<Unit>

        fun setBiometrySupported(supported: Boolean)
        fun clickNumber(value: Int)
        fun clickDeleteLast()
        fun clickBack()
        fun clickBiometrics()
        fun pressKey(keyEvent: KeyEvent?)
        fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences)

    }


}
