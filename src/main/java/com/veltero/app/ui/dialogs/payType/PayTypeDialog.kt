/*
 * Bottom sheet for picking a pay type. The view model's data fills the adapter with the available
 * types and the current choice. A tapped type goes back to the caller as a fragment result under a
 * fixed key.
 */
package com.veltero.app.ui.dialogs.payType

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import javax.inject.Inject
import app.binding2.collectInLifecycle
import app.adapter.payType.PayTypeAdapter
import app.fragment.flow.BaseSheetFragment

class PayTypeDialog : BaseSheetFragment() {

    @Inject
    lateinit var viewModel: PayTypeDialogContract.ViewModel

    @Inject
    lateinit var adapter : PayTypeAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_pay_type
    override fun getViewModel(): AbstractViewModel = viewModel

    // 2 is the binding variable id of the adapter
    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(Pair(2, adapter))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(this, viewModel.data) { value ->
            adapter.submitList(value.types, value.current)
        }
        // Callers must read the result under "pay_type_result". The sheet does not close itself
        // here.
        adapter.setSelectCallback{p -> putResultValue(p, "pay_type_result")}
    }
}
