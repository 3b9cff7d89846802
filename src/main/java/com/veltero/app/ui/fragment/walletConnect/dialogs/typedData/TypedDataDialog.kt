package com.veltero.app.ui.fragment.walletConnect.dialogs.typedData

import android.content.DialogInterface
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

/**
 * Bottom sheet that asks the user to sign or reject a WalletConnect typed-data request.
 */
class TypedDataDialog : BaseSheetFragment() {

    override val layoutId = R.layout.dialog_bottom_wallet_connect_typed_data
    override lateinit var viewModel: TypedDataDialogContract.ViewModel

    /**
     * Dismissing the sheet goes through clickCancel, so the request is rejected instead of the
     * sheet closing silently.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.clickCancel()
    }
}
