/*
 * Adds nothing to BaseViewModel; the info dialog has no state or actions.
 */
package com.veltero.app.ui.fragment.slippage.info

import com.veltero.app.ui.model.BaseViewModel

class SlippageInfoDialogViewModel : BaseViewModel(), SlippageInfoDialogContract.ViewModel {


}
