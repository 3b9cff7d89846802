package app.flow3

import app.binding2.ViewBindings
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder

/**
 * Hands a fragment result (its key and the JSON payload read from the saved state) to every event
 * handler of the holder, as publishEvent does with a payload it serializes itself. Kind 1, the only
 * kind in use, is the fragment-result stream.
 */
class HolderCollector(
    private val holder: FragmentEventHolder,
    private val kind: Int
) : (String, Any?) -> Unit {
    override fun invoke(key: String, data: Any?) {
        holder.events.forEach {
            it.handleEvent(ViewBindings.getObjectMapper2(holder.fragment), key, data as String?)
        }
    }
}
