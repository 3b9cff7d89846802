/*
 * List item data that holds only one ProtocolType and is kept from shrinking.
 */
package com.veltero.app.ui.adapters.anyItems.holders.network

import androidx.annotation.Keep

import com.veltero.app.protocols.ProtocolType

@Keep
data class NetworkAnotherTypeItem(
    val protocolType: ProtocolType
)
