/*
 * Receives Firebase Cloud Messaging callbacks and hands each incoming message and each new
 * registration token to a coroutine launched in this service's own scope, so the callbacks return
 * without waiting for that work. The service must be created before any callback arrives, and
 * onCreate fills the injected fields from the application's Dagger injector, so the fields are set
 * before either callback runs.
 */
package com.veltero.app.receivers

import com.kenai.jffi.LogHelper
import dagger.internal.Preconditions
import app.balances.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.di.NotificationSettings
import app.flow.helpers.withExceptionHandler
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.push.PushMessageCoroutine
import app.push.PushTokenUploader
import app.push.ThrowableLogger
import app.transactions.TransactionStatusHandler

class PushService: FirebaseMessagingService() {

    @Inject
    lateinit var transactionStatusHandler: TransactionStatusHandler

    @Inject
    lateinit var notificationSettings: NotificationSettings

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * With a SupervisorJob, a job that fails does not cancel the scope, so later messages and
     * tokens can still be launched here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.withExceptionHandler(ThrowableLogger))

    val mutex = Mutex()

    override fun onCreate() {
        super.onCreate()
        // Members injection through the injector exposed by the application
        val app = application
        // Without this check and the injection below, the lateinit fields would stay unset and
        // throw on first read; failing in onCreate surfaces the wiring error at once.
        if (app !is HasAndroidInjector) {
            throw RuntimeException(String.format("%s does not implement %s",
                app.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        }
        val injector = app.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", app.javaClass)
        // Fills every @Inject lateinit field of this service.
        injector.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        LogHelper.log("PushServiceTest", "notification = ${message.notification}")
        LogHelper.log("PushService", "message = ${message.data}")
        // launch returns at once, so the message is handled asynchronously after this callback has
        // returned.
        scope.launch { PushMessageCoroutine(this@PushService, message).run() }
    }

    override fun onNewToken(token: String) {
        // The token is handed off the same way as messages.
        scope.launch { PushTokenUploader(this@PushService, token).run() }
    }

}
