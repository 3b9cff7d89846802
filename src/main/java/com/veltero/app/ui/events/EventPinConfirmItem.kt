/*
 * Wraps a single String key; as a data class, two items with the same key are equal and share a
 * hashCode.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep

@Keep
data class EventPinConfirmItem(
    val key: String
) {
    /**
     * Five fixed key strings; const val makes them compile-time constants that are inlined at each
     * use.
     */
    companion object {
        const val KEY_CONFIRM_SHOW_PRIVATE_PIN = "key_confirm_event_pin_show_private_pin"
        const val KEY_CONFIRM_SHOW_SECRET_PHRASE = "key_confirm_event_pin_show_secret_phrase"
        const val KEY_CONFIRM_APPROVE = "key_confirm_event_pin_approve"
        const val KEY_CONFIRM_TRANSACTION = "key_confirm_event_pin_transaction"
        const val KEY_CONFIRM_TRANSACTION_DELETE = "key_confirm_event_pin_transaction_delete"
    }
}
