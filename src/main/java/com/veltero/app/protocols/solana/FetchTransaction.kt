/*
 * Extension on the solanaj RPC client that looks up a confirmed transaction by the hash stored in
 * a transaction record.
 */
package com.veltero.app.protocols.solana

import com.veltero.app.room.entities.TransactionDaoEntity
import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.ConfirmedTransaction

fun RpcApi.fetchTransaction(data: TransactionDaoEntity): ConfirmedTransaction = getTransaction(data.hash)
