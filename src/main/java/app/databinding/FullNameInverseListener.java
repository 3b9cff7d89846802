/*
 * Copies the current text of fullNameInput into the view model's fullName flow each time the
 * binding reports an edit; this is the view-to-model half of a two-way binding. Nothing is written
 * when the view model or its flow is null.
 */
package app.databinding;

import app.utils.AppUtils;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FullNameInverseListener implements androidx.databinding.InverseBindingListener {
	public final PayrollEmployerAddEmployeeBinding binding;

	public FullNameInverseListener(PayrollEmployerAddEmployeeBinding binding) {
		this.binding = binding;
	}

	@Override
	public final void onChange() {
		PayrollEmployerAddEmployeeBinding binding = this.binding;
		// The text is read before the null checks, so it is fetched even when there is nowhere to
		// store it.
		String value = AppUtils.getText(binding.fullNameInput);
		PayrollEmployerAddEmployeeContract.ViewModel viewModel = binding.mViewModel;
		if (viewModel != null) {
			MutableStateFlow<String> flow = viewModel.getFullName();
			if (flow != null) flow.setValue(value);
		}
	}
}
