/*
 * Suspends while the OAuth repository fetches a message and returns its nullable string.
 */
package app.flow.menu

import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel

class MainMenuMessageFetcher(private val viewModel: GeneralMainMenuViewModel) {

    suspend fun fetch(): String? {
        return viewModel.oauthRepository.getMessage()
    }
}
