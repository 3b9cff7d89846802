/*
 * Binds one swap row of a history list: the item's two icon URLs, optional operation icon and four
 * text values go onto three image views and four text views. A tap on the row reports the item to
 * the listeners. setSwap and setVariable record changes as dirty bits and request a rebind.
 * executeBindings reads and clears the bits and redraws only when the swap or the initial bind is
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.platform.NavigationHelper;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.binding2.ViewBindings;

public final class TransactionHistoryItemBindingImpl extends TransactionSwapBinding2 implements OnClickListener$Listener {

    // bit 1: listeners, bit 2: swap, bit 4: initial bind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickBinding clickListener;

    public TransactionHistoryItemBindingImpl(View view) {
        // mapBindings fills 8 slots, with 0 for the root and 1 to 7 for the tagged image and text
        // views, so no id map is needed.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private TransactionHistoryItemBindingImpl(View view, Object[] eArr) {
        // Slot numbers are not in argument order: for example, slot 2 is passed first and slot 1
        // third.
        super(view, (ShapeableImageView) eArr[2], (ShapeableImageView) eArr[3], (ShapeableImageView) eArr[1],
                (MaterialTextView) eArr[6], (MaterialTextView) eArr[4], (MaterialTextView) eArr[7],
                (MaterialTextView) eArr[5], null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) eArr[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.thirdIcon.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        TransactionsHistoryItem.Swap item = this.swap;
        TransactionsHistoryListeners transactionHistoryListeners = this.listeners;
        if (transactionHistoryListeners != null && item != null) {
            transactionHistoryListeners.clickTransaction(item.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionsHistoryItem.Swap swap2 = this.swap;
        long swapDirty = 6L & j;
        boolean hasOperationIcon = false;
        StringResArgs value2;
        StringResArgs value4;
        String iconUrl1;
        String iconUrl2;
        StringResArgs value1;
        StringResArgs value3;
        Integer operationIcon;
        if (swapDirty != 0L) {
            boolean showBalance;
            HistoryTransaction.Swap item;
            // A null swap, or a swap with a null item, leaves every value null and showBalance
            // false, so each view gets null and hasOperationIcon stays false.
            if (swap2 != null) {
                showBalance = swap2.getShowBalance();
                item = swap2.getItem();
            } else {
                showBalance = false;
                item = null;
            }
            if (item != null) {
                // showBalance affects only the second and fourth values; the first and third are
                // read without it.
                value2 = item.getValue2(showBalance);
                value4 = item.getValue4(showBalance);
                iconUrl1 = item.getIconUrl1();
                iconUrl2 = item.getIconUrl2();
                value1 = item.getValue1();
                value3 = item.getValue3();
                operationIcon = item.getOperationIcon();
            } else {
                operationIcon = null;
                value4 = null;
                value2 = null;
                iconUrl1 = null;
                iconUrl2 = null;
                value1 = null;
                value3 = null;
            }
            // When operationIcon is non-null, hideIf receives true for the first two icons and
            // setVisible receives true for the third. A null operationIcon flips all three.
            if (operationIcon != null) {
                hasOperationIcon = true;
            }
        } else {
            operationIcon = null;
            value4 = null;
            value2 = null;
            iconUrl1 = null;
            iconUrl2 = null;
            value1 = null;
            value3 = null;
        }
        // Same condition as the computation above, so the null placeholders from the else branch
        // are never written to views.
        if (swapDirty != 0L) {
            NavigationHelper.hideIf(this.firstIcon, hasOperationIcon);
            ViewBindings.loadImage(this.firstIcon, iconUrl1, null);
            NavigationHelper.hideIf(this.secondIcon, hasOperationIcon);
            ViewBindings.loadImage(this.secondIcon, iconUrl2, null);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.firstText, value1);
            NavigationHelper.setVisible(this.thirdIcon, hasOperationIcon);
            ViewBindings.setImageResourceId(this.thirdIcon, operationIcon);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.secondText, value2);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.thirdText, value3);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.fourthText, value4);
        }
        if ((j & 4L) != 0L) {
            // Attached once on the initial pass; later swap or listener changes reuse the same
            // listener.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (14 == i) {
            this.listeners = (TransactionsHistoryListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        } else if (10 != i) {
            return false;
        } else {
            setSwap((TransactionsHistoryItem.Swap) obj);
            return true;
        }
    }

    @Override
    public final void setSwap(TransactionsHistoryItem.Swap transactionSwapItem) {
        this.swap = transactionSwapItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
