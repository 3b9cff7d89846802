package app.ui.result

import androidx.biometric.s_2
import androidx.fragment.app.Fragment
import app.auth.ReflectionUtil
import app.prefs.BiometricPreferences
import javax.crypto.Cipher

class CipherAuthCallback(
    private val onResult: (BiometricPreferences) -> Unit,
    private val fragment: Fragment
) : ReflectionUtil() {

    override fun onAuthenticationSucceeded(result: s_2) {
        // A non-null value that is not a Cipher makes this cast throw.
        val cipher = result.a?.c as Cipher?
        if (cipher != null) {
            onResult(BiometricPreferences(fragment.requireContext(), cipher))
        }
    }
}
