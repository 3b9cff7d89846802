/*
 * Emits the stored language from preferences to a collector, passing it on unchanged, null
 * included.
 */
package app.flow7

import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import com.veltero.app.utils.Locales
import kotlinx.coroutines.flow.FlowCollector

class LocaleLoader(val viewModel: SettingsMainViewModel) {
    suspend fun load(collector: FlowCollector<Locales?>) {
        val type = viewModel.preferences.getLanguage()
        collector.emit(type)
    }
}
