/*
 * Adds nothing to BaseViewModel; the fragment builds the page list itself.
 */
package com.veltero.app.ui.fragment.web.list

import com.veltero.app.ui.model.BaseViewModel

class WebPageListViewModel : BaseViewModel(), WebPageListContract.ViewModel
