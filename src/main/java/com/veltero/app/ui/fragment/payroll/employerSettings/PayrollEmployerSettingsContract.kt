/*
 * Declares what the employer company settings screen binds to: the current company, which may be
 * null, a stream of intents the fragment must launch, click handlers, and an entry point for a
 * newly chosen logo.
 */
package com.veltero.app.ui.fragment.payroll.employerSettings

import android.content.Intent
import android.graphics.Bitmap

import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.AbstractViewModel

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerSettingsContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<EmployerCompanyItem?>

        /**
         * Each emitted intent is meant to be launched by the fragment for a result.
         */
        val intentEvent: SharedFlow<Intent>

        fun clickBack()
        fun clickChangeAddress()
        fun clickChangeIcon()
        fun clickChangeNotificationSettings()
        fun clickDeleteTeam()
        fun clickEditTeam()

        /**
         * Receives the bitmap the fragment decoded from the picked image.
         */
        fun updateImage(bitmap: Bitmap)

    }

}
