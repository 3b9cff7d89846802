/*
 * Handles one incoming push message under the service's mutex, so messages are processed one at a
 * time.
 */
package app.push

import app.balances.NotificationHelper
import com.veltero.app.receivers.PushService
import com.veltero.wallet.app.R
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.sync.withLock

class PushMessageCoroutine(
    private val service: PushService,
    private val message: RemoteMessage,
) {

    suspend fun run() {
        service.mutex.withLock {
        // Transfer updates are applied even when the message carries no displayable notification.
        if(message.data["type"] == "transfer") {
            service.transactionStatusHandler.processTransactionUpdate(message.data)
        }
        val notification = message.notification ?: return
        // A notification with a body but no title still shows, using the app name as its title.
        // The message data is passed along as key-value pairs.
        if(notification.body == null && notification.title == null) return
        // Fails if the notification manager has not been injected yet
        service.notificationHelper
        val displayTitle =
            notification.title ?: service.applicationContext.getString(R.string.app_name)
        NotificationHelper.showNotification(
            service,
            displayTitle,
            notification.body,
            message.data.entries.map { it.key to it.value }
        )
        }
    }

}
