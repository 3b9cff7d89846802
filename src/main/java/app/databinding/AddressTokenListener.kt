package app.databinding

import androidx.databinding.InverseBindingListener
import com.veltero.app.ui.views.AddressView

// Writes the address view's token value back into the view model's address flow.
class AddressTokenListener(val binding: PayrollEmployerChangeAddressBinding2) :
    InverseBindingListener {
    /**
     * Runs when the view's token value changes. Without a view model or an address flow the value
     * is dropped.
     */
    override fun onChange() {
        val addressView: AddressView = binding.addressView
        val tokenValue = addressView.tokenValue
        val value = binding.viewModel
        if (value != null) {
            val addressOrWalletId = value.addressOrWalletId
            if (addressOrWalletId != null) {
                addressOrWalletId.value = tokenValue
            }
        }
    }
}
