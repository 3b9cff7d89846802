/*
 * Declares the bool ABI output of the transfer call that transferTxInfo encodes.
 */
package com.veltero.app.protocols.etherium

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Bool

class TransferFunctionTypeReference : TypeReference<Bool>()
