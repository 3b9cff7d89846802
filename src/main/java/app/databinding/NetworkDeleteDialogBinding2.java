/*
 * Binds a dialog that shows a network entity from the view model's StateFlow in a currency view
 * and routes two button clicks to the view model's clickDelete and clickClose. Click listeners are
 * created once in the constructor with source ids, and _internalCallbackOnClick maps each id to a
 * view model call. Dirty bits are 1 for a network emission, 2 for a view model change and 4 for a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogContract;
import com.veltero.app.ui.views.CurrencyLargeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class NetworkDeleteDialogBinding2 extends NetworkDeleteDialogBinding implements OnClickListener$Listener {

    /**
     * Views that have ids but no expressions: mapBindings puts title at slot 4 and desc at slot 5,
     * after the four bound slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickBinding clickCloseListener;

    public final ClickBinding clickDeleteListener;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.desc, 5);
    }

    public NetworkDeleteDialogBinding2(final View view) {
        // Six slots: the root, three bound views and the two id-only views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private NetworkDeleteDialogBinding2(View view, Object[] views) {
        super(null, view, (MaterialButton) views[3], (MaterialButton) views[2], (CurrencyLargeView) views[1]);
        MaterialTextView descText = (MaterialTextView) views[5];
        MaterialTextView titleText = (MaterialTextView) views[4];
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.currencyView.setTag(null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // In _internalCallbackOnClick, source id 2 leads to clickClose and id 1 to clickDelete.
        this.clickCloseListener = new ClickBinding(this, 2);
        this.clickDeleteListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click that arrives while no view model is set does nothing.
        if (sourceId == 1) {
            NetworkDeleteDialogContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickDelete();
            }
        } else if (sourceId == 2) {
            NetworkDeleteDialogContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickClose();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        BalanceNetworkEntity balanceNetworkEntity;
        boolean hasNetwork = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NetworkDeleteDialogContract.ViewModel viewModel = this.viewModel;
        // 7 is 4|2|1, so the network is re-read on an emission, a view model change or a full
        // rebind.
        long networkChanged = flags & 7;
        if (networkChanged != 0) {
            StateFlow<BalanceNetworkEntity> network = viewModel != null ? viewModel.getNetwork() : null;
            // Re-registers local field 0 against the current flow so its emissions come back
            // through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, network);
            balanceNetworkEntity = network != null ? network.getValue() : null;
            // A null view model or a null flow value leaves hasNetwork false.
            hasNetwork = balanceNetworkEntity != null;
        } else {
            balanceNetworkEntity = null;
        }
        // The listeners are final, so they are attached only on a full rebind: confirmButton gets
        // source id 2 (clickClose) and cancelButton id 1 (clickDelete).
        if ((flags & 4) != 0) {
            this.confirmButton.setOnClickListener(this.clickCloseListener);
            this.cancelButton.setOnClickListener(this.clickDeleteListener);
        }
        if (networkChanged != 0) {
            // cancelButton is enabled only while a network value exists, and currencyView receives
            // that value or null.
            this.cancelButton.setEnabled(hasNetwork);
            this.currencyView.setItem(balanceNetworkEntity);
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
            // 4 alone suffices because every branch in executeBindings tests a mask containing it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        StateFlow<BalanceNetworkEntity> stateFlow = (StateFlow) object;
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
        // Only id 23, the view model, is handled; it sets bit 2 so the network flow is re-read and
        // re-registered.
        if (23 != variableId) {
            return false;
        }
        this.viewModel = (NetworkDeleteDialogContract.ViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }
}
