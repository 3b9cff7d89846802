/*
 * Combines the view-model contract with an ERC-20 helper and callbacks for answering a
 * WalletConnect request with success params or an error.
 */
package com.veltero.app.ui.fragment.walletConnect.main.holders

import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.web3.wallet.client.Wallet

interface WalletConnectBaseHolder : AbstractViewModel {
    val erc20: Erc20
    fun onRespondSuccess(data: Wallet.Params)
    fun onRespondError(error: Wallet.Model.Error)
}
