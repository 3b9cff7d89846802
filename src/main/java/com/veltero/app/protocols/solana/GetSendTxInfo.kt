/*
 * Fetches the node's current fee info through the RPC fees property.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.FeesInfo

suspend fun RpcApi.getSendTxInfo(
): FeesInfo = this.fees
