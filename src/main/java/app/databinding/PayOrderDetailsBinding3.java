/*
 * Fills an order-details row from a PayOrderDetailsDataItem: texts come from the order data, its
 * network and its order, and an image is loaded from the network icon URL. A click on the copy
 * icon passes the order id to the listeners. setVariable and setItem store values and set dirty
 * bits. executeBindings takes and clears those bits under the lock, then updates only the views
 * each bit governs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindings;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayOrderData;
import com.veltero.app.network.entity.pay.PayOrderEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayOrderDetailsBinding3 extends PayOrderDetailsDataBinding implements OnClickListener$Listener {

    /**
     * Maps the ids of views that have no binding expression to slots 9–16, so mapBindings can
     * still locate them in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.networkName, 9);
        sViewsWithIds.put(R.id.orderIdName, 10);
        sViewsWithIds.put(R.id.dateName, 11);
        sViewsWithIds.put(R.id.divide1, 12);
        sViewsWithIds.put(R.id.customerPayName, 13);
        sViewsWithIds.put(R.id.feeName, 14);
        sViewsWithIds.put(R.id.divide2, 15);
        sViewsWithIds.put(R.id.totalName, 16);
    }
    /**
     * Click handler for the copy-order-id icon. Its source id 1 is handed back to
     * _internalCallbackOnClick, which does not check it.
     */
    public final ClickBinding mCallback15;
    /**
     * Starts at -1 so the first pass binds everything. Bit 1 means listeners changed, bit 2 means
     * the item changed, and bit 4 means a full refresh.
     */
    public long dirtyFlags = -1;

    public PayOrderDetailsBinding3(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private PayOrderDetailsBinding3(View root, Object[] bindings) {
        super(null, root,
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[7],
                (ShapeableImageView) bindings[2],
                (MaterialTextView) bindings[1],
                (ShapeableImageView) bindings[4],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[8]);
        // 17 slots: 0 is the root layout, 1–8 are the bound views passed to the superclass, and
        // 9–16 are the id-only views listed above.
        // views that are only laid out, not bound
        MaterialTextView customerPayName = (MaterialTextView) bindings[13];
        MaterialTextView dateName = (MaterialTextView) bindings[11];
        View divide1 = (View) bindings[12];
        View divide2 = (View) bindings[15];
        MaterialTextView feeName = (MaterialTextView) bindings[14];
        MaterialTextView networkName = (MaterialTextView) bindings[9];
        MaterialTextView orderIdName = (MaterialTextView) bindings[10];
        MaterialTextView totalName = (MaterialTextView) bindings[16];
        // Clears the tags that mapBindings used to find these views in the layout.
        orderFee.setTag(null);
        itemCurrency.setTag(null);
        orderFeeName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        networkIcon.setTag(null);
        network.setTag(null);
        copyOrderIdIcon.setTag(null);
        orderId.setTag(null);
        orderTotal.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first executeBindings pass already has a listener
        // to attach.
        mCallback15 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayOrderDetailsDataItem item = this.item;
        String orderNetworkName = null;
        String orderNetworkIcon = null;
        String orderCommission = null;
        String orderTotalReceive = null;
        String orderTime = null;
        String orderIdValue = null;
        String orderTotalValue = null;
        PayNetworkEntity orderNetwork = null;
        PayOrderEntity entityItem = null;

        // Bits 2 and 4 mean the item changed or everything is stale. A listeners-only change
        // (dirty = 1) skips all text and image work, because the click handler reads the listeners
        // at click time.
        long bitField = dirtyFlags & 6;
        if (bitField != 0) {
            PayOrderData data = null;
            // Each link in the item → data → network/order chain is null-checked. A missing link
            // leaves the strings that depend on it null, and the views are then set with null.
            if (item != null) {
                data = item.getItem();
            }
            if (data != null) {
                orderNetwork = data.getNetwork();
                entityItem = data.getOrder();
                orderTotalReceive = data.getTotalReceive();
                orderTime = data.getOrderTime();
                orderCommission = data.getCommission();
                orderTotalValue = data.getTotal();
            }
            if (orderNetwork != null) {
                orderNetworkName = orderNetwork.getName();
                orderNetworkIcon = orderNetwork.getIcon();
            }
            if (entityItem != null) {
                orderIdValue = entityItem.getId();
            }
        }

        if (bitField != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderFee, orderTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(itemCurrency, orderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderFeeName, orderCommission);
            ViewBindings.loadImage(networkIcon, orderNetworkIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(network, orderNetworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderId, orderIdValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderTotal, orderTotalReceive);
        }
        // The click listener is attached only on a full refresh, such as the initial -1 or
        // invalidateAll's 4. setItem's bit 2 alone (dirty = 2, 2 & 4 = 0) does not reattach it.
        if ((dirtyFlags & 4) != 0) {
            this.copyOrderIdIcon.setOnClickListener(this.mCallback15);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone already selects every binding step, since 4 & 6
            // and 4 & 4 are both nonzero.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 14 carries the listeners and id 10 the item. Any other id returns false.
        if (14 == variableId) {
            this.listeners = (PayOrderDetailsDataListeners) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else if (10 == variableId) {
            setItem((PayOrderDetailsDataItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks bit 2 and requests a rebind, so the texts and image refresh on the
     * next executeBindings pass.
     */
    @Override
    public final void setItem(PayOrderDetailsDataItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the listeners and item at click time, so the latest values are used. The copy call
        // is skipped if either is null, or if the item has no data or no order.
        PayOrderDetailsDataListeners listeners = this.listeners;
        PayOrderDetailsDataItem item = this.item;
        if (listeners != null && item != null) {
            PayOrderData itemItem = item.getItem();
            if (itemItem != null) {
                PayOrderEntity itemItemOrder = itemItem.getOrder();
                if (itemItemOrder != null) {
                    listeners.clickCopyOrderId(itemItemOrder.getId());
                }
            }
        }
    }
}
