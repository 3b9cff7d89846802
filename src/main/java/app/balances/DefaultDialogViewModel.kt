package app.balances

import com.veltero.app.ui.model.BaseViewModel

/**
 * The view model a dialog gets when it needs nothing of its own: the base's navigation and events only.
 */
class DefaultDialogViewModel : BaseViewModel()
