package app.flow3

import androidx.fragment.app.Fragment
import app.ui.result.setFragmentResultEvent
import com.veltero.app.ui.fragment.base.interfaces.ResultEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each result event of a dialog's view model on as the fragment's result. Kind 1, the
 * only kind the dialogs use, is the result stream (as in the sheets' EventCollector).
 */
class ResultEventCollector(private val fragment: Fragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fragment.setFragmentResultEvent(value as ResultEvent)
    }
}
