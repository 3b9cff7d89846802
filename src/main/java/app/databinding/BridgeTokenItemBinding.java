/*
 * Binds one bridge token row. The bound BridgeTokenEntity supplies the symbol for the label and an
 * icon URL for the image, and tapping the root passes that entity to the OnSelected callback held
 * in extra. Dirty bits are 0x1 for data, 0x2 for extra and 0x4 for full invalidation.
 * executeBindings refreshes the icon and label on 0x5 and attaches the click listener only on 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.bridge.BridgeTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.payroll.actions.StringUtils;

public final class BridgeTokenItemBinding extends BridgeTokenItemBindingBase implements OnClickListener$Listener {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ClickBinding clickListener;

    public BridgeTokenItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private BridgeTokenItemBinding(View view, Object[] objArray) {
        // Slot 0 is the root layout, 1 the icon and 2 the label.
        super(null, view, ((ShapeableImageView) objArray[1]),((MaterialTextView) objArray[2])
        );
this.rootLayout = (ConstraintLayout) objArray[0];
this.rootLayout.setTag(null);

((ShapeableImageView) this.icon).setTag(null);

((MaterialTextView) this.label).setTag(null);

view.setTag(R.id.dataBinding, this);
// listeners
this.clickListener = new ClickBinding(this, 1);
// invalidate all flags
invalidateAll();
    }

    @Override
public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
  // The entity and callback are read at click time. A null entity is passed through, and a missing
  // callback makes the click a no-op.
  BridgeTokenEntity data = (BridgeTokenEntity) this.data;
  OnSelected extra = (OnSelected) this.extra;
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
        BridgeTokenEntity data = (BridgeTokenEntity) this.data;
        String dataSymbol = null;
        String dataGetIconUrl = null;

        // With no entity bound, the symbol and URL stay null and are still pushed to the views
        // below.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
                // read data.symbol
                dataSymbol = data.getSymbol();
                // read data.iconUrl
                dataGetIconUrl = data.getIconUrl();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Example: setVariable(10, token) sets 0x1, and 0x1 & 0x5 is non-zero, so both views
        // update. 0x1 & 0x4 is zero, so the listener attached earlier is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ShapeableImageView icon = (ShapeableImageView) this.icon;
            StringUtils.applyThemeColor(icon, R.drawable.ic_all_networks, icon, dataGetIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.label, dataSymbol);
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
    dirtyFlags = 0x4L;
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
    // Ids: 10 is the entity and 8 the callback. Setting the callback (0x2) requests a pass that
    // changes no view, because the callback is read only on click.
    if (10 == variableId) {

  data = (BridgeTokenEntity) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
}
else if (8 == variableId) {

  extra = (OnSelected) variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
