package com.veltero.app.ui.fragment.web.page

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the web view's load progress (0 to 100) into the view model's page-loading flag: the page
 * counts as loading until the progress reaches 100.
 */
class ProgressCollector(private val fragment: WebPageFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.viewModel.loadingPage.value = value < 100
    }
}
