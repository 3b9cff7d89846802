/*
 * Binds one pay type row. Variable 10, a PayType held in the field named subtitleText, supplies
 * the leading icon resource and the title text resource. Variable 11, a Boolean held in
 * amountText, controls the trailing icon's visibility. Variable 8, an OnSelected held in data,
 * receives the PayType on a root click. Dirty bits 0x1, 0x2 and 0x4 stand for those three
 * variables and 0x8 for full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

public final class PayTypeItemBinding extends ComponentBindingBase implements OnClickListener$Listener {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ClickBinding clickListener;

    public PayTypeItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private PayTypeItemBinding(View view, Object[] objArray) {
        // Slot 0 is the root, 1 the leading icon, 2 the title text and 3 the trailing icon; the
        // base class keeps the last three.
        super(null, view, ((ShapeableImageView) objArray[1]),((MaterialTextView) objArray[2]),((ShapeableImageView) objArray[3])
        );
this.rootLayout = (ConstraintLayout) objArray[0];
this.rootLayout.setTag(null);

((ShapeableImageView) this.leadingIcon).setTag(null);

((MaterialTextView) this.titleText).setTag(null);

((ShapeableImageView) this.trailingIcon).setTag(null);

view.setTag(R.id.dataBinding, this);
// listeners
this.clickListener = new ClickBinding(this, 1);
// invalidate all flags
invalidateAll();
    }

    @Override
public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
  // The field names differ from their contents: subtitleText holds the PayType and data holds the
  // OnSelected callback. A null PayType is still passed on; a null callback drops the click.
  PayType data = (PayType) this.subtitleText;
  OnSelected extra = (OnSelected) this.data;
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
        PayType data = (PayType) this.subtitleText;
        Boolean amountText = (Boolean) this.amountText;
        int dataGetValue = 0;
        int dataGetIcon = 0;

        // Without a PayType both ids stay 0, and 0 is what the icon and text setters receive.
        if ((dirtyFlags & 0x9L) != 0 && data != null) {
                // read data.getIcon()
                dataGetIcon = data.getIcon();
                // read data.getValue()
                dataGetValue = data.getValue();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setImageResourceId((ShapeableImageView) this.leadingIcon, dataGetIcon);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextRes((MaterialTextView) this.titleText, dataGetValue);
        }
        // 0xa is the Boolean bit plus full invalidation. A new callback (0x4) leaves every view
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            NavigationHelper.setVisible((ShapeableImageView) this.trailingIcon, amountText);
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
  // No observable fields are registered.
  return false;
}

    @Override
public final boolean setVariable(int variableId, Object variable) {
  boolean variableSet = true;
    // Ids: 10 is the PayType, 11 the Boolean and 8 the callback; anything else returns false.
    // Example: setVariable(11, true) sets 0x2, and 0x2 & 0xa is non-zero, so only the trailing
    // icon's visibility is updated.
    if (10 == variableId) {

  subtitleText = (PayType) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
}
else if (11 == variableId) {

  amountText = (Boolean) variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
}
else if (8 == variableId) {

  data = (OnSelected) variable;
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
