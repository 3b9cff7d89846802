/*
 * Binds a TransactionGasItem.Trc to a row of text views. setItem or setVariable(10, ...) stores
 * the item and sets dirty bit 1. executeBindings then reads the item's gas info and commission,
 * feeds the gas info's activate-account flag to two views and writes the commission into the
 * third. invalidateAll, called from the constructor, forces the first pass.
 */
package app.databinding;

import app.platform.NavigationHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.network.entity.gas.TxInfo;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionGasItemBinding2 extends TransactionGasBinding6 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The bandWidth view has an id but no binding expression, so it is found by id and placed
        // in slot 4.
        sViewsWithIds.put(R.id.bandWidth, 4);
    }

    public TransactionGasItemBinding2(View root) {
        // The layout has 5 slots: the root layout, three bound text views and the id-only
        // bandWidth view.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private TransactionGasItemBinding2(View root, Object[] bindings) {
        super(null, root, ((MaterialTextView) bindings[2]), ((MaterialTextView) bindings[3]), (MaterialTextView) bindings[1]);
        MaterialTextView firstView = (MaterialTextView) bindings[2];
        MaterialTextView secondView = (MaterialTextView) bindings[3];
        MaterialTextView bandWidthView = (MaterialTextView) bindings[4];
        // Clears the tags that mapBindings used to locate these views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransactionGasItem.Trc item = this.item;
        // Bits: 1 = item, 2 = full rebind; mask 3 covers either.
        long itemFlags = dirtyFlags & 3L;
        Boolean activateAccount = null;
        String commission;
        // activateAccount stays null unless both the item and its gas info are non-null, while
        // commission comes straight from the item. For example, an item whose getGas() returns
        // null gives both flag views null but still shows its commission.
        if (itemFlags != 0L) {
            TxInfo.Trc20 gas;
            if (item != null) {
                gas = item.getGas();
                commission = item.gatCommission();
            } else {
                gas = null;
                commission = null;
            }
            if (gas != null) {
                activateAccount = gas.getActivateAccount();
            }
        } else {
            commission = null;
        }
        // Both flag views get the same Boolean, which may be null.
        if (itemFlags != 0L) {
            NavigationHelper.setBooleanState(this.firstText, activateAccount);
            NavigationHelper.setBooleanState(this.secondText, activateAccount);
            TextViewBindingAdapter.setText(this.thirdText, commission);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 2 alone already triggers the full update.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 10 is the item variable id; other ids return false.
        if (10 == variableId) {
            this.setItem((TransactionGasItem.Trc) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(TransactionGasItem.Trc item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property 10 are notified before the rebind is scheduled.
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
