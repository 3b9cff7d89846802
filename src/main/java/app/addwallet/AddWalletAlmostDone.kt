/*
 * Reads the add-wallet dialog data, loads the title of the seed it names, and opens the
 * almost-done screen with that title and the dialog's wallet type.
 */
package app.addwallet

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.platform.navigate
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogData
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.wallet.app.R

suspend fun AddWalletDialogViewModel.addWalletAlmostDone() {
    val data: AddWalletDialogData = data.valueOrThrow()
    // With no seed id it throws the generic error string before the repository is called.
    val seedId = data.seedId ?: throw StringResException(R.string.error)
    val seedTitle = seedRepository.loadSeed(seedId)

    navigate(R.id.almostDoneFragment, AlmostDone(seedTitle, type = data.type))
}
