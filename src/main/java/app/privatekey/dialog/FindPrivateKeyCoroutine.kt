/*
 * Forwards the dialog's current data to the parent fragment as an event, or shows a data error
 * when that data is null.
 */
package app.privatekey.dialog

import app.error2.StringResException
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel
import com.veltero.wallet.app.R

suspend fun findPrivateKey(viewModel:FindPrivateKeyDialogViewModel){
    viewModel.data.value?.let {info->
        viewModel.setParentFragmentEvent("event_find_private_key", info, true)
    }?: viewModel.showError(StringResException(R.string.error_data))
}
