package com.veltero.app.ui.fragment.web.dialogs.confirm

import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import app.fragment.flow.BaseSheetFragment
import app.ui.collect.FragmentCollector

/**
 * Shows a page's transaction for confirmation. The decision goes back to the web pager under
 * "web_transaction_confirm_dialog_result".
 */
class WebTransactionConfirmDialog : BaseSheetFragment() {

    internal lateinit var viewModel: WebTransactionConfirmContract.ViewModel

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.dialog_web_transaction_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInLifecycle(viewModel.result, FragmentCollector(this, 24))
    }

}
