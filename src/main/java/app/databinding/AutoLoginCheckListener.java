/*
 * Copies a switch's checked state into a view model flow each time data binding reports that the
 * user changed the switch, giving biometricSwitch a path from view back to model. It reads the
 * switch and viewModel through the binding given at construction, and a null view model or null
 * flow drops the change.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AutoLoginCheckListener implements InverseBindingListener {
    @NonNull
    public final BiometryAuthBinding2 binding;

    public AutoLoginCheckListener(@NonNull BiometryAuthBinding2 binding) {
        this.binding = binding;
    }

    // Writes the switch state back into the view model's auto-login flow.
    @Override
    public final void onChange() {
        BiometryAuthBinding2 binding = this.binding;
        boolean newValue = binding.biometricSwitch.isChecked();
        BiometryAuthContract.ViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow<Boolean> enabledAutoLogin = viewModel.getEnabledAutoLogin();
            if (enabledAutoLogin != null) {
                enabledAutoLogin.setValue(newValue);
            }
        }
    }
}
