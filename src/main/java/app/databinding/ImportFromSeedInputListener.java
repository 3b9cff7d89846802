/*
 * Pushes the current text of seedInput into the view model's inputValue flow on each edit
 * callback. When the binding has no view model, or the flow is null, the edit is not stored.
 */
package app.databinding;

import app.utils.AppUtils;

import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ImportFromSeedInputListener implements androidx.databinding.InverseBindingListener {
	public final ImportFromSeedBinding binding;

	public ImportFromSeedInputListener(ImportFromSeedBinding binding) {
		this.binding = binding;
	}

	@Override
	public final void onChange() {
		ImportFromSeedBinding2 binding = this.binding;
		String value = AppUtils.getText(binding.seedInput);
		// Read from the binding at call time, so a view model set later is used by the next edit.
		ImportFromSeedContract.ViewModel viewModel = binding.viewModel;
		if (viewModel != null) {
			MutableStateFlow<String> flow = viewModel.getInputValue();
			if (flow != null) flow.setValue(value);
		}
	}
}
