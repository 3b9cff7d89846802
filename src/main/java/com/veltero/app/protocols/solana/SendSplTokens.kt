/*
 * Extension on the solanaj RPC client that submits a token transfer transaction signed by the
 * payer account and returns the RPC's string result.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.Account
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.rpc.RpcApi

fun RpcApi.sendSplTokens(tx: Transaction, payer: Account): String = sendTransaction(tx, payer)
