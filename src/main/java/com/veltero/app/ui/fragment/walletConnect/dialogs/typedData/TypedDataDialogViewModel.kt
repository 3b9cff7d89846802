/*
 * Runs the typed-data signing dialog. The request arrives as a TypedData argument, and the wallet,
 * title and contract are each derived from that one flow. Cancel calls rejectTypedData and confirm
 * calls signTypedData, and each registers ViewModelActionLambda with code 0 or 1 as its success
 * handler.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.typedData

import app.walletconnect.typeddata.ViewModelActionLambda
import app.walletconnect.typeddata.rejectTypedData
import app.walletconnect.typeddata.signTypedData
import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class TypedDataDialogViewModel(val erc20: Erc20) : BaseViewModel(),
    TypedDataDialogContract.ViewModel {
    /**
     * Every other flow here is derived from this one, so none of them changes before a request is
     * loaded.
     */
    override val data: StateFlow<TypedData?> = arguments.stateInIo(viewModelScope, TypedData::class)
    /**
     * mapNotNull drops null requests, so the wallet stays at its initial null until a request
     * arrives. Lazily starts sharing on the first subscriber.
     */
    override val wallet: StateFlow<WalletDataEntity?> =
        data.mapNotNull { it?.wallet }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )
    /**
     * The lambda never returns null, so a null request still produces a title. For example, typed
     * = true gives the typed title, while false or null gives the plain one.
     */
    override val title: MutableStateFlow<StringResArgs?> = data.mapNotNull {
        StringResArgs(
            if (it?.typed == true) R.string.wallet_connect_typed_data_typed_title
            else R.string.wallet_connect_typed_data_title
        )
    }.stateInLaunch(viewModelScope, null)
    /**
     * A session without a url is dropped, so the contract keeps its previous value.
     */
    override val contract: StateFlow<String?> = data.mapNotNull { it?.session?.url }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    override fun clickCancel() {
        loadNotBlocking {
            rejectTypedData()
        }.onSuccess(ViewModelActionLambda(this, 0))
    }

    /**
     * Confirm goes through loadBlocking and cancel through loadNotBlocking. The codes 1 and 0
     * separate their success handlers.
     */
    override fun clickConfirm() {
        loadBlocking {
            signTypedData()
        }.onSuccess(ViewModelActionLambda(this, 1))
    }
}
