/*
 * Extension on the solanaj RPC client that fetches the cluster's current fee rate governor
 * settings.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.FeeRateGovernorInfo

fun RpcApi.fetchFeeRateGovernor(): FeeRateGovernorInfo = getFeeRateGovernor()
