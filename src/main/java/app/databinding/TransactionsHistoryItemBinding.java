/*
 * Binds one approve-type row of the transaction history list: an icon and four text values taken
 * from the item's inner transaction, with the whole row clickable. setItem or setVariable store
 * the value, set a dirty bit and request a rebind. executeBindings snapshots the bits and
 * recomputes the values when the item or a full rebind is pending. It attaches the row click
 * listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;

public final class TransactionsHistoryItemBinding extends TransactionsHistoryApproveBinding implements OnClickListener$Listener {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    public final ClickBinding clickCallback;

    static {
        viewsWithIds = new SparseIntArray();
        // tokenIcon has an id but no binding tag, so it is found by id and stored in slot 6 of the
        // 7-slot array.
        TransactionsHistoryItemBinding.viewsWithIds.put(R.id.tokenIcon, 6);
    }

    public TransactionsHistoryItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, TransactionsHistoryItemBinding.viewsWithIds));
    }

    private TransactionsHistoryItemBinding(View view, Object[] bindings) {
        // The base class receives the icon from slot 1, the texts from slots 2 to 5, and null for
        // its last argument.
        super(view, (ShapeableImageView)bindings[1], ((MaterialTextView)bindings[4]), (MaterialTextView)bindings[2], (MaterialTextView)bindings[5], (MaterialTextView)bindings[3], null);
        MaterialTextView textView = (MaterialTextView)bindings[4];
        ShapeableImageView tokenIcon = (ShapeableImageView)bindings[6];
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag(null);
        this.value1Text.setTag(null);
        this.iconImage.setTag(null);
        this.value2Text.setTag(null);
        this.value3Text.setTag(null);
        this.value4Text.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one; _internalCallbackOnClick ignores the id and treats every
        // call as a row tap.
        this.clickCallback = new ClickBinding(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The item and listeners are read at click time, so a tap before either is bound is
        // ignored. The listener gets the inner transaction, not the wrapping item.
        TransactionsHistoryItem.Approve approve = this.item;
        TransactionsHistoryListeners listeners = this.listeners;
        if(listeners != null && approve != null) {
            listeners.clickTransaction(approve.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String iconUrl;
        StringResArgs value2;
        StringResArgs value3;
        StringResArgs value4;
        StringResArgs value1;
        HistoryTransaction.Approve transaction;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionsHistoryItem.Approve approve = this.item;
        if((6L & dirty) == 0L) {
            value2 = null;
            value4 = null;
            value1 = null;
            value3 = null;
            iconUrl = null;
        }
        else {
            // showBalance stays false when there is no item. Only the second and fourth values
            // depend on it.
            boolean showBalance = false;
            if(approve == null) {
                transaction = null;
            }
            else {
                showBalance = approve.getShowBalance();
                transaction = approve.getItem();
            }
            // Example: an item whose inner transaction is null clears all four texts and the icon,
            // exactly as having no item does.
            if(transaction == null) {
                value4 = null;
                value1 = null;
                value2 = null;
                value3 = null;
                iconUrl = null;
            }
            else {
                iconUrl = transaction.getIconUrl();
                value2 = transaction.getValue2(showBalance);
                value4 = transaction.getValue4(showBalance);
                value1 = transaction.getValue1();
                value3 = transaction.getValue3();
            }
        }
        // Bit 4 comes only from invalidateAll, so the click listener is set on the first pass
        // after construction.
        if((dirty & 4L) != 0L) {
            this.root.setOnClickListener(this.clickCallback);
        }
        // Each text is set from a StringResArgs value through setTextFromArgs rather than from a
        // plain string.
        if((6L & dirty) != 0L) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.value1Text, value1);
            ViewBindings.loadImage(this.iconImage, iconUrl, null);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.value2Text, value2);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.value3Text, value3);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.value4Text, value4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit, which also falls within the 6
            // mask in executeBindings.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 0xE sets the listeners and id 10 the item; other ids return false. The listeners set
        // bit 1, which executeBindings does not test, because they are read only on click.
        if(0xE == variableId) {
            this.listeners = (TransactionsHistoryListeners)value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(0xE);
            this.requestRebind();
            return true;
        }
        if(10 == variableId) {
            this.setItem(((TransactionsHistoryItem.Approve)value));
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(TransactionsHistoryItem.Approve approve) {
        this.item = approve;
        synchronized(this) {
            // Bit 2 is the item bit within the 6 mask of executeBindings.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
