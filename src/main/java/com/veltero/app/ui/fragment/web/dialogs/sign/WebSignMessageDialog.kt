package com.veltero.app.ui.fragment.web.dialogs.sign

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import dialogs.BaseScreenFragment

class WebSignMessageDialog : BaseScreenFragment() {

    lateinit var viewModel: WebSignMessageContract.ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSingle(false)

        // Every result, signed or declined, is passed to open() while the view lifecycle allows
        // collection.
        collectInLifecycle(this, viewModel.signMessage) {
            open(WebSignMessageResult::class, it)
        }
    }

    override fun getLayoutId() = R.layout.dialog_sign_message

    override fun getViewModel(): AbstractViewModel = viewModel
}
