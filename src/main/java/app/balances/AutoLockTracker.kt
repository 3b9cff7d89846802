/*
 * Registers a mode-0 ActivityLockObserver that reads and updates this object's activity count and
 * background timestamp.
 */
package app.balances

import android.app.Application
import app.prefs.AppPreferences

class AutoLockTracker(app: Application, val preferences: AppPreferences) {

    var activityCount = 0
    var stoppedAt: Long? = null

    init {
        app.registerActivityLifecycleCallbacks(ActivityLockObserver(this, 0))
    }
}
