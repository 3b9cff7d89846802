/*
 * Extension on the solanaj RPC client that fetches the current fee calculator and validity window.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.FeesInfo

fun RpcApi.fetchFees(): FeesInfo = getFees()
