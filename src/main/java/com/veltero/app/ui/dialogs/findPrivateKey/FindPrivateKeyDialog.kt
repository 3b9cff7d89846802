/*
 * Bottom sheet for the find-private-key flow that sets its dialog style and supplies its layout
 * and a view model assigned before first read.
 */
package com.veltero.app.ui.dialogs.findPrivateKey

import android.os.Bundle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class FindPrivateKeyDialog : BaseSheetFragment() {

    lateinit var viewModel: FindPrivateKeyDialogContract.ViewModel

    override fun getLayoutId(): Int = R.layout.dialog_find_private_key
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
    override fun getViewModel(): AbstractViewModel = viewModel
}
