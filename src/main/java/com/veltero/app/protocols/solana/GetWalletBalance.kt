/*
 * Returns the native lamport balance of a base58 wallet address from getBalance.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi

suspend fun RpcApi.getWalletBalance(
    walletAddress: String
): Long = this.getBalance(PublicKey(walletAddress))
