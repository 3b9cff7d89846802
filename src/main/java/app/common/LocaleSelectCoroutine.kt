/*
 * Hands the given locales to the parent fragment as the event_settings_locale event, with false as
 * the last argument.
 */
package app.common

import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel
import com.veltero.app.utils.Locales

class LocaleSelectCoroutine(
    private val model: LocaleDialogViewModel,
    private val locales: Locales
) {
    suspend operator fun invoke() {
        model.setParentFragmentEvent("event_settings_locale", locales, false)
    }
}
