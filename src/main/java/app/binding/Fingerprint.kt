package app.binding

import android.content.Context
import androidx.fragment.app.Fragment
import app.prefs.BiometricPreferences
import biometric.BiometricHelper
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder

/** Whether the device can authenticate with a strong biometric. */
fun canUseFingerprint(context: Context): Boolean = BiometricHelper.isFingerprintSupported(context)

/** Opens the biometric prompt over [fragment] with the cipher [holder] makes. */
fun showFingerprint(
    holder: FingerprintHolder,
    fragment: Fragment,
    receiving: Boolean,
    listener: (BiometricPreferences) -> Unit
) = holder.requestFingerprintAuthentication(fragment, receiving, listener)
