/*
 * Extension on the solanaj RPC client that signs a built transaction with one account, submits it
 * and returns the RPC's string result.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.Account
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.rpc.RpcApi

fun RpcApi.sendSolSecond(tx: Transaction, account: Account): String = sendTransaction(tx, account)
