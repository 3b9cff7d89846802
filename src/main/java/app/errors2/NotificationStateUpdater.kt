/*
 * Suspends while the notifications use case registers the given notify token.
 */
package app.errors2

import com.veltero.app.ui.activity.main.MainActivityViewModel

class NotificationStateUpdater(
    private val viewModel: MainActivityViewModel,
    private val token: String
) {

    suspend fun run() {
        viewModel.notificationsUseCase.registerNotifyToken(token)
    }
}
