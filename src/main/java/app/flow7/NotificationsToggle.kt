/*
 * Flips the notification setting relative to the view model's current value.
 */
package app.flow7

import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel

class NotificationsToggle(val viewModel: SettingsMainViewModel) {
    suspend fun toggle() {
        val enabled = !viewModel.enabledNotification.value
        val notifications = viewModel.notificationsUseCase
        // Turning on without permission only emits requestNotificationsEvent and saves nothing,
        // while turning off always saves false.
        if (enabled) {
            if (!notifications.hasNotificationPermission()) {
                viewModel.requestNotificationsEvent.emit(Unit)
            } else {
                notifications.saveNotificationEnabled(true, null)
            }
        } else {
            notifications.saveNotificationEnabled(false, null)
        }
    }
}
