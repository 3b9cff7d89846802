package app.flow.menu

import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel

internal class OauthStatusCheck(
    private val model: GeneralMainMenuViewModel,
) {
    /**
     * A known address is returned as is; otherwise the result is true or null.
     */
    suspend operator fun invoke(address: String?): Any? {
        if (address != null) return address

        val oauthAddress = runCatching { model.oauthRepository.isOauth() }
            .getOrNull()

        // Only a positive answer is passed on; false and failures both give null
        return if (oauthAddress == true) true else null
    }
}
