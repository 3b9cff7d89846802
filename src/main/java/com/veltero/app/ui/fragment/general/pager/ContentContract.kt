package com.veltero.app.ui.fragment.general.pager

import com.veltero.app.ui.model.AbstractViewModel

/**
 * Contract of the pager page that hosts a single navigation graph.
 */
interface ContentContract {
    /**
     * Adds no members beyond AbstractViewModel; this page's view model needs nothing more.
     */
    interface ViewModel : AbstractViewModel
}
