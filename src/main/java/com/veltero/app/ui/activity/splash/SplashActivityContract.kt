/*
 * Declares the splash view model's surface: an observable startup state, the call that starts
 * startup, and three routing entry points.
 */
package com.veltero.app.ui.activity.splash

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SplashActivityContract {

    interface ViewModel:AbstractViewModel {
        val state: StateFlow<InitState>
        fun update()
        fun openWallet()
        fun openTransaction(bundle: Bundle?)
        fun openLink(link: String)
    }
}
