/*
 * Rejects a typed-data request by reading the current request, which throws if it is absent. It
 * then sends a result with a null signature to the parent fragment under the request's event key.
 */
package app.walletconnect.typeddata

import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataResult

suspend fun TypedDataDialogViewModel.rejectTypedData() {

    val transaction = data.valueOrThrow()

    // No signature is passed back for a rejected request
    val result =
        TypedDataResult(transaction.session.requestId, transaction.session.topic, null)
    setParentFragmentEvent(transaction.eventKey, result, isGlobal = false)
}
