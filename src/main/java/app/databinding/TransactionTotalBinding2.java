/*
 * Binds a transaction item's Total to a label view, a value view and a currency text view. Setting
 * the total marks bit 1 and requests a rebind, while invalidateAll marks bit 2. executeBindings
 * clears the flags under a lock and, if either bit is set, writes the total's fields into the
 * views.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;
import app.platform.NavigationHelper;

public final class TransactionTotalBinding2 extends TransactionTotalBinding {

    public long dirtyFlags;

    public TransactionTotalBinding2(View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private TransactionTotalBinding2(View root, Object[] res) {
        // Views are passed by array index in the order the superclass constructor declares its
        // parameters, not in index order.
        super(null, root, (MaterialTextView)res[1], (MaterialTextView)res[3], (MaterialTextView)res[2]);
        // All bits stay set until invalidateAll replaces them with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)res[0]).setTag((Object)null);
        this.labelView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        this.currencyView.setTag((Object)null);

        root.setTag(R.id.dataBinding, (Object)this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-bind trigger another
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TransactionItem.Total total = this.total;
        String amountUsd = null;
        boolean amountUsdIsNotNull = false;
        StringResArgs name = null;
        StringResArgs amount = null;

        if ((flags & 0x3L) != 0L) {
            // A null total leaves all values null, so the value view is hidden and the label and
            // currency receive null arguments.
            if (total != null) {
                amount = total.getAmount();
                name = total.getName();
                amountUsd = total.getAmountUsd();
            }
            amountUsdIsNotNull = amountUsd != null;
        }

        // Example: a total whose amountUsd is null still gets its name and amount written, but the
        // value view is hidden.
        if ((flags & 0x3L) != 0L) {
            AppHelpers.setTextFromArgs(this.labelView, name);
            TextViewBindingAdapter.setText(this.valueView, amountUsd);
            NavigationHelper.setVisible(this.valueView, amountUsdIsNotNull);
            AppHelpers.setTextFromArgs(this.currencyView, amount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment discards any pending total bit, but bit 2 alone still passes the 0x3
            // check in executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 10, the total, is accepted; other ids return false.
        if (10 == n) {
            this.total = (TransactionItem.Total) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else {
            b = false;
        }
        return b;
    }
}
