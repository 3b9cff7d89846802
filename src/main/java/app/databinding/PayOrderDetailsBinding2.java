/*
 * Binds an order-details screen to a view model that exposes the order as a StateFlow, and binds
 * an adapter to a RecyclerView. While the order value is null, the pay and cancel buttons are
 * disabled, the header's back control is hidden and a progress container is shown; once a value
 * arrives, all four flip. Clicks go through listener objects built in the constructor and come
 * back through _internalCallbackOnClick or _internalCallbackOnAction to view model methods. Dirty
 * bits are 1 for an order emission, 2 for the adapter, 4 for the view model and 8 for a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseItemAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayOrderData;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners;
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.StateFlow;

public final class PayOrderDetailsBinding2 extends PayOrderDetailsBinding implements OnClickListener$Listener, HeaderAction$Listener {

    /**
     * currencyProgress has an id but no expression, so mapBindings puts it at slot 6, after bound
     * slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final DialogBuilder headerActionListener;

    public final ClickBinding createNewListener;

    public final ClickBinding shareListener;
    public long dirtyFlags = -1;
    public BaseItemAdapter statusAdapter;

    public final FrameLayout progressContainer;

    static {
        sViewsWithIds.put(R.id.currencyProgress, 6);
    }

    public PayOrderDetailsBinding2(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private PayOrderDetailsBinding2(View view, Object[] views) {
        super(null, view, (MaterialButton) views[3], (RecyclerView) views[2], (HeaderView) views[1], (MaterialButton) views[4]);
        ProgressBar progressBar = (ProgressBar) views[6];
        this.payButton.setTag(null);
        this.ordersList.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) views[5];
        // Kept as a field because executeBindings toggles its visibility.
        this.progressContainer = frameLayout;
        frameLayout.setTag(null);
        this.cancelButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids: 2 leads to clickCreateNew and 3 to clickShare.
        this.createNewListener = new ClickBinding(this, 2);
        this.shareListener = new ClickBinding(this, 3);
        this.headerActionListener = new DialogBuilder(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 2) {
            PayOrderDetailsContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickCreateNew();
            }
        } else if (sourceId == 3) {
            // The view model is used here as PayOrderDetailsStatusListeners, so its type must
            // implement that interface for this assignment to compile.
            PayOrderDetailsStatusListeners statusListeners = this.viewModel;
            if (statusListeners != null) {
                statusListeners.clickShare();
            }
        }
    }

    /**
     * Calls clickBack whatever sourceId arrives; nothing happens without a view model.
     */
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        PayOrderDetailsContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean orderMissing;
        boolean hasOrder;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseItemAdapter baseItemAdapter = this.statusAdapter;
        PayOrderDetailsContract.ViewModel viewModel = this.viewModel;
        // 10 is 8|2 for the adapter and 13 is 8|4|1 for the order, so a new adapter alone leaves
        // the order-driven views untouched.
        long adapterChanged = flags & 10;
        long orderChanged = flags & 13;
        if (orderChanged != 0) {
            PayOrderData value = null;
            StateFlow<PayOrderData> order = viewModel != null ? viewModel.getOrder() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, order);
            if (order != null) {
                value = order.getValue();
            }
            // hasOrder and orderMissing are exact opposites here; both default to false only when
            // the block that applies them is skipped.
            hasOrder = value != null;
            orderMissing = value == null;
        } else {
            orderMissing = false;
            hasOrder = false;
        }
        // Example: a null order or null view model disables payButton and cancelButton, hides the
        // back control and shows progressContainer; a non-null order reverses all four.
        if (orderChanged != 0) {
            this.payButton.setEnabled(hasOrder);
            this.header.setHeaderBackVisible(hasOrder);
            NavigationHelper.setVisible(this.progressContainer, orderMissing);
            this.cancelButton.setEnabled(hasOrder);
        }
        // The listeners never change, so they are attached only on a full rebind: payButton
        // reaches clickCreateNew, cancelButton reaches clickShare and the header's back click goes
        // to headerActionListener.
        if ((flags & 8) != 0) {
            this.payButton.setOnClickListener(this.createNewListener);
            this.header.setOnBackClickListener(this.headerActionListener);
            this.cancelButton.setOnClickListener(this.shareListener);
        }
        if (adapterChanged != 0) {
            this.ordersList.setAdapter(baseItemAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone suffices since every mask in executeBindings contains it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        StateFlow<PayOrderData> stateFlow = (StateFlow) object;
        // Only fieldId 0, a new flow value, sets bit 1; returning true makes the base request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 stores the adapter with bit 2 and id 23 stores the view model with bit 4; any other
        // id returns false.
        if (2 == variableId) {
            this.statusAdapter = (BaseItemAdapter) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (23 != variableId) {
            return false;
        } else {
            this.viewModel = (PayOrderDetailsContract.ViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
    }
}
