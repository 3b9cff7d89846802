/*
 * Extension on the solanaj RPC client that reads the balance of a token account, so the key passed
 * in is the token account and not the wallet.
 */
package com.veltero.app.protocols.solana

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.types.TokenResultObjects

fun RpcApi.fetchTokenBalance(token: PublicKey): TokenResultObjects.TokenAmountInfo = getTokenAccountBalance(token)
