/*
 * Binds a shimmer placeholder card for the home wallet: the constructor maps the card and four
 * placeholder views from the layout and passes the four views to the superclass. No values are
 * bound; executeBindings only clears the dirty flags. The one variable it accepts is stored in
 * fifthView without setting a dirty bit or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.mainHome.ShimmerHomeMainWalletItem;
import com.veltero.wallet.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ShimmerHomeWalletBinding extends ShimmerPlaceholderBinding {
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   public long dirtyFlags = -1L;
   public Object fifthView;

   static {
      // Slots 1 to 4 take the placeholder views; slot 0 is the card root.
      ShimmerHomeWalletBinding.indexByViewId.put(R.id.balanceGroup, 1);
      ShimmerHomeWalletBinding.indexByViewId.put(R.id.emoji, 2);
      ShimmerHomeWalletBinding.indexByViewId.put(R.id.balanceValue, 3);
      ShimmerHomeWalletBinding.indexByViewId.put(R.id.addressValue, 4);
   }

   public ShimmerHomeWalletBinding(View root) {
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, indexByViewId));
   }

   private ShimmerHomeWalletBinding(View root, Object[] bindings) {
       // The superclass receives slots 4, 1, 3 and 2 in that order, not in slot order.
       super(null, root, (ShimmerFrameLayout) bindings[4], (ConstraintLayout) bindings[1], (ShimmerFrameLayout) bindings[3], (ShimmerFrameLayout) bindings[2]);
      ((MaterialCardView) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // Bit 2 only makes hasPendingBindings report true; executeBindings has nothing to
         // refresh.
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
      // Variable id 10 takes a ShimmerHomeMainWalletItem, and a value of another type fails the
      // cast with ClassCastException; any other id returns false.
      if (10 == variableId) {
         this.fifthView = (ShimmerHomeMainWalletItem) object;
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
