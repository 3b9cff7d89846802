/*
 * Declares the actions the welcome screen's view model exposes.
 */
package com.veltero.app.ui.fragment.welcome

import com.veltero.app.ui.model.AbstractViewModel

interface WelcomeContract {
    interface ViewModel : AbstractViewModel {

        fun clickCreate()
        fun clickImport()
    }
}
