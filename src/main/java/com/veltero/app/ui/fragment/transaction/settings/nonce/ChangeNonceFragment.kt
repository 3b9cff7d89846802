/*
 * Hosts the nonce screen layout and hands the view model to the base fragment, so viewModel must
 * be assigned before the base class asks for it.
 */
package com.veltero.app.ui.fragment.transaction.settings.nonce

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ChangeNonceFragment : BaseViewModelFragment() {
    override fun getLayoutId() = R.layout.fragment_change_nonce
    lateinit var viewModel: ChangeNonceContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel
}
