/*
 * Lazy factory for BasePopUp. Index 0 inflates the layout with data binding, applies each binding
 * variable and returns the root view. Any other index builds a full-width, wrap-height PopupWindow
 * around that root, which creates contentView first if needed.
 */
package app.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class PopUpLazyInitializer(
    private val popUp: BasePopUp,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(popUp.context),
            popUp.layoutId,
            null,
            false
        ).also { binding ->
            popUp.bindingVariables.forEach { (variableId, variableValue) ->
                binding.setVariable(variableId, variableValue)
            }
            // Without a lifecycle owner, LiveData or StateFlow expressions in the layout would not
            // update.
            binding.lifecycleOwner = popUp.lifecycleOwner
        }.root
        else -> PopupWindow(
            popUp.contentView.value as View,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
