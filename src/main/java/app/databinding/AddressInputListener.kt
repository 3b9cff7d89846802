/*
 * Copies the address view's token value into the view model's input holder on each change, doing
 * nothing when the view model or input is null.
 */
package app.databinding

import androidx.databinding.InverseBindingListener

class AddressInputListener(val splatBinding: TokenAddFragmentBinding) :
        InverseBindingListener {

    override fun onChange() {
        val address: String = splatBinding.mAddressView.tokenValue
        val viewModel = splatBinding.viewModel
        if (viewModel != null) {
            val input = viewModel.input
            if (input != null) {
                input.value = address
            }
        }
    }
}
