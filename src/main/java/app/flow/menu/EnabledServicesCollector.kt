/*
 * Emits the view model's enabled services as one untyped value into a flow collector supplied by
 * the caller.
 */
package app.flow.menu

import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import kotlinx.coroutines.flow.FlowCollector

class EnabledServicesCollector(private val viewModel: GeneralMainMenuViewModel) {

    suspend fun collectTo(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.getEnabledServices())
    }
}
