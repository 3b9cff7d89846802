/*
 * Bottom sheet that lists strings and returns the one the user picks. Once the view exists, it
 * feeds the extra's values into the adapter and registers a select callback that stores the chosen
 * string as a result under the extra's key.
 */
package com.veltero.app.ui.dialogs.string

import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment
import app.itemadapter.StringItemDelegate

class StringDialog : BaseSheetFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.data) {
            // A null extra returns early, so the adapter keeps its current items instead of being
            // cleared.
            adapter.submitItems(it?.values ?: return@collectInLifecycle)
        }
        adapter.setSelectCallback {
            // Falls back to the fixed key when the extra has not arrived yet.
            putResultValue(
                value = it,
                keyDefault = viewModel.data.value?.resultKey ?: "STRING_RESULT"
            )
        }
    }

    // data binding variable id paired with the adapter
    override fun getBindingVariables() = listOf(2 to adapter)

    override fun getLayoutId() = R.layout.dialog_bottom_string

    override fun getViewModel(): AbstractViewModel = viewModel

    lateinit var viewModel: StringDialogContract.ViewModel

    lateinit var adapter: StringItemDelegate
}
