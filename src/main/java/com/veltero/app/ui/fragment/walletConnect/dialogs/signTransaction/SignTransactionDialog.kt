/*
 * Bottom sheet asking the user to answer a WalletConnect request. Back presses and outside taps do
 * not dismiss it. Each result the view model emits goes to a SignTransactionEventCollector bound
 * to this fragment.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import javax.inject.Inject
import app.fragment.flow.BaseSheetFragment
import app.walletconnect.events.SignTransactionEventCollector

class SignTransactionDialog : BaseSheetFragment() {

    @Inject
    lateinit var viewModel: SignTransactionDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId() = R.layout.dialog_bottom_wallet_connect_sign_transaction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false
        collectInLifecycle(viewModel.resultEvent, SignTransactionEventCollector(this))
    }

}
