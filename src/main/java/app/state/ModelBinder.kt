package app.state

import androidx.databinding.ObservableField

/**
 * A screen that binds its layout to one [UiState]; setting [state] updates the bound views.
 */
interface ModelBinder {
    val state: ObservableField<UiState>
}
