/*
 * An empty view model contract for the slippage info dialog.
 */
package com.veltero.app.ui.fragment.slippage.info

import com.veltero.app.ui.model.AbstractViewModel

interface SlippageInfoDialogContract {
    interface ViewModel : AbstractViewModel {

    }
}
