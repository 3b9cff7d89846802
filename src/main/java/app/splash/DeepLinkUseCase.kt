package app.splash

import android.net.Uri
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.wallet.app.R

/**
 * Turns the link the app was opened with into the screen shown after the PIN
 * (see [ResolveDeepLinkAction]). A pay link, a link with a "pay" path segment followed by the
 * order's key, opens the payment of that order; any other link gives no action, so the PIN leads
 * to the general screen as a plain start does.
 */
class DeepLinkUseCase {

    /** The navigation action to open after the PIN and its argument; both null for no action. */
    data class DeepLink(val actionId: Int?, val actionData: Any?)

    fun handleDeepLink(wallet: WalletDataEntity, link: String): DeepLink {
        val segments = Uri.parse(link).pathSegments.orEmpty()
        val index = segments.indexOf("pay")
        val orderKey = segments.getOrNull(index + 1)?.takeIf { index >= 0 && it.isNotBlank() }
            ?: return DeepLink(null, null)
        return DeepLink(R.id.payPaymentFragment, orderKey)
    }
}
