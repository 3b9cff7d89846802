/*
 * Looks up account info for an associated token address and returns the RPC result unchanged, so
 * the caller can check whether the account exists.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.AccountInfo

suspend fun RpcApi.checkSplTokenAccountExistence(
    associatedTokenAddress: PublicKey
): AccountInfo = this.getAccountInfo(associatedTokenAddress)
