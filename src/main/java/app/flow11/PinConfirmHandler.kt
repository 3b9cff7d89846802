/*
 * A callback whose branch is fixed by its type. Type 0 takes Unit and asks for PIN confirmation of
 * the transaction under fixed event keys. Any other type takes a Throwable and calls the view
 * model's onResume.
 */
package app.flow11

import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

internal class PinConfirmHandler(
    private val viewModel: TransactionConfirmViewModel,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as Unit
                // The first key names the confirm event, and the key inside EventPinConfirmItem
                // tags the transaction PIN request.
                viewModel.nextPinConfirm(
                    "key_event_pin_confirm",
                    StringResArgs(R.string.confirm_transaction_pin_description),
                    EventPinConfirmItem(
                        "key_confirm_event_pin_transaction",
                    )
                )
            }
            else -> {
                // The error is only type-checked; its details are not used.
                value as Throwable
                viewModel.onResume()
            }
        }
    }

}
