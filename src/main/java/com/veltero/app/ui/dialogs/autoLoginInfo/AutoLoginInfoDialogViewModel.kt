/*
 * View model whose one action, clickBack, closes the auto-login info dialog by navigating back.
 */
package com.veltero.app.ui.dialogs.autoLoginInfo

import com.veltero.app.ui.model.BaseViewModel
import app.platform.navigateBack

class AutoLoginInfoDialogViewModel : BaseViewModel(),
    AutoLoginInfoDialogContract.ViewModel {

    override fun clickBack() {
        navigateBack()
    }
}
