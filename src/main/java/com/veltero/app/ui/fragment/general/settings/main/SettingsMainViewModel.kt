/*
 * Holds the Settings tab's state as flows the view binds to. The auto-lock, night mode and
 * language fields start at defaults and are replaced by stored values in init. settingsLoading
 * stays true until those loads and the first notification read finish. The flows derived from
 * preferences and the cached wallet follow their sources for as long as viewModelScope lives.
 * Turning biometrics on is a round trip: onChangedEnabledBiometric emits fingerprint, the view
 * asks for a fingerprint, and FingerprintAuthLambda then calls fingerprintAuthentication.
 */
package com.veltero.app.ui.fragment.general.settings.main

import androidx.lifecycle.viewModelScope
import app.di.NotificationSettings
import app.flow.helpers.launchEmit
import app.flow7.AutoLockLoader
import app.flow7.AutoLoginUpdater
import app.flow7.LocaleLoader
import app.flow7.NightModeLoader
import app.flow7.NightModeSaver
import app.flow7.NotificationsToggle
import app.platform.NavigationHelper
import app.prefs.AppPreferences
import app.prefs.BiometricPreferences
import com.veltero.app.managers.EmployeeCompanyViewModel
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.usecases.cache.holders.getWalletFlow
import com.veltero.app.utils.Locales
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Settings tab. The stored choices are read by the app.flow7 loaders and written by its
 * savers; built by app.factory.ViewModelFactory (case 2) in this argument order.
 */
class SettingsMainViewModel(
    val payrollEmployerManager: EmployerCompanyManager,
    val payrollEmployeeManager: EmployeeCompanyViewModel,
    val payManager: PayMerchantsManager,
    val oauthRepository: OauthRepository,
    val preferences: AppPreferences,
    val cacheUseCase: CacheUseCase,
    val notificationsUseCase: NotificationSettings,
) : BaseViewModel(), SettingsMainContract.ViewModel {

    /**
     * Shown until AutoLockLoader replaces it with the stored choice.
     */
    override val autoLock: MutableStateFlow<AutoLock> = MutableStateFlow(AutoLock.SECONDS_30)

    override val nightType: MutableStateFlow<SettingsNightModeItem> =
        MutableStateFlow(SettingsNightModeItem.UNSPECIFIED)

    override val language: MutableStateFlow<Locales> = MutableStateFlow(Locales.SYSTEM)

    /**
     * Read once, when the model is built; a missing versionName becomes an empty string.
     */
    override val version: StateFlow<String> = MutableStateFlow(
        preferences.context.packageManager.getPackageInfo(preferences.context.packageName, 0).versionName.orEmpty()
    )

    /**
     * The push token this install is registered under at the server.
     */
    override val clientId: StateFlow<String> = preferences.notifyTokenFlow
        .map { it?.toString().orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override val accountName: StateFlow<String> = cacheUseCase.getWalletFlow()
        .map { it?.walletName.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The starting value is read at once from the preferences, so the switch shows the stored
     * state before the flow's first value; null counts as off.
     */
    override val enabledBiometric: StateFlow<Boolean> = preferences.biometricFlow
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, preferences.getBiometric() == true)

    /**
     * Stays false until updateNotificationState runs.
     */
    override val enabledNotification: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Without a stored push token the server cannot be told anything, so the switch is hidden.
     */
    override val notificationVisible: StateFlow<Boolean> = clientId
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val enabledAutoLogin: StateFlow<Boolean> = preferences.autoLoginFlow
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Only the view sets this, through setBiometrySupported.
     */
    override val supportedBiometric: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * True whenever a wallet is cached; this does not depend on any WalletConnect session.
     */
    override val enabledWalletConnect: StateFlow<Boolean> = cacheUseCase.getWalletFlow()
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * None of these event flows replays, so an event sent while the view is not collecting is
     * lost.
     */
    override val localeEvent: MutableSharedFlow<Locales> = MutableSharedFlow()
    override val fingerprint: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val requestNotificationsEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

    override val settingsLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * The loaders run one after another in this coroutine, so settingsLoading turns false only
     * after all of them have finished.
     */
    init {
        viewModelScope.launch {
            AutoLockLoader(this@SettingsMainViewModel).load(autoLock)
            NightModeLoader(this@SettingsMainViewModel).load(nightType)
            // A null stored locale falls back to following the system.
            LocaleLoader(this@SettingsMainViewModel).load { language.value = it ?: Locales.SYSTEM }
            updateNotificationState()
            settingsLoading.value = false
        }
        // The switch follows the stored flag, which the system's permission answer also sets.
        viewModelScope.launch {
            // Each emission triggers a fresh read of both conditions; the emitted value itself is
            // not used.
            notificationsUseCase.observeNotificationEnabled().collect { updateNotificationState() }
        }
    }

    private suspend fun updateNotificationState() {
        // Both must hold: a stored flag that is on, while the permission is denied, still shows
        // the switch as off.
        enabledNotification.value =
            notificationsUseCase.isNotificationEnabled() && notificationsUseCase.hasNotificationPermission()
    }

    /**
     * A null choice, for example from a dismissed dialog, changes nothing.
     */
    override fun onEvent(item: AutoLock?) {
        item ?: return
        autoLock.value = item
        // Stored under the enum's name, for example SECONDS_30.
        preferences.setStringPreference(preferences.context.getString(R.string.preferences_auto_lock), item.name)
    }

    /**
     * nightType is not set here; NightModeSaver alone handles the new choice.
     */
    override fun onEvent(item: SettingsNightModeItem?) {
        item ?: return
        viewModelScope.launch {
            NightModeSaver(this@SettingsMainViewModel, item).save()
        }
    }

    override fun onEvent(item: Locales?) {
        item ?: return
        language.value = item
        preferences.setStringPreference(preferences.context.getString(R.string.preferences_lang), item.name)
        // Sent after the state and the stored value are updated, so the view can apply the new
        // locale.
        launchEmit(localeEvent, viewModelScope, item)
    }

    override fun clickSelectedAutoLock() {
        // The current choice is passed to the dialog as its argument.
        NavigationHelper.navigate(this, R.id.settingsAutoLockDialog, autoLock.value)
    }

    override fun clickSelectNightType() {
        NavigationHelper.navigate(this, R.id.settingsNightModeDialog, nightType.value)
    }

    override fun clickChangeLang() {
        NavigationHelper.navigate(this, R.id.localeDialog, language.value)
    }

    override fun setBiometrySupported(supported: Boolean) {
        supportedBiometric.value = supported
    }

    override fun clickNotification() {
        viewModelScope.launch {
            // Reads the state again after the toggle, so the switch shows what was actually
            // stored.
            NotificationsToggle(this@SettingsMainViewModel).toggle()
            updateNotificationState()
        }
    }

    override fun clickChangePin() {
        // Opens the PIN screen in CONFIRM_CHANGE mode in the activity's placeholder.
        NavigationHelper.navigate(
            this, R.id.pinFragmentChange, PinExtra(PinType.CONFIRM_CHANGE), R.id.activity_placeholder
        )
    }

    override fun clickTermsOfUse() {
        launchEmit(webEvent, viewModelScope, WebData(preferences.context.getString(R.string.url_terms_of_use), null, ""))
    }

    override fun clickPrivacyPolicy() {
        launchEmit(webEvent, viewModelScope, WebData(preferences.context.getString(R.string.url_privacy_policy), null, ""))
    }

    override fun clickShowWallets() {
        NavigationHelper.navigate(this, R.id.action_generalFragment_to_wallets, null, R.id.activity_placeholder)
    }

    override fun clickWalletConnect() {
        NavigationHelper.navigate(this, R.id.walletConnectScannerFragment, null, R.id.activity_placeholder)
    }

    override fun clickResetWallet() {
        NavigationHelper.navigate(this, R.id.action_global_navigationResetWallet, null, R.id.activity_placeholder)
    }

    override fun clickRemoveAndLogout() {
        // Passes the currently cached wallet to the delete dialog.
        viewModelScope.launch {
            NavigationHelper.navigate(
                this@SettingsMainViewModel, R.id.deleteAccountDialog, cacheUseCase.getWalletValue(), R.id.activity_placeholder
            )
        }
    }

    /**
     * The hidden button copies the client id, like tapping the id itself.
     */
    override fun clickSecretButton() {
        clickClientId()
    }

    override fun clickClientId() {
        // Copies whatever the id holds now; with no push token that is an empty string.
        sendCopyEvent(StringResArgs(R.string.copied), clientId.value)
    }

    override fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences) {
        // The stored flag is set first, then biometrics are turned on in the biometric preferences
        // passed in.
        preferences.setBiometric(true)
        biometricSharedPreferences.enableBiometric()
    }

    /**
     * Receives the switch's value before the tap: turning biometrics on asks for a fingerprint
     * first, turning them off needs none.
     */
    override fun onChangedEnabledBiometric(enabled: Boolean) {
        // For example, tapping a switch that shows on passes true, which turns biometrics off at
        // once; tapping it while off passes false, which asks for a fingerprint.
        if (enabled) {
            preferences.setBiometric(false)
        } else {
            launchEmit(fingerprint, viewModelScope, Unit)
        }
    }

    override fun onChangedEnabledAutoLogin(enabled: Boolean) {
        viewModelScope.launch {
            // The updater receives the switch's new value.
            AutoLoginUpdater(enabled, this@SettingsMainViewModel).update()
        }
    }
}
