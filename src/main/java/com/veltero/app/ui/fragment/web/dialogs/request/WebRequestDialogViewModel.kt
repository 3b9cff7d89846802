/*
 * Backs the dialog that asks whether a page may read the wallet's account. The request comes from
 * the screen arguments and the shown address from the cache. The close and confirm clicks hand
 * this view model to the reject or approve action.
 */
package com.veltero.app.ui.fragment.web.dialogs.request

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.web.dApp.WebAppRequest
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import webrequest.ApproveWebRequestAction
import webrequest.RejectWebRequestAction

class WebRequestDialogViewModel(
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), WebRequestDialogContract.ViewModel {

    val request: StateFlow<WebAppRequest?> = stateInIo(arguments, viewModelScope, WebAppRequest::class)

    /** The current wallet's address, shown in the dialog and handed to the page on approval. */
    val requestTitle = MutableStateFlow<String?>(null)

    override val flowDismiss = MutableSharedFlow<WebAppRequestResult>()

    init {
        // Read once at creation, so a later wallet change does not update the address.
        viewModelScope.launch {
            requestTitle.value = cacheUseCase.getCurrentWalletAddress()
        }
    }

    override fun clickClose() {
        loadNotBlocking {
            RejectWebRequestAction(this)()
        }
    }

    override fun clickConfirm() {
        loadNotBlocking {
            ApproveWebRequestAction(this)()
        }
    }

    /**
     * The contract's names expose requestTitle and request unchanged.
     */
    override val message: StateFlow<String?> get() = requestTitle
    override val data: StateFlow<WebAppRequest?> get() = request

}
