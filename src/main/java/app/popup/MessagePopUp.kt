/*
 * A message pop-up whose layout is bound to the pop-up itself. It exposes its text as a read-only
 * StateFlow backed by messageFlow.
 */
package app.popup

import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.popup.MessagePopUpListeners
import com.veltero.wallet.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MessagePopUp(context: MainActivity, lifecycleOwner: MainActivity) :
    BasePopUp(context, lifecycleOwner),
    MessagePopUpListeners {

    override val layoutId: Int
        get() = R.layout.pop_up_message

    // Binding variable 14 receives this pop-up
    override val bindingVariables: List<Pair<Int, Any>>
        get() = listOf(14 to this)

    /**
     * Starts empty, so the bound text is blank until a value is set.
     */
    val messageFlow: MutableStateFlow<String> = MutableStateFlow("")

    override val message: StateFlow<String>
        get() = messageFlow

    /**
     * Holds the pending auto-dismiss; PopUpAutoDismiss sets it to null when it finishes.
     */
    var dismissJob: Job? = null
}
