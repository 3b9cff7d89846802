/*
 * Drives PIN confirmation: digits from on-screen buttons or hardware keys build a code of at most
 * six characters, and reaching six submits it through a blocking submit action. A fingerprint
 * result submits an empty code flagged as biometric. When the stored biometric state no longer
 * checks out, it instead turns biometrics off and clears their preferences. Back runs a cancel
 * action without blocking.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_0
import android.view.KeyEvent.KEYCODE_1
import android.view.KeyEvent.KEYCODE_2
import android.view.KeyEvent.KEYCODE_3
import android.view.KeyEvent.KEYCODE_4
import android.view.KeyEvent.KEYCODE_5
import android.view.KeyEvent.KEYCODE_6
import android.view.KeyEvent.KEYCODE_7
import android.view.KeyEvent.KEYCODE_8
import android.view.KeyEvent.KEYCODE_9
import android.view.KeyEvent.KEYCODE_DEL
import androidx.lifecycle.viewModelScope
import app.di.LockLevelUseCase
import app.flow.collect2.PinConfirmCancelAction
import app.flow.collect2.PinConfirmSubmitAction
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import app.flow9.DispatchLambda
import app.flow9.IndexedFlow
import app.prefs.AppPreferences
import app.prefs.BiometricPreferences
import app.ui.pin.PinHasher
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class PinConfirmDialogViewModel(
    val preferences: AppPreferences,
    val pinUseCase: PinHasher,
    val lockUseCase: LockLevelUseCase
) : BaseViewModel(), PinConfirmDialogContract.ViewModel {

    var counter = 0

    /**
     * Dialog arguments decoded as PinConfirmData and held as state in viewModelScope.
     */
    val pinConfirmDataState: StateFlow<PinConfirmData> =
        arguments.stateInIo(viewModelScope, PinConfirmData::class)

    /**
     * Derived from the arguments through IndexedFlow and stays null until that flow emits; with
     * SharingStarted.Lazily the upstream starts only at the first collector and then runs for the
     * scope's lifetime.
     */
    override val desc: StateFlow<StringResArgs?> =
        (IndexedFlow(pinConfirmDataState, 25) as Flow<StringResArgs?>)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val biometricEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val code: MutableStateFlow<String> = MutableStateFlow("")
    override val showFingerprintEvent = MutableSharedFlow<Unit>()

    /**
     * The cancel action runs through loadNotBlocking, and its success result is handed to
     * DispatchLambda.
     */
    override fun clickBack() {
        loadNotBlocking { PinConfirmCancelAction(this)() }
            .onSuccess(DispatchLambda(this, 25))
    }

    /**
     * The shared flow has no replay, so an emission made while nothing collects is lost.
     */
    override fun clickBiometrics() {
        showFingerprintEvent.launchEmit(viewModelScope, Unit)
    }

    /**
     * An empty code stays unchanged; otherwise the last character is dropped, so "123" becomes
     * "12".
     */
    override fun clickDeleteLast() {
        code.value
            .takeUnless { it.isEmpty() }
            ?.let { code.value = it.substring(0, it.length - 1) }
    }

    /**
     * Digits are appended only below six characters; "12345" plus 6 gives "123456", which triggers
     * the submit with the biometric flag false. Further digits are ignored while the code stays at
     * six.
     */
    override fun clickNumber(number: Int) {
        if (code.value.length < 6) {
            code.value = code.value + number
            if (code.value.length == 6) {
                loadBlocking { PinConfirmSubmitAction(this, code.value, false)() }
            }
        }
    }

    /**
     * isBiometric decides between submitting an empty code with the biometric flag true, or
     * showing an error and disabling biometrics in both AppPreferences and the passed
     * BiometricPreferences.
     */
    override fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences) {
        if (biometricSharedPreferences.isBiometric()) {
            loadBlocking { PinConfirmSubmitAction(this, "", true)() }
        } else {
            showError(StringResArgs(R.string.biometric_authentication_has_been_changed))
            biometricEnabled.value = false
            preferences.setBiometric(null)
            biometricSharedPreferences.clear()
        }
    }

    /**
     * Biometrics are offered only if the device supports them, the stored biometric preference is
     * exactly true (null counts as false) and a PIN is stored.
     */
    override fun setBiometrySupported(supported: Boolean) {
        val value = supported &&
                preferences.getBiometric() == true &&
                pinUseCase.preferences.getPin() != null

        biometricEnabled.value = value
    }

    override fun pressKey(keyEvent: KeyEvent?) {
        // Key presses are dropped while the activity is locked or loading.
        if (activityLock.value || loading.value) return
        // At six characters every key, delete included, is ignored.
        if (code.value.length < 6) {
            if (keyEvent?.keyCode == KEYCODE_DEL) {
                if (code.value.isNotEmpty()) code.value = code.value.dropLast(1)
                return
            }
            // Keys other than 0 to 9 end the call; digits go through clickNumber, so the
            // six-character submit also applies to keyboard input.
            val number =
                when (keyEvent?.keyCode) {
                    KEYCODE_0 -> 0
                    KEYCODE_1 -> 1
                    KEYCODE_2 -> 2
                    KEYCODE_3 -> 3
                    KEYCODE_4 -> 4
                    KEYCODE_5 -> 5
                    KEYCODE_6 -> 6
                    KEYCODE_7 -> 7
                    KEYCODE_8 -> 8
                    KEYCODE_9 -> 9
                    else -> return
                }
            clickNumber(number)
        }
    }
}
