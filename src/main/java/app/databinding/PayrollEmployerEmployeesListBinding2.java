/*
 * Binds the employer's employee-list screen: a header with back and add actions, a
 * swipe-to-refresh list and an empty-state text. The adapter and view model arrive through
 * setVariable. The view model's loading and employee-count flows are registered as observed fields
 * 0 and 1, and their changes return through onFieldChange as dirty bits. executeBindings applies
 * the refresh state, empty text and adapter, and on a full pass attaches the three callbacks,
 * whose events come back through the _internalCallback methods to the view model. Bits: 1 loading,
 * 2 employee count, 4 adapter, 8 view model, 16 full pass.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.callback.DialogBuilder;
import app.payroll.employees2.EmployeeDiffCallback;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public final class PayrollEmployerEmployeesListBinding2 extends PayrollEmployerEmployeesListBinding
        implements OnRefreshListener$Listener, HeaderAction$Listener {

    public long dirtyFlags = -1;
    public final DialogBuilder backCallback;
    public final DialogBuilder addEmployeeCallback;
    public final SwipeRefreshLayout swipeRefresh;
    public final DialogBuilder refreshCallback;

    public PayrollEmployerEmployeesListBinding2(View view) {
        // Four view slots: the refresh layout, the header, the empty text and the list.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private PayrollEmployerEmployeesListBinding2(View view, Object[] objArr) {
        super(view, (RecyclerView) objArr[3], (HeaderView) objArr[1], (MaterialTextView) objArr[2], null);
        this.emptyText.setTag((Object) null);
        this.header.setTag((Object) null);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) objArr[0];
        this.swipeRefresh = swipeRefreshLayout;
        swipeRefreshLayout.setTag((Object) null);
        this.list.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The first argument is the id reported back: 1 for refresh, while 2 and 3 are the ids
        // _internalCallbackOnAction handles.
        this.backCallback = new DialogBuilder(3, 6, this);
        this.addEmployeeCallback = new DialogBuilder(2, 6, this);
        this.refreshCallback = new DialogBuilder(1, 8, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone triggers every step, because masks 27, 25, 26 and 20 each include it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.adapter = (EmployeeDiffCallback) obj;
            synchronized (this) {
                // Bit 4 falls only in mask 20, so a new adapter resets the list's adapter and
                // nothing else.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (23 != i) {
            return false;
        } else {
            this.viewModel = (PayrollEmployerEmployeesListContract.ViewModel) obj;
            synchronized (this) {
                // Masks 25 and 26 include 8, so a new view model causes both of its flows to be
                // read and registered again.
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the loading flow and 1 the employee-count flow, matching the ids used with
        // updateStateFlowRegistration in executeBindings.
        if (i == 0) {
            return onChangeViewModelLoading((MutableStateFlow<Boolean>) (MutableStateFlow) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelEmployeeCount((StateFlow<StringResArgs>) (StateFlow) obj, i2);
    }

    private boolean onChangeViewModelEmployeeCount(StateFlow<StringResArgs> stateFlow, int i) {
        // Only change code 0 marks the field dirty; any other code returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(MutableStateFlow<Boolean> mutableStateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a loading emission sets bit 1. The next pass then gives j & 25 != 0 and
            // j & 26 == 0, so only setRefreshing runs.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        StringResArgs stringResArgs;
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmployeeDiffCallback employeeDiffCallback = this.adapter;
        PayrollEmployerEmployeesListContract.ViewModel viewModel = this.viewModel;
        // 20 is 4|16: the adapter is reapplied only after a new adapter or on a full pass.
        long j2 = j & 20;
        boolean z2 = false;
        // 27 is 1|2|8|16, any change that involves one of the two flows.
        if ((j & 27) != 0) {
            if ((j & 25) != 0) {
                MutableStateFlow<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                // Replaces the observed flow for field 0 so later emissions reach onFieldChange; a
                // null view model registers null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                // safeUnbox turns a null value into false, so a missing view model or flow means
                // not refreshing.
                boolean n = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                z = n;
            } else {
                z = false;
            }
            if ((j & 26) != 0) {
                // As with loading, the flow is registered as field 1 before its current value is
                // read.
                StateFlow<StringResArgs> employeeCount = viewModel != null ? viewModel.getEmployeeCount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, employeeCount);
                if (employeeCount != null) {
                    stringResArgs = employeeCount.getValue();
                } else {
                    stringResArgs = null;
                }
            } else {
                stringResArgs = null;
            }
            // z2 stays false when the loading branch did not run, but then mask 25 is also clear,
            // so setRefreshing is skipped.
            z2 = z;
        } else {
            stringResArgs = null;
        }
        if ((j & 26) != 0) {
            // stringResArgs can be null here when the view model or its flow is null.
            AppHelpers.setTextFromArgs(this.emptyText, stringResArgs);
        }
        if ((16 & j) != 0) {
            // The callback objects never change, so they are attached only on a full pass.
            this.header.setOnActionClickListener(this.addEmployeeCallback);
            this.header.setOnBackClickListener(this.backCallback);
            this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
        }
        if ((j & 25) != 0) {
            this.swipeRefresh.setRefreshing(z2);
        }
        if (j2 != 0) {
            this.list.setAdapter(employeeDiffCallback);
        }
    }

    @Override
    public void _internalCallbackOnRefresh(int i) {
        // Reading the field once keeps the null check and the call on the same view model.
        PayrollEmployerEmployeesListContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.update();
        }
    }

    @Override
    public void _internalCallbackOnAction(int i) {
        PayrollEmployerEmployeesListContract.ViewModel viewModel;
        // Id 3 calls clickBack and id 2 calls clickAddEmployee; any other id, or a null view
        // model, does nothing.
        if (i != 2) {
            if (i == 3 && (viewModel = this.viewModel) != null) {
                viewModel.clickBack();
                return;
            }
            return;
        }
        PayrollEmployerEmployeesListContract.ViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.clickAddEmployee();
        }
    }
}
