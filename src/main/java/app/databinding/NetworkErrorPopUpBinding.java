/*
 * Binds the network error pop-up, whose only dynamic behaviour is a click handler. setVariable
 * with id 14 stores a NetworkErrorPopUpListeners, and a click on iconStart goes through callback
 * to _internalCallbackOnClick, which calls clickClose on whatever listeners are current at that
 * moment. executeBindings attaches the click listener only when bit 2, set by invalidateAll, is
 * present; bit 1 from setVariable is cleared without changing any view. Every read and write of
 * dirtyFlags happens under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.popup.NetworkErrorPopUpListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NetworkErrorPopUpBinding extends NetworkErrorPopUpBindingBase implements OnClickListener$Listener {
   
   /**
    * Views located by id: iconStart in slot 2, title in slot 3 and desc in slot 4 of the five-slot
    * view array.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   
   public final ClickBinding callback;
   
   public long dirtyFlags = -1L;
   
   static {
      VIEW_IDS.put(R.id.iconStart, 2);
      VIEW_IDS.put(com.veltero.wallet.app.R.id.title, 3);
      VIEW_IDS.put(R.id.desc, 4);
   }
   
   public NetworkErrorPopUpBinding(View _ui) {
       // Slot 0 of the five-slot array is the root ConstraintLayout; slots 1 to 4 go to the base
       // constructor.
       this(_ui, androidx.databinding.ViewDataBinding.mapBindings(null, _ui, 5, null, VIEW_IDS));
   }

   private NetworkErrorPopUpBinding(View _ui, Object[] _views) {
       super(null, _ui, (ShapeableImageView) _views[1], (MaterialTextView) _views[4], (ShapeableImageView) _views[2], (MaterialTextView) _views[3]);
      ((ShapeableImageView) this.iconStart).setTag(null);
      ((ConstraintLayout) _views[0]).setTag(null);
      _ui.setTag(R.id.dataBinding, this);
      this.callback = new ClickBinding(this, 1);
      this.invalidateAll();
   }
   
   @Override
   public final void _internalCallbackOnClick(int _sourceId, View _listener) {
      // Listeners are read at click time, so a click before setVariable(14, ...) does nothing.
      NetworkErrorPopUpListeners _viewModel = (NetworkErrorPopUpListeners) this.listeners;
      if (_viewModel != null) {
         _viewModel.clickClose();
      }
   }
   
   @Override
   public final void executeBindings() {
      long _dirtyFlags;
      synchronized(this) {
        _dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }
      // Only a full invalidation attaches the listener; a later setVariable sets just bit 1, which
      // needs no view update since the callback reads listeners when clicked.
      if ((_dirtyFlags & 2L) != 0L) {
         ((ShapeableImageView) this.iconStart).setOnClickListener(this.callback);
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
      boolean _i = true;
      // Id 14 must carry a NetworkErrorPopUpListeners or the cast throws; any other id returns
      // false and changes nothing.
      if (14 == variableId) {
         this.listeners = (NetworkErrorPopUpListeners) variable;
         synchronized(this) {
               dirtyFlags |= 1L;
         }
         notifyPropertyChanged(14);
         requestRebind();
      }
      else {
         _i = false;
      }
      return _i;
   }
}
