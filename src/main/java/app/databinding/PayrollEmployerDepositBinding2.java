/*
 * Binds a payroll deposit screen to a PayrollEmployerDepositContract.ViewModel. Eight StateFlows
 * drive a balance label, a currency view, an amount entry, a pull-to-refresh container and the
 * deposit button; the button, header back action, currency view and refresh gesture call back into
 * the view model. Each flow has its own dirty bit, set by onFieldChange, and the view model
 * (0x100) and a full rebind (0x200) have one each. executeBindings rereads only the flows whose
 * bit, or one of those two, is set, then updates the matching views. Entered amounts return
 * through inverseListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import amount.AmountBindingAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.PayrollCurrencyView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerDepositBinding2 extends PayrollEmployerDepositBinding implements OnClickListener$Listener, HeaderAction$Listener,
        OnRefreshListener$Listener {

    /**
     * Layout views with ids but no bindings; they take slots 7 and 8 of the 9-slot array from
     * mapBindings and are not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * View-to-model listener for the amount; attached to boundView1 through
     * AmountBindingAdapter.setAmountListener on a full rebind.
     */
    public final PayrollDepositAmountListener inverseListener = new PayrollDepositAmountListener(this);
    // bit set of bindings that still have to be executed
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 2 is the pull-to-refresh container; its refreshing state follows loadingData.
     */
    public final SwipeRefreshLayout boundView0;
    /**
     * Slot 5 is the amount entry; it shows the amount flow and the wallet token.
     */
    public final AmountView boundView1;
    /**
     * Click id 3, handled in _internalCallbackOnClick by calling clickCurrency; set on
     * currencyView.
     */
    public final ClickBinding currencyClickListener;
    /**
     * Set as the header's back listener; _internalCallbackOnAction ignores the id and calls
     * clickBack.
     */
    public final DialogBuilder backClickListener;
    /**
     * Click id 4, handled by calling clickNext; set on depositButton.
     */
    public final ClickBinding nextClickListener;
    /**
     * Set as boundView0's refresh listener; _internalCallbackOnRefresh answers with update.
     */
    public final DialogBuilder refreshCallback;

    static {
        sViewsWithIds.put(R.id.balanceIcon, 7);
        sViewsWithIds.put(R.id.balanceTitle, 8);
    }

    public PayrollEmployerDepositBinding2(View root) {
        // Slots are 0 root ConstraintLayout, 1 header, 2 refresh layout, 3 currency view, 4
        // balance text, 5 amount view and 6 deposit button, with 7 and 8 filled from
        // sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private PayrollEmployerDepositBinding2(View root, Object[] bindings) {
        // The superclass takes the balance text, currency view, header and deposit button; the
        // refresh layout and amount view are kept here as boundView0 and boundView1.
        super(null, root, (MaterialTextView) bindings[4], (PayrollCurrencyView) bindings[3], (HeaderView) bindings[1],
                (MaterialButton) bindings[6]);
        this.balanceText.setTag(null);
        this.currencyView.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.boundView0 = (SwipeRefreshLayout) bindings[2];
        this.boundView0.setTag(null);
        this.boundView1 = (AmountView) bindings[5];
        this.boundView1.setTag(null);
        this.depositButton.setTag(null);
        // Tagging the root lets the binding be found from its view; the cleared tags were binding
        // markers from the layout.
        root.setTag(R.id.dataBinding, this);
        this.currencyClickListener = new ClickBinding(this, 3);
        this.backClickListener = new DialogBuilder(1, 6, this);
        this.nextClickListener = new ClickBinding(this, 4);
        this.refreshCallback = new DialogBuilder(2, 8, this);
        // Sets 0x200 and schedules the first pass, which attaches all listeners and reads all
        // eight flows.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {

        // localize variables for thread safety
        com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract.ViewModel viewModel = mViewModel;
        // viewModel null check
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once into a local so the check and the call use the same object;
        // with none set, the back action is dropped.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {

        // localize variables for thread safety
        com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract.ViewModel viewModel = mViewModel;
        // viewModel null check
        boolean viewModelJavaLangObjectNull = false;

        // A pull-to-refresh asks the view model to update; with no view model set, the gesture is
        // ignored here.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.update();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // 3 is the currency view and 4 the deposit button; other ids fall through with no effect.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract.ViewModel viewModel = mViewModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickCurrency();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract.ViewModel viewModel = mViewModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickNext();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits and lead to
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayrollEmployerDepositContract.ViewModel viewModel = mViewModel;
        // viewModel.currency.getValue()
        BalanceTokenEntity viewModelCurrencyGetValue = null;
        // viewModel.dataValid.getValue(), unboxed
        boolean viewModelDataValidValue = false;
        // viewModel.salaryOfDay.getValue()
        BigDecimal viewModelSalaryOfDayValue = null;
        // viewModel.currencyWallet.getValue()
        BalanceTokenEntity viewModelCurrencyWalletGetValue = null;
        // viewModel.currencyWallet.getValue().getBalanceWithSymbolValue()
        String viewModelCurrencyWalletGetValueGetBalanceWithSymbolValue = null;
        // viewModel.amount.getValue()
        String viewModelAmountGetValue = null;
        // viewModel.loadingData.getValue(), unboxed
        boolean viewModelLoadingDataValue = false;
        // viewModel.company.getValue().getNetwork()
        BalanceNetworkEntity viewModelNetwork = null;
        // viewModel.pending.getValue()
        BigDecimal viewModelPendingValue = null;

        // Each inner mask is 0x300 plus one flow bit, so a new view model or a full rebind rereads
        // every flow, while a single emission rereads only its own. Example: an amount emission
        // sets 0x10, so only the 0x310 block runs here and only setAmount runs below.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                StateFlow<BalanceTokenEntity> viewModelCurrency = null;
                if (viewModel != null) {
                    viewModelCurrency = viewModel.getCurrency();
                }
                // Registers local field 0 on the current view model's currency flow, so emissions
                // reach onFieldChange case 0; slots 1 to 7 below follow the same numbering.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrency);
                if (viewModelCurrency != null) {
                    viewModelCurrencyGetValue = viewModelCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                StateFlow<Boolean> viewModelDataValid = null;
                if (viewModel != null) {
                    viewModelDataValid = viewModel.getDataValid();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDataValid);
                // safeUnbox turns a missing flow or a null value into false, which leaves the
                // deposit button disabled.
                viewModelDataValidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataValid != null ? viewModelDataValid.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                StateFlow<BigDecimal> viewModelSalaryOfDay = null;
                if (viewModel != null) {
                    viewModelSalaryOfDay = viewModel.getSalaryOfDay();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSalaryOfDay);
                if (viewModelSalaryOfDay != null) {
                    viewModelSalaryOfDayValue = viewModelSalaryOfDay.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                StateFlow<BalanceTokenEntity> viewModelCurrencyWallet = null;
                if (viewModel != null) {
                    viewModelCurrencyWallet = viewModel.getCurrencyWallet();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCurrencyWallet);
                if (viewModelCurrencyWallet != null) {
                    viewModelCurrencyWalletGetValue = viewModelCurrencyWallet.getValue();
                }
                // The label text stays null when the wallet value is null, and the amount view
                // then receives a null token.
                if (viewModelCurrencyWalletGetValue != null) {
                    viewModelCurrencyWalletGetValueGetBalanceWithSymbolValue = viewModelCurrencyWalletGetValue.getBalanceWithSymbolValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                MutableStateFlow<String> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getAmount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                StateFlow<Boolean> viewModelLoadingData = null;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getLoadingData();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLoadingData);
                // The same unboxing applies: no flow or a null value means not refreshing.
                viewModelLoadingDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                StateFlow<EmployerCompanyItem> viewModelCompany = null;
                if (viewModel != null) {
                    viewModelCompany = viewModel.getCompany();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelCompany);
                EmployerCompanyItem viewModelCompanyGetValue = null;
                if (viewModelCompany != null) {
                    viewModelCompanyGetValue = viewModelCompany.getValue();
                }
                if (viewModelCompanyGetValue != null) {
                    // Only the company's network is used; a null company gives the currency view a
                    // null network.
                    viewModelNetwork = viewModelCompanyGetValue.getNetwork();
                }
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                StateFlow<BigDecimal> viewModelPending = null;
                if (viewModel != null) {
                    viewModelPending = viewModel.getPending();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelPending);
                if (viewModelPending != null) {
                    viewModelPendingValue = viewModelPending.getValue();
                }
            }
        }
        // The balance label and the amount view's token both come from the wallet, so they share
        // mask 0x308.
        if ((dirtyFlags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelCurrencyWalletGetValueGetBalanceWithSymbolValue);
            this.boundView1.setToken(viewModelCurrencyWalletGetValue);
        }
        // Listener wiring runs only when 0x200 is set, and only invalidateAll sets it.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.currencyView.setOnClickListener(this.currencyClickListener);
            this.headerView.setOnBackClickListener(this.backClickListener);
            this.boundView0.setOnRefreshListener(this.refreshCallback);
            // Attaches inverseListener, the view-to-model side of the amount binding.
            AmountBindingAdapter.setAmountListener(this.boundView1, inverseListener);
            this.depositButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.currencyView.setNetwork(viewModelNetwork);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.currencyView.setPending(viewModelPendingValue);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.currencyView.setSalary(viewModelSalaryOfDayValue);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.currencyView.setToken(viewModelCurrencyGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.boundView0.setRefreshing(viewModelLoadingDataValue);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // Writes the amount flow's current value into the amount view; the value is null when
            // there is no view model or flow.
            AmountBindingAdapter.setAmount(this.boundView1, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // Enabled only when dataValid holds true.
            this.depositButton.setEnabled(viewModelDataValidValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x200 is inside every mask of executeBindings, so it alone
            // forces a full pass.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Ids match the updateStateFlowRegistration calls. A true return lets ViewDataBinding
        // schedule a rebind; a fieldId other than 0, or an unknown local id, changes nothing.
        switch (localFieldId) {
            case 0: {
                // viewModel.currency
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                // viewModel.dataValid
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                // viewModel.salaryOfDay
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                // viewModel.currencyWallet
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 4: {
                // viewModel.amount
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                // viewModel.loadingData
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                // viewModel.company
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                // viewModel.pending
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 23, the view model, is accepted. Bit 0x100 makes the next pass reread
        // every flow, which moves all eight registrations to the new view model.
        if (23 == variableId) {
            mViewModel = (PayrollEmployerDepositContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }
}
