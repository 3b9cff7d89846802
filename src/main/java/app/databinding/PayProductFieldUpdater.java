/*
 * Listens for edits in one of three text inputs and pushes the text into the matching
 * MutableStateFlow of the binding's current item. The index fixed at construction picks the input:
 * 0 for name, 1 for price and any other value for count.
 */
package app.databinding;

import app.utils.AppUtils;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes text edited in the product form back into the item's name, price or count.
 */
public final class PayProductFieldUpdater implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final PayProductCreateBinding binding;

    public PayProductFieldUpdater(PayProductCreateBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int index = this.index;
        PayProductCreateBinding binding = this.binding;
        switch (index) {
            case 0: {
                    // The text is read before the item check, and binding.item is read at change
                    // time, so a later item swap is picked up.
                    String nameValue = AppUtils.getText(binding.nameInput);
                    PayProductCreateItem item = binding.item;
                    // With no item or no flow the edit is dropped without error; otherwise
                    // setValue replaces the flow's value, so typing "12" in the price input sets
                    // the price flow to "12".
                    if (item != null) {
                        MutableStateFlow<String> name = item.getName();

                        if (name != null) {
                            name.setValue(nameValue);
                        }
                    }
                return;
            }
            case 1: {
                    String priceValue = AppUtils.getText(binding.priceInput);
                    PayProductCreateItem item = binding.item;
                    if (item != null) {
                        MutableStateFlow<String> price = item.getPrice();

                        if (price != null) {
                            price.setValue(priceValue);
                        }
                    }
                return;
            }
            default: {
                    String countValue = AppUtils.getText(binding.countInput);
                    PayProductCreateItem item = binding.item;
                    if (item != null) {
                        MutableStateFlow<String> count = item.getCount();

                        if (count != null) {
                            count.setValue(countValue);
                        }
                    }
                return;
            }
        }
    }
}
