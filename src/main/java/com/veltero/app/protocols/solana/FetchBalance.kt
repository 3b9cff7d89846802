/*
 * Extension on the solanaj RPC client that returns the lamport balance of a base58 wallet address.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi

fun RpcApi.fetchBalance(walletAddress: String): Long = getBalance(PublicKey(walletAddress))
