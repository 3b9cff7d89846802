/*
 * Binds the wallet's main action row of send, receive, swap and bridge controls to an item and a
 * listener set. A null item hides the whole row. Otherwise the four buttons are enabled only when
 * the item has at least one network, and the item's flags decide whether the send and swap
 * controls are shown. Four ClickBinding objects carry ids that _internalCallbackOnClick maps to
 * listener methods. Bits: 1 listeners, 2 item, 4 full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class WalletMainActionsBinding2 extends WalletMainActionsBinding implements OnClickListener$Listener {

    /**
     * Maps the ids of two views found by id, not by tag, to slots 7 and 8 of the view array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final ClickBinding listener;
    public final ClickBinding listener2;
    public final ClickBinding listener3;
    public final ClickBinding listener4;

    public WalletMainActionsBinding2(View view) {
        // 9 slots: 0 to 6 for the tagged views, and 7 and 8 filled through sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private WalletMainActionsBinding2(View view, Object[] objArr) {
        super(null, view, (AppCompatImageView) objArr[5], (MaterialTextView) objArr[6], (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[3], (MaterialTextView) objArr[4]);
        this.sendButton.setTag((Object) null);
        this.sendLabel.setTag((Object) null);
        this.itemLayout.setTag((Object) null);
        this.receiveButton.setTag((Object) null);
        this.bridgeButton.setTag((Object) null);
        this.swapButton.setTag((Object) null);
        this.swapLabel.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id that _internalCallbackOnClick switches on.
        this.listener = new ClickBinding(this, 4);
        this.listener2 = new ClickBinding(this, 2);
        this.listener3 = new ClickBinding(this, 3);
        this.listener4 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mask 6 includes 4, so a full pass both attaches the click listeners and recomputes
            // everything derived from the item.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 14 is the listener set and id 10 the item; any other id returns false.
        if (14 == i) {
            this.listeners = (WalletMainActionsListeners) obj;
            synchronized (this) {
                // Listeners are read only at click time, so no mask in executeBindings tests bit
                // 1.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        } else if (10 != i) {
            return false;
        } else {
            setItem((WalletMainActionsItem) obj);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setItem(WalletMainActionsItem walletMainActionsItem) {
        this.item = walletMainActionsItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean z2;
        boolean z3;
        long j;
        boolean z4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletMainActionsItem walletMainActionsItem = this.item;
        // 6 is 2|4: a new item or a full pass.
        long j2 = j & 6;
        boolean z5 = false;
        boolean z6 = false;
        if (j2 != 0) {
            // z3 marks a null item, which hides the whole layout.
            if (walletMainActionsItem == null) {
                z3 = true;
            } else {
                z3 = false;
            }
            if (walletMainActionsItem != null) {
                List<BalanceNetworkEntity> networks = walletMainActionsItem.getNetworks();
                boolean enableSwap = walletMainActionsItem.getEnableSwap();
                boolean enableBridge = walletMainActionsItem.getEnableBridge();
                // A null or empty network list leaves z5 false; for example, an item with 0
                // networks disables all four buttons.
                if (networks != null && networks.size() > 0) {
                    z5 = true;
                }
                z6 = z5;
                z5 = enableBridge;
                z4 = enableSwap;
            } else {
                z4 = false;
            }
            // After this shuffle, z2 holds whether any network exists, z6 holds enableBridge and
            // z5 holds enableSwap.
            z2 = z6;
            z6 = z5;
            z5 = z4;
        } else {
            // With mask 6 clear, these defaults are never applied, since the view updates below
            // are also skipped.
            z3 = false;
            z2 = false;
        }
        // The click listeners never change, so they are attached only on a full pass.
        if ((j & 4) != 0) {
            this.sendButton.setOnClickListener(this.listener);
            this.receiveButton.setOnClickListener(this.listener2);
            this.bridgeButton.setOnClickListener(this.listener4);
            this.swapButton.setOnClickListener(this.listener3);
        }
        if (j2 != 0) {
            NavigationHelper.setVisible(this.sendButton, z6);
            this.sendButton.setEnabled(z2);
            NavigationHelper.setVisible(this.sendLabel, z6);
            // setGone receives true only for a null item.
            NavigationHelper.setGone(this.itemLayout, z3);
            this.receiveButton.setEnabled(z2);
            this.bridgeButton.setEnabled(z2);
            NavigationHelper.setVisible(this.swapButton, z5);
            this.swapButton.setEnabled(z2);
            NavigationHelper.setVisible(this.swapLabel, z5);
        }
    }

    @Override
    public void _internalCallbackOnClick(int i, View view) {
        WalletMainActionsListeners walletMainActionsListeners;
        // Ids 2 and 3 call clickReceive and clickSwap. Ids outside 1 to 4, or a null listener set,
        // do nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 && (walletMainActionsListeners = this.listeners) != null) {
                        walletMainActionsListeners.clickBridge();
                        return;
                    }
                    return;
                }
                WalletMainActionsListeners walletMainActionsListeners2 = this.listeners;
                if (walletMainActionsListeners2 != null) {
                    walletMainActionsListeners2.clickSwap();
                    return;
                }
                return;
            }
            WalletMainActionsListeners walletMainActionsListeners3 = this.listeners;
            if (walletMainActionsListeners3 != null) {
                walletMainActionsListeners3.clickReceive();
                return;
            }
            return;
        }
        WalletMainActionsListeners walletMainActionsListeners4 = this.listeners;
        if (walletMainActionsListeners4 != null) {
            walletMainActionsListeners4.clickSend();
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // sendName and receiveName get slots 7 and 8 in the array that mapBindings fills.
        sparseIntArray.put(R.id.sendName, 7);
        sparseIntArray.put(R.id.receiveName, 8);
    }
}
