/*
 * Binds one payment-order row from a PaiOrderItem. executeBindings walks from the item to the
 * order data and its network, token and order entity, tolerating null at every level. It writes
 * the name, short time, network icon, order id, status icon, token icon and total into seven
 * views. A click on the root forwards the item's order to the PaiOrderListeners, reading both
 * fields when the click happens. setVariable and setItem set dirty bits and request a rebind. Data
 * is rebound on bits 2 or 4, while the click handler and the initial badge styling are applied
 * only on bit 4.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayOrderData;
import com.veltero.app.network.entity.pay.PayOrderEntity;
import com.veltero.app.network.entity.pay.PayStatus;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.payroll.actions.StringUtils;
public final class PayOrderItemBinding extends PaiOrderItemBinding implements OnClickListener$Listener {
    public final ClickBinding clickHandler;
    // Dirty bits: 1 = listeners, 2 = item, 4 = rebind everything
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PayOrderItemBinding(View view) {
        // 8 slots are mapped; slot 0 is the root, and the others feed the superclass fields in the
        // argument order below.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private PayOrderItemBinding(View view, Object[] views) {
        super(view, (ShapeableImageView) views[3], (ShapeableImageView) views[1], (ShapeableImageView) views[2], (MaterialTextView) views[4], (MaterialTextView) views[6], (MaterialTextView) views[7], (MaterialTextView) views[5], null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.amountView.setTag(null);
        this.badgeIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickBinding(this, 1);
        // This replaces the initializer's -1 with bit 4, so the first pass binds all data and
        // attaches the click handler.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PaiOrderItem paiOrderItem = this.item;
        PaiOrderListeners paiOrderListeners = this.listeners;
        // A click that arrives before the item or the listeners are set is ignored.
        if (paiOrderListeners != null && paiOrderItem != null) {
            paiOrderListeners.clickOrder(paiOrderItem.getOrder());
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaiOrderItem paiOrderItem = this.item;
        // Mask 6 covers bit 2 (item) and bit 4 (full rebind); a listeners-only change (bit 1)
        // skips all data work because clicks read the listeners directly.
        long changed = flags & 6;
        boolean tokenIconMissing = false;
        int statusIconRes = 0;
        String total;
        StringResArgs orderName;
        String orderTimeShort;
        String networkIcon;
        String tokenIcon;
        boolean networkIconMissing;
        String orderId;
        if (changed != 0) {
            PayOrderData payOrderData;
            if (paiOrderItem != null) {
                payOrderData = paiOrderItem.getOrder();
            } else {
                payOrderData = null;
            }
            PayNetworkEntity payNetworkEntity;
            PayTokenEntity payTokenEntity;
            PayOrderEntity payOrderEntity;
            if (payOrderData != null) {
                total = payOrderData.getTotal();
                payNetworkEntity = payOrderData.getNetwork();
                payTokenEntity = payOrderData.getToken();
                orderName = payOrderData.getName();
                orderTimeShort = payOrderData.getOrderTimeShort();
                payOrderEntity = payOrderData.getOrder();
            } else {
                payNetworkEntity = null;
                payTokenEntity = null;
                payOrderEntity = null;
                orderName = null;
                orderTimeShort = null;
                total = null;
            }
            if (payNetworkEntity != null) {
                networkIcon = payNetworkEntity.getIcon();
            } else {
                networkIcon = null;
            }
            if (payTokenEntity != null) {
                tokenIcon = payTokenEntity.getIcon();
            } else {
                tokenIcon = null;
            }
            PayStatus payStatus;
            if (payOrderEntity != null) {
                orderId = payOrderEntity.getId();
                payStatus = payOrderEntity.getStatus();
            } else {
                payStatus = null;
                orderId = null;
            }
            // Null icon URLs are recorded here so they can be replaced with empty strings before
            // binding.
            networkIconMissing = networkIcon == null;
            tokenIconMissing = tokenIcon == null;
            if (changed != 0) {
                flags |= networkIconMissing ? 64L : 32L;
            }
            if ((flags & 6) != 0) {
                flags |= tokenIconMissing ? 16L : 8L;
            }
            // statusIconRes stays 0 when the order or its status is missing, and
            // setImageResourceId then receives 0.
            if (payStatus != null) {
                statusIconRes = payStatus.getIcon();
            }
        } else {
            networkIconMissing = false;
            orderId = null;
            total = null;
            networkIcon = null;
            tokenIcon = null;
            orderName = null;
            orderTimeShort = null;
        }
        long bindChanged = 6 & flags;
        if (bindChanged != 0) {
            // Missing icons are bound as empty strings
            if (tokenIconMissing) {
                tokenIcon = "";
            }
            // Example: an order whose network has no icon gives networkIcon null and
            // networkIconMissing true, so loadImage receives "" instead of null.
            if (networkIconMissing) {
                networkIcon = "";
            }
        } else {
            networkIcon = null;
            tokenIcon = null;
        }
        // Runs only on a full rebind. It attaches the click handler once and calls applyThemeColor
        // on badgeIcon with ic_all_networks and a null source, and this happens before the data
        // block below sets badgeIcon's status resource.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
            ShapeableImageView shapeableImageView = this.badgeIcon;
            StringUtils.applyThemeColor(shapeableImageView, R.drawable.ic_all_networks, shapeableImageView, null);
        }
        if (bindChanged != 0) {
            // titleView takes the order name, subtitleView the short time, amountView the order id
            // and dateView the total.
            AppHelpers.setTextFromArgs(this.titleView, orderName);
            TextViewBindingAdapter.setText(this.subtitleView, orderTimeShort);
            ViewBindings.loadImage(this.iconView, networkIcon, null);
            TextViewBindingAdapter.setText(this.amountView, orderId);
            ViewBindings.setImageResourceId(this.badgeIcon, statusIconRes);
            ShapeableImageView shapeableImageView2 = this.statusIcon;
            // statusIcon receives the token icon URL, with ic_all_networks passed alongside it.
            StringUtils.applyThemeColor(shapeableImageView2, R.drawable.ic_all_networks, shapeableImageView2, tokenIcon);
            TextViewBindingAdapter.setText(this.dateView, total);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Id 14 stores the listeners and sets bit 1; id 10 goes through setItem; any other id
        // returns false.
        if (14 == variableId) {
            this.listeners = (PaiOrderListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else if (10 != variableId) {
            return false;
        } else {
            setItem((PaiOrderItem) obj);
        }
        return true;
    }

    @Override
    public final void setItem(PaiOrderItem paiOrderItem) {
        // Bit 2 makes the next executeBindings rebuild every data view from the new item, and
        // notifyPropertyChanged(10) tells this binding's observers that the item property changed.
        this.item = paiOrderItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
