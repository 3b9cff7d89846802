/*
 * Saves the auto-login choice carried by a sign-message confirmation, if it has one, then has the
 * OAuth repository sign and send that item's message.
 */
package app.flow.menu

import com.veltero.app.ui.events.EventConfirmSignMessageItem
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import com.veltero.wallet.app.R

internal class AutoLoginSignMessage(
    private val item: EventConfirmSignMessageItem,
    private val model: GeneralMainMenuViewModel,
) {
    suspend operator fun invoke() {
        val autoLoginValue = item.enabledAutoLogin
        // A null choice leaves the stored preference untouched, but the message is still signed
        // and sent.
        if (autoLoginValue != null) {
            model.preferences.setBooleanPreference(
                key = model.preferences.context.getString(R.string.preferences_auto_login_to_app),
                value = item.enabledAutoLogin,
            )
        }
        model.oauthRepository.signAndSendMessage(message = item.message)
    }
}
