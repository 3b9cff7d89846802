/*
 * Binds one auto-lock option row. The label comes from the bound AutoLock's message, the icon's
 * visibility follows showIcon, and a click on the root hands the AutoLock to the OnSelected
 * listener. Each setter marks its own dirty bit (0x1 data, 0x2 showIcon, 0x4 listener) and a full
 * invalidation sets 0x8. executeBindings touches only the views whose bit, or 0x8, is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.dialogs.autoLock.AutoLock;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class AutoLockItemBinding extends AutoLockItemBindingBase implements OnClickListener$Listener {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ClickBinding clickListener;

    public AutoLockItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private AutoLockItemBinding(View view, Object[] objArray) {
        // Slot 0 is the root layout, 1 the label and 2 the icon.
        super(null, view, ((ShapeableImageView) objArray[2]),((MaterialTextView) objArray[1])
        );
((ShapeableImageView) this.icon).setTag(null);
this.rootLayout = (ConstraintLayout) objArray[0];
this.rootLayout.setTag(null);

((MaterialTextView) this.label).setTag(null);

view.setTag(R.id.dataBinding, this);
// listeners
this.clickListener = new ClickBinding(this, 1);
// invalidate all flags
invalidateAll();
    }

    @Override
public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
  // Both values are read at click time, so the AutoLock bound at that moment is passed, null if
  // none is bound. Without a listener the click is ignored, and sourceId is not consulted because
  // there is only one click source.
  AutoLock data = (AutoLock) this.data;
  OnSelected extra = (OnSelected) this.listener;
  if (extra != null) {
    extra.onSelect(data);
  }
}

    @Override
public final void executeBindings() {
  long dirtyFlags = 0;
  synchronized(this) {
    dirtyFlags = this.dirtyFlags;
    this.dirtyFlags = 0;
  }
        AutoLock data = (AutoLock) this.data;
        Boolean showIcon = (Boolean) this.showIcon;
        StringResArgs dataGetMessage = null;

        // 0x9 covers a new AutoLock or a full invalidation. With no AutoLock the message stays
        // null and is still passed to the label.
        if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.getMessage()
                    dataGetMessage = data.getMessage();
                }
        }
        // 0xa is the showIcon bit plus 0x8. The listener bit 0x4 has no block here because the
        // listener is read only when a click happens.
        if ((dirtyFlags & 0xaL) != 0) {
            NavigationHelper.setVisible((ShapeableImageView) this.icon, showIcon);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs((MaterialTextView) this.label, dataGetMessage);
        }
}

    @Override
public final boolean hasPendingBindings() {
  synchronized(this) {
    return dirtyFlags != 0;
  }
}

    @Override
public final void invalidateAll() {
  synchronized(this) {
    dirtyFlags = 0x8L;
  }
  requestRebind();
}

    @Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // No observable fields are registered, so there is never a change to react to.
  return false;
}

    @Override
public final boolean setVariable(int variableId, Object variable) {
  boolean variableSet = true;
    // Ids: 10 is the AutoLock, 11 showIcon and 8 the listener; any other id returns false.
    if (10 == variableId) {

  data = (AutoLock) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
}
else if (11 == variableId) {

  showIcon = (Boolean) variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
}
else if (8 == variableId) {

  listener = (OnSelected) variable;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
}
else {
  variableSet = false;
}
    return variableSet;
}
}
