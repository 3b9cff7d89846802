package app.balances

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsConnector
import app.analytics.AnalyticsConnectorImpl
import app.components.ComponentRegistry
import app.events.ReservedEventNames
import app.messaging.NotificationAnalytics
import com.veltero.app.ui.activity.base.interfaces.LockHolder
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.wallet.app.R
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.i1_2
import com.google.android.gms.internal.measurement.p1_2
import com.google.android.gms.internal.measurement.r1_2
import com.google.android.gms.internal.measurement.s0_2
import java.util.Collections
import java.util.WeakHashMap

/**
 * Lifecycle callbacks working in one of three modes:
 * 0 - automatically shows lock screen depending on auto lock settings ([target] is the [AutoLockTracker]),
 * 1 - forwards lifecycle events to the measurement client ([target] is the client),
 * 2 - logs notification opens for intents not seen before ([target] is the set of seen intents).
 */
class ActivityLockObserver(val target: Any, val mode: Int) : Application.ActivityLifecycleCallbacks {

    /**
     * Mode 2 with a weak-keyed set: an intent is dropped from the set once nothing else references
     * it, so the set does not keep old intents alive.
     */
    constructor() : this(Collections.newSetFromMap(WeakHashMap<Intent, Boolean>()), 2)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {}
            1 -> (target as g1_2).b(p1_2(this, savedInstanceState, activity))
            else -> {
                val intent = activity.intent
                @Suppress("UNCHECKED_CAST")
                if (intent != null && (target as MutableSet<Intent>).add(intent)) {
                    var analyticsData: Bundle? = null
                    // Reading extras can throw a RuntimeException; it is logged and handled as if
                    // the notification carried no analytics data.
                    try {
                        val extras = intent.extras
                        if (extras != null) {
                            analyticsData = extras.getBundle("gcm.n.analytics_data")
                        }
                    } catch (e: RuntimeException) {
                        Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e)
                    }
                    // Nothing is logged unless the analytics data is present and its enable flag
                    // is "1".
                    if (analyticsData != null && "1" == analyticsData.getString("google.c.a.e")) {
                        if ("1" == analyticsData.getString("google.c.a.tc")) {
                            val connector = ComponentRegistry.getInstance()
                                .get(AnalyticsConnector::class.java) as AnalyticsConnector?
                            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                                Log.d(
                                    "FirebaseMessaging",
                                    "Received event with track-conversion=true. Setting user property and reengagement event"
                                )
                            }
                            if (connector != null) {
                                val campaignId = analyticsData.getString("google.c.a.c_id")
                                val connectorImpl = connector as AnalyticsConnectorImpl
                                // While "fcm" is an excluded origin, the client call is skipped
                                // but the "_cmp" event below is still logged.
                                if (!ReservedEventNames.excludedOrigins.contains("fcm")) {
                                    val client = connectorImpl.measurementSdk.client as g1_2
                                    client.b(i1_2(client, campaignId))
                                }
                                val params = Bundle()
                                params.putString("source", "Firebase")
                                params.putString("medium", "notification")
                                params.putString("campaign", campaignId)
                                connectorImpl.logEvent("fcm", "_cmp", params)
                            } else {
                                Log.w(
                                    "FirebaseMessaging",
                                    "Unable to set user property for conversion tracking:  analytics library is missing"
                                )
                            }
                        } else if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d(
                                "FirebaseMessaging",
                                "Received event with track-conversion=false. Do not set user property"
                            )
                        }
                        // "_no" is logged for every enabled notification, whether or not
                        // conversion tracking was on.
                        NotificationAnalytics.logEvent("_no", analyticsData)
                    }
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (mode) {
            0 -> {
                /** Ignore show lock screen if user start Splash Activity.
                 * If user already in app, we also do not show lock screen.
                 */
                if (activity is SplashActivity)
                    // Splash is skipped here and in onActivityStopped alike, so activityCount
                    // stays balanced.
                    return

                val tracker = target as AutoLockTracker
                val preferences = tracker.preferences

                //lock if enough time passed between activities
                tracker.stoppedAt?.let {
                    // stoppedAt is set only when the count drops to zero, so a cold start or a
                    // switch between activities never locks.
                    if (tracker.activityCount == 0) {
                        val now = System.currentTimeMillis()
                        val autoLockString = preferences.getStringPreference(
                            preferences.context.getString(R.string.preferences_auto_lock))
                        // A missing preference falls back to 30 seconds.
                        val autoLock = autoLockString?.let { AutoLock.valueOf(it) } ?: AutoLock.SECONDS_30

                        val nightThemeUpdate = preferences.getBooleanPreference(
                            preferences.context.getString(R.string.preferences_night_theme_update), null)

                        // The night-theme flag is cleared the first time it is read here. With
                        // IMMEDIATELY it adds 1500 ms of grace, so a return 1000 ms after the stop
                        // gives 1000 - 1500 = -500 and does not lock.
                        val delay = if (nightThemeUpdate == true) {
                            preferences.setBooleanPreference(
                                preferences.context.getString(R.string.preferences_night_theme_update), false)
                            if (autoLock == AutoLock.IMMEDIATELY) 1500 else 0
                        } else {
                            0
                        }

                        if (now - delay - it > autoLock.value) {
                            (activity as? LockHolder)?.lock()
                        }
                    }
                }
                // Clearing stoppedAt means the next start only locks after another full trip to
                // the background.
                tracker.activityCount ++
                tracker.stoppedAt = null
            }
            // The client gets 1 on start, 0 on resume, 3 on pause, 2 on stop and 4 on destroy.
            1 -> (target as g1_2).b(r1_2(this, activity, 1))
            else -> {}
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (mode) {
            0 -> {}
            1 -> (target as g1_2).b(r1_2(this, activity, 0))
            else -> {}
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (mode) {
            0 -> {}
            1 -> (target as g1_2).b(r1_2(this, activity, 3))
            else -> {
                // Only a finishing activity gives up its intent. A plain pause keeps it in the
                // set, so the same intent is not logged again.
                if (activity.isFinishing) {
                    @Suppress("UNCHECKED_CAST")
                    (target as MutableSet<Intent>).remove(activity.intent)
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (mode) {
            0 -> {
                /** Ignore show lock screen if user start Splash Activity.
                 */
                if (activity is SplashActivity)
                    return

                val tracker = target as AutoLockTracker

                //count activity and start timer when app hits background
                tracker.activityCount --
                if (tracker.activityCount == 0) {
                    tracker.stoppedAt = System.currentTimeMillis()
                }
            }
            1 -> (target as g1_2).b(r1_2(this, activity, 2))
            else -> {}
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (mode) {
            0 -> {}
            1 -> {
                val receiver = s0_2()
                (target as g1_2).b(p1_2(this, activity, receiver))
                // waits up to 50 ms for the state collected by the client
                val savedState = receiver.e(50L)
                // If no state arrives within the wait, outState is left unchanged.
                if (savedState != null) {
                    outState.putAll(savedState)
                }
            }
            else -> {}
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (mode) {
            0 -> {}
            1 -> (target as g1_2).b(r1_2(this, activity, 4))
            else -> {}
        }
    }
}
