/*
 * Turns an update click into a successEvent emission launched in viewModelScope, and turns a back
 * click into back navigation.
 */
package com.veltero.app.ui.dialogs.update.downloaded

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.launchEmit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.platform.NavigationHelper

class UpdateDownloadedDialogViewModel @Inject constructor() : BaseViewModel(),
    UpdateDownloadedDialogContract.ViewModel {


    /**
     * A default MutableSharedFlow has no replay, so an emission made while no collector is active
     * is lost.
     */
    override val successEvent = MutableSharedFlow<Unit>()

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickUpdate() {
        successEvent.launchEmit(viewModelScope, Unit)
    }



}
