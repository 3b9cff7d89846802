/*
 * Holds a message with a nullable enabledAutoLogin flag; instances compare by value.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class EventConfirmSignMessageItem(
    val message: String,
    val enabledAutoLogin: Boolean?
)
