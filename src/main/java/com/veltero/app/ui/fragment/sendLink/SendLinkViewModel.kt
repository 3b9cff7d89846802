/*
 * Holds the send-link screen state read from navigation arguments, and answers its buttons by
 * navigating, copying, or emitting the link for sharing.
 */
package com.veltero.app.ui.fragment.sendLink

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInIoMapped
import kotlinx.coroutines.flow.MutableSharedFlow
import app.platform.NavigationHelper
import app.text.StringMapper

class SendLinkViewModel : BaseViewModel(), SendLinkContract.ViewModel {
    /**
     * Starts as null until a SendLinkExtra arrives from the arguments; copy and QR do nothing
     * while it is null.
     */
    override val data = arguments.stateInIo(viewModelScope, SendLinkExtra::class)
    override val sendEvent = MutableSharedFlow<String>()

    override val qrBitmap = arguments.stateInIoMapped(viewModelScope, String::class, StringMapper)

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickClose() {
        // Close returns to generalFragment rather than just the previous screen.
        NavigationHelper.navigateBack(this, R.id.generalFragment, null)
    }

    override fun clickCopy() {
        data.value?.let { sendCopyEvent(StringResArgs(R.string.link_copied), it.link) }
    }

    override fun clickSend() {
        // Unlike copy and QR, send still emits when data is null, falling back to an empty link.
        val shareLink = data.value?.link.orEmpty()
        sendEvent.launchEmit(viewModelScope, shareLink)
    }

    override fun showQr() {
        data.value?.link?.let {
            NavigationHelper.navigateWithArgs(this, R.id.action_sendLinkFragment_to_qrDialog, it)
        }
    }
}
