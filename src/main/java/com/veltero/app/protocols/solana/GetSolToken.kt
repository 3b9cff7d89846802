/*
 * Resolves the token account that a wallet owns for a given token mint, logs it, caches its base58
 * form and returns the key.
 */
package com.veltero.app.protocols.solana
import com.kenai.jffi.LogHelper
import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.rpc.RpcApi

suspend fun RpcApi.getSolToken(
    sol: Sol20,
    wallet: String,
    token: String
): PublicKey {
    val splTokenAddress = this.getTokenAccountsByOwner(PublicKey(wallet), PublicKey(token))
    LogHelper.log(sol, "setSolToken $wallet $token ${splTokenAddress.toBase58()}")
    // The cache stores the base58 string, keyed by wallet and token.
    sol.cacheUseCase.setSolToken(wallet, token, splTokenAddress.toBase58())
    return splTokenAddress
}
