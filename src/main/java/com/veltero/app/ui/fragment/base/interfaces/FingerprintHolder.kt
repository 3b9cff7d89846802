/*
 * Gives biometric screens default calls that all delegate to BiometricHelper, so implementers need
 * not override anything. The authentication request passes the holder itself along with the
 * fragment and the listener. The cipher lookup takes its Context from the holder cast to a
 * Fragment. The receiving flag is passed through unchanged to both the request and the cipher
 * lookup.
 */
package com.veltero.app.ui.fragment.base.interfaces

import android.content.Context
import androidx.fragment.app.Fragment
import app.prefs.BiometricPreferences
import biometric.BiometricHelper
import org.web3j.crypto.exception.CipherException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

interface FingerprintHolder {

    fun isFingerprintSupported(context: Context): Boolean = BiometricHelper.isFingerprintSupported(context)

    fun requestFingerprintAuthentication(
        fragment: Fragment,
        receiving: Boolean,
        onAuthenticationPassedListener: (biometricPreferences: BiometricPreferences) -> Unit
    ) = BiometricHelper.requestFingerprintAuthentication(this, fragment, receiving, onAuthenticationPassedListener)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class,
        NoSuchPaddingException::class,
        CipherException::class
    )
    /**
     * Any of the listed exceptions can reach the caller; no Cipher is returned then.
     */
    // Every holder is a Fragment, whose context opens the stored IV.
    fun getCipher(keyName: String, receiving: Boolean, retry: Boolean): Cipher =
        BiometricHelper.getCipher((this as Fragment).requireContext(), keyName, receiving, retry)
}
