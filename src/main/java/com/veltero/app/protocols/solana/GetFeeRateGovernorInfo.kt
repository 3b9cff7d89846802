/*
 * Reads the cluster's fee rate governor through the RPC feeRateGovernor property.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.FeeRateGovernorInfo

suspend fun RpcApi.getFeeRateGovernorInfo(
): FeeRateGovernorInfo = this.feeRateGovernor
