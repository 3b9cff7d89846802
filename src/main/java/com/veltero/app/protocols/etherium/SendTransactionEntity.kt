/*
 * Forwards the credentials and a stored transaction entity to the send overload that takes a
 * TransactionDaoEntity.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.protocols.etherium.web3j.send
import com.veltero.app.room.entities.TransactionDaoEntity
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j

suspend fun Web3j.sendTransactionEntity(credentials: Credentials, entity: TransactionDaoEntity) = send(credentials, entity)
