package collectors

import com.veltero.app.ui.fragment.web.pager.WebNavigationEvent
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each web navigation event of the pager's view model to WebPagerFragment.navigate.
 * caseIndex is the case the pager passes for this collector (7).
 */
class WebNavigationCollector(
    private val fragment: WebPagerFragment,
    private val caseIndex: Int
) : FlowCollector<WebNavigationEvent> {

    override suspend fun emit(value: WebNavigationEvent) {
        fragment.navigate(value)
    }
}
