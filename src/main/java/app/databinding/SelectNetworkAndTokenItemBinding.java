/*
 * Binds a row with two CurrencyView pickers, one for network and one for token. Each shows an
 * entity from the SelectNetworkAndTokenItem and is enabled per that item's flags, and taps go to
 * SelectNetworkAndTokenListeners. bindItem sets bit 1, the listeners variable sets bit 2, and
 * invalidateAll sets bit 4. executeBindings rewrites both views on bits 1 or 4 and attaches click
 * listeners on bit 4. The listeners object is read when a click happens, so changing it alone
 * updates no views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenItem;
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenListeners;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.wallet.app.R;

public final class SelectNetworkAndTokenItemBinding extends SelectNetworkAndTokenBindingBase implements OnClickListener$Listener {
    public final ClickBinding networkClickListener;
    public final ClickBinding tokenClickListener;
    // Bit 1: item, bit 2: listeners, bit 4: full rebind
    public long mDirtyFlags;

    public SelectNetworkAndTokenItemBinding(View view) {
        // A null id map means only the three tagged views are collected: the root at 0, the
        // network view at 1 and the token view at 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private SelectNetworkAndTokenItemBinding(View view, Object[] boundViews) {
        super(null, view, (CurrencyView) boundViews[1], (CurrencyView) boundViews[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.networkView.setTag(null);
        this.tokenView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 leads to clickNetwork and id 2 to clickToken, matching the branches in
        // _internalCallbackOnClick.
        this.networkClickListener = new ClickBinding(this, 1);
        this.tokenClickListener = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SelectNetworkAndTokenListeners selectNetworkAndTokenListeners;
        // A null listeners object, or any other source id, makes the click do nothing.
        if (sourceId == 1) {
            selectNetworkAndTokenListeners = this.listeners;
            if (selectNetworkAndTokenListeners != null) {
                selectNetworkAndTokenListeners.clickNetwork();
            }
        } else if (sourceId == 2 && (selectNetworkAndTokenListeners = this.listeners) != null) {
            selectNetworkAndTokenListeners.clickToken();
        }
    }

    @Override
    public final void executeBindings() {
        boolean networkEnabled;
        boolean tokenEnabled;
        PayTokenEntity token;
        PayNetworkEntity network;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectNetworkAndTokenItem selectNetworkAndTokenItem = this.item;
        // Mask 5 is bits 1 and 4. If neither is set, or the item is null, both views get disabled
        // with null items. For example, invalidateAll before any item gives flags 4, so both
        // pickers are disabled and cleared.
        if ((dirtyFlags & 5) == 0 || selectNetworkAndTokenItem == null) {
            tokenEnabled = false;
            networkEnabled = false;
            token = null;
            network = null;
        } else {
            tokenEnabled = selectNetworkAndTokenItem.getTokenEnabled();
            networkEnabled = selectNetworkAndTokenItem.getNetworkEnabled();
            token = selectNetworkAndTokenItem.getToken();
            network = selectNetworkAndTokenItem.getNetwork();
        }
        // With flags 2 (listeners changed only), 2 & 5 is 0 and the views keep their current
        // state.
        if ((dirtyFlags & 5) != 0) {
            this.networkView.setEnabled(networkEnabled);
            this.networkView.setItem(network);
            this.tokenView.setEnabled(tokenEnabled);
            this.tokenView.setItem(token);
        }
        // Click listeners are attached only on the full-rebind bit, and they stay attached after
        // that.
        if ((dirtyFlags & 4) != 0) {
            this.networkView.setOnClickListener(this.networkClickListener);
            this.tokenView.setOnClickListener(this.tokenClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 10 is the item and id 14 the listeners. Both return true, and any other id returns
        // false.
        if (10 == variableId) {
            bindItem((SelectNetworkAndTokenItem) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            this.listeners = (SelectNetworkAndTokenListeners) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        return true;
    }

    /**
     * Also callable directly from the holder. It sets bit 1 and notifies id 10 just as setVariable
     * does.
     */
    @Override
    public final void bindItem(SelectNetworkAndTokenItem selectNetworkAndTokenItem) {
        this.item = selectNetworkAndTokenItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
