package com.veltero.app.ui.model.interfaces

import androidx.lifecycle.ViewModel

/**
 * Gives the screen access to the view model behind the holder interfaces.
 */
interface ViewModelHolder {
    val viewModel: ViewModel
}
