/*
 * Declares the list screen's view model, which adds no members beyond AbstractViewModel.
 */
package com.veltero.app.ui.fragment.web.list

import com.veltero.app.ui.model.AbstractViewModel

interface WebPageListContract {

    interface ViewModel : AbstractViewModel

}
