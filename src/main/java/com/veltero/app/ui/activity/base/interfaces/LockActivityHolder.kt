/*
 * Declares UI locking for an activity: a lockView id, a locked flag, an optional dialog, a lock
 * message display, and calls to lock and unlock.
 */
package com.veltero.app.ui.activity.base.interfaces

import android.app.Dialog
import com.veltero.app.utils.StringResArgs

interface LockActivityHolder : ActivityHolder {

    val lockView: Int

    val isActivityLocked: Boolean

    var lockDialog: Dialog?

    fun showActivityLockMessage(message: StringResArgs?)

    fun lockActivity()

    fun unlockActivity()
}
