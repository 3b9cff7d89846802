/*
 * Callback for mnemonic generation. Kind 0 stores the received word list in the view model's
 * items. Any other kind treats the value as a Throwable and shows a fixed creation error.
 */
package app.wallet.recoveryphrase

import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

class RecoveryPhraseObserver(
    private val viewModel: RecoveryPhraseViewModel,
    private val kind: Int, // 0=words generated, otherwise generation failed
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        if (kind == 0) viewModel.items.value = it as List<String>
        else {
            // The cast only checks the type; the message shown never uses the error's details.
            it as Throwable
            viewModel.showError(
                StringResArgs(R.string.error_create_mnemonic)
            )
        }
    }
}
