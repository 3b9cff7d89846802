/*
 * Fills a payroll employer history row from a PayrollEmployerHistoryItem. It sets four texts, an
 * image from the token URL and an operation icon, and forwards a click on the row container to the
 * listeners. Dirty bits set by setVariable and setItem decide, in executeBindings, which views are
 * rebound and whether the click listener is attached.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payroll.actions.StringUtils;
import app.binding2.ViewBindings;
import app.binding.ClickBinding;
import com.veltero.app.bindings.ImageHolder;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollEmployerHistoryBinding3 extends PayrollEmployerHistoryBinding2 implements OnClickListener$Listener {

    /**
     * Starts at -1 so the first pass binds everything. Bit 1 means listeners changed, bit 2 means
     * the item changed, and bit 4 means a full refresh.
     */
    public long dirtyFlags = -1;
    /**
     * Clickable container at slot 1. It is kept as a field because executeBindings attaches the
     * click handler to it.
     */
    public final ConstraintLayout network;
    public final ClickBinding mCallback57;

    public PayrollEmployerHistoryBinding3(View root) {
        // Eight slots with no id-only views: slot 0 is the root card and slots 1–7 are the bound
        // views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, null));
    }

    private PayrollEmployerHistoryBinding3(View root, Object[] bindings) {
        super(root,
                (ShapeableImageView) bindings[2],
                (ShapeableImageView) bindings[3],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[7],
                null);
        transactionStatus.setTag(null);
        transactionSubtitle.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        network = (ConstraintLayout) bindings[1];
        network.setTag(null);
        transactionName.setTag(null);
        value2.setTag(null);
        value1.setTag(null);
        value3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not check it.
        mCallback57 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayrollEmployerHistoryItem item = this.item;
        StringResArgs name = null;
        StringResArgs firstValue = null;
        StringResArgs secondValue = null;
        StringResArgs thirdValue = null;
        ImageHolder operationIcon = null;
        String tokenImgUrl = null;
        HistoryTransaction.Employer transaction = null;
        TransactionsHistoryItem.Employer employer = null;

        // Bits 2 and 4 select the content work. A listeners-only change (dirty = 1) rebinds
        // nothing, because the click handler reads the listeners when tapped.
        long bitField = dirtyFlags & 6;
        if (bitField != 0) {
            // Each step of item → employer entry → transaction is null-checked. A missing step
            // leaves every value null, and those nulls are still passed to the setters below.
            if (item != null) {
                employer = item.getItem();
            }
            if (employer != null) {
                transaction = employer.getItem();
            }
            if (transaction != null) {
                name = transaction.getName();
                operationIcon = transaction.getOperationIcon();
                tokenImgUrl = transaction.getTokenImgUrl();
                thirdValue = transaction.getValue3();
                secondValue = transaction.getValue2();
                firstValue = transaction.getValue1();
            }
        }

        if (bitField != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(transactionStatus, firstValue);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(transactionSubtitle, thirdValue);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(transactionName, name);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(value2, secondValue);
            // value1 holds an image view here. It is passed both as the target and as the second
            // view argument, together with ic_all_networks and the token image URL.
            ShapeableImageView tokenIcon = this.value1;
            StringUtils.applyThemeColor(tokenIcon, R.drawable.ic_all_networks, tokenIcon, tokenImgUrl);
            ViewBindings.bindImageHolder(value3, operationIcon);
        }
        // The click listener is attached only when bit 4 is set, i.e. on the first pass or after
        // invalidateAll. setItem alone (dirty = 2) skips this step.
        if ((dirtyFlags & 4) != 0) {
            this.network.setOnClickListener(this.mCallback57);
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
            // Assigning 4 suffices, because bit 4 passes both the 6 mask and the 4 mask in
            // executeBindings.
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
            this.listeners = (PayrollEmployerHistoryListeners) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else if (10 == variableId) {
            setItem((PayrollEmployerHistoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks bit 2 and requests a rebind, so the content views refresh on the next
     * pass.
     */
    @Override
    public final void setItem(PayrollEmployerHistoryItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /**
     * Reads the current listeners and item when tapped and passes the employer entry's transaction
     * to clickTransaction. Nothing happens if the listeners, the item or the employer entry is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PayrollEmployerHistoryListeners listeners = this.listeners;
        PayrollEmployerHistoryItem item = this.item;
        // listeners != null && item != null
        boolean listenersItemjavaLangObjectNull = false;
        TransactionsHistoryItem.Employer itemItem = null;

        listenersItemjavaLangObjectNull = (listeners != null) && (item != null);
        if (listenersItemjavaLangObjectNull) {
            itemItem = item.getItem();

            if (itemItem != null) {
                listeners.clickTransaction(itemItem.getItem());
            }
        }
    }
}
