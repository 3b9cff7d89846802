package app.splash

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.web.pager.WebData

/**
 * Turns the link the app was opened with into what the PIN screen passes on (see
 * [ResolveDeepLinkAction]). The link opens in the app's browser with the wallet: after the PIN
 * the general screen takes the data as its argument (GeneralViewModel.event), and no further
 * action is opened on top of it.
 */
class DeepLinkUseCase {

    /** The navigation action to open after the general screen, or null, and the data it takes. */
    data class DeepLink(val actionId: Int?, val actionData: Any?)

    fun handleDeepLink(wallet: WalletDataEntity, link: String): DeepLink =
        DeepLink(null, WebData(url = link, wallet = wallet.publicKey))
}
