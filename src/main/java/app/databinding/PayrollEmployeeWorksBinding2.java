/*
 * Binds a payroll employee works row with two text views and a tappable root. setItem and the
 * listeners variable OR dirty bits (1 item, 2 listeners, 4 full rebind). executeBindings takes and
 * clears those bits under the lock, refreshes both texts from the item, and attaches the root
 * click listener only on a full rebind. A tap hands the item's works to the listeners' clickWorks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksListeners;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollEmployeeWorksBinding2 extends PayrollEmployeeWorksBinding implements OnClickListener$Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickBinding clickListener;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Reserves slot 3 for the arrow view, so mapBindings stores it even though no expression
        // binds it.
        PayrollEmployeeWorksBinding2.sViewsWithIds.put(R.id.arrow, 3);
    }

    public PayrollEmployeeWorksBinding2(View root) {
        // There are four slots in all: 0 is the root, 1 and 2 are the text views, and 3 is the
        // arrow.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, PayrollEmployeeWorksBinding2.sViewsWithIds));
    }

    private PayrollEmployeeWorksBinding2(View root, Object[] bindings) {
        super(root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], null);
        // All bits stay set until invalidateAll narrows them to 4 and schedules the first rebind.
        this.mDirtyFlags = -1;
        // The arrow view has no binding; only its type is checked.
        ShapeableImageView arrow = (ShapeableImageView) bindings[3];
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickBinding(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        StringResArgs nextPaymentDesc;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayrollEmployeeWorksItem item = this.item;
        // Mask 5 covers the item and full-rebind bits. A change to the listeners alone (bit 2)
        // leaves both texts untouched.
        long l = dirtyFlags & 5;
        StringResArgs title = null;
        // When bits are dirty but the item is null, both texts receive null args, so clearing the
        // item empties the row.
        if (l == 0 || (item == null)) {
            nextPaymentDesc = null;
        } else {
            nextPaymentDesc = item.getNextPaymentDesc();
            title = item.getTitle();
        }
        if (l != 0) {
            // titleText takes the next-payment description and valueText takes the title; swapping
            // the getters here changes which line shows which value.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.titleText, nextPaymentDesc);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.valueText, title);
        }
        // For example, a setItem after the first bind leaves only bit 1 set, so the click listener
        // attached during the full rebind is kept as it is.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags != 0) {
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            this.setItem((PayrollEmployeeWorksItem) variable);
            return true;
        }
        if (14 == variableId) {
            this.listeners = (PayrollEmployeeWorksListeners) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            this.notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PayrollEmployeeWorksItem item = this.item;
        PayrollEmployeeWorksListeners listeners = this.listeners;
        // sourceId is ignored because only click binding id 1 exists. A tap before both the item
        // and the listeners are set does nothing.
        if (listeners != null && (item != null)) {
            listeners.clickWorks(item.getWorks());
        }
    }

    @Override
    public final void setItem(PayrollEmployeeWorksItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
