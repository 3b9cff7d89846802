/*
 * Reads a wallet's native balance in lamports by turning the base58 address into a PublicKey.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi

suspend fun RpcApi.checkBalanceNativeWeiBalance(
    walletAddress: String
): Long = this.getBalance(PublicKey(walletAddress))
