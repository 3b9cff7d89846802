/*
 * Reports the picked token to the parent fragment as a token-select event, whose result pairs that
 * entity with the key of the dialog's current token data.
 */
package defaults

import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.token.balance.TokenDialogViewModel
import com.veltero.app.ui.events.TokenDialogResult

internal class TokenSelectAction(
    val model: TokenDialogViewModel,
    val entity: BalanceTokenEntity,
) {

    suspend operator fun invoke() {
        val data = model.tokens.valueOrThrow
        model.setParentFragmentEvent(
            key = "event_token_select",
            arguments = TokenDialogResult(data.key, entity),
            false,
        )
    }
}
