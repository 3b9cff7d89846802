/*
 * Binds a transaction bridge row: a copy icon, the bridge id text and four included gas layouts,
 * each shown only for the gas type the item carries. setItem and setVariable record what changed
 * as bits in dirtyFlags and request a rebind; executeBindings takes and clears those bits, updates
 * the views they cover, then runs each child binding. Bit 1 marks the listeners, bit 2 the item
 * and bit 4 a full refresh. Lifecycle owner, pending state and invalidation are all forwarded to
 * the four child bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeHolderListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;

import app.platform.NavigationHelper;

public final class TransactionBridgeDetailsBinding extends TransactionBridgeBinding implements OnClickListener$Listener {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ClickBinding copyClickListener;
    public final TransactionGasBinding2 ercGasBinding;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 4.
     */
    public long dirtyFlags = -1L;
    public final TransactionGasItemBinding bepGasBinding;
    public final TransactionGasBinding4 solGasBinding;
    public final TransactionGasBinding6 trcGasBinding;

    public TransactionBridgeDetailsBinding(View view) {
        // Nine slots: 0 is the root, 1 and 2 are the text and image views passed to the
        // superclass, 3 to 6 are the included gas bindings in erc, trc, bep, sol order, and 7 and
        // 8 are the id-only views from viewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 9, includedLayouts, viewsWithIds));
    }

    private TransactionBridgeDetailsBinding(View view, Object[] bindings) {
        super(null, view, ((ShapeableImageView) bindings[2]), (MaterialTextView) bindings[1]);
        View line = (View) bindings[8];
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[2];
        MaterialTextView materialTextView = (MaterialTextView) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.ercGasBinding = (TransactionGasBinding2) bindings[3];
        // Each included binding is registered as a contained binding of this one when mapBindings
        // produced it.
        if (this.ercGasBinding != null) {
            setContainedBinding(this.ercGasBinding);
        }
        this.trcGasBinding = (TransactionGasBinding6) bindings[4];
        if (this.trcGasBinding != null) {
            setContainedBinding(this.trcGasBinding);
        }
        this.bepGasBinding = (TransactionGasItemBinding) bindings[5];
        if (this.bepGasBinding != null) {
            setContainedBinding(this.bepGasBinding);
        }
        this.solGasBinding = (TransactionGasBinding4) bindings[6];
        if (this.solGasBinding != null) {
            setContainedBinding(this.solGasBinding);
        }
        this.iconView.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the only click id this class creates, which is why _internalCallbackOnClick does
        // not check the id.
        this.copyClickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their bindings follow the lifecycle of this row.
        this.ercGasBinding.setLifecycleOwner(lifecycleOwner);
        this.trcGasBinding.setLifecycleOwner(lifecycleOwner);
        this.bepGasBinding.setLifecycleOwner(lifecycleOwner);
        this.solGasBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The row is pending when it has its own dirty bits or any included gas binding still has
        // work.
        return this.ercGasBinding.hasPendingBindings() || this.trcGasBinding.hasPendingBindings() || this.bepGasBinding.hasPendingBindings() || this.solGasBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops earlier bits; bit 4 alone makes executeBindings
            // refresh both the item views and the click listener.
            this.dirtyFlags = 4L;
        }
        // Children are invalidated as well so a full refresh reaches the included layouts.
        this.ercGasBinding.invalidateAll();
        this.trcGasBinding.invalidateAll();
        this.bepGasBinding.invalidateAll();
        this.solGasBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Id 14 stores the listeners and sets bit 1, id 10 goes through setItem, and any other id
        // returns false with nothing changed.
        if (14 == variableId) {
            this.listeners = (TransactionBridgeHolderListeners) object;
            synchronized (this) {
                // Bit 1 alone leads to no view updates in executeBindings, because the listeners
                // are read when a click happens.
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            if (10 != variableId) {
                return false;
            }
            setItem((TransactionBridgeItem) object);
        }

        return true;
    }

    @Override
    public final void setItem(TransactionBridgeItem context) {
        this.item = context;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        TransactionBridgeItem item1 = this.item;
        TransactionBridgeHolderListeners listeners1 = this.listeners;
        // Item and listeners are read at click time, so later changes take effect without
        // rebinding; a click before both are set does nothing.
        if (listeners1 != null && item1 != null) {
            listeners1.clickCopy(item1.getBridgeId());
        }
    }

    @Override
    public final void executeBindings() {
        String bridgeId = null;
        TransactionGasItem.Erc gasErc = null;
        TransactionGasItem.Trc gasTrc = null;
        boolean isGasErc = false;
        boolean isGasTrc = false;
        TransactionGasItem.Bep gasBep = null;
        TransactionGasItem.Sol gasSol = null;
        boolean isGasBep = false;
        boolean isGasSol = false;
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a setter running during this pass marks
        // fresh work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TransactionBridgeItem item1 = this.item;
        // Mask 6 is the item bit 2 or the full-refresh bit 4. For example, setItem alone leaves
        // the flags at 2: 2 & 6 is non-zero, so the gas views and text update, but 2 & 4 is zero,
        // so the click listener is not set again.
        boolean itemChanged = (dirtyFlags & 6L) != 0L;
        if (itemChanged) {
            if (item1 != null) {
                bridgeId = item1.getBridgeId();
                gasErc = item1.getGasErc();
                gasBep = item1.getGasBep();
                gasTrc = item1.getGasTrc();
                gasSol = item1.getGasSol();
            }

            // Visibility follows presence: an item carrying only a Trc gas value shows the trc
            // layout and hides the other three, while a null item hides all four and passes a null
            // bridge id to the text.
            isGasErc = (gasErc != null);
            isGasBep = (gasBep != null);
            isGasTrc = (gasTrc != null);
            isGasSol = (gasSol != null);
        }

        if (itemChanged) {
            NavigationHelper.setViewVisible(this.ercGasBinding.getRoot(), isGasErc);
            // Each child gets its item even when null, replacing whatever value it held before.
            this.ercGasBinding.setItem(gasErc);
            NavigationHelper.setViewVisible(this.trcGasBinding.getRoot(), isGasTrc);
            this.trcGasBinding.setItem(gasTrc);
            NavigationHelper.setViewVisible(this.bepGasBinding.getRoot(), isGasBep);
            this.bepGasBinding.setItem(gasBep);
            NavigationHelper.setViewVisible(this.solGasBinding.getRoot(), isGasSol);
            this.solGasBinding.setItem(gasSol);
            TextViewBindingAdapter.setText(this.textView, bridgeId);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The copy listener is attached only on a full refresh, which the constructor's
            // invalidateAll triggers once.
            this.iconView.setOnClickListener(this.copyClickListener);
        }

        // Children run on every pass, even one caused only by the listeners bit, so the setItem
        // calls made above are applied in this same pass.
        executeBindingsOn(this.ercGasBinding);
        executeBindingsOn(this.trcGasBinding);
        executeBindingsOn(this.bepGasBinding);
        executeBindingsOn(this.solGasBinding);
    }

    static {
        // The four included layouts sit under view index 0 and fill indices 3 to 6; walletIdName
        // and line are id-only views at 7 and 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"item_transaction_details_gas_erc", "item_transaction_details_gas_trc", "item_transaction_details_gas_bep", "item_transaction_details_gas_sol"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_transaction_details_gas_erc, R.layout.item_transaction_details_gas_trc, R.layout.item_transaction_details_gas_bep, R.layout.item_transaction_details_gas_sol});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.walletIdName, 7);
        viewsWithIds.put(R.id.line, 8);
    }
}
