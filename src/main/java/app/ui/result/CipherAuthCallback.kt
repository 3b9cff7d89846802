/*
 * Biometric prompt callback: on success, it wraps the authenticated cipher in BiometricPreferences
 * for the fragment's context and passes that to onResult.
 */
package app.ui.result

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import app.prefs.BiometricPreferences
import javax.crypto.Cipher

class CipherAuthCallback(
    private val onResult: (BiometricPreferences) -> Unit,
    private val fragment: Fragment
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // A success without a crypto object or cipher calls nothing; only the success callback is
        // overridden.
        val cipher = result.cryptoObject?.cipher as Cipher?
        if (cipher != null) {
            onResult(BiometricPreferences(fragment.requireContext(), cipher))
        }
    }
}
