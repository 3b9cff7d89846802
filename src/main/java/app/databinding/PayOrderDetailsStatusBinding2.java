/*
 * Binds an order-status row. The item and listener setters record dirty bits and request a rebind.
 * executeBindings later drains those bits and updates the views, while taps pass through two
 * ClickBinding objects into _internalCallbackOnClick, which reads the listeners current at tap
 * time. The item's complete flag decides which icon and which text is visible and picks the
 * container background, and its status supplies the title resource.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayStatus;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

public final class PayOrderDetailsStatusBinding2 extends PayOrderDetailsStatusBinding implements OnClickListener$Listener {
    /**
     * Pending-change bits: 1 for listeners, 2 for the item, 4 for a full rebind. They are read and
     * written under this object's lock.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView selectedIcon;
    public final ShapeableImageView unselectedIcon;
    public final ClickBinding repeatClickListener;
    public final ClickBinding shareClickListener;

    public PayOrderDetailsStatusBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private PayOrderDetailsStatusBinding2(View view, Object[] views) {
        super(view, (ConstraintLayout) views[0], (MaterialTextView) views[4], (MaterialTextView) views[5], (MaterialTextView) views[3], null);
        this.selectedIcon = (ShapeableImageView) views[1];
        this.selectedIcon.setTag(null);
        this.unselectedIcon = (ShapeableImageView) views[2];
        this.unselectedIcon.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 match the share and repeat cases in _internalCallbackOnClick.
        this.shareClickListener = new ClickBinding(this, 2);
        this.repeatClickListener = new ClickBinding(this, 1);
        // Marks everything dirty so the first executeBindings applies item state and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override // com.veltero.app.generated.callback.OnClickListener$Listener
    public final void _internalCallbackOnClick(int i, View view) {
        PayOrderDetailsStatusListeners payOrderDetailsStatusListeners;
        // Id 1 calls clickRepeat and id 2 calls clickShare. Null listeners or any other id does
        // nothing.
        if (i != 1) {
            if (i == 2 && (payOrderDetailsStatusListeners = this.listeners) != null) {
                payOrderDetailsStatusListeners.clickShare();
                return;
            }
            return;
        }
        PayOrderDetailsStatusListeners payOrderDetailsStatusListeners2 = this.listeners;
        if (payOrderDetailsStatusListeners2 != null) {
            payOrderDetailsStatusListeners2.clickRepeat();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change made during binding
            // sets fresh bits and triggers another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayOrderDetailsStatusItem payOrderDetailsStatusItem = this.item;
        PayStatus status = null;
        Drawable background = null;
        boolean complete = false;
        int titleRes = 0;
        // Mask 6 covers an item change or a full rebind. Example: after construction j is 4, so
        // this block runs even with a null item, giving complete false, title resource 0 and the
        // plain background.
        if ((j & 6) != 0) {
            if (payOrderDetailsStatusItem != null) {
                status = payOrderDetailsStatusItem.getStatus();
                complete = payOrderDetailsStatusItem.getComplete();
            }
            if ((j & 6) != 0) {
                j = complete ? j | 16 : j | 8;
            }
            if (status != null) {
                titleRes = status.getTitle();
            }
            background = ViewBindings.loadDrawable(this.container.getContext(), complete ? R.drawable.white_corners_20_green_stroke : R.drawable.white_corners_20);
        }
        // When complete is true, selectedIcon and nameText are shown. Otherwise unselectedIcon and
        // valueText are shown.
        if ((j & 6) != 0) {
            NavigationHelper.setVisible(this.selectedIcon, complete);
            NavigationHelper.setVisible(this.unselectedIcon, !complete);
            NavigationHelper.setVisible(this.nameText, complete);
            NavigationHelper.setVisible(this.valueText, !complete);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextRes(this.statusText, titleRes);
            this.container.setBackground(background);
        }
        // Only the full-rebind bit reaches here, so click listeners are attached once and a later
        // bindItem (j = 2) skips this step. A listeners change (bit 1) updates no view, because
        // taps read this.listeners directly.
        if ((j & 4) != 0) {
            this.nameText.setOnClickListener(this.repeatClickListener);
            this.valueText.setOnClickListener(this.shareClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them. Bit 4 alone is enough, since masks 6
            // and 4 both include it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 14 stores the listeners under bit 1, and id 10 goes through bindItem. Any other id
        // returns false, reporting that this binding does not handle it.
        if (14 == i) {
            this.listeners = (PayOrderDetailsStatusListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        if (10 != i) {
            return false;
        }
        bindItem((PayOrderDetailsStatusItem) obj);
        return true;
    }

    @Override // app.databinding.PayOrderDetailsStatusBinding
    public final void bindItem(PayOrderDetailsStatusItem payOrderDetailsStatusItem) {
        // Bit 2 makes the next executeBindings re-read status and complete.
        this.item = payOrderDetailsStatusItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
