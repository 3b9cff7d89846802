/*
 * Binds the employer fine screen: the view model's currency, amount, extra data and send-enabled
 * flows drive the amount view, the title and the send button, while the header back action and the
 * send button call clickBack and clickSend. It uses the same dirty-bit scheme as the other
 * bindings in this package: flow callbacks and setVariable set bits, and executeBindings snapshots
 * them and refreshes only the matching views. An amount watcher created when the object is built
 * is attached to the amount view on the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import amount.AmountBindingAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.EmployeeEntity;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineContract;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerFineBinding extends FineBindingBase implements OnClickListener$Listener, HeaderAction$Listener {

    /**
     * Slots 5 and 6 are views located by ID; slots 0 to 4 come from the layout's tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.amount, 6);
    }
    /**
     * Built together with this binding and handed to the amount view during the first 0x20 pass;
     * field initializers run before the constructor body, so it already exists when invalidateAll
     * schedules that pass.
     */
    public final EmployerFineAmountWatcher amountWatcher = new EmployerFineAmountWatcher(this);
    /**
     * Bits: 0x1 currency, 0x2 amount, 0x4 extra, 0x8 sendEnabled flow changed, 0x10 view model
     * set, 0x20 full invalidation; -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AmountView amountView;
    /**
     * Send-button click source, built with id 2; _internalCallbackOnClick ignores the id.
     */
    public final ClickBinding mCallback9;
    /**
     * Header back listener; the action handler always calls clickBack.
     */
    public final DialogBuilder mCallback12;

    public PayrollEmployerFineBinding(View root) {
        // Seven slots, indices 0 to 6.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private PayrollEmployerFineBinding(View root, Object[] bindings) {
        // The superclass receives the header (slot 1), title (slot 2) and send button (slot 4);
        // the amount view at slot 3 is held by this class.
        super(null, root
                , (HeaderView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[4]
        );
        FocusableView amountFocusable = (FocusableView) bindings[6];
        MaterialTextView descView = (MaterialTextView) bindings[5];
        this.header.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.amountView = (AmountView) bindings[3];
        this.amountView.setTag(null);
        this.title.setTag(null);
        this.sendButton.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        mCallback9 = new ClickBinding(this, 2);
        mCallback12 = new DialogBuilder(1, 6, this);
        // Sets dirtyFlags to 0x20 so the first pass attaches the listeners and registers all four
        // flows.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes arriving during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayrollEmployerFineContract.ViewModel viewModel = this.viewModel;
        StateFlow<BalanceTokenEntity> viewModelCurrency = null;
        BalanceTokenEntity viewModelCurrencyValue = null;
        MutableStateFlow<String> viewModelAmount = null;
        String viewModelAmountValue = null;
        StateFlow<PayrollEmployerFinesData> viewModelExtra = null;
        PayrollEmployerFinesData viewModelExtraValue = null;
        EmployeeItem employeeItem = null;
        EmployeeEntity employee = null;
        String employeeName = null;
        StateFlow<Boolean> viewModelSendEnabled = null;
        boolean sendEnabled = false;

        // Each mask combines the section's own bit with 0x10 and 0x20; for example 0x34 is extra
        // plus view model plus all.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                }
                // Slot 0 pairs with onChangeViewModelCurrency; a null flow leaves the amount
                // view's token null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrency);

                if (viewModelCurrency != null) {
                    // read viewModel.currency.getValue()
                    viewModelCurrencyValue = viewModelCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                // Slot 1 observes the amount flow; its value is pushed into the amount view below
                // and may be null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountValue = viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.extra
                    viewModelExtra = viewModel.getExtra();
                }
                // Slot 2: the title comes from extra, then employee item, then employee, then
                // getName65, and a null at any step gives a null title.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelExtra);

                if (viewModelExtra != null) {
                    viewModelExtraValue = viewModelExtra.getValue();
                }

                if (viewModelExtraValue != null) {
                    employeeItem = viewModelExtraValue.getEmployee();
                }

                if (employeeItem != null) {
                    employee = employeeItem.getEmployee();
                }

                if (employee != null) {
                    employeeName = employee.getName65();
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
                // safeUnbox turns a missing flow or a null value into false, so the send button
                // stays disabled until the flow holds true.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSendEnabled);

                sendEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.getValue() : null);
            }
        }
        // Listeners are wired only on full invalidation, not on data changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.header.setOnBackClickListener(mCallback12);
            AmountBindingAdapter.setAmountListener(this.amountView, amountWatcher);
            this.sendButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            AmountBindingAdapter.setAmount(this.amountView, viewModelAmountValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The currency is set whenever the currency flow or the view model changes.
            this.amountView.setToken(viewModelCurrencyValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, employeeName);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Re-evaluated whenever the sendEnabled flow or the view model changes.
            this.sendButton.setEnabled(sendEnabled);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (23 == variableId) {
                this.viewModel = (PayrollEmployerFineContract.ViewModel) variable;
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(23);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((StateFlow<?>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((MutableStateFlow<?>) object, fieldId);
            case 2 :
                return onChangeViewModelExtra((StateFlow<?>) object, fieldId);
            case 3 :
                return onChangeViewModelSendEnabled((StateFlow<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a value change: it sets 0x1 and returns true so a rebind is requested; other
     * ids are ignored.
     */
    private boolean onChangeViewModelCurrency(StateFlow<?> viewModelCurrencyObj, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the amount flow, setting 0x2.
     */
    private boolean onChangeViewModelAmount(MutableStateFlow<?> viewModelAmountObj, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the extra flow, setting 0x4, which refreshes the title.
     */
    private boolean onChangeViewModelExtra(StateFlow<?> viewModelExtraObj, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for sendEnabled, setting 0x8.
     */
    private boolean onChangeViewModelSendEnabled(StateFlow<?> viewModelSendEnabledObj, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        PayrollEmployerFineContract.ViewModel viewModel = this.viewModel;

        if(viewModel != null) {

            viewModel.clickBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PayrollEmployerFineContract.ViewModel viewModel = this.viewModel;

        if(viewModel != null) {

            viewModel.clickSend();
        }
    }
}
