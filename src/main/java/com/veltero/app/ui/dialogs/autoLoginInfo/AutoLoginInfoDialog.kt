/*
 * Bottom-sheet dialog that shows a fixed auto-login info layout in the bottom-sheet theme. Its
 * behaviour lives in the lateinit view model, which must be assigned before getViewModel is
 * called.
 */
package com.veltero.app.ui.dialogs.autoLoginInfo

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class AutoLoginInfoDialog : BaseSheetFragment() {

    lateinit var viewModel: AutoLoginInfoDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_auto_login_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

}
