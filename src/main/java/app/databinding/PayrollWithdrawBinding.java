/*
 * Binds the payroll employer withdraw screen to its view model. Eight state flows drive the title,
 * the currency view, the amount field, the refresh spinner and the withdraw button, and clicks,
 * back presses and pull-to-refresh are forwarded back to the view model. Each source owns one bit
 * of dirtyFlags: onFieldChange and setVariable set bits and request a rebind. executeBindings
 * snapshots and clears the bits, re-reads only the flows whose bits are set and pushes their
 * values into the views. The listeners are attached only when the full-invalidation bit raised by
 * invalidateAll is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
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
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.PayrollCurrencyView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import java.math.BigDecimal;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollWithdrawBinding extends PayrollEmployerWithdrawBinding implements HeaderAction$Listener, OnClickListener$Listener, OnRefreshListener$Listener {

    /**
     * Registers balanceIcon and balanceTitle by id at slots 7 and 8 of the array that mapBindings
     * fills; the constructor reads only slots 0 to 6, so neither view gets a field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Passed to the amount view through AmountBindingAdapter.setAmountListener on a
     * full-invalidation pass.
     */
    public final PayrollAmountInverseListener callback;

    static {
        sViewsWithIds.put(R.id.balanceIcon, 7);
        sViewsWithIds.put(R.id.balanceTitle, 8);
    }

    public final SwipeRefreshLayout refreshLayout;
    public final AmountView amountView;
    public final DialogBuilder backListener;
    public final DialogBuilder refreshListener;
    /**
     * Pending-update bits: 0x1 to 0x80 mark the currency, dataValid, salaryOfDay, currencyWallet,
     * amount, loadingData, company and pending flows in that order, 0x100 a new view model and
     * 0x200 a full invalidation. Every access holds this object's lock, because onFieldChange and
     * setVariable set bits while executeBindings clears them.
     */
    public long dirtyFlags;
    public final ClickBinding currencyClickListener;
    public final ClickBinding nextClickListener;

    public PayrollWithdrawBinding(final View view) {
        // bindChildViews runs before the private constructor, so the superclass receives views
        // that have already been located.
        this(view, bindChildViews(view));
    }

    private PayrollWithdrawBinding(final View view, final Object[] data) {
        // Slot layout: 0 is the root, 1 the header, 2 the refresh layout, 3 the currency view, 4
        // the title, 5 the amount view and 6 the withdraw button.
        super(null, view, (MaterialTextView) data[4], (PayrollCurrencyView) data[3], (HeaderView) data[1], (MaterialButton) data[6]);
        this.callback = new PayrollAmountInverseListener(this);
        // invalidateAll at the end of the constructor overwrites this value; until then every bit
        // reads as set.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.currencyView.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) data[2];
        this.refreshLayout.setTag(null);
        this.amountView = (AmountView) data[5];
        this.amountView.setTag(null);
        this.withdrawButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // The ClickBinding ids 3 and 4 are the two cases _internalCallbackOnClick dispatches on.
        // The back and refresh callbacks ignore their id.
        this.backListener = new DialogBuilder(1, 6, this);
        this.currencyClickListener = new ClickBinding(this, 3);
        this.refreshListener = new DialogBuilder(2, 8, this);
        this.nextClickListener = new ClickBinding(this, 4);
        // Leaves only bit 0x200 set, so the first executeBindings reads every flow and attaches
        // every listener.
        this.invalidateAll();
    }

    // Collects the layout's views into an array indexed by binding position.
    private static Object[] bindChildViews(final View view) {
        // Scans 9 binding positions; sViewsWithIds supplies slots 7 and 8 by view id.
        return ViewDataBinding.mapBindings(null, view, 9, null, PayrollWithdrawBinding.sViewsWithIds);
    }

    @Override
    public final void _internalCallbackOnAction(final int sourceId) {
        // sourceId is not consulted; a back press is dropped when no view model is bound.
        final PayrollEmployerWithdrawContract.ViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // 3 comes from the currency view's listener and 4 from the withdraw button's. Any other
        // id, or a missing view model, does nothing.
        switch (sourceId) {
            case 3: {
                final PayrollEmployerWithdrawContract.ViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.clickCurrency();
                    break;
                }
                break;
            }
            case 4: {
                final PayrollEmployerWithdrawContract.ViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.clickNext();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(final int sourceId) {
        // Pull-to-refresh asks the view model to reload; the spinner itself follows the
        // loadingData flow in executeBindings.
        final PayrollEmployerWithdrawContract.ViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.update();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a bit set by a flow change
        // during this pass stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every branch below uses the same view model even if setVariable replaces
        // it meanwhile.
        final PayrollEmployerWithdrawContract.ViewModel mViewModel = this.mViewModel;
        boolean dataValidValue;
        String symbol;
        BalanceNetworkEntity network;
        BigDecimal pendingValue;
        String amountValue;
        BalanceTokenEntity currencyValue;
        BigDecimal salaryValue;
        boolean loadingDataValue;
        // 0x3ff covers every flow bit plus 0x100 and 0x200. Each inner mask pairs one flow bit
        // with 0x300, so a new view model or a full invalidation re-reads all eight flows.
        // Example: only the amount flow changed, so dirtyFlags is 0x10; just the 0x310 branch
        // runs, and setAmount is the only view call below.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                StateFlow<BalanceTokenEntity> currency;
                if (mViewModel != null) {
                    currency = mViewModel.getCurrency();
                } else {
                    currency = null;
                }
                // Registers slot 0 against the current flow, so its later emissions reach
                // onFieldChange as localFieldId 0. With no view model the flow is null and the
                // token falls back to null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currency);
                if (currency != null) {
                    currencyValue = currency.getValue();
                } else {
                    currencyValue = null;
                }
            } else {
                currencyValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                StateFlow<Boolean> dataValid;
                if (mViewModel != null) {
                    dataValid = mViewModel.getDataValid();
                } else {
                    dataValid = null;
                }
                // safeUnbox turns a null flow or a null value into false, so the withdraw button
                // stays disabled until dataValid holds true.
                dataValidValue = true;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dataValid);
                if (!ViewDataBinding.safeUnbox(dataValid != null ? dataValid.getValue() : null)) {
                    dataValidValue = false;
                }
            } else {
                dataValidValue = false;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                StateFlow<BigDecimal> salaryOfDay;
                if (mViewModel != null) {
                    salaryOfDay = mViewModel.getSalaryOfDay();
                } else {
                    salaryOfDay = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, salaryOfDay);
                if (salaryOfDay != null) {
                    salaryValue = salaryOfDay.getValue();
                } else {
                    salaryValue = null;
                }
            } else {
                salaryValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                StateFlow<BalanceTokenEntity> currencyWallet;
                if (mViewModel != null) {
                    currencyWallet = mViewModel.getCurrencyWallet();
                } else {
                    currencyWallet = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, currencyWallet);
                BalanceTokenEntity value5;
                if (currencyWallet != null) {
                    value5 = currencyWallet.getValue();
                } else {
                    value5 = null;
                }
                // The title shows the wallet token's balance-with-symbol string; a missing flow or
                // a null value gives null text.
                if (value5 != null) {
                    symbol = value5.getBalanceWithSymbolValue();
                } else {
                    symbol = null;
                }
            } else {
                symbol = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                MutableStateFlow<String> amount;
                if (mViewModel != null) {
                    amount = mViewModel.getAmount();
                } else {
                    amount = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, amount);
                if (amount != null) {
                    amountValue = amount.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                StateFlow<Boolean> loadingData;
                if (mViewModel != null) {
                    loadingData = mViewModel.getLoadingData();
                } else {
                    loadingData = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, loadingData);
                // A null flow or a null value counts as not loading, which stops the spinner.
                loadingDataValue = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loadingDataValue = false;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                StateFlow<EmployerCompanyItem> company;
                if (mViewModel != null) {
                    company = mViewModel.getCompany();
                } else {
                    company = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, company);
                EmployerCompanyItem value9;
                if (company != null) {
                    value9 = company.getValue();
                } else {
                    value9 = null;
                }
                // Only the company's network is forwarded to the currency view.
                if (value9 != null) {
                    network = value9.getNetwork();
                } else {
                    network = null;
                }
            } else {
                network = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                StateFlow<BigDecimal> pending;
                if (mViewModel != null) {
                    pending = mViewModel.getPending();
                } else {
                    pending = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, pending);
                if (pending != null) {
                    pendingValue = pending.getValue();
                } else {
                    pendingValue = null;
                }
            } else {
                pendingValue = null;
            }
        } else {
            pendingValue = null;
            salaryValue = null;
            loadingDataValue = false;
            dataValidValue = false;
            symbol = null;
            currencyValue = null;
            network = null;
            amountValue = null;
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, symbol);
        }
        // Listeners are attached only on a full invalidation, not when the view model changes. The
        // callbacks read mViewModel when they fire, so they reach a view model set later.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.currencyView.setOnClickListener(this.currencyClickListener);
            this.header.setOnBackClickListener(this.backListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            AmountBindingAdapter.setAmountListener(this.amountView, this.callback);
            this.withdrawButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            this.currencyView.setNetwork(network);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            this.currencyView.setPending(pendingValue);
        }
        if ((dirtyFlags & 0x304L) != 0x0L) {
            this.currencyView.setSalary(salaryValue);
        }
        // The same token value goes to both the currency view and the amount view, so the two
        // always show the same selected token.
        if ((dirtyFlags & 0x301L) != 0x0L) {
            this.currencyView.setToken(currencyValue);
            this.amountView.setToken(currencyValue);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            this.refreshLayout.setRefreshing(loadingDataValue);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            // Pushes the view model's amount string into the amount view.
            AmountBindingAdapter.setAmount(this.amountView, amountValue);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            this.withdrawButton.setEnabled(dataValidValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-invalidation bit, is still waiting for
            // executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x200 alone is enough, because every
            // branch mask includes it.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, and slot n sets bit 1<<n;
        // for example, a pending emission arrives as slot 7 and sets 0x80. Only fieldId 0 marks a
        // slot dirty. Any other fieldId, or an unknown slot, returns false, so no rebind is
        // triggered.
        switch (localFieldId) {
            case 0: {
                final StateFlow<BalanceTokenEntity> stateFlow = (StateFlow<BalanceTokenEntity>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 1: {
                final StateFlow<Object> stateFlow = (StateFlow<Object>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 2: {
                final StateFlow<Object> stateFlow = (StateFlow<Object>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 3: {
                final StateFlow<BalanceTokenEntity> stateFlow = (StateFlow<BalanceTokenEntity>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 4: {
                final MutableStateFlow<String> mutableStateFlow = (MutableStateFlow<String>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 5: {
                final StateFlow<Object> stateFlow = (StateFlow<Object>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 6: {
                final StateFlow<EmployerCompanyItem> stateFlow = (StateFlow<EmployerCompanyItem>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }
            }
            case 7: {
                final StateFlow<BigDecimal> stateFlow = (StateFlow<BigDecimal>) o;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int i, final Object o) {
        // Variable id 23 is the view model. Setting it raises 0x100, so the next pass re-reads all
        // eight flows from the new instance. Any other id is rejected with false.
        if (23 == i) {
            this.mViewModel = (PayrollEmployerWithdrawContract.ViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
            return true;
        }
        return false;
    }

}
