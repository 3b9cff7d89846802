package com.veltero.app

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsMainBinding
import androidx.viewpager2.widget.ViewPager2
import com.veltero.app.receivers.PushService
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.locale.LocaleDialog
import com.veltero.app.ui.dialogs.locale.LocaleDialogContract
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.utils.Locales
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The shell's jobs: the Settings tab, push messages, deep links and the background jobs, each driven
 * from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellJobsTest : AppTest() {

    /** A new wallet, unlocked, on the Settings tab (tab 4). */
    private fun settings(main: ActivityController<MainActivity>): SettingsMainFragment {
        waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }.setCurrentItem(4, false)
        return waitFor { find(main.get().supportFragmentManager, SettingsMainFragment::class.java) }
    }

    private fun settingsModel(main: ActivityController<MainActivity>) =
        settings(main).getViewModel() as SettingsMainContract.ViewModel

    private fun <T : androidx.fragment.app.Fragment> dialog(main: ActivityController<MainActivity>, type: Class<T>): T =
        waitFor { find(main.get().supportFragmentManager, type)?.takeIf { it.isResumed } }

    /** Firebase hands the app a new push token through the service's own callback. */
    private fun newPushToken(token: String) = Robolectric.buildService(PushService::class.java).create().get().onNewToken(token)

    private var main: ActivityController<MainActivity>? = null

    private fun unlocked(): ActivityController<MainActivity> {
        createWallet("123456")
        return unlock("123456").also { main = it }
    }

    /**
     * AppCompat keeps the night mode, the app's locales and its live activities in statics, which
     * outlive a test's app: the activity is closed and both are set back, so no later test's
     * activity is recreated for this one's choice.
     */
    @After
    fun closeApp() {
        main?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun theAutoLockTimeChosenInItsDialogIsStored() {
        val main = unlocked()
        settingsModel(main).clickSelectedAutoLock()
        dialog(main, SettingsAutoLockDialog::class.java).viewModel.selectAutoLock(AutoLock.MINUTES_5)
        val key = main.get().getString(R.string.preferences_auto_lock)
        waitFor { preferences().getStringPreference(key)?.takeIf { it == AutoLock.MINUTES_5.name } }
        assertEquals(AutoLock.MINUTES_5, settingsModel(main).autoLock.value)
    }

    @Test
    fun theNightModeChosenIsStoredAndApplied() {
        val main = unlocked()
        settingsModel(main).clickSelectNightType()
        (dialog(main, SettingsNightModeDialog::class.java).getViewModel() as SettingsNightModeDialogContract.ViewModel)
            .selectNightMode(SettingsNightModeItem.NIGHT)
        val key = main.get().getString(R.string.preferences_night_theme)
        waitFor { preferences().getBooleanPreference(key, null)?.takeIf { it } }
        waitFor { AppCompatDelegate.getDefaultNightMode().takeIf { it == AppCompatDelegate.MODE_NIGHT_YES } }
    }

    @Test
    fun theLanguageChosenChangesTheScreensStrings() {
        val main = unlocked()
        settingsModel(main).clickChangeLang()
        (dialog(main, LocaleDialog::class.java).getViewModel() as LocaleDialogContract.ViewModel)
            .selectLocale(Locales.RUSSIAN)
        waitFor { preferences().getLanguage()?.takeIf { it == Locales.RUSSIAN } }
        // The activity is recreated in the new locale and its screen names it; res holds no values-ru,
        // so the other labels stay as values/ has them.
        waitFor { main.get().resources.configuration.locales[0].takeIf { it.language == "ru" } }
        val view = settings(main).requireView()
        val binding = DataBindingUtil.findBinding<SettingsMainBinding>(view.findViewById<View>(R.id.nameLang)!!)!!
        assertEquals(Locales.RUSSIAN.getTitle(), binding.languageValue.text.toString())
    }

    @Test
    fun notificationsOnAndOffTellTheServer() {
        val main = unlocked()
        shadowOf(main.get().application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        newPushToken("token-1")
        val wallet = waitFor { server.notifiedWallets("token-1")?.takeIf { it.isNotEmpty() } }
        val model = settingsModel(main)
        waitFor { model.enabledNotification.value.takeIf { it } }
        model.clickNotification()
        waitFor { server.notifiedWallets("token-1")?.takeIf { it.isEmpty() } }
        waitFor { model.enabledNotification.value.takeIf { !it } }
        model.clickNotification()
        assertEquals(wallet, waitFor { server.notifiedWallets("token-1")?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        val main = unlocked()
        val model = settingsModel(main)
        model.clickTermsOfUse()
        val terms = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(main.get().getString(R.string.url_terms_of_use), terms.dataString)
        model.clickPrivacyPolicy()
        val privacy = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals(main.get().getString(R.string.url_privacy_policy), privacy.dataString)
    }

    @Test
    fun theVersionIsShown() {
        val main = unlocked()
        val settings = settings(main)
        assertEquals("1.0", (settings.getViewModel() as SettingsMainContract.ViewModel).version.value)
    }
}
