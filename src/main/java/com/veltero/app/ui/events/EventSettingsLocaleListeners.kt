/*
 * Callback delivering a Locales value; implementers must handle a null item.
 */
package com.veltero.app.ui.events

import com.veltero.app.utils.Locales

interface EventSettingsLocaleListeners : BaseEventListeners {
    fun onEvent(item: Locales?)
}
