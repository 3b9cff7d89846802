/*
 * Gets view models from the fragment's store and hands them the fragment's arguments.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseFragment
import com.veltero.app.ui.model.AbstractViewModel

class ArgsViewModelProvider(fragment: BaseFragment, factory: ViewModelProvider.Factory) :
    ViewModelProvider(fragment, factory) {

    private val fragment = fragment

    override fun <T : ViewModel?> get(modelClass: Class<T>): T {
        val model = super.get(modelClass)

        if (model is AbstractViewModel) {
            // Only the first fill counts, so a retained model keeps its original arguments on
            // later gets.
            if (model.arguments.value == null) {
                model.arguments.value = fragment.arguments
            }
        }
        return model
    }
}
