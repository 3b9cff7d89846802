/*
 * Picks the splash screen's destination for an incoming deep link. With no cached wallet it opens
 * the welcome screen in MainActivity. Otherwise the use case resolves the link against that
 * wallet, and the PIN input screen opens with the resolved action id and data.
 */
package app.splash

import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.wallet.app.R

class ResolveDeepLinkAction(
    private val viewModel: SplashActivityViewModel,
    private val link: String,
) {
    suspend fun resolve() {
        val wallet = viewModel.cacheUseCase.getWalletValue()
        if (wallet == null) {
            viewModel.nextActivity(
                MainActivity::class,
                R.navigation.main,
                R.id.welcomeFragment,
                null, true
            )
            return
        }

        val deepLink = viewModel.deepLinkUseCase.handleDeepLink(wallet, link)

        val action = deepLink.let {
            // String action data is passed as is, and any other object is serialized to JSON text
            // by the view model's object mapper.
            val actionData = if (it.actionData is String) {
                it.actionData as String
            } else {
                viewModel.objectMapper.writeValueAsString(it.actionData)
            }

            PinExtra(PinType.INPUT, it.actionId, actionData)
        }

        viewModel.nextActivity(
            MainActivity::class,
            R.navigation.main,
            R.id.pinFragmentInput,
            action, true,
        )
    }
}
