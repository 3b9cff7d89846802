/*
 * Full-screen PIN lock dialog that cannot be cancelled. It feeds hardware key events, the view
 * model's biometric-enabled state and its fingerprint-prompt events into PinLockEventHandler
 * instances. It also supplies ciphers and fingerprint prompts through FingerprintHolder. When the
 * view is created it reports whether the device supports fingerprints, and the view model uses
 * that to decide whether biometrics are offered.
 */
package com.veltero.app.ui.dialogs.pinLock

import com.veltero.app.ui.model.AbstractViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.Fragment
import app.fragment.flow.BaseBindingDialogFragment
import biometrics.createCipher
import biometrics.fingerprintAuthentication
import biometrics.isFingerprintAvailable
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.app.R
import fragments.baseActivityContext
import app.binding2.collectInLifecycle
import javax.crypto.Cipher
import app.prefs.BiometricPreferences
import pinlock.PinLockEventHandler

class PinLockDialog : BaseBindingDialogFragment(), FingerprintHolder {

    /**
     * Must be assigned before the view is created, because onViewCreated and getViewModel both
     * read it.
     */
    lateinit var viewModel: PinLockDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_pin_lock

    override fun getCipher(alias: String, needUserAuth: Boolean, invalidate: Boolean): Cipher =
        createCipher(this, alias, needUserAuth, invalidate)

    override fun isFingerprintSupported(context: Context) =
        isFingerprintAvailable(context)

    override fun onStart() {
        super.onStart()
        // Without a dialog there is no window to size, so the rest of the setup is skipped.
        val dialog = this.dialog ?: return
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Set on every start so that back presses and outside touches cannot dismiss the lock.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each stream gets its own handler instance, told apart by the index argument.
        collectInLifecycle(baseActivityContext.keyEventFlow, PinLockEventHandler(this, 0))
        viewModel.setBiometrySupported(isFingerprintAvailable(requireContext()))
        collectInLifecycle(viewModel.biometricEnabled, PinLockEventHandler(this, 1))
        collectInLifecycle(viewModel.showFingerprintEvent, PinLockEventHandler(this, 2))
    }

    override fun requestFingerprintAuthentication(
        fragment: Fragment,
        needUserAuth: Boolean,
        function: (BiometricPreferences) -> Unit
    ) {
        fingerprintAuthentication(this, fragment, needUserAuth, function)
    }
}
