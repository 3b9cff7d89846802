/*
 * Binding for an action menu layout whose views carry no data expressions, so executeBindings only
 * clears the dirty mask and the views keep what the layout itself sets. invalidateAll marks a flag
 * and asks for a rebind, hasPendingBindings reports true until the next executeBindings, and
 * setVariable accepts variable id 10 without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;

import singleton.ShimmerWalletItem;

public final class ActionMenuBinding extends ConstraintRootBinding {
   
   /**
    * Maps eight layout view ids to slot indexes 1 through 8 of a binding view array; nothing in
    * this class reads it.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   
   public long dirtyFlags;
   
   static {
      VIEW_IDS.put(R.id.send, 1);
      VIEW_IDS.put(R.id.sendName, 2);
      VIEW_IDS.put(R.id.receive, 3);
      VIEW_IDS.put(R.id.receiveName, 4);
      VIEW_IDS.put(R.id.swap, 5);
      VIEW_IDS.put(R.id.swapName, 6);
      VIEW_IDS.put(R.id.bridge, 7);
      VIEW_IDS.put(R.id.bridgeName, 8);
   }
   
   public ActionMenuBinding(Object _bindingComponent, View _ui, ConstraintLayout _rootView) {
      super(_bindingComponent, _ui, _rootView);
   }
   
   @Override
   public final void executeBindings() {
      synchronized(this) {
        this.dirtyFlags = 0L;
      }
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 2 is the only flag this class ever sets, and executeBindings resets it to 0, so at most
         // one pending rebind is tracked.
         dirtyFlags = 2L;
      }
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
      return false;
   }
   
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean _rootView = true;
      // The id 10 value is cast to ShimmerWalletItem, so a value of another type throws
      // ClassCastException. Any other id returns false.
      if (10 == variableId) {
         // the variable is accepted but not bound to any view
         ShimmerWalletItem _value = (ShimmerWalletItem) variable;
      }
      else {
         _rootView = false;
      }
      return _rootView;
   }
}
