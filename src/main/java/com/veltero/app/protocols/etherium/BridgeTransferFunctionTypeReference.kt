/*
 * Names a web3j nullable-Bool output type for encoding the bridge transfer call.
 */
package com.veltero.app.protocols.etherium

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Bool

class BridgeTransferFunctionTypeReference: TypeReference<Bool?>()
