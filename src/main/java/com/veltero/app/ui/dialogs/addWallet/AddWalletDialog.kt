/*
 * Bottom-sheet fragment for adding a wallet. It gives the base sheet its layout and the view
 * model, which handles every click. viewModel must be assigned before getViewModel runs, or
 * lateinit throws.
 */
package com.veltero.app.ui.dialogs.addWallet

import android.os.Bundle

import app.fragment.flow.BaseSheetFragment

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R

class AddWalletDialog : BaseSheetFragment() {
    lateinit var viewModel: AddWalletDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_add_wallet

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the bottom-sheet theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
}
