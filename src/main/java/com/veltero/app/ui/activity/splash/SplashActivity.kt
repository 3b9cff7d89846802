/*
 * Splash screen that applies the saved language and night-mode preferences, then waits on the view
 * model's startup state before routing. Once the state reports COMPLETE, it hands either the
 * launching intent's data URI or its extras to the view model, which decides where to go.
 */
package com.veltero.app.ui.activity.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import app.errors.BaseActivity
import com.veltero.wallet.app.R
import app.flow.helpers.launchCollect

class SplashActivity:BaseActivity() {

    /**
     * Must be assigned before onCreate runs, because onCreate reads it and a lateinit access
     * before assignment throws.
     */
    internal lateinit var viewModel: SplashActivityContract.ViewModel

    override fun getViewModel(): SplashActivityContract.ViewModel = viewModel

    override val fragmentPlaceHolder: Int = R.id.activity_placeholder

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = preferences.getLanguage()
        setAppLocale(language?.locale)
        // A saved true or false forces night or day, and no saved choice follows the system
        // setting.
        val nightMode = when (preferences.getNightTheme()) {
            true -> AppCompatDelegate.MODE_NIGHT_YES
            false -> AppCompatDelegate.MODE_NIGHT_NO
            null -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
        launchCollect(viewModel.state) {
            when(it) {
                InitState.LOADING -> {
                }

                InitState.COMPLETE -> {
                    // A data URI wins over extras; without either, openTransaction falls back to
                    // the wallet. The uuid:// data of a tapped notification only keeps its intent
                    // distinct (NotificationHelper), so its extras are read.
                    val link = intent?.data?.toString()?.takeUnless { it.startsWith("uuid://") }
                    if (link != null) {
                        viewModel.openLink(link)
                    } else {
                        viewModel.openTransaction(intent?.extras)
                    }
                }
            }
        }
        // Starts the cleanup whose completion the collector above waits for.
        viewModel.update()
    }

}
