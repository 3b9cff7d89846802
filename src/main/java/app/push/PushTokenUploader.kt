/*
 * Registers a received push token with the notification settings when run.
 */
package app.push

import com.veltero.app.receivers.PushService

class PushTokenUploader(
    private val service: PushService,
    private val token: String,
) {

    suspend fun run() {
        service.notificationSettings.registerNotifyToken(token)
    }

}
