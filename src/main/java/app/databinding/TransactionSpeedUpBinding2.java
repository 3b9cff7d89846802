/*
 * Binds the transaction speed-up screen: an adapter for the items list, a scroll container shown
 * once the viewModel's details flow has a value, an approve action on the text view and a back
 * action on the header. Dirty bit 1 is a details emission, 2 a new adapter, 4 a new viewModel and
 * 8 the initial pass. executeBindings subscribes to details as local field 0. When details emits,
 * onChangeViewModelDetails sets bit 1 and the base schedules another pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import adapters.BaseItemAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;

import kotlinx.coroutines.flow.StateFlow;

public final class TransactionSpeedUpBinding2 extends TransactionSpeedUpBinding implements HeaderAction$Listener, OnClickListener$Listener {

    @Nullable
    public final ClickBinding mCallback2;

    @Nullable
    public final DialogBuilder mCallback3;
    public long mDirtyFlags = -1L;

    @NonNull
    public final NestedScrollView mboundView4;

    public TransactionSpeedUpBinding2(View root) {
        // Five slots: 0 is the root layout, 1 the header, 2 the scroll container, 3 the recycler
        // view and 4 the text view.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private TransactionSpeedUpBinding2(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[3], (HeaderView) bindings[1], (MaterialTextView) bindings[4], null);
        this.emptyText.setTag(null);
        this.rvItems.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (NestedScrollView) bindings[2];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set as the header's back listener. _internalCallbackOnAction calls clickBack for any
        // sourceId when a viewModel is set.
        this.mCallback3 = new DialogBuilder(1, 6, this);
        // Attached to emptyText. _internalCallbackOnClick ignores the id 2 and calls clickApprove
        // when a viewModel is set.
        this.mCallback2 = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        TransactionSpeedUpContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        TransactionSpeedUpContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickApprove();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        List<Object> detailsValue;
        StateFlow<List<Object>> details;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseItemAdapter baseItemAdapter = this.listAdapter;
        TransactionSpeedUpContract.ViewModel viewModel = this.viewModel;
        boolean visibleState = false;
        // Mask 13 is 8 + 4 + 1, so details are re-read on the initial pass, on a new viewModel or
        // on a details emission. A new adapter alone (bit 2) skips this block.
        if ((j & 13) != 0) {
            if (viewModel != null) {
                details = viewModel.getDetails();
            } else {
                details = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, details);
            if (details != null) {
                detailsValue = details.getValue();
            } else {
                detailsValue = null;
            }
            // Visibility depends only on the value being non-null. An empty list still shows the
            // container, while a null viewModel or a null value hides it.
            if (detailsValue != null) {
                visibleState = true;
            }
        }

        // Listeners go on only in the initial pass; both callbacks read this.viewModel at the
        // moment of the tap.
        if ((j & 8) != 0) {
            this.emptyText.setOnClickListener(this.mCallback2);
            this.header.setOnBackClickListener(this.mCallback3);
        }

        // Mask 10 is 8 + 2: the adapter is set on the initial pass and whenever setVariable id 2
        // stores a new one, null included.
        if ((j & 10) != 0) {
            this.rvItems.setAdapter(baseItemAdapter);
        }
        if ((j & 13) != 0) {
            NavigationHelper.setVisible(this.mboundView4, visibleState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetails((StateFlow) object, i);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDetails(StateFlow<List<Object>> viewModelDetails, int fieldId) {
        // Ignores field ids other than 0. Returning true makes the base request a rebind with bit
        // 1 set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the adapter and id 23 the viewModel. Each sets its own bit and requests a
        // rebind; any other id returns false.
        if (2 == variableId) {
            this.listAdapter = (BaseItemAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 != variableId) {
            return false;
        } else {
            this.viewModel = (TransactionSpeedUpContract.ViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        return true;
    }
}
