/*
 * Inverse-binding listener that copies the gas input's current text into the view model's amount
 * flow each time the bound view reports a change, so user edits reach the view model.
 */
package app.databinding;

import app.utils.AppUtils;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangeErcGasAmountListener implements androidx.databinding.InverseBindingListener {
       public final ChangeErcGasBinding binding;

       public ChangeErcGasAmountListener(ChangeErcGasBinding binding) {
           this.binding = binding;
       }

       /**
        * Nothing is written when either the view model or its amount flow is null; setting the
        * flow's value hands the typed text to its collectors.
        */
       @Override
       public final void onChange() {
           final ChangeErcGasDialogBinding binding = this.binding;
           final String value = AppUtils.getText(binding.gasInput);
           final ChangeErcGasContract.ViewModel viewModel = binding.viewModel;
           MutableStateFlow<String> field = null;
           if (viewModel != null) {
               field = viewModel.getAmountGas();
           }
           if (field != null) {
               field.setValue(value);
           }
       }
   }
