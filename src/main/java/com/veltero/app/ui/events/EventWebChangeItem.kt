/*
 * Wraps a nullable page String; as a data class it compares by value.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class EventWebChangeItem(
    val page: String?
)
