/*
 * Declares what the main settings screen needs from its view model: StateFlows for each current
 * setting and for the loading state, SharedFlows for one-off events, click handlers, and two
 * boolean change handlers. It also extends the auto-lock, night-mode and locale listener
 * interfaces, so one object receives all three kinds of listener events.
 */
package com.veltero.app.ui.fragment.general.settings.main

import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.events.EventSettingsAutoLockListeners
import com.veltero.app.ui.events.EventSettingsLocaleListeners
import com.veltero.app.ui.events.EventSettingsNightModeListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.Locales
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.prefs.BiometricPreferences

interface SettingsMainContract {
    interface ViewModel : AbstractViewModel,
        EventSettingsAutoLockListeners,
        EventSettingsNightModeListeners,
        EventSettingsLocaleListeners {
        /**
         * A StateFlow always holds a latest value, so a collector that starts late still gets the
         * current setting.
         */
        val autoLock: StateFlow<AutoLock>
        val nightType: StateFlow<SettingsNightModeItem>
        val language: StateFlow<Locales>
        val version: StateFlow<String>
        val clientId: StateFlow<String>
        val accountName: StateFlow<String>
        val enabledBiometric: StateFlow<Boolean>
        val enabledNotification: StateFlow<Boolean>
        val notificationVisible: StateFlow<Boolean>
        val enabledAutoLogin: StateFlow<Boolean>
        val supportedBiometric: StateFlow<Boolean>
        val enabledWalletConnect: StateFlow<Boolean>
        /**
         * A SharedFlow carries events without a held current value, so whether late collectors see
         * past events depends on the replay the implementation chooses.
         */
        val localeEvent: SharedFlow<Locales>
        val fingerprint: SharedFlow<Unit>
        val requestNotificationsEvent: SharedFlow<Unit>
        val settingsLoading: StateFlow<Boolean>

        fun clickSelectedAutoLock()
        fun clickSelectNightType()
        /**
         * The fragment calls this on every resume with the device's current biometric support.
         */
        fun setBiometrySupported(supported: Boolean)
        fun clickNotification()
        fun clickChangePin()
        fun clickChangeLang()
        fun clickTermsOfUse()
        fun clickPrivacyPolicy()
        fun clickShowWallets()
        fun clickWalletConnect()
        fun clickResetWallet()
        fun clickRemoveAndLogout()
        fun clickSecretButton()
        fun clickClientId()

        fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences)

        fun onChangedEnabledBiometric(enabled: Boolean)
        fun onChangedEnabledAutoLogin(enabled: Boolean)
    }
}
