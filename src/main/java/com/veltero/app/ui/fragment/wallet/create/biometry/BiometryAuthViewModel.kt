/*
 * Records the user's biometry and auto-login choices and picks the next screen. Yes only emits on
 * fingerprint and waits for the view to report a result through biometryAuthentication, while No
 * turns biometry off at once. Both paths end in navigateNext, which saves the auto-login switch
 * and then routes by extra.
 */
package com.veltero.app.ui.fragment.wallet.create.biometry

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.platform.navigate
import app.prefs.AppPreferences
import app.prefs.BiometricPreferences

class BiometryAuthViewModel (
    val preferences: AppPreferences
) : BaseViewModel(),
    BiometryAuthContract.ViewModel {
    override val fingerprint: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val enabledAutoLogin: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun clickYes() {
        // fingerprint has no replay or buffer, so an emission made while nothing collects is
        // dropped and the tap shows no prompt.
        launchEmit(fingerprint, viewModelScope, Unit)
    }

    override fun clickNo() {
        preferences.setBiometric(false)
        navigateNext()
    }

    override fun biometryAuthentication(biometricSharedPreferences: BiometricPreferences) {
        preferences.setBiometric(true)
        biometricSharedPreferences.enableBiometric()
        navigateNext()
    }

    private fun navigateNext() {
        val autoLogin = enabledAutoLogin.value
        preferences.setBooleanPreference(preferences.context.getString(R.string.preferences_auto_login_to_app), autoLogin)

        // A null extra counts as not from import, so missing arguments lead to
        // protectWalletFragment; fromImport true with no navigationAction goes to generalFragment
        // and pops back to main_nav_graph.
        if (extra.value?.fromImport == true) {
            navigate(
                extra.value?.navigationAction ?: R.id.generalFragment,
                popUpId = R.id.main_nav_graph
            )
        } else {
            navigate(R.id.protectWalletFragment)
        }
    }

    override fun clickAutoLoginInfo() {
        navigate(R.id.autoLoginInfoDialog)
    }

    override val extra: StateFlow<BiometryAuthExtra?> =
        stateInIo(arguments, viewModelScope, BiometryAuthExtra::class)

}
