/*
 * Bottom-sheet dialog that inflates the bridge bonus info layout with the bottom-sheet theme. It
 * holds no logic of its own and relies on the lateinit view model, which must be set before
 * getViewModel is read.
 */
package com.veltero.app.ui.dialogs.bridgeBonusInfo

import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import com.veltero.wallet.app.R
import app.fragment.flow.BaseSheetFragment

class BridgeBonusInfoDialog : BaseSheetFragment() {

    lateinit var viewModel: BridgeBonusInfoDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_bridge_bonus_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
}
