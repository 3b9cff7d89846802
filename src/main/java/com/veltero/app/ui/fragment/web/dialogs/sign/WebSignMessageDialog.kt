package com.veltero.app.ui.fragment.web.dialogs.sign

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment
import app.ui.collect.FragmentCollector

class WebSignMessageDialog : BaseSheetFragment() {

    lateinit var viewModel: WebSignMessageContract.ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every result, signed or declined, goes back to the web pager while the view lifecycle allows
        // collection.
        collectInLifecycle(viewModel.signMessage, FragmentCollector(this, 26))
    }

    override fun getLayoutId() = R.layout.dialog_sign_message

    override fun getViewModel(): AbstractViewModel = viewModel
}
