/*
 * Bottom-sheet fragment listing actions for one address. It provides its layout and the view model
 * to the base sheet. viewModel must be set before getViewModel is called, or lateinit throws.
 */
package com.veltero.app.ui.dialogs.addressActions

import android.os.Bundle

import app.fragment.flow.BaseSheetFragment

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R

class AddressActionsDialog : BaseSheetFragment() {

    lateinit var viewModel: AddressActionsDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_address_actions

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog exists, so the bottom-sheet theme is used.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
}
