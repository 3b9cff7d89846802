package app.databinding

import androidx.databinding.InverseBindingListener

class AmountInverseBindingListener2(val binding: FragmentSendBinding): InverseBindingListener {

    // writes the amount entered in the view back into the view model
    override fun onChange(
    ) {

        // fragmentSendAmountValue
        val fragmentSendAmountValue = binding.amountInput.tokenValue
        // viewModel
        val viewModel = binding.viewModel

        // With no view model or no amount holder, the entered value is dropped without any error.
        if (viewModel != null) {
            // viewModel.getAmount()
            val viewModelGetAmount = viewModel.amount
            if (viewModelGetAmount != null) {
                viewModelGetAmount.value = fragmentSendAmountValue
            }
        }
    }

}
