/*
 * A callback that ignores its argument and asks the fragment's view model to add a recipient.
 */
package com.veltero.app.ui.fragment.transaction.bridge

internal class AddRecipientHandler(
  private val fragment: BridgeCreateFragment
) : Function1<Any?, Unit> {

  override fun invoke(targets: Any?) {
    fragment.viewModel.addRecipient()
  }
}
