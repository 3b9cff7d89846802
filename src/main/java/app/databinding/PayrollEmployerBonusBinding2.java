package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.EmployeeEntity;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusData;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import amount.AmountBindingAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.adapter.PercentDiffCallback;
import app.scan.ScanUtils;

/**
 * Binds the employer bonus layout to a PayrollEmployerBonusContract.ViewModel, a
 * PercentDiffCallback list adapter and a list divider. Four view-model flows plus the three
 * variables each own one dirty bit.
 */
public final class PayrollEmployerBonusBinding2 extends PayrollEmployerBonusBinding implements com.veltero.app.generated.callback.HeaderAction$Listener, com.veltero.app.generated.callback.OnClickListener$Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // desc and amount take slots 6 and 7 of the 8-slot array and get no fields here. The
        // amountView field comes from slot 3.
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.amount, 7);
    }
    // views
    public final AmountView amountView;
    public final PayrollEmployerBonusAmountListener mheaderActionListener;
    // listeners
    public final ClickBinding sendClickListener;
    public final DialogBuilder backActionListener;

    public PayrollEmployerBonusBinding2(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 8, null, sViewsWithIds));
    }

    private PayrollEmployerBonusBinding2(View rootView, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; it is cleared below but not kept.
        super(null, rootView, (HeaderView) bindings[1], (MaterialTextView) bindings[2], (MaterialButton) bindings[5], (RecyclerView) bindings[4]);
        // Built before h() so the initial pass can attach it to the amount view.
        this.mheaderActionListener = new PayrollEmployerBonusAmountListener(this);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountView = (AmountView) bindings[3];
        this.amountView.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.bonusList.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.backActionListener = new DialogBuilder(1, 6, this);
        this.sendClickListener = new ClickBinding(this, 2);
        // Sets dirtyFlags to 0x80 only. Listeners attach now, and data bits wait for p() or flow
        // changes.
        invalidateAll();
    }

    /**
     * Variable ids: 3 is listDivider (0x10), 2 is bonusAdapter (0x20), 23 is viewModel (0x40). Any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(int id, Object variable) {
        switch (id) {
            case 3:
                this.listDivider = (androidx.recyclerview.widget.l1_2) variable;
                synchronized(this) {
                    this.dirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(3);
                requestRebind();
                return true;
            case 2:
                this.bonusAdapter = (PercentDiffCallback) variable;
                synchronized(this) {
                    this.dirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(2);
                requestRebind();
                return true;
            case 23:
                this.viewModel = (PayrollEmployerBonusContract.ViewModel) variable;
                synchronized(this) {
                    this.dirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(23);
                requestRebind();
                return true;
        }
        return false;
    }

    /**
     * Indices 0–3 are currency, amount, extra and sendEnabled, in the order c() registers them.
     * Only bindingId 0 sets a bit.
     */
    @Override
    public final boolean onFieldChange(int index, Object obj, int bindingId) {
        switch (index) {
        case 0:
            return onChangeViewModelCurrency((StateFlow<BalanceTokenEntity>) obj, bindingId);
        case 1:
            return onChangeViewModelAmount((MutableStateFlow<String>) obj, bindingId);
        case 2:
            return onChangeViewModelExtra((StateFlow<PayrollEmployerBonusData>) obj, bindingId);
        case 3:
            return onChangeViewModelSendEnabled((StateFlow<Boolean>) obj, bindingId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(StateFlow<BalanceTokenEntity> ViewModelCurrency, int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableStateFlow<String> ViewModelAmount, int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtra(StateFlow<PayrollEmployerBonusData> ViewModelExtra, int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(StateFlow<Boolean> ViewModelSendEnabled, int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PayrollEmployerBonusContract.ViewModel viewModel = this.viewModel;
        // viewModel.amount
        MutableStateFlow<String> viewModelAmount = null;
        // viewModel.extra.getValue()
        PayrollEmployerBonusData viewModelExtraGetValue = null;
        // bonusAdapter
        PercentDiffCallback bonusAdapter = this.bonusAdapter;
        // viewModel.sendEnabled.getValue()
        boolean viewModelSendEnabledGetValue = false;
        // viewModel.extra
        StateFlow<PayrollEmployerBonusData> viewModelExtra = null;
        // viewModel.currency
        StateFlow<BalanceTokenEntity> viewModelCurrency = null;
        // viewModel.amount.getValue()
        String viewModelAmountGetValue = null;
        // viewModel.currency.getValue()
        BalanceTokenEntity viewModelCurrencyGetValue = null;
        // listDivider
        androidx.recyclerview.widget.l1_2 listDivider = this.listDivider;
        // viewModel.sendEnabled
        StateFlow<Boolean> viewModelSendEnabled = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.extra.getValue().getEmployee().getEmployee()
        EmployeeEntity viewModelExtraGetValueGetEmployeeGetEmployee = null;
        // viewModel.extra.getValue().getEmployee().getEmployee().getName65()
        String viewModelExtraGetValueGetEmployeeGetEmployeeGetName = null;
        // viewModel.extra.getValue().getEmployee()
        EmployeeItem viewModelExtraGetValueGetEmployee = null;

        // 0xcf covers initial, viewModel and the four flow bits. The divider (0x10) and adapter
        // (0x20) bits alone never re-read the view model.
        if ((dirtyFlags & 0xcfL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xc1 = initial | viewModel | currency. 0xc2, 0xc4 and 0xc8 follow the same pattern
            // for amount, extra and sendEnabled.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrency);
                if (viewModelCurrency != null) {
                    // read viewModel.currency.getValue()
                    viewModelCurrencyGetValue = viewModelCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAmount);
                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.extra
                    viewModelExtra = viewModel.getExtra();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelExtra);
                if (viewModelExtra != null) {
                    // read viewModel.extra.getValue()
                    viewModelExtraGetValue = viewModelExtra.getValue();
                }
                // Each link of extra → employee → employee → getName65() is null-checked. Any null
                // along the way leaves the name null, e.g. an empty extra value gives the title
                // null.
                if (viewModelExtraGetValue != null) {
                    // read viewModel.extra.getValue().getEmployee()
                    viewModelExtraGetValueGetEmployee = viewModelExtraGetValue.getEmployee();
                }
                if (viewModelExtraGetValueGetEmployee != null) {
                    // read viewModel.extra.getValue().getEmployee().getEmployee()
                    viewModelExtraGetValueGetEmployeeGetEmployee = viewModelExtraGetValueGetEmployee.getEmployee();
                }
                if (viewModelExtraGetValueGetEmployeeGetEmployee != null) {
                    // read viewModel.extra.getValue().getEmployee().getEmployee().getName65()
                    viewModelExtraGetValueGetEmployeeGetEmployeeGetName = viewModelExtraGetValueGetEmployeeGetEmployee.getName65();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSendEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled.getValue())
                viewModelSendEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.getValue() : null);
            }
        }
        // Wired only on the initial pass. The callbacks look up this.viewModel when fired.
        if ((dirtyFlags & 0x80L) != 0) {
            this.header.setOnBackClickListener(this.backActionListener);
            AmountBindingAdapter.setAmountListener(this.amountView, this.mheaderActionListener);
            this.confirmButton.setOnClickListener(this.sendClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Runs only when amount or the view model changes. Edits made in the view reach the
            // view model through mheaderActionListener, not through this line.
            AmountBindingAdapter.setAmount(this.amountView, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.amountView.setToken(viewModelCurrencyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Gets the employee name, or null when the chain above broke.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setHtmlText(this.titleText, viewModelExtraGetValueGetEmployeeGetEmployeeGetName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Falls back to false when the view model, the flow or its value is null.
            this.confirmButton.setEnabled(viewModelSendEnabledGetValue);
        }
        // 0xa0 = initial | bonusAdapter, and 0x90 = initial | listDivider. Either variable can
        // change without touching the view-model reads.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.bonusList.setAdapter(bonusAdapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ScanUtils.setItemDecoration(this.bonusList, listDivider);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // localize variables for thread safety
        // viewModel
        PayrollEmployerBonusContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A back action is dropped while no view model is set. sourceId is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        PayrollEmployerBonusContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A send click is dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickSend();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currency
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.extra
        flag 3 (0x8L): viewModel.sendEnabled
        flag 4 (0x10L): listDivider
        flag 5 (0x20L): bonusAdapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
