/*
 * Binds a single-text selectable row: the title (variable 10) is shown in textView, and a tap
 * passes that same title to the OnSelected listener (variable 8) through callback and
 * _internalCallbackOnClick. executeBindings sets the text for bits 1 or 4 and attaches the
 * listener only for bit 4, which the constructor's invalidateAll sets; bit 2 from a new listener
 * changes no view because the listener is read at click time.
 */
package app.databinding;

import android.view.View;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TokenSelectBinding extends SelectableItemBinding implements OnClickListener$Listener {
   
   public final ClickBinding callback;
   
   public long dirtyFlags = -1L;
   
   public final MaterialTextView textView;
   
   public TokenSelectBinding(View _ui) {
       // The text view is the whole layout, so mapBindings needs one slot and slot 0 is the root
       // itself.
       this(_ui, androidx.databinding.ViewDataBinding.mapBindings(null, _ui, 1, null, null));
   }

   private TokenSelectBinding(View _ui, Object[] _views) {
       super(_ui, 0, null);
      this.textView = (MaterialTextView) _views[0]; this.textView.setTag(null);
      _ui.setTag(R.id.dataBinding, this);
      this.callback = new ClickBinding(this, 1);
      this.invalidateAll();
   }
   
   @Override
   public final void _internalCallbackOnClick(int _sourceId, View _listener) {
      // Example: with title "ABC" and a listener set, a tap calls onSelect("ABC"); without a
      // listener the tap is ignored, and a null title is passed on as null.
      String _item = this.title;
      OnSelected _viewModel = this.selectListener;
      if (_viewModel != null) {
         _viewModel.onSelect(_item);
      }
   }
   
   @Override
   public final void executeBindings() {
      long _dirtyFlags;
      synchronized(this) {
        _dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }
      String _viewModel = this.title;
      if ((_dirtyFlags & 4L) != 0L) {
         this.textView.setOnClickListener(this.callback);
      }
      // Mask 5 covers bit 1 (new title) and bit 4 (full invalidation); a listener change alone
      // leaves the text untouched.
      if ((_dirtyFlags & 5L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, _viewModel);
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
         dirtyFlags = 4L;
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
      // Id 10 must carry a String and id 8 an OnSelected, otherwise the cast throws; any other id
      // returns false.
      if (10 == variableId) {
         this.title = (String) variable;
         synchronized(this) {
               dirtyFlags |= 1L;
         }
         notifyPropertyChanged(10);
         requestRebind();
      }
      else {
         if (8 != variableId)  {
            _i = false;
         }
         else {
            this.selectListener = (OnSelected) variable;
            synchronized(this) {
                  dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
         }
      }
      return _i;
   }
}
