/*
 * Bottom sheet for an info dialog whose cancelability follows the view model's data; viewModel is
 * lateinit, so it must be set before getViewModel or onViewCreated runs.
 */
package com.veltero.app.ui.dialogs.info

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class InfoDialog : BaseSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_info
    lateinit var viewModel: InfoDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-applied on every emission, so the latest InfoDialogData decides whether the sheet can
        // be dismissed.
        collectInLifecycle(viewModel.data) {
            isCancelable = it.isCancelable
        }
    }
}
