/*
 * Hosts the last wallet-creation screen by inflating fragment_almost_done and handing its view
 * model to the base fragment. Once the view exists, it registers dispatchers so emoji and index
 * picks reach the view model's onEvent handlers.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.events.EventEmojiSelectListeners
import com.veltero.app.ui.events.EventSelectIndexListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import app.events2.EventDispatcher
import fragment.events.BaseViewModelFragment
import app.utils.registerEvents

class AlmostDoneFragment : BaseViewModelFragment() {

    /**
     * Must be assigned before the view is created, because reading an unassigned lateinit throws.
     */
    lateinit var viewModel: AlmostDoneContract.ViewModel

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_almost_done

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(
            EventDispatcher(viewModel as EventEmojiSelectListeners),
            EventDispatcher(viewModel as EventSelectIndexListeners)
        )
    }
}
