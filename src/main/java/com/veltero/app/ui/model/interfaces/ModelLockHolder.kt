package com.veltero.app.ui.model.interfaces

import com.veltero.app.utils.StringResArgs
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Locks the whole activity while a blocking operation runs, with an optional message.
 */
interface ModelLockHolder {
    val activityLock: MutableStateFlow<Boolean>
    val activityLockMessage: MutableStateFlow<StringResArgs?>

    fun lockActivity()

    fun removeLockActivityMessage()

    fun setLockActivityMessage(message: StringResArgs)

    fun setLockActivityMessage(messageRes: Int)

    fun unlockActivity()
}
