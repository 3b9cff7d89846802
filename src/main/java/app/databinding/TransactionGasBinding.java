/*
 * Binds one gas row. The constructor maps the root layout and the gas text. setItem (variable 10)
 * stores a TransactionGasItem.Bep, sets dirty bit 1 and requests a rebind. executeBindings then
 * writes the item's gas value into gasText. Bit 2 stands for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionGasBinding extends TransactionGasItemBinding {
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // R.id.gas takes slot 2; slots 0 and 1 hold the root and gasText.
      TransactionGasBinding.indexByViewId.put(R.id.gas, 2);
   }

   public TransactionGasBinding(View root) {
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, indexByViewId));
   }

   private TransactionGasBinding(View root, Object[] bindings) {
       super(null, root, (MaterialTextView) bindings[1]);
      // Only type-checked, not kept.
      MaterialTextView gasView = (MaterialTextView) bindings[2];
      this.gasText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TransactionGasItem.Bep bep = this.gasItem;
      long itemDirty = 3L & dirty;
      // Mask 3 covers a new item and full invalidation, and a null item writes null text into
      // gasText. For example, after setItem dirty = 1, and 1 & 3 = 1, so the text is refreshed.
      String gasValue = itemDirty != 0L && bep != null ? bep.getGasValue() : null;

      if (itemDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasText, gasValue);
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
         // Replaces all bits with 2, which the 3 mask still catches, so the first pass writes the
         // text even without an item.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object object) {
      boolean result;
      // Any other variable id returns false; a value that is not a Bep throws ClassCastException.
      if (10 == variableId) {
         this.setItem((TransactionGasItem.Bep) object);
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void setItem(TransactionGasItem.Bep Item) {
      this.gasItem = Item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(10);
      this.requestRebind();
   }
}
