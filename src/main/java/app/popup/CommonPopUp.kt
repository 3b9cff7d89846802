package app.popup

import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.popup.NetworkErrorPopUpListeners
import com.veltero.wallet.app.R

/**
 * The network error pop-up of MainActivity (pop_up_network_error); NetworkStatusCollector shows it
 * when the connection is lost and dismisses it when it comes back.
 */
class CommonPopUp(context: MainActivity, lifecycleOwner: MainActivity) :
    BasePopUp(context, lifecycleOwner),
    NetworkErrorPopUpListeners {

    override val layoutId: Int
        get() = R.layout.pop_up_network_error

    // Binding variable 14 receives this pop-up
    override val bindingVariables: List<Pair<Int, Any>>
        get() = listOf(14 to this)
}
