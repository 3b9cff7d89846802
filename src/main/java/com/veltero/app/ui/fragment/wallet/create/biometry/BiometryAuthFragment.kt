/*
 * Hosts the biometry opt-in screen and connects its view model to the biometric helpers. When the
 * view model emits on fingerprint, the fragment starts a fingerprint request, and a result is
 * handed back through BiometryAuthenticationCallback to biometryAuthentication. The viewModel
 * field must be assigned before onViewCreated, because the collection started there reads it.
 */
package com.veltero.app.ui.fragment.wallet.create.biometry

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import fragment.events.BaseViewModelFragment
import biometric.createCipher
import biometric.isFingerprintAvailable
import biometric.requestFingerprint
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.app.R
import javax.crypto.Cipher
import app.binding2.collectInLifecycle
import app.prefs.BiometricPreferences

class BiometryAuthFragment : BaseViewModelFragment(), FingerprintHolder {
    override fun isFingerprintSupported(context: Context): Boolean {
        return context.isFingerprintAvailable()
    }

    override fun requestFingerprintAuthentication(
        fragment: Fragment,
        needsAuth: Boolean,
        callback: (BiometricPreferences) -> Unit
    ) {
        requestFingerprint(fragment, needsAuth, callback)
    }

    override fun getCipher(
        alias: String,
        create: Boolean,
        requireAuth: Boolean
    ): Cipher {
        return createCipher(alias, create, requireAuth)
    }

    override fun getLayoutId() = R.layout.fragment_biometry_auth
    internal lateinit var viewModel: BiometryAuthContract.ViewModel
    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission starts one fingerprint request with needsAuth set to false, and collection
        // follows the fragment's lifecycle.
        collectInLifecycle(viewModel.fingerprint) {
            requestFingerprintAuthentication(
                this@BiometryAuthFragment,
                false,
                BiometryAuthenticationCallback(this@BiometryAuthFragment)
            )
        }
    }
}
