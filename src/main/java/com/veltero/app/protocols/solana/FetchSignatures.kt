/*
 * Extension on the solanaj RPC client that lists confirmed transaction signatures for a base58
 * address, at most 100 per call.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.SignatureInformation

fun RpcApi.fetchSignatures(address: String): List<SignatureInformation> =
    getConfirmedSignaturesForAddress2(PublicKey(address), 100)
