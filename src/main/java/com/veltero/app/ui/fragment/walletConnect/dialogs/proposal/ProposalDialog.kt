/*
 * Bottom sheet for a connection proposal that the user may dismiss. After the view is created, it
 * wraps the view model in an event dispatcher and registers it on this fragment. The view model
 * implements the wallet event listener, whose onEvent replaces the chosen wallet.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.proposal

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.utils.registerEvents
import app.events2.EventDispatcher
import javax.inject.Inject
import app.fragment.flow.BaseSheetFragment

class ProposalDialog : BaseSheetFragment() {

    @Inject
    lateinit var viewModel: ProposalDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun isCancelable(): Boolean = true

    override fun getLayoutId() = R.layout.dialog_bottom_wallet_connect_proposal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerEvents(EventDispatcher(viewModel))
    }

}
