package app.databinding

import androidx.databinding.InverseBindingListener

class AmountValueChangeListener(val binding: BridgeTargetsItemBinding) : InverseBindingListener {
    override fun onChange() {
        // Writes the view's current token amount back into the bound item.
        val value = binding.amountView.tokenValue
        val dataSlot = binding.mItem
        // Does nothing when no item is bound or its amount flow is null.
        if (dataSlot != null) {
            val amountFlow = dataSlot.amount
            if (amountFlow != null) {
                amountFlow.value = value
            }
        }
    }
}
