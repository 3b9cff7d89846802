/*
 * ABI tuple pairing a contract address with raw call bytes, encoded as dynamic.
 */
package com.veltero.app.protocols.etherium.web3j

import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.DynamicStruct

class Call(
    var target: Address, // Target contract address
    var callData: DynamicBytes // Call data
) : DynamicStruct(target, callData)
