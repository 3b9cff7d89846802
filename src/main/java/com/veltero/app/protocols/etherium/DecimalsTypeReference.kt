/*
 * Declares a uint8 ABI output type for decoding web3j function results.
 */
package com.veltero.app.protocols.etherium

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.generated.Uint8

class DecimalsTypeReference : TypeReference<Uint8>()
