/*
 * Binds a service card in the main services list. bindItem and setVariable store the item or the
 * listeners and set dirty bits, and executeBindings applies the item's fields to the views. One
 * ClickBinding on the card routes every tap to clickCard with whatever item is bound at that
 * moment. The item's browser and soon flags control whether two texts are visible, and its enabled
 * flag sets the card's enabled state.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardListeners;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

public final class ServiceMainCardBinding2 extends ServiceMainCardBinding implements OnClickListener$Listener {
    /**
     * Bits: 1 for listeners, 2 for the item, 4 for a full rebind. They are read and written under
     * this object's lock.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout cardLayout;
    public final ClickBinding cardClickListener;

    public ServiceMainCardBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private ServiceMainCardBinding2(View view, Object[] views) {
        // Slot 0, the card layout, is not passed to the superclass and is held in cardLayout
        // instead.
        super(null, view, (MaterialTextView) views[3], (MaterialTextView) views[5], (ShapeableImageView) views[1], (MaterialTextView) views[4], (MaterialTextView) views[2]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.cardLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.valueText.setTag(null);
        this.amountText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.cardClickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override // com.veltero.app.generated.callback.OnClickListener$Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // The id is ignored, since the only ClickBinding here uses 1. The item is passed as it is,
        // so a tap before any item is bound sends null to clickCard.
        ServiceMainCardItem serviceMainCardItem = this.item;
        ServiceMainCardListeners serviceMainCardListeners = this.listeners;
        if (serviceMainCardListeners != null) {
            serviceMainCardListeners.clickCard(serviceMainCardItem);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean soon;
        boolean enabled;
        boolean browser;
        StringResArgs title;
        int icon;
        StringResArgs desc;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceMainCardItem serviceMainCardItem = this.item;
        // When nothing is read, defaults apply. Example: with a null item after construction,
        // titleText and valueText are hidden, the icon id is 0, the card is disabled, and subtitle
        // and amount receive null args.
        if ((j & 6) == 0 || serviceMainCardItem == null) {
            soon = false;
            enabled = false;
            browser = false;
            title = null;
            icon = 0;
            desc = null;
        } else {
            desc = serviceMainCardItem.getDesc();
            soon = serviceMainCardItem.getSoon();
            icon = serviceMainCardItem.getIcon();
            title = serviceMainCardItem.getTitle();
            browser = serviceMainCardItem.getBrowser();
            enabled = serviceMainCardItem.getEnabled();
        }
        if ((j & 6) != 0) {
            // titleText is visible when browser is true and valueText when soon is true.
            // amountText shows the title args and subtitleText the description.
            NavigationHelper.setVisible(this.titleText, browser);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.subtitleText, desc);
            ViewBindings.setImageResourceId(this.iconView, icon);
            // Android does not deliver clicks to a disabled view, so an item with enabled false
            // leaves the card inert even though its listener is attached.
            this.cardLayout.setEnabled(enabled);
            NavigationHelper.setVisible(this.valueText, soon);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.amountText, title);
        }
        if ((j & 4) != 0) {
            // Attached only on a full rebind (bit 4). The listener reads the item and listeners on
            // each tap, so later changes need no re-attach.
            this.cardLayout.setOnClickListener(this.cardClickListener);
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
        // Id 14 stores the listeners under bit 1, which changes no view. Id 10 delegates to
        // bindItem, and other ids return false.
        if (14 == i) {
            this.listeners = (ServiceMainCardListeners) obj;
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
        bindItem((ServiceMainCardItem) obj);
        return true;
    }

    @Override // app.databinding.ServiceMainCardBinding
    public final void bindItem(ServiceMainCardItem serviceMainCardItem) {
        // Bit 2 plus requestRebind schedules the item's fields to be applied again.
        this.item = serviceMainCardItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
