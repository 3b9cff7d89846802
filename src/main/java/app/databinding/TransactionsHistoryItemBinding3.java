/*
 * Binds one transaction-history row from a TransactionsHistoryItem.Out. Its HistoryTransaction
 * supplies four formatted values for the text views and an in-progress flag that shows or hides
 * iconView. A click on the root passes the wrapped transaction to the listeners, which are read
 * when the click happens. Listener changes set bit 1, item changes set bit 2 and invalidation sets
 * bit 4. executeBindings rebinds data only on bits 2 or 4 and attaches the click handler only on
 * bit 4.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;
public final class TransactionsHistoryItemBinding3 extends TransactionsHistoryBinding implements OnClickListener$Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickBinding clickHandler;
    // Dirty bits: 1 = listeners, 2 = item, 4 = rebind everything
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // tokenIcon has an id but no bound expression, so mapBindings puts it in slot 6, after the
        // five bound views.
        sViewsWithIds.put(R.id.tokenIcon, 6);
    }

    public TransactionsHistoryItemBinding3(View view) {
        // 7 slots: the root at 0, the bound views at 1 to 5, and tokenIcon at 6.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private TransactionsHistoryItemBinding3(View view, Object[] views) {
        super(view, (ShapeableImageView) views[1], (MaterialTextView) views[4], (MaterialTextView) views[2], (MaterialTextView) views[5], (MaterialTextView) views[3], null);
        ShapeableImageView tokenIconView = (ShapeableImageView) views[6];
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickBinding(this, 1);
        // Bit 4 replaces the initializer's -1, so the first pass binds the row and attaches the
        // click handler.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        TransactionsHistoryItem.Out out = this.item;
        TransactionsHistoryListeners transactionsHistoryListeners = this.listeners;
        // A click that arrives before both the item and the listeners are set does nothing.
        if (transactionsHistoryListeners != null && out != null) {
            transactionsHistoryListeners.clickTransaction(out.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionsHistoryItem.Out out = this.item;
        // Mask 6 means bit 2 or bit 4. Example: setVariable(14, listeners) sets only bit 1, and 1
        // & 6 = 0, so no text is recomputed; the click callback picks up the new listeners
        // directly.
        long changed = 6 & flags;
        boolean inProgress = false;
        StringResArgs value1 = null;
        StringResArgs value3;
        StringResArgs value2;
        StringResArgs value4;
        if (changed != 0) {
            boolean isShowBalance;
            HistoryTransaction.Out historyTransaction;
            if (out != null) {
                // The show-balance flag is passed into getValue2, so the amount text depends on
                // both the transaction and this per-row setting.
                isShowBalance = out.getShowBalance();
                historyTransaction = out.getItem();
            } else {
                isShowBalance = false;
                historyTransaction = null;
            }
            if (historyTransaction != null) {
                value2 = historyTransaction.getValue2(isShowBalance);
                inProgress = historyTransaction.getInProgress();
                value4 = historyTransaction.getValue4();
                value1 = historyTransaction.getValue1();
                value3 = historyTransaction.getValue3();
            } else {
                // With no transaction every text becomes null, value1 keeps its null initializer,
                // and inProgress stays false, which hides iconView.
                value2 = null;
                value3 = null;
                value4 = null;
            }
        } else {
            value2 = null;
            value3 = null;
            value4 = null;
        }
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if (changed != 0) {
            // titleView gets value1, amountView value2, dateView value3 and statusView value4;
            // setTextFromArgs formats each one from its string-resource arguments.
            AppHelpers.setTextFromArgs(this.titleView, value1);
            NavigationHelper.setVisible(this.iconView, inProgress);
            AppHelpers.setTextFromArgs(this.amountView, value2);
            AppHelpers.setTextFromArgs(this.dateView, value3);
            AppHelpers.setTextFromArgs(this.statusView, value4);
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
        // Id 14 stores the listeners and sets bit 1; id 10 goes through setItem; other ids return
        // false.
        if (14 == variableId) {
            this.listeners = (TransactionsHistoryListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else if (10 != variableId) {
            return false;
        } else {
            setItem((TransactionsHistoryItem.Out) obj);
        }
        return true;
    }

    @Override
    public final void setItem(TransactionsHistoryItem.Out out) {
        this.item = out;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
