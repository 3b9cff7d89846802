/*
 * Pairs a String key with a Boolean result; instances compare by value.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class EventConfirmResult(
    val key: String,
    val result: Boolean
) {
    companion object {
        const val KEY_INFO = "key_info"
    }
}
