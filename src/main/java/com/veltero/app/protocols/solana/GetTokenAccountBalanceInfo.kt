/*
 * Fetches the token balance held in the given token account and returns the RPC amount info as it
 * comes.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.TokenResultObjects

suspend fun RpcApi.getTokenAccountBalanceInfo(
    token: PublicKey
): TokenResultObjects.TokenAmountInfo = this.getTokenAccountBalance(token)
