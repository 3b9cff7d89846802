/*
 * Handles incoming session requests, given the session's wallet and the known networks. The answer
 * comes back as a Connection through sendSessionRequestResult. Otherwise the request is cancelled
 * by its topic and request id.
 */
package com.veltero.app.ui.fragment.walletConnect.main.holders

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.walletconnect.web3.wallet.client.Wallet
import app.api.continuations.WalletDbOperations

interface WalletConnectRequestHolder : WalletConnectBaseHolder {
    val accountRepository: WalletDbOperations
    suspend fun executeSessionRequest(
        sessionRequest: Wallet.Model.SessionRequest,
        sessionWallet: String?,
        networks: List<BalanceNetworkEntity>
    )

    /**
     * Both variants return a nullable address read from the same request.
     */
    fun getAddressV2(sessionRequest: Wallet.Model.SessionRequest): String?
    fun getAddressV1(sessionRequest: Wallet.Model.SessionRequest): String?

    suspend fun sendSessionRequestResult(result: RequestResult.Connection)

    /**
     * A request is identified by its session topic together with its numeric id.
     */
    fun sendSessionRequestCancel(topic: String, requestId: Long)
}
