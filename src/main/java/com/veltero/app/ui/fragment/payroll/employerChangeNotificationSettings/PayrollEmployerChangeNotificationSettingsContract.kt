/*
 * Contract for the notification settings screen. email and telegram are mutable so user input can
 * be written into them, while enabledSave and company are read-only. desc carries the clickable
 * Telegram description.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings

import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.ClickableStringResArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerChangeNotificationSettingsContract {

    interface ViewModel : AbstractViewModel {

        val email: MutableStateFlow<String>

        val desc: MutableStateFlow<ClickableStringResArgs>

        val telegram: MutableStateFlow<String>

        val enabledSave: StateFlow<Boolean>

        val company: StateFlow<EmployerCompanyEntity?>

        fun clickBack()

        fun clickSave()
    }
}
