package app.splash

import android.net.Uri
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.wallet.app.R

/**
 * Turns the link the app was opened with into what the PIN screen passes on (see
 * [ResolveDeepLinkAction]). A merchant order's payment link (the one PayOrderDetailsViewModel
 * shares, `https://pay.shop.example/confirm?id=…`) opens the payment screen on top of the general
 * screen, with the order id as its argument. Any other link opens in the app's browser with the
 * wallet: after the PIN the general screen takes the data as its argument
 * (GeneralViewModel.event), and no further action is opened on top of it.
 */
class DeepLinkUseCase {

    /** The navigation action to open after the general screen, or null, and the data it takes. */
    data class DeepLink(val actionId: Int?, val actionData: Any?)

    fun handleDeepLink(wallet: WalletDataEntity, link: String): DeepLink {
        val uri = Uri.parse(link)
        val orderId = uri.getQueryParameter("id")
        if (uri.host == "pay.shop.example" && uri.path == "/confirm" && !orderId.isNullOrEmpty()) {
            return DeepLink(R.id.payPaymentFragment, orderId)
        }
        return DeepLink(null, WebData(url = link, wallet = wallet.publicKey))
    }
}
