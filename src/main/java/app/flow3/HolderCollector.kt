package app.flow3

import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder

/**
 * The listener collectFragmentResults hands to FlowDispatchCollector: each fragment result's key
 * and item go to the holder's setEvent, which offers them to its registered event handlers.
 */
class HolderCollector(private val holder: FragmentEventHolder, private val kind: Int) : (String, Any?) -> Unit {
    override fun invoke(key: String, item: Any?) {
        holder.setEvent(key, item)
    }
}
