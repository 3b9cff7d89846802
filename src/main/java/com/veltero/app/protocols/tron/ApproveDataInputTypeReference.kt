/*
 * Declares an ABI type reference that resolves to the Bool type.
 */
package com.veltero.app.protocols.tron

import org.tron.trident.abi.TypeReference
import org.tron.trident.abi.datatypes.Bool

internal class ApproveDataInputTypeReference : TypeReference<Bool>()
