/*
 * Generated binding for the employer company name editor: a header with a back action, a name
 * input and a save button, fed by the view model's save-enabled and name state flows. Flow changes
 * and a new view model set dirty bits, which executeBindings consumes under the lock, refreshing
 * the button state and the input text separately. The back, save and text-change listeners are
 * attached only on a full refresh. Bit 1 marks a save-enabled change, bit 2 a name change, bit 4
 * the view model and bit 8 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.utils.AppUtils;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEditNameBinding extends PayrollEmployerCompanyEditNameBindingBase implements
        OnClickListener$Listener,
        HeaderAction$Listener {

    /**
     * The watcher is created by the field initializer, before the constructor body runs, and
     * executeBindings attaches it to the input on a full refresh.
     */
    public final PayrollEmployerNameTextWatcher nameWatcher = new PayrollEmployerNameTextWatcher(this); // callback
    public long dirtyFlags = -1L;

    public PayrollEditNameBinding(View contractRoot) {
        this(contractRoot, androidx.databinding.ViewDataBinding.mapBindings(null, contractRoot, 4, null, null));
    }

    // The bindings have to be mapped before the views are handed to the superclass.
    private PayrollEditNameBinding(View contractRoot, Object[] bindings) {
        super(contractRoot, (HeaderView) bindings[1], (InputView) bindings[2], (MaterialButton) bindings[3], null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        this.input.setTag(null);
        contractRoot.setTag(R.id.dataBinding, this);
        // The back and save listeners route to the _internalCallbackOn methods, which reach the
        // view model at event time, so they keep working after the view model is replaced.
        saveClickHandler = new ClickBinding(this, 2);
        backClickListener = new DialogBuilder(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 8;
            }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object any) {
        boolean _ret = false;
        // Setting the view model marks bit 4, which masks 13 and 14 both include, so the button
        // state and the input text are both re-read from the new model.
        if (23 == variableId) {
            viewModel = (PayrollEmployerCompanyEditNameContract.ViewModel) any;
            _ret = true;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        return _ret;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object any, int fieldId) {
        // Slot 0 holds the save-enabled flow and slot 1 the name flow, matching the registrations
        // made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnabled((StateFlow) any, fieldId);
            case 1 :
                return onChangeViewModelName((MutableStateFlow) any, fieldId);
        }
        return false;
    }
        private boolean onChangeViewModelSaveEnabled(StateFlow ViewModelSaveEnabled, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelName(MutableStateFlow ViewModelName, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }


    public final ClickBinding saveClickHandler; // callback
    public final DialogBuilder backClickListener; // callback

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PayrollEmployerCompanyEditNameContract.ViewModel viewModel = this.viewModel;
        boolean saveEnabled = false;
        String nameValue = null;
        // Mask 15 skips every flow read when none of the four bits is set. Within it, mask 13
        // re-reads save-enabled and mask 14 re-reads the name.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                final StateFlow<Boolean> viewModelSaveEnabled = viewModel != null ? viewModel.getSaveEnabled() : null;

                // Registering slot 0 even with a null flow removes any observer left on a previous
                // view model's flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSaveEnabled);

                // A null view model, null flow or null value leaves saveEnabled false, so the
                // button stays disabled until the model reports true.
                if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null)) {
                    saveEnabled = true;
                }
            }

            if ((dirtyFlags & 14) != 0) {
                final MutableStateFlow<String> viewModelName = viewModel != null ? viewModel.getName() : null;

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelName);

                if (viewModelName != null) {
                    nameValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.header.setOnBackClickListener(backClickListener);
            this.confirmButton.setOnClickListener(saveClickHandler);
            AppUtils.setAttrChangeListener(this.input, this.nameWatcher);
        }
        if ((dirtyFlags & 13) != 0) {
            this.confirmButton.setEnabled(saveEnabled);
        }
        // Example: the name flow emits, which sets bit 2. 2 & 14 = 2, so the input text is
        // rewritten, while 2 & 13 = 0 leaves the button untouched.
        if ((dirtyFlags & 14) != 0) {
            AppUtils.setTextOrEmpty(this.input, nameValue);
        }
    }

    /**
     * Back and save each arrive through a single listener, so the callback id is unused; an event
     * with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnAction(int id) {
        final PayrollEmployerCompanyEditNameContract.ViewModel viewModel = this.viewModel;
        if(viewModel != null) viewModel.clickBack();
    }
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg) {
        final PayrollEmployerCompanyEditNameContract.ViewModel viewModel = this.viewModel;
        if(viewModel != null) viewModel.clickSave();
    }
}
