/*
 * Wraps a non-null pageId String; as a data class it compares by value.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class EventWebPageDeleteItem(
    val pageId: String
)
