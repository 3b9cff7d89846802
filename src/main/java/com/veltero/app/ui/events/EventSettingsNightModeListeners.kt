/*
 * Callback delivering a SettingsNightModeItem; implementers must handle a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem

interface EventSettingsNightModeListeners : BaseEventListeners {
    fun onEvent(item: SettingsNightModeItem?)
}
