/*
 * Copies the address view's token value into the bound item's addressOrWalletId flow on each view
 * change, and does nothing when no item or flow is bound.
 */
package app.databinding

import androidx.databinding.InverseBindingListener

class AddressValueChangeListener(val binding: BridgeTargetsItemBinding) : InverseBindingListener {
    override fun onChange() {
        // Writes the view's current address back into the bound item.
        val value = binding.addressView.tokenValue
        val dataSlot = binding.mItem
        if (dataSlot != null) {
            val addressFlow = dataSlot.addressOrWalletId
            if (addressFlow != null) {
                addressFlow.value = value
            }
        }
    }
}
