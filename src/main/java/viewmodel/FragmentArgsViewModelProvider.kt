/*
 * For any fragment, returns a view model and copies the fragment's arguments into it if it holds
 * none yet.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.ui.model.AbstractViewModel

class FragmentArgsViewModelProvider(
    fragment: Fragment,
    factory: ViewModelProvider.Factory
) : ViewModelProvider(fragment, factory) {

    private val fragment = fragment

    override fun <T : ViewModel> get(modelClass: Class<T>): T {
        // super.get reuses a stored instance or asks the factory for a new one.
        val model = super.get(modelClass)

        if (model is AbstractViewModel) {
            if (model.arguments.value == null) {
                model.arguments.value = fragment.arguments
            }
        }
        return model
    }
}
