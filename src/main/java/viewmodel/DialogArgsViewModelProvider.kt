/*
 * Gets view models for a dialog fragment through the creator-map factory and seeds their arguments
 * from the fragment.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fragment.flow.BaseBindingDialogFragment
import com.veltero.app.ui.model.AbstractViewModel

class DialogArgsViewModelProvider(
    fragment: BaseBindingDialogFragment,
    factory: ViewModelCreatorFactory
) : ViewModelProvider(fragment, factory) {

    private val fragment: Fragment = fragment

    override fun <T : ViewModel> get(modelClass: Class<T>): T {
        val model = super.get(modelClass)

        if (model is AbstractViewModel) {
            // Filled only while empty, so a model reused from the store keeps the arguments it
            // already had.
            if (model.arguments.value == null) {
                model.arguments.value = fragment.arguments
            }
        }
        return model
    }
}
