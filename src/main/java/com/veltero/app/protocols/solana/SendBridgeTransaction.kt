/*
 * Signs the transaction with the given accounts, submits it and returns the transaction signature
 * string that the RPC call gives back.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.Account
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.rpc.RpcApi

suspend fun RpcApi.sendBridgeTransaction(
    tx: Transaction, signers: List<Account>
): String = this.sendTransaction(tx, signers, null)
