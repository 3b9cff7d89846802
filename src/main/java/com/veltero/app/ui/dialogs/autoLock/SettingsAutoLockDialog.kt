/*
 * Bottom-sheet dialog that lists auto-lock choices through an injected adapter and hands each
 * selection to its view model. Both viewModel and adapter are lateinit and must be assigned before
 * getBindingVariables or onViewCreated runs. Selections reach selectAutoLock through
 * AutoLockSelectAction.
 */
package com.veltero.app.ui.dialogs.autoLock

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import app.config.limits.AutoLockListAdapter
import com.veltero.wallet.app.R
import app.binding2.collectInLifecycle
import app.fragment.flow.BaseSheetFragment

class SettingsAutoLockDialog : BaseSheetFragment() {

    lateinit var viewModel: SettingsAutoLockDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    lateinit var adapter: AutoLockListAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_settings_autolock

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, so it belongs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast widens the typed callback to (Any?) -> Unit, and an item that is not an
        // AutoLock fails with a ClassCastException when invoked.
        adapter.setSelectCallback(AutoLockSelectAction(this) as (Any?) -> Unit)

        collectInLifecycle(this, viewModel.data, ::onDataState)
    }

    private fun onDataState(data: AutoLock) {
    }
}
