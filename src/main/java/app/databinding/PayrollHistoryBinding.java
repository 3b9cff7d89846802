package app.databinding;

import app.binding.callback.DialogBuilder;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.StateFlowItemAdapter;
import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the payroll history screen: four filter chips whose colors follow whether each filter is
 * set, a loading progress bar, the list adapter and header back navigation.
 */
public final class PayrollHistoryBinding extends PayrollEmployerHistoryBinding implements OnClickListener$Listener, HeaderAction$Listener {

    // Dirty bits: 0x1-0x10 view model flows, 0x20 adapter, 0x40 view model, 0x80 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Click source ids are 2 type, 3 token, 4 date and 5 employee, and must match the cases in
     * _internalCallbackOnClick. The header listener uses id 6.
     */
    public final ClickBinding employeeCallback;
    public final ClickBinding typeCallback;
    public final ClickBinding dateCallback;
    public final ClickBinding tokenCallback;
    public final ProgressBar progressBar;
    public final DialogBuilder headerCallback;

    public PayrollHistoryBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private PayrollHistoryBinding(final View view, final Object[] bindings) {
        // Index 0 is the root layout and index 7 the progress bar. Neither is passed to the super
        // constructor.
        super(null, view, (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (HeaderView) bindings[1], (RecyclerView) bindings[6]);
        this.dateText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.typeText.setTag((Object) null);
        this.header.setTag((Object) null);
        this.historyList.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.progressBar = (ProgressBar) bindings[7]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.employeeCallback = new ClickBinding(this, 5);
        this.typeCallback = new ClickBinding(this, 2);
        this.dateCallback = new ClickBinding(this, 4);
        this.tokenCallback = new ClickBinding(this, 3);
        // _internalCallbackOnAction ignores the source id, so any action from this listener calls
        // clickBack.
        this.headerCallback = new DialogBuilder(1, 6, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x80 alone. Every mask in c() includes 0x80, so all
            // sections run.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids map to bits as follows: 0 loading to 0x1, 1 type to 0x2, 2 employee to
        // 0x4, 3 date to 0x8 and 4 token to 0x10. Each marks its bit only for field id 0.
        switch (localFieldId) {
            default:
                return false;
            case 4:
                final StateFlow tokenFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (0x10L | this.mDirtyFlags);
                        return true;
                    }
                }
                return false;
            case 3:
                final StateFlow dateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (0x8L | this.mDirtyFlags);
                        return true;
                    }
                }
                return false;
            case 2:
                final StateFlow employeeFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (0x4L | this.mDirtyFlags);
                        return true;
                    }
                }
                return false;
            case 1:
                final StateFlow typeFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (0x2L | this.mDirtyFlags);
                        return true;
                    }
                }
                return false;
            case 0:
                final MutableStateFlow loadingFlow = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = (0x1L | this.mDirtyFlags);
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 2 is the adapter variable, 23 the view model variable
        if (2 == variableId) {
            this.adapter = (StateFlowItemAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags = (0x20L | this.mDirtyFlags);
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            // Any other variable id returns false and changes nothing.
            if (23 != variableId) {
                return false;
            }
            this.viewModel = (PayrollEmployerHistoryContract.ViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags = (0x40L | this.mDirtyFlags);
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass sets a new bit for
            // the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StateFlowItemAdapter adapter = this.adapter;
        final PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
        Boolean loadingValue;
        int typeTextBackground;
        int typeTextColor;
        int amountTextColor;
        int amountTextBackground;
        int dateTextColor;
        int dateTextBackground;
        int statusTextColor;
        int statusTextBackground;

        // 0xDF is every bit except 0x20. A change of the adapter alone skips reading the flows and
        // leaves all colors at 0, and the later masks then skip applying them.
        if ((0xDFL & mDirtyFlags) != 0L) {
            // 0xC1 covers full rebind, view model or the loading flow. The same mask guards the
            // progress bar below.
            if ((mDirtyFlags & 0xC1L) != 0L) {
                final MutableStateFlow<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
            } else {
                loadingValue = null;
            }
            final long typeFlags = mDirtyFlags & 0xC2L;
            if (typeFlags != 0L) {
                final StateFlow<PayType> filterType;
                if (viewModel != null) {
                    filterType = viewModel.getFilterType();
                } else {
                    filterType = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, filterType);
                // A filter counts as unset when the view model, the flow or its value is null.
                final boolean typeUnset = (filterType != null ? filterType.getValue() : null) == null;
                if (typeFlags != 0L) {
                    mDirtyFlags |= typeUnset ? 8389120L : 4194560L;
                }
                // When unset, the chip uses a card_color background with theme_text text. When
                // set, the two swap. All four chips follow this rule.
                typeTextBackground = typeUnset ? androidx.databinding.ViewDataBinding.getColorFromResource(this.typeText, R.color.card_color)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.typeText, R.color.theme_text);
                typeTextColor = typeUnset ? androidx.databinding.ViewDataBinding.getColorFromResource(this.typeText, R.color.theme_text)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.typeText, R.color.card_color);
            } else {
                typeTextBackground = 0;
                typeTextColor = 0;
            }
            final long employeeFlags = mDirtyFlags & 0xC4L;
            if (employeeFlags != 0L) {
                final StateFlow<String> filterEmployee;
                if (viewModel != null) {
                    filterEmployee = viewModel.getFilterEmployee();
                } else {
                    filterEmployee = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, filterEmployee);
                final boolean employeeUnset = (filterEmployee != null ? filterEmployee.getValue() : null) == null;
                if (employeeFlags != 0L) {
                    mDirtyFlags |= employeeUnset ? 2105344L : 1052672L;
                }
                // The employee filter drives amountText, and the token filter below drives
                // statusText.
                amountTextColor = employeeUnset ? androidx.databinding.ViewDataBinding.getColorFromResource(this.amountText, R.color.theme_text)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.amountText, R.color.card_color);
                if (employeeUnset) {
                    amountTextBackground = androidx.databinding.ViewDataBinding.getColorFromResource(this.amountText, R.color.card_color);
                } else {
                    amountTextBackground = androidx.databinding.ViewDataBinding.getColorFromResource(this.amountText, R.color.theme_text);
                }
            } else {
                amountTextBackground = 0;
                amountTextColor = 0;
            }
            final long dateFlags = mDirtyFlags & 0xC8L;
            if (dateFlags != 0L) {
                final StateFlow<String> filterDate;
                if (viewModel != null) {
                    filterDate = viewModel.getFilterDate();
                } else {
                    filterDate = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, filterDate);
                final boolean dateUnset = (filterDate != null ? filterDate.getValue() : null) == null;
                if (dateFlags != 0L) {
                    mDirtyFlags |= dateUnset ? 655360L : 327680L;
                }
                dateTextColor = dateUnset ? androidx.databinding.ViewDataBinding.getColorFromResource(this.dateText, R.color.theme_text)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.dateText, R.color.card_color);
                dateTextBackground = dateUnset ? androidx.databinding.ViewDataBinding.getColorFromResource(this.dateText, R.color.card_color)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.dateText, R.color.theme_text);
            } else {
                dateTextBackground = 0;
                dateTextColor = 0;
            }
            final long tokenFlags = mDirtyFlags & 0xD0L;
            if (tokenFlags != 0L) {
                final StateFlow<BalanceTokenEntity> filterToken;
                if (viewModel != null) {
                    filterToken = viewModel.getFilterToken();
                } else {
                    filterToken = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, filterToken);
                final boolean tokenUnset = (filterToken != null ? filterToken.getValue() : null) == null;
                if (tokenFlags != 0L) {
                    mDirtyFlags |= tokenUnset ? 34816L : 17408L;
                }
                statusTextColor = tokenUnset ? androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, R.color.theme_text)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, R.color.card_color);
                statusTextBackground = tokenUnset ? androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, R.color.card_color)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, R.color.theme_text);
            } else {
                statusTextColor = 0;
                statusTextBackground = 0;
            }
        } else {
            loadingValue = null;
            dateTextColor = 0;
            statusTextColor = 0;
            dateTextBackground = 0;
            typeTextBackground = 0;
            typeTextColor = 0;
            amountTextColor = 0;
            statusTextBackground = 0;
            amountTextBackground = 0;
        }
        // Each chip is written only when its own flow, the view model or a full rebind is dirty.
        // 0xC8 covers the date chip.
        if ((0xC8L & mDirtyFlags) != 0L) {
            // The tint is applied only when this check passes. The text color is set either way.
            if (androidx.databinding.ViewDataBinding.n >= 21) {
                this.dateText.setBackgroundTintList(ColorStateList.valueOf(dateTextBackground));
            }
            this.dateText.setTextColor(dateTextColor);
        }
        // Listeners are set only on a full rebind. Clicks read this.viewModel when they happen, so
        // a new view model needs no new listeners.
        if ((0x80L & mDirtyFlags) != 0L) {
            this.dateText.setOnClickListener(this.dateCallback);
            this.amountText.setOnClickListener(this.employeeCallback);
            this.statusText.setOnClickListener(this.tokenCallback);
            this.typeText.setOnClickListener(this.typeCallback);
            this.header.setOnBackClickListener(this.headerCallback);
        }
        if ((0xC4L & mDirtyFlags) != 0L) {
            if (androidx.databinding.ViewDataBinding.n >= 21) {
                this.amountText.setBackgroundTintList(ColorStateList.valueOf(amountTextBackground));
            }
            this.amountText.setTextColor(amountTextColor);
        }
        if ((0xD0L & mDirtyFlags) != 0L) {
            if (androidx.databinding.ViewDataBinding.n >= 21) {
                this.statusText.setBackgroundTintList(ColorStateList.valueOf(statusTextBackground));
            }
            this.statusText.setTextColor(statusTextColor);
        }
        if ((0xC2L & mDirtyFlags) != 0L) {
            if (androidx.databinding.ViewDataBinding.n >= 21) {
                this.typeText.setBackgroundTintList(ColorStateList.valueOf(typeTextBackground));
            }
            this.typeText.setTextColor(typeTextColor);
        }
        // 0xA0 means full rebind or a new adapter. A null adapter is passed through as is.
        if ((0xA0L & mDirtyFlags) != 0L) {
            this.historyList.setAdapter(adapter);
        }
        if ((mDirtyFlags & 0xC1L) != 0L) {
            // loadingValue is null when there is no view model or no loading flow.
            NavigationHelper.setVisible(this.progressBar, loadingValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            default:
                break;
            case 5: {
                final PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
                // Without a view model the click is ignored.
                if (viewModel != null) {
                    viewModel.clickEmployee();
                    break;
                }
                break;
            }
            case 4: {
                final PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickDate();
                    break;
                }
                break;
            }
            case 3: {
                final PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickToken();
                    break;
                }
                break;
            }
            case 2: {
                final PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickType();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnAction(final int sourceId) {
        final PayrollEmployerHistoryContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }
}
