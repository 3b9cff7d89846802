/*
 * Keeps one ViewModelStore per string key in a LinkedHashMap, so the keys stay in insertion order.
 * When this ViewModel is cleared, every held store is cleared and then the map is emptied. The
 * companion factory builds a fresh instance on each create call.
 */
package app.core2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class NavControllerViewModel : ViewModel(), NavigationOwner {
    @JvmField
    val stores: LinkedHashMap<String, ViewModelStore>

    public override fun onCleared() {
        // Each store is cleared before the map is emptied, so the ViewModels it holds are cleared
        // too rather than just dropped.
        for (store in stores.values) {
            store.clear()
        }
        stores.clear()
    }

    public override fun toString(): String {
        val sb = StringBuilder("NavControllerViewModel{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val storeNames = ArrayList<String>(stores.keys)
        for (i in 0..<storeNames.size) {
            sb.append(storeNames[i])
            // The separator is skipped after the last key, so keys a and b give "ViewModelStores
            // (a, b)".
            if (i != storeNames.size - 1) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        val factory: ViewModelFactory = object : ViewModelFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return NavControllerViewModel() as T
            }
        }
    }

    init {
        this.stores = LinkedHashMap<String, ViewModelStore>()
    }
}
