/*
 * Binds the protect-wallet layout to its view model. The lateinit view model must be assigned
 * before the base fragment reads it.
 */
package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ProtectWalletFragment: BaseViewModelFragment() {

    override fun getLayoutId() = R.layout.fragment_protect_wallet

    internal lateinit var viewModel: ProtectWalletContract.ViewModel

    override fun getViewModel() = viewModel

}
