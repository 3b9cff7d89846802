/*
 * Handles key events on the dialog of a BaseBindingDialogFragment or a BaseSheetFragment. Every
 * key-down is emitted into the activity's keyEventFlow on the owner's lifecycle scope and is
 * consumed. A back key-up pops the owner's navigation back stack when the owner allows it.
 */
package app.fragment.flow

import androidx.navigation.fragment.NavHostFragment
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import app.flow.helpers.FlowExtensions
// kind 0: owner is a BaseBindingDialogFragment, otherwise a BaseSheetFragment
class DialogKeyListener(private val owner: ActivityHolder, private val kind: Int) :
    DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent): Boolean {
        when(this.kind){
            0->{
                // This cast throws ClassCastException if kind is 0 but the owner is of another
                // type.
                val d=this.owner as BaseBindingDialogFragment
                if (event.action == KeyEvent.ACTION_DOWN) {
                    FlowExtensions.launchEmit(
                        d.activityContext.keyEventFlow, d.lifecycleScope,
                        event
                    )
                } else {
                    // A back key-up returns true even when the dialog is not cancelable, so the
                    // dialog's own back handling never gets it. Any other event that is not a
                    // key-down returns false, so the system handles it.
                    if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        if (d.isCancelable)
                            NavHostFragment.findNavController(d).popBackStack()
                    }else return false
                }
            }
            else ->
            {
                val d=this.owner as BaseSheetFragment
                if (event.action == KeyEvent.ACTION_DOWN) {
                    FlowExtensions.launchEmit(
                        d.activityContext.keyEventFlow, d.lifecycleScope,
                        event
                    )
                } else {
                    if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        // Same rule as the dialog branch, but gated by isDraggable() instead of
                        // isCancelable.
                        if (d.isDraggable())
                            NavHostFragment.findNavController(d).popBackStack()
                    }else return false
                }
            }
        }
        return true
    }
}
