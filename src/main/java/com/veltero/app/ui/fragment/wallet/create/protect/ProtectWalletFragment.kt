package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

/**
 * Binds the protect layout. All actions are handled by the view model.
 */
class ProtectWalletFragment: BaseViewModelFragment() {

    override val layoutId: Int get() = R.layout.fragment_protect_wallet

    override lateinit var viewModel: ProtectWalletContract.ViewModel

}
