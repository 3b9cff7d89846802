/*
 * Binds one transaction-history row: executeBindings copies an action item's name, values, icon,
 * token image and in-progress/cancelled state into the row's views. A click on the root layout
 * forwards the current action's item to the listeners. setAction and setVariable record changes as
 * bits in dirtyFlags and request a rebind; executeBindings takes and clears those bits under the
 * object lock and then updates only what they mark. Views are refreshed only for the action or
 * full-rebind bits, and the root click listener is attached only on a full rebind, which the
 * constructor triggers through invalidateAll.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindings;
import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import com.veltero.app.bindings.ImageHolder;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
public final class TransactionHistoryItemBinding extends TransactionsHistoryItemBindingBase implements OnClickListener$Listener {
    public final ClickBinding clickListener;
    // bit 1: listeners changed, bit 2: action changed, bit 4: full rebind
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView statusText;

    /**
     * mapBindings collects the layout's 10 tagged views into an array by index, and the private
     * constructor casts each slot to its expected widget.
     */
    public TransactionHistoryItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, null));
    }

    private TransactionHistoryItemBinding(View root, Object[] object) {
        super(root, (ShapeableImageView) object[1], (ShapeableImageView) object[3], (MaterialTextView) object[9], (MaterialTextView) object[8], (MaterialTextView) object[6], (MaterialTextView) object[4], (MaterialTextView) object[7], (MaterialTextView) object[5], null);
        // Starts fully dirty; invalidateAll at the end then replaces this with the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) object[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        MaterialTextView textView = (MaterialTextView) object[2];
        this.statusText = textView;
        textView.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.fiatText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        // Registers this binding under R.id.dataBinding on the root so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // One click adapter is created once and shared; its id 1 is ignored by
        // _internalCallbackOnClick.
        this.clickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TransactionsHistoryItem.Action action = this.action;
        TransactionsHistoryListeners listeners2 = this.listeners;
        if ((listeners2 != null) && (action != null)) {
            listeners2.clickTransaction(action.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshots and clears the flags atomically, so a setter that runs during binding leaves
        // fresh bits for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionsHistoryItem.Action action = this.action;
        // Mask 6 covers "action changed" and "full rebind". A listeners-only change (bit 1)
        // touches no view, because listeners are read only on click.
        long actionDirty = dirty & 6L;
        StringResArgs name;
        StringResArgs value1;
        String tokenImgUrl;
        boolean isCancelled;
        boolean inProgress;
        ImageHolder operationIcon;
        int dateTextColor;
        StringResArgs value3;
        StringResArgs value2;
        if (actionDirty != 0L) {
            boolean showBalance;
            HistoryTransaction.Action item;
            // A null action behaves like a null item: every text, image and URL is null and all
            // flags are false.
            if (action != null) {
                showBalance = action.getShowBalance();
                item = action.getItem();
            } else {
                item = null;
                showBalance = false;
            }
            boolean isAdd;
            if (item != null) {
                name = item.getName();
                value1 = item.getValue1(showBalance);
                item.getEmoji();
                isAdd = item.getAdd();
                tokenImgUrl = item.getTokenImgUrl();
                isCancelled = item.isCancelled();
                inProgress = item.getInProgress();
                value3 = item.getValue3();
                value2 = item.getValue2();
                operationIcon = item.getOperationIcon();
            } else {
                operationIcon = null;
                value1 = null;
                name = null;
                tokenImgUrl = null;
                value3 = null;
                value2 = null;
                isAdd = false;
                isCancelled = false;
                inProgress = false;
            }
            if (actionDirty != 0L) {
                dirty |= isAdd ? 64L : 32L;
            }
            if ((dirty & 6L) != 0L) {
                dirty |= inProgress ? 16L : 8L;
            }
            // The date text turns green for additions and uses the theme text color otherwise.
            dateTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.dateText, isAdd ? R.color.green : R.color.theme_text);
        } else {
            operationIcon = null;
            value2 = null;
            value1 = null;
            name = null;
            value3 = null;
            tokenImgUrl = null;
            dateTextColor = 0;
            isCancelled = false;
            inProgress = false;
        }
        long bindDirty = 6L & dirty;
        // Example: inProgress false and isCancelled true gives true, which marks fiatText
        // invisible; both false leaves it visible.
        boolean pendingOrCancelled = bindDirty != 0L ? inProgress ? true : isCancelled : false;
        if (bindDirty != 0L) {
            // titleText's visibility follows isCancelled and subtitleText's follows inProgress.
            // statusText is cleared and set not visible on every pass.
            NavigationHelper.setVisible(this.titleText, isCancelled);
            NavigationHelper.setVisible(this.subtitleText, inProgress);
            TextViewBindingAdapter.setText(this.statusText, null);
            NavigationHelper.setVisible(this.statusText, Boolean.FALSE);
            AppHelpers.setTextFromArgs(this.amountText, name);
            ViewBindings.bindImageHolder(this.iconImage, operationIcon);
            ViewBindings.loadImage(this.statusIcon, tokenImgUrl, null);
            AppHelpers.setTextFromArgs(this.dateText, value1);
            this.dateText.setTextColor(dateTextColor);
            AppHelpers.setTextFromArgs(this.fiatText, value2);
            NavigationHelper.setInvisible(this.fiatText, pendingOrCancelled);
            AppHelpers.setTextFromArgs(this.valueText, value3);
        }
        // Attaches the click listener only on a full rebind; later action changes reuse it.
        if ((dirty & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
    public final boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            this.listeners = (TransactionsHistoryListeners) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            if (10 != variableId) {
                return false;
            }
            setAction((TransactionsHistoryItem.Action) variable);
        }
        return true;
    }

    @Override
    public final void setAction(TransactionsHistoryItem.Action action_) {
        this.action = action_;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
