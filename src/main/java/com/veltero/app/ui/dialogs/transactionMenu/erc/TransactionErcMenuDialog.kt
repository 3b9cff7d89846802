/*
 * Bottom sheet for the ERC transaction menu that gives BaseSheetFragment its layout, a sheet theme
 * and an externally assigned view model.
 */
package com.veltero.app.ui.dialogs.transactionMenu.erc

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import app.fragment.flow.BaseSheetFragment
import com.veltero.wallet.app.R

class TransactionErcMenuDialog : BaseSheetFragment() {

    /**
     * Must be set before getViewModel runs; reading a lateinit property earlier throws an
     * exception.
     */
    lateinit var viewModel: TransactionErcMenuDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_transaction_erc_menu
    }
}
