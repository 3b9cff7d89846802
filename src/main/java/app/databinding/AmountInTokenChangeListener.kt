package app.databinding

import androidx.databinding.InverseBindingListener

class AmountInTokenChangeListener(val binding: BridgeTargetsItemBinding) : InverseBindingListener {
    override fun onChange() {
        // Writes the view's current input mode back into the bound item.
        val value = binding.amountView.inputInToken
        val dataSlot = binding.mItem
        // Does nothing when no item is bound or its inputInToken flow is null.
        if (dataSlot != null) {
            val inputInTokenFlow = dataSlot.inputInToken
            if (inputInTokenFlow != null) {
                inputInTokenFlow.value = value
            }
        }
    }
}
