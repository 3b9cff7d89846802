/*
 * Shows one product line of an order details list, taking the title, total and priceXCount texts
 * from the item's entity. bindItem, called directly or through setVariable with id 10, stores the
 * item, sets bit 1 and schedules a rebind. invalidateAll sets bit 2 for the first bind, and
 * executeBindings rewrites all three texts whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.network.entity.pay.PayProductEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class PayOrderDetailsProductItemBinding extends PayOrderDetailsProductBindingBase {
    public long dirtyFlags;

    public PayOrderDetailsProductItemBinding(View root) {
        // No id map is passed, so the four views in slots 0 to 3 are located by their layout tags.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private PayOrderDetailsProductItemBinding(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.priceXCountText.setTag(null);
        ConstraintLayout parent = (ConstraintLayout) bindings[0];
        parent.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only bindItem and invalidateAll mark dirty bits.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 10 goes through bindItem, so both entry points set the same bit; any other id is
        // rejected.
        if (10 != variableId) {
            return false;
        }
        bindItem((PayOrderDetailsProductItem) variable);
        return true;
    }

    @Override // app.databinding.PayOrderDetailsProductBindingBase
    public final void bindItem(PayOrderDetailsProductItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String priceXCount = null;
        String title;
        String total;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayOrderDetailsProductItem payOrderDetailsProductItem = this.item;
        PayProductEntity entity = null;
        // Mask 3 is bits 1 and 2. For example, bindItem after the first bind leaves dirtyFlags at
        // 1, and 1 & 3 is nonzero, so all three texts are rewritten.
        if ((dirtyFlags & 3) != 0 && payOrderDetailsProductItem != null) {
            entity = payOrderDetailsProductItem.getItem();
        }
        if ((dirtyFlags & 3) != 0) {
            if (entity != null) {
                total = entity.getTotal();
                title = entity.getTitle();
                priceXCount = entity.getPriceXCount();
            } else {
                total = null;
                title = null;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceXCountText, priceXCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, total);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
