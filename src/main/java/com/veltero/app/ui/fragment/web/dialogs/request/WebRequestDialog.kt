package com.veltero.app.ui.fragment.web.dialogs.request

import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import app.fragment.flow.BaseSheetFragment
import app.ui.collect.FragmentCollector

/**
 * Asks the user whether a page may have the wallet's account. The decision goes back to the web
 * pager under "key_web_request".
 */
class WebRequestDialog : BaseSheetFragment() {

    internal lateinit var viewModel: WebRequestDialogContract.ViewModel

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.dialog_web_request

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInLifecycle(viewModel.flowDismiss, FragmentCollector(this, 25))
    }

}
