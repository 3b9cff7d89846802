/*
 * Dialog that shows an available update. Its view model supplies the version and force flag from
 * the arguments, plus a stream of update clicks. The fragment binds both flows to its lifecycle in
 * onViewCreated, and UpdateDialogCollector handles what each one delivers.
 */
package com.veltero.app.ui.dialogs.update.available

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import app.fragment.flow.BaseBindingDialogFragment
import com.veltero.wallet.app.R
import tuning.UpdateDialogCollector

class UpdateDialog : BaseBindingDialogFragment() {

    // region override properties
    lateinit var viewModel: UpdateDialogContract.ViewModel
    /**
     * viewModel is lateinit and must be assigned before this runs.
     */
    override fun getViewModel(): AbstractViewModel = viewModel
    // endregion


    // region override functions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts here, after the view exists. Each flow gets its own
        // UpdateDialogCollector bound to this fragment, told apart by the second argument.
        collectInLifecycle(viewModel.data, UpdateDialogCollector(this, 0))
        collectInLifecycle(viewModel.updateEvent, UpdateDialogCollector(this, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }


    // endregion
}
