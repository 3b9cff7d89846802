/*
 * Declares the view-model contract for a numeric code screen. The screen observes the code type,
 * typed code, lock message and biometric flag as state, and receives a one-shot fingerprint event.
 * Digit taps, key presses, delete, back, reset and biometric clicks are all routed to the view
 * model.
 */
package com.veltero.app.ui.fragment.pin

import android.view.KeyEvent
import app.prefs.BiometricPreferences
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PinContract {

	interface ViewModel : AbstractViewModel {

		val pinType: StateFlow<PinType?>

		/**
		 * SharedFlow, not state, so each prompt fires once and is not replayed as a current value.
		 */
		val showFingerprintEvent: SharedFlow<Unit>

		val biometricEnabled: StateFlow<Boolean>

		val code: StateFlow<String>

		/**
		 * Null means no lock message; otherwise a string resource with arguments.
		 */
		val lock: StateFlow<StringResArgs?>

		fun setBiometrySupported(supported: Boolean)

		fun clearCode()

		fun clickBack()

		fun clickNumber(value: Int)

		fun pressKey(keyEvent: KeyEvent?)

		fun clickBiometrics()

		fun clickDeleteLast()

		fun showNext()

		fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences)

		fun clickReset()

	}

}
