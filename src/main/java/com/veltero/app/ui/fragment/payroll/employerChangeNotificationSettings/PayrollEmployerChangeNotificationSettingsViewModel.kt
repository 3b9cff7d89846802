package com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.ClickableStringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.stateInLaunch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.back
import app.flow.emitters.SaveNotificationSettingsAction
import app.flow.emitters.TelegramLinkHandler

class PayrollEmployerChangeNotificationSettingsViewModel(
    payrollEmployerManager: EmployerCompanyManager,
    val payrollRepository: PayrollRepository
) : BaseViewModel(), PayrollEmployerChangeNotificationSettingsContract.ViewModel {

    val employerManager = payrollEmployerManager

    /**
     * This flow starts eagerly, so email, telegram and enabledSave can read the stored company
     * without waiting for a subscriber. It holds null until the manager emits an item that has a
     * company.
     */
    override val company: StateFlow<EmployerCompanyEntity?> = employerManager
        .companyItemFlow
        .map { it?.company }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    override val email: MutableStateFlow<String> = company
        .map {
            // A null company or a null stored email seeds the field with "".
            it?.notificationEmail.orEmpty()
        }
        .stateInLaunch(
            scope = viewModelScope,
            initialValue = ""
        )

    override val telegram: MutableStateFlow<String> = company
        .map {
            // A null company or a null stored Telegram contact seeds the field with "". This value
            // is compared with the stored contact to decide enabledSave.
            it?.notificationTelegram.orEmpty()
        }
        .stateInLaunch(
            scope = viewModelScope,
            initialValue = ""
        )

    // Saving is allowed once the entered contacts differ from the stored ones
    override val enabledSave: StateFlow<Boolean> = combine(
        company,
        email,
        telegram
    ) { currentCompany, currentEmail, currentTelegram ->
        currentCompany != null &&
            (currentEmail != currentCompany.notificationEmail ||
                currentTelegram != currentCompany.notificationTelegram)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * This is a fixed clickable description whose link text comes from a separate string resource.
     * Tapping the link is handled by a TelegramLinkHandler built with this view model and 1.
     */
    override val desc: MutableStateFlow<ClickableStringResArgs> = MutableStateFlow(
        ClickableStringResArgs(
            stringRes = R.string.change_notification_telegram_description,
            textLinkRes = R.string.change_notification_telegram_description_text_link,
            action = TelegramLinkHandler(this, 1)
        )
    )

    override fun clickBack() {
        back()
    }

    /**
     * back() runs only in the onSuccess branch, so a failed save leaves the screen open with the
     * entered values.
     */
    override fun clickSave() {
        loadBlocking {
            SaveNotificationSettingsAction(this)()
        }.onSuccess {
            back()
        }
    }
}
