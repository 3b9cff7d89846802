package com.veltero.app.ui.views

import app.protocols.ProtocolResolver
import com.veltero.app.protocols.ProtocolType

/**
 * The state of an address field: Loading while a wallet id (name@...) is resolved to an address,
 * then Data with the address (or the text as typed when it could not be resolved).
 */
sealed class AddressState {

    object Loading : AddressState()

    data class Data(val address: String) : AddressState()

    /**
     * True once resolved to an address of the given protocol; Loading never is.
     */
    fun addressValid(protocol: ProtocolType): Boolean =
        this is Data && ProtocolResolver.isAddress(address, protocol)
}
