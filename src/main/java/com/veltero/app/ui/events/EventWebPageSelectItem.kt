/*
 * Holds the id of a chosen web page, passed to onEvent listeners.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class EventWebPageSelectItem(val pageId: String)
