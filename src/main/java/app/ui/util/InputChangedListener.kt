/*
 * Adapts AfterInputChanged to data binding by signalling the inverse listener and ignoring the new
 * text.
 */
package app.ui.util

import androidx.databinding.InverseBindingListener
import com.veltero.app.ui.views.AfterInputChanged

class InputChangedListener(
    private val binding: InverseBindingListener
) : AfterInputChanged {
    override fun onChange(value: String) {
        binding.onChange()
    }
}
