/*
 * Declares a UTF-8 string ABI output type for decoding web3j results.
 */
package com.veltero.app.protocols.etherium

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Utf8String

class SymbolTypeReference : TypeReference<Utf8String>()
