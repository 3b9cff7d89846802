/*
 * Holds a target address together with a pending contract call of result type T.
 */
package com.veltero.app.protocols.etherium.web3j

import org.web3j.abi.datatypes.Address
import org.web3j.protocol.core.RemoteFunctionCall

class RemoteCall<T>(
    var to: Address, // Target contract address
    var call: RemoteFunctionCall<T>
) {
}
