/*
 * Binds one selectable date row: the item supplies the date text, the selected flag shows or hides
 * the check icon, and a click on the row passes the item to the select listener. Each setter ORs
 * its own bit into dirtyFlags, and executeBindings redraws only the views tied to the bits it
 * finds.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class DialogFilterDateItemBinding extends DialogFilterDateItemBindingBase implements OnClickListener$Listener {

  /**
   * Its id is 1, but _internalCallbackOnClick ignores the id, so any click on the root reports the
   * current item.
   */
  public final ClickBinding rootClickListener;

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 is the item, 0x2 selected, 0x4 the listener and 0x8 a full invalidation. The
   * constructor's invalidateAll replaces -1 with 0x8.
   */
  public long dirtyFlags=-1L;

  public DialogFilterDateItemBinding(View root) {
    // Three slots: 0 is the root layout, 1 the date text and 2 the check icon. No views are looked
    // up by id alone, so the id map is null.
    this(root, ViewDataBinding.mapBindings(null, root,3,null,null), (byte) 0);
  }

  private DialogFilterDateItemBinding(View root, Object[] bindings, byte dummy) {
    super(null, root, ((MaterialTextView)bindings[1]), ((ShapeableImageView)bindings[2]));
    this.rootLayout=(ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    ((MaterialTextView)this.dateText).setTag(null);
    ((ShapeableImageView)this.checkIcon).setTag(null);
    root.setTag(R.id.dataBinding,this);
    this.rootClickListener=new ClickBinding(this,1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags=8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags!=0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet=true;
    // Ids 10, 11 and 8 set item, selected and the select listener, and any other id returns false.
    // Bit 0x4 is tested by no mask in executeBindings, because the listener is read only when a
    // click arrives.
    if (10 == variableId) {
      this.item=(DialogFilterDateItem) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
      variableSet=true;
    } else if (11 == variableId) {
      this.selected=(Boolean) variable;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(11);
      requestRebind();
      variableSet=true;
    } else if (8 == variableId) {
      this.selectListener=(OnSelected) variable;
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(8);
      requestRebind();
      variableSet=true;
    } else {
      variableSet=false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int statusCode) {
    // This binding registers no observable fields, so it never asks for a rebind from here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    DialogFilterDateItem item=(DialogFilterDateItem) this.item;
    Boolean selected=(Boolean) this.selected;
    StringResArgs itemDateValue=null;

    // Mask 0x9 is the item or a full pass. For example, setting only selected gives flags 0x2: the
    // date text is skipped, while 0x2 & 0xa redraws the check icon.
    if ((dirtyFlags & 0x9L) != 0) {
      if (item != null) {
        itemDateValue = item.getDateValue();
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(this.rootClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      AppHelpers.setTextFromArgs((MaterialTextView)this.dateText, itemDateValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      NavigationHelper.setVisible((ShapeableImageView)this.checkIcon, selected);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The item is passed even when null; only a missing listener skips the call.
    DialogFilterDateItem item=(DialogFilterDateItem) this.item;
    OnSelected listener=(OnSelected) this.selectListener;
    if (listener != null) {
      listener.onSelect(item);
    }
  }
}
