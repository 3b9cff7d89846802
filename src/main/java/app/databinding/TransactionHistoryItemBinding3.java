/*
 * Binds one cancel entry in the transaction history list. The constructor passes seven views to
 * the superclass and keeps the root layout, which gets the click listener. setCancel (variable 10)
 * and the listeners (variable 14) set dirty bits and request a rebind. executeBindings takes the
 * HistoryTransaction.Cancel inside the item and fills visibility, name, operation and network
 * icons, nonce and network name from it. A click passes that same inner item to
 * listeners.clickTransaction. Dirty bits are 1 for listeners, 2 for the item and 4 for full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigInteger;

import app.platform.NavigationHelper;

public final class TransactionHistoryItemBinding3 extends TransactionHistoryItemBinding2 implements OnClickListener$Listener {
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ClickBinding clickListener;
   public final ConstraintLayout rootLayout;

   static {
      // R.id.secondText takes slot 8, which is cast to a Barrier below.
      TransactionHistoryItemBinding3.indexByViewId.put(R.id.secondText, 8);
   }

   public TransactionHistoryItemBinding3(View root) {
       // Nine slots: 0 for the root, 1 to 7 for the bound views and 8 for the barrier.
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, indexByViewId));
   }

   private TransactionHistoryItemBinding3(View root, Object[] bindings) {
       // Slots go to the superclass in the order 7, 6, 3, 1, 2, 4, 5.
       super(null, root, ((MaterialTextView) bindings[7]), ((MaterialTextView) bindings[6]), ((MaterialTextView) bindings[3]), (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
      MaterialTextView titleText = (MaterialTextView) bindings[7];
      MaterialTextView subtitleText = (MaterialTextView) bindings[6];
      MaterialTextView amountText = (MaterialTextView) bindings[3];
      // Only type-checked, not kept.
      Barrier barrier = (Barrier) bindings[8];
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.amountText.setTag(null);
      this.logoImage.setTag(null);
      this.avatarImage.setTag(null);
      this.dateText.setTag(null);
      this.statusText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // The id 1 is not read by _internalCallbackOnClick, which handles every click the same way.
      this.clickListener = new ClickBinding(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int Listener, View args) {
      TransactionsHistoryItem.Cancel cancel1 = this.cancel;
      TransactionsHistoryListeners listeners1 = this.listeners;
      if (listeners1 != null && cancel1 != null) {
         listeners1.clickTransaction(cancel1.getItem());
      }

   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TransactionsHistoryItem.Cancel cancel = this.cancel;
      // Mask 6 covers a new item (2) and full invalidation (4); a change of listeners alone (1)
      // skips every view update, since listeners are read only on click. For example, setCancel
      // gives dirty 2, and 2 & 6 = 2.
      long itemDirty = 6L & dirty;
      boolean cancelled = false;
      StringResArgs name;
      boolean inProgress;
      String networkIcon;
      String networkName;
      Integer operationIcon;
      String nonceText;
      boolean hasNonce;
      if (itemDirty != 0L) {
         HistoryTransaction.Cancel item;
         if (cancel != null) {
            item = cancel.getItem();
         } else {
            item = null;
         }

         BigInteger nonce;
         if (item != null) {
            name = item.getName();
            cancelled = item.isCancelled();
            inProgress = item.getInProgress();
            nonce = item.getNonce();
            networkIcon = item.getNetworkIcon();
            networkName = item.getNetworkName();
            operationIcon = item.getOperationIcon();
         } else {
            // A null wrapper or null inner item falls back to false flags and null values for
            // every view.
            cancelled = false;
            inProgress = false;
            operationIcon = null;
            name = null;
            nonce = null;
            networkIcon = null;
            networkName = null;
         }

         // The nonce text is formatted even when nonce is null; hasNonce is false in that case and
         // goes to showIf for the same view.
         hasNonce = nonce != null;
         nonceText = this.dateText.getResources().getString(R.string.nonce_s, nonce);
      } else {
         hasNonce = false;
         inProgress = false;
         operationIcon = null;
         nonceText = null;
         name = null;
         networkIcon = null;
         networkName = null;
      }

      // The values land in these views: cancelled drives titleText, inProgress drives
      // subtitleText, the name goes into amountText, the nonce into dateText and the network name
      // into statusText.
      if (itemDirty != 0L) {
         NavigationHelper.showIf(this.titleText, cancelled);
         NavigationHelper.showIf(this.subtitleText, inProgress);
         io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.amountText, name);
         ViewBindings.setImageResourceId(this.logoImage, operationIcon);
         ViewBindings.loadImage(this.avatarImage, networkIcon, null);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, nonceText);
         NavigationHelper.showIf(this.dateText, hasNonce);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, networkName);
      }

      // The click listener is attached only on bit 4; the listener object is final, so one
      // attachment holds.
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
         // Sets bit 4 only; the 6 mask still sends this through the item path, so the first pass
         // fills the row from null values.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object object) {
      // Variable 14 stores listeners directly and variable 10 goes through setCancel; any other id
      // returns false, and a value of the wrong type throws ClassCastException.
      if (14 == variableId) {
         this.listeners = (TransactionsHistoryListeners) object;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(14);
         this.requestRebind();
      } else {
         if (10 != variableId) {
            return false;
         }

         this.setCancel((TransactionsHistoryItem.Cancel) object);
      }

      return true;
   }

   @Override
   public final void setCancel(TransactionsHistoryItem.Cancel Cancel) {
      this.cancel = Cancel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(10);
      this.requestRebind();
   }
}
