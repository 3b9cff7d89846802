/*
 * Callback delivering an AutoLock value; implementers must handle a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.dialogs.autoLock.AutoLock

interface EventSettingsAutoLockListeners : BaseEventListeners {
    fun onEvent(item: AutoLock?)
}
