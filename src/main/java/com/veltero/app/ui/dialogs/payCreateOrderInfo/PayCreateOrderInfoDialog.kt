/*
 * Bottom sheet with order total details. It only supplies its layout, theme and injected view
 * model, and leaves binding and lifecycle handling to BaseSheetFragment.
 */
package com.veltero.app.ui.dialogs.payCreateOrderInfo

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import javax.inject.Inject
import app.fragment.flow.BaseSheetFragment

class PayCreateOrderInfoDialog : BaseSheetFragment() {

    @Inject
    lateinit var viewModel : PayCreateOrderInfoDialogContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before the dialog is built, so this call stays in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_pay_create_order_info

    override fun getViewModel(): AbstractViewModel = viewModel


}
