/*
 * Base for pop-ups that inflate a data-bound layout and wrap it in a full-width PopupWindow.
 * Subclasses supply the layout and binding variables, and PopUpLazyInitializer builds both views
 * on first access.
 */
package app.popup

import android.content.Context
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.veltero.app.ui.activity.main.MainActivity

abstract class BasePopUp(
    context: MainActivity,
    lifecycleOwner: MainActivity
) {

    val context: Context = context
    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    abstract val layoutId: Int
    abstract val bindingVariables: List<Pair<Int, Any>>
    open fun clickClose() {
        dismiss()
    }
    /**
     * The view is created on first access, and the popup window reads it first.
     */
    val contentView = lazy(PopUpLazyInitializer(this, 0))

    val popupWindow = lazy(PopUpLazyInitializer(this, 1))
    fun dismiss() {
        (popupWindow.value as PopupWindow).dismiss()
    }

}
