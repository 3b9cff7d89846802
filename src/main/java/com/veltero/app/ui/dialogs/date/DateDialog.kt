/*
 * Bottom sheet that shows the date layout and uses a view model that must be assigned to the
 * lateinit field before it is first read.
 */
package com.veltero.app.ui.dialogs.date

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import app.fragment.flow.BaseSheetFragment

class DateDialog : BaseSheetFragment() {
    lateinit var viewModel: DateDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_date

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // Each date from the done event, null included, is passed on as the result under the
        // date_result key.
        collectInLifecycle(viewModel.doneEvent) { putResultValue(it, "date_result") }
    }
}
