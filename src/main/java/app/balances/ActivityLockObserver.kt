package app.balances

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.MessagingAnalytics
import com.veltero.app.ui.activity.base.interfaces.LockHolder
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.wallet.app.R
import java.util.Collections
import java.util.WeakHashMap

/**
 * Lifecycle callbacks working in one of three modes:
 * 0 - automatically shows lock screen depending on auto lock settings ([target] is the [AutoLockTracker]),
 * 1 - forwards lifecycle events to the client's own callbacks ([target] is the client),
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
            1 -> (target as Application.ActivityLifecycleCallbacks).onActivityCreated(activity, savedInstanceState)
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
                        // The library sets the campaign property and logs "_cmp" when track-conversion
                        // is on, and logs "_no" for every enabled notification.
                        MessagingAnalytics.logNotificationOpen(analyticsData)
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
            // The client gets each event through its own callback.
            1 -> (target as Application.ActivityLifecycleCallbacks).onActivityStarted(activity)
            else -> {}
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (mode) {
            0 -> {}
            1 -> (target as Application.ActivityLifecycleCallbacks).onActivityResumed(activity)
            else -> {}
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (mode) {
            0 -> {}
            1 -> (target as Application.ActivityLifecycleCallbacks).onActivityPaused(activity)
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
            1 -> (target as Application.ActivityLifecycleCallbacks).onActivityStopped(activity)
            else -> {}
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (mode) {
            0 -> {}
            1 -> (target as Application.ActivityLifecycleCallbacks).onActivitySaveInstanceState(activity, outState)
            else -> {}
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (mode) {
            0 -> {}
            1 -> (target as Application.ActivityLifecycleCallbacks).onActivityDestroyed(activity)
            else -> {}
        }
    }
}
