/*
 * Carries the result of a network choice: a balance network tagged with a string key and an
 * optional extra string. The companion holds the known key strings. Each value is its constant's
 * name in lower case, and no two are equal, so a receiver can tell which request a result answers
 * by comparing key.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class NetworkDialogResult(val key: String, val network: BalanceNetworkEntity, val data: String? = null) {

    companion object {

        /**
         * Keys are plain strings, not an enum, so any string is accepted; a new key must not
         * repeat an existing value or two requests become indistinguishable.
         */
        const val KEY_NETWORK_SELECT_MAIN: String = "key_network_select_main"
        const val KEY_NETWORK_SELECT_BRIDGE: String = "key_network_select_bridge"
        const val KEY_NETWORK_SELECT_HOME: String = "key_network_select_home"
        const val KEY_NETWORK_SELECT_MAIN_FOR_SCAN_DATA: String = "key_network_select_main_for_scan_data"
        const val KEY_NETWORK_SELECT_TOKEN_SEND: String = "key_network_select_token_send"
        const val KEY_NETWORK_SELECT_SEND: String = "key_network_select_send"
        const val KEY_NETWORK_SELECT_PAYMENT: String = "key_network_select_payment"
        const val KEY_NETWORK_SELECT_TOKEN_BRIDGE: String = "key_network_select_token_bridge"
        const val KEY_NETWORK_SELECT_TOKEN_SWAP: String = "key_network_select_token_swap"
        const val KEY_NETWORK_SELECT_TOKEN: String = "key_network_select_token"
        const val KEY_NETWORK_SELECT_MAIN_FOR_BRIDGE: String = "key_network_select_main_for_bridge"
        const val KEY_NETWORK_SELECT_MAIN_FOR_SWAP: String = "key_network_select_main_for_swap"
        const val KEY_NETWORK_SELECT_MAIN_FOR_SEND: String = "key_network_select_main_for_send"
        const val KEY_NETWORK_SELECT_MAIN_FOR_WORK: String = "key_network_select_main_for_work"
        const val KEY_NETWORK_SELECT_MAIN_FOR_OPEN_WEB: String = "key_network_select_main_for_open_web"
        const val KEY_NETWORK_SELECT_SWAP: String = "key_network_select_swap"
        const val KEY_NETWORK_SELECT_TOKEN_ADD: String = "key_network_select_token_add"
        const val KEY_NETWORK_SELECT_SERVICE_CREATE_COMPANY: String = "key_network_select_service_create_company"
        const val KEY_NETWORK_SELECT_EMPLOYEE: String = "key_network_select_employee"
        const val KEY_NETWORK_SELECT_WEB: String = "key_network_select_web"
    }

}
