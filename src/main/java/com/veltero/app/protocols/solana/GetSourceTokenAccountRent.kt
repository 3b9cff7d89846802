/*
 * Asks the node for the minimum lamport balance that makes a token account rent-exempt.
 */
package com.veltero.app.protocols.solana

import app.flow.helpers.ProgramIds
import org.p2p.solanaj.rpc.RpcApi

suspend fun RpcApi.getSourceTokenAccountRent(
): Long {
    val rentSysyvar = ProgramIds.rentSysvarId
    // 165 bytes is the SPL token account data size.
    return  this.getMinimumBalanceForRentExemption( 165)
}
