/*
 * Top-level forms of BiometricHelper's entry points, taking the fragment or context as an
 * argument. Each one only forwards: cipher creation, the support check and the biometric prompt
 * all run in BiometricHelper.
 */
package biometrics

import android.content.Context
import androidx.fragment.app.Fragment
import app.prefs.BiometricPreferences
import biometric.BiometricHelper
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import javax.crypto.Cipher

/** The FingerprintHolder helpers as the PIN lock dialog calls them; the work is BiometricHelper's. */

fun createCipher(fragment: Fragment, keyName: String, receiving: Boolean, retry: Boolean): Cipher =
    BiometricHelper.getCipher(fragment.requireContext(), keyName, receiving, retry)

fun isFingerprintAvailable(context: Context): Boolean = BiometricHelper.isFingerprintSupported(context)

fun fingerprintAuthentication(
    holder: FingerprintHolder,
    fragment: Fragment,
    receiving: Boolean,
    listener: (BiometricPreferences) -> Unit
) = BiometricHelper.requestFingerprintAuthentication(holder, fragment, receiving, listener)
