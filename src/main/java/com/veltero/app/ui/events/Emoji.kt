/*
 * Wraps one String value; as a data class it compares by value.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class Emoji(
    val value: String
)
