/*
 * Drives the main settings screen. It supplies the base fragment with a layout id, a loading
 * layout and two extra binding pairs, and adds the biometric helpers that FingerprintHolder
 * requires. On view creation it shows the loading layout, registers event dispatchers for the view
 * model and starts lifecycle-bound collection of six of the contract's flows. Each resume pushes
 * fresh biometric support into the view model.
 */
package com.veltero.app.ui.fragment.general.settings.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.config.limits.AutoLockListAdapter
import biometric.getCipherForEncryption
import biometric.isBiometricSupported
import biometric.requestBiometry
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.app.R
import app.events2.EventDispatcher
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment
import javax.crypto.Cipher
import app.prefs.BiometricPreferences
import app.utils.registerEvents
import app.nightmode.SettingsNightModeAdapter
import app.di.NotificationSettings
import app.flow7.SettingsMainCollector

class SettingsMainFragment : BaseViewModelFragment(), FingerprintHolder {
    /**
     * Must be assigned before the view is created, since getViewModel and onViewCreated read it
     * and an unset lateinit throws.
     */
    internal lateinit var viewModel: SettingsMainContract.ViewModel
    override fun getViewModel() = viewModel

    lateinit var adapterNightMode: SettingsNightModeAdapter

    lateinit var adapterAutoLock: AutoLockListAdapter

    lateinit var fingerprintManager: NotificationSettings

    override val loadingView: Int
        get() = R.layout.fragment_general_settings_main_loading

    override fun isFingerprintSupported(context: Context): Boolean {
        return isBiometricSupported(context)
    }

    override fun requestFingerprintAuthentication(
        fragment: Fragment,
        requireAuthentication: Boolean,
        callback: (BiometricPreferences) -> Unit
    ) {
        requestBiometry(this, fragment, requireAuthentication, callback)
    }

    /**
     * Each pair is a binding variable id and the object to set on it.
     */
    override fun getExtraBindings(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapterNightMode,
            4 to adapterAutoLock
        )
    }

    override fun getLayoutId() = R.layout.fragment_general_settings_main

    /**
     * Delegates to the shared biometric helper, and the three flags pass through unchanged.
     */
    override fun getCipher(keyName: String, createKeys: Boolean, authentication: Boolean): Cipher {
        return getCipherForEncryption(
            fragment = this,
            keyName = keyName,
            createKeys = createKeys,
            authentication = authentication
        )
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume rather than once, so the view model always holds the result of
        // the latest check.
        viewModel.setBiometrySupported(isBiometricSupported(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading layout is shown before the flows are collected, and settingsLoading is among
        // the collected flows.
        showLoading(null as String?)
        registerEvents(
            EventDispatcher(viewModel),
            EventDispatcher(viewModel, null),
            EventDispatcher(viewModel, 0),
        )

        // One collector class serves all six flows. Each instance gets this fragment and its own
        // index, 0 to 5 in the order the flows are listed.
        collectInLifecycle(viewModel.autoLock, SettingsMainCollector(this, 0))
        collectInLifecycle(viewModel.nightType, SettingsMainCollector(this, 1))
        collectInLifecycle(viewModel.fingerprint, SettingsMainCollector(this, 2))
        collectInLifecycle(viewModel.localeEvent, SettingsMainCollector(this, 3))
        collectInLifecycle(viewModel.requestNotificationsEvent, SettingsMainCollector(this, 4))
        collectInLifecycle(viewModel.settingsLoading, SettingsMainCollector(this, 5))
    }
}
