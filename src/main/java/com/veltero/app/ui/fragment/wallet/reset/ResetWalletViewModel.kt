/*
 * Handles the reset warning screen. Cancel and back both return to the previous screen, and
 * acknowledging the warning moves on to the confirmation screen.
 */
package com.veltero.app.ui.fragment.wallet.reset

import app.platform.navigateBack
import app.platform.navigateToAction
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R

class ResetWalletViewModel : BaseViewModel(), ResetWalletContract.ViewModel {
    override fun clickCancel() = navigateBack()
    override fun clickBack() = navigateBack()
    override fun clickUnderstand() = navigateToAction(R.id.action_resetWalletFragment_to_resetWalletConfirmFragment)
}
