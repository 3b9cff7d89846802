/*
 * Produces saved-state bundles, with kind selecting the content. Kind 0 wraps a StateOwner and
 * returns an empty bundle. Kind 1 registers itself with a StateRegistry during construction and
 * saves its class-name set.
 */
package app.binding.callback

import android.os.Bundle
import java.util.ArrayList
import java.util.LinkedHashSet
import state.StateRegistry
import app.recreate.StateSaveProvider

class StateBundleProvider : StateSaveProvider {
    val kind: Int;
    val arg: Any;

    constructor(owner: StateOwner) {
        this.kind = 0
        this.arg = owner
    }

    constructor(registry: StateRegistry) {
        this.kind = 1
        this.arg = LinkedHashSet<String>()
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (this.kind) {
            0 -> {
                val bundle = Bundle()
                (this.arg as StateOwner).delegate
                return bundle
            }
            else -> {
                val bundle2 = Bundle()
                // The copy is required because putStringArrayList takes an ArrayList, and the
                // LinkedHashSet keeps the names in insertion order.
                bundle2.putStringArrayList("classes_to_restore", ArrayList(this.arg as Set<String>))
                return bundle2
            }
        }
    }

}
