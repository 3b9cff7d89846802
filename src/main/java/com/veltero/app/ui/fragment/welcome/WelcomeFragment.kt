/*
 * Hosts the welcome screen: Hilt injects the view model, which the base fragment obtains through
 * getViewModel together with the layout id. Fingerprint and cipher requests are passed straight to
 * AmountBindingAdapter, with this fragment as the holder. Once the view exists, the fragment
 * resets the night mode to the unspecified setting. It also aligns the application locale with the
 * system language, recreating the hosting activity when the locale changes.
 */
package com.veltero.app.ui.fragment.welcome

import amount.AmountBindingAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import fragment.events.BaseViewModelFragment
import app.binding2.ViewBindings
import app.errors.BaseActivity2
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.app.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.crypto.Cipher
import app.prefs.BiometricPreferences
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment : BaseViewModelFragment(), FingerprintHolder {

    @Inject
    internal lateinit var viewModel: WelcomeContract.ViewModel

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_welcome

    override fun getCipher(alias: String, isEncryption: Boolean, authRequired: Boolean): Cipher =
        AmountBindingAdapter.getCipher(this, alias, isEncryption, authRequired)

    override fun isFingerprintSupported(app: Context): Boolean = AmountBindingAdapter.isFingerprintSupported(app)

    override fun requestFingerprintAuthentication(lifecycleOwner: Fragment, authRequired: Boolean, callback: (BiometricPreferences) -> Unit) {
        AmountBindingAdapter.requestFingerprintAuthentication(this, lifecycleOwner, authRequired, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val set = SettingsNightModeItem.UNSPECIFIED
        // The guard skips calling setDefaultNightMode when nothing changes, since a change
        // reapplies the mode to running activities.
        if (AppCompatDelegate.getDefaultNightMode() != set.code) {
            AppCompatDelegate.setDefaultNightMode(set.code)
        }


        // When no application locale is set, get(0) returns null, so the comparison below differs
        // and the locale is applied.
        val currentGuiLocale = AppCompatDelegate.getApplicationLocales().get(0)
        // The app always follows the system language
        val newLocale = System.getProperty("user.language")?.let { Locale(it) } ?: Locale.getDefault()
        if (currentGuiLocale != newLocale) {
            BaseActivity2.setAppLocale(newLocale)
            ViewBindings.getBaseActivityContext(this).recreate()
        }
    }
}
