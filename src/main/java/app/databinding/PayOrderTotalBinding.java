/*
 * Shows the fee and total of an order from the item's total MutableStateFlow in two text views.
 * setItem stores the item, sets bit 2 and requests a rebind. executeBindings then registers the
 * flow as local field 0, so later emissions come back through onFieldChange as bit 1. Each pass
 * reads the flow's current PayOrderTotalItem and writes its fee and total strings; a null item,
 * flow or value clears both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateTotalItem;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayOrderTotalBinding extends PayProductCreateTotalBinding {
    /**
     * Maps the total and totalFee view ids to slots 3 and 4, so mapBindings collects them by id;
     * the constructor holds them only in locals.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags;

    static {
        PayOrderTotalBinding.indexByViewId.put(R.id.total, 3);
        PayOrderTotalBinding.indexByViewId.put(R.id.totalFee, 4);
    }

    public PayOrderTotalBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, PayOrderTotalBinding.indexByViewId));
    }

    private PayOrderTotalBinding(final View view, Object[] bindings) {
        // Slots 2 and 1 go to the superclass, which exposes them as titleView and valueView; slot
        // 0 is the root layout.
        super((Object)null, view, (MaterialTextView)bindings[2], (MaterialTextView)bindings[1]);
        final MaterialTextView totalView = (MaterialTextView)bindings[3];
        final MaterialTextView totalFeeView = (MaterialTextView)bindings[4];
        this.dirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PayProductCreateTotalItem item = this.item;
        // Mask 7 covers bit 1 (flow emitted), bit 2 (new item) and bit 4 (full rebind); any one of
        // them rewrites both texts.
        final long totalDirty = dirtyFlags & 0x7L;
        String feeValue = null;
        String totalValue;
        if (totalDirty != 0x0L) {
            MutableStateFlow<PayOrderTotalItem> total;
            if (item != null) {
                total = item.getTotal();
            }
            else {
                total = null;
            }
            // Moves the observation on local field 0 to the current item's total flow, or clears
            // it when the item is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, total);
            PayOrderTotalItem payOrderTotalItem;
            if (total != null) {
                payOrderTotalItem = total.getValue();
            }
            else {
                payOrderTotalItem = null;
            }
            if (payOrderTotalItem != null) {
                feeValue = payOrderTotalItem.getFeeValue();
                totalValue = payOrderTotalItem.getTotalValue();
            }
            else {
                // feeValue is already null here, so a null PayOrderTotalItem leaves both views
                // empty.
                totalValue = null;
            }
        }
        else {
            totalValue = null;
        }
        if (totalDirty != 0x0L) {
            // titleView receives the fee string and valueView the total string, the reverse of
            // what their names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, feeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, totalValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only a whole-value change (fieldId 0) of the total flow on local field 0 marks bit 1 and
        // reports a change.
        if (localFieldId == 0) {
            final MutableStateFlow total = (MutableStateFlow)object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean handled;
        // Variable id 10 goes through setItem so dirty marking and the rebind request happen in
        // one place.
        if (10 == variableId) {
            this.setItem((PayProductCreateTotalItem)value);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setItem(final PayProductCreateTotalItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read item.getTotal() and re-register it, so
            // switching items also switches the observed flow.
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
