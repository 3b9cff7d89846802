/*
 * Carries the result of a token choice: a balance token tagged with one of the key strings below.
 * The key tells a receiver which request this result answers, and generated equals compares both
 * key and token.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class TokenDialogResult(val key: String, val token: BalanceTokenEntity) {

    companion object {

        const val KEY_EVENT_TOKEN_SELECT_BRIDGE: String = "key_event_token_select_bridge"
        const val KEY_EVENT_TOKEN_SELECT_SEND: String = "key_event_token_select_send"
        /**
         * This value uses the network select prefix, unlike its siblings, yet matches none of the
         * NetworkDialogResult keys.
         */
        const val KEY_EVENT_TOKEN_SELECT_PAYMENT: String = "key_network_select_token_payment"
        const val KEY_EVENT_TOKEN_SELECT_SWAP_FROM: String = "key_event_token_select_swap_from"
        const val KEY_EVENT_TOKEN_SELECT_SWAP_TO: String = "key_event_token_select_swap_to"
        const val KEY_EVENT_TOKEN_SELECT_PAYROLL: String = "key_event_token_select_payroll"
        const val KEY_EVENT_TOKEN_SELECT_PAYROLL_WITHDRAW: String = "key_event_token_select_payroll_withdraw"
        const val KEY_EVENT_TOKEN_SELECT_REQUEST: String = "key_event_token_select_request"
    }
}
