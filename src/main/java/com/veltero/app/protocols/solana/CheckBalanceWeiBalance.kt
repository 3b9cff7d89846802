/*
 * Fetches the lamport balance of a base58 wallet address through the getBalance RPC call.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi

suspend fun RpcApi.checkBalanceWeiBalance(
    walletAddress: String
): Long = this.getBalance(PublicKey(walletAddress))
