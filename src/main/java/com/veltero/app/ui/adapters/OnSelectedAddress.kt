/*
 * Callback that reports a chosen address together with its network id and explorer.
 */
package com.veltero.app.ui.adapters

interface OnSelectedAddress {

    fun onSelect(
        address: String,
        networkId: String,
        networkExplorer: String
    )
}
