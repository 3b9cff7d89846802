/*
 * Holds the PIN being typed, up to six characters, and whether biometrics are offered. On-screen
 * digits, delete and hardware keys edit the code, and the sixth digit starts a blocking
 * verification. A biometric click emits an event so the dialog can show the fingerprint prompt.
 * The prompt's result returns through fingerprintAuthentication, which either verifies or switches
 * biometrics off.
 */
package com.veltero.app.ui.dialogs.pinLock

import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.di.LockLevelUseCase
import app.flow.helpers.launchEmit
import app.prefs.AppPreferences
import app.prefs.BiometricPreferences
import app.ui.pin.PinHasher
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import pinlock.PinVerificationCoroutine

class PinLockDialogViewModel(
    private val preferences: AppPreferences,
    val pinUseCase: PinHasher,
    val lockUseCase: LockLevelUseCase
) : BaseViewModel(), PinLockDialogContract.ViewModel {

    override val biometricEnabled = MutableStateFlow(false)
    override val code = MutableStateFlow("")
    override val showFingerprintEvent = MutableSharedFlow<Unit>()
    var counter = 0

    override fun setBiometrySupported(value: Boolean) {
        // Biometrics are offered only when the device supports them, the stored setting is exactly
        // true (null counts as off) and a PIN is stored.
        val available = value && preferences.getBiometric() == true && pinUseCase.preferences.getPin() != null
        biometricEnabled.value = available
    }

    override fun clickDeleteLast() {
        if (code.value.isNotEmpty()) {
            code.value = code.value.dropLast(1)
        }
    }

    override fun clickNumber(digit: Int) {
        // Example: "12345" plus 7 becomes "123457", which starts verification. Further digits are
        // ignored while six are held.
        if (code.value.length >= 6) {
            return
        }
        val value = code.value + digit
        code.value = value
        if (value.length == 6) {
            loadBlocking(PinVerificationCoroutine(this, value, false, null))
        }
    }

    override fun clickBiometrics() {
        showFingerprintEvent.launchEmit(viewModelScope, Unit)
    }

    override fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences) {
        if (biometricSharedPreferences.isBiometric()) {
            // A biometric success goes through the same blocking verification, with an empty code
            // and the third argument set to true.
            loadBlocking(PinVerificationCoroutine(this, "", true, null))
        } else {
            showError(
                StringResArgs(
                    R.string.biometric_authentication_has_been_changed
                )
            )
            // When the preferences no longer report biometrics, the button is hidden and both the
            // stored setting and the biometric preferences are wiped, so the next
            // setBiometrySupported check also yields false.
            biometricEnabled.value = false
            preferences.setBiometric(null)
            biometricSharedPreferences.clear()
        }
    }

    override fun pressKey(keyEvent: KeyEvent?) {
        // Keys are dropped while the activity is locked or a load is running. Once six characters
        // are held, even delete is ignored, and a null event changes nothing.
        if (!activityLock.value && !loading.value) {
            if (code.value.length >= 6) {
                return
            }
            if(keyEvent?.keyCode == KeyEvent.KEYCODE_DEL && code.value.isNotEmpty()){
                code.value = code.value.dropLast(1)
                return
            }
            // Key codes 7..16 (KEYCODE_0..KEYCODE_9) map to the digits 0..9
            keyEvent?.keyCode?.takeIf { it in 7..16 }?.minus(7)?.let(::clickNumber)
        }
    }

}
