/*
 * Binds one row of the operation-type filter dialog. setVariable stores the listener, item and
 * visibility flag and sets dirty bits 1, 2 and 4. executeBindings turns the item's transaction
 * type into an icon and a title, or shows a secondary icon with the "all" title when the type is
 * null, and toggles the extra view from the flag. A click on the root layout passes the current
 * item to the listener.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import app.platform.NavigationHelper;
import com.veltero.app.room.entities.TransactionType;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
public final class FilterOperationItemBindingImpl extends FilterOperationItemBinding implements OnClickListener$Listener {
 public static final SparseIntArray VIEW_IDS = new SparseIntArray();
 public final ClickBinding clickListener;
 public long dirtyFlags;
 public final ConstraintLayout rootLayout;

 static {
  // R.id.icons is found by its id and placed in slot 5, which the constructor casts to Barrier.
  VIEW_IDS.put(R.id.icons, 5);
 }

 public FilterOperationItemBindingImpl(View view) {
  // Six slots: root at 0, bound views at 1 to 4, and the id-mapped view at 5.
  this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, VIEW_IDS));
 }

 private FilterOperationItemBindingImpl(View view, Object[] bindings) {
  super(null, view, (ShapeableImageView) bindings[1],
      (ShapeableImageView) bindings[2],
      (Barrier) bindings[5],
      (MaterialTextView) bindings[3],
      (ShapeableImageView) bindings[4]);
  this.dirtyFlags = -1;
  this.iconView.setTag(null);
  this.secondaryIconView.setTag(null);
  this.rootLayout = (ConstraintLayout) bindings[0];
  this.rootLayout.setTag(null);
  this.titleView.setTag(null);
  ((ShapeableImageView) this.extraView).setTag(null);
  view.setTag(R.id.dataBinding, this);
  // Source id 1 sends root clicks to _internalCallbackOnClick.
  this.clickListener = new ClickBinding(this, 1);
  invalidateAll();
 }

 @Override
 public final void _internalCallbackOnClick(int sourceId, View clickedView) {
  // Item and listener are read when the click happens; a null item is passed on unchanged.
  DialogFilterOperationItem dialogFilterOperationItem = (DialogFilterOperationItem) this.item;
  OnSelected onSelected = this.listener;
  if (onSelected != null) {
   onSelected.onSelect(dialogFilterOperationItem);
  }
 }

 @Override
 public final void executeBindings() {
  boolean hasType;
  int textRes;
  int typeText;
  int iconRes;
  boolean noType;
  long dirty;
  synchronized (this) {
   dirty = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  DialogFilterOperationItem dialogFilterOperationItem = (DialogFilterOperationItem) this.item;
  Boolean visibleValue = (Boolean) this.visible;
  // 10 = 8 | 2: a full refresh or a new item.
  long itemDirty = dirty & 10;
  TransactionType transactionType = null;
  if (itemDirty != 0) {
   if (dialogFilterOperationItem != null) {
    transactionType = dialogFilterOperationItem.getType();
   }
   boolean typeMissing = transactionType == null;
   hasType = transactionType != null;
   if (itemDirty != 0) {
    if (hasType) {
     // Bit 32 lets the title resource be read from the type below; bit 16 leads to the "all" title
     // instead.
     dirty |= 32;
    } else {
     dirty |= 16;
    }
   }
   // Icon resource 0 when there is no type; the icon view is hidden in that case anyway.
   iconRes = transactionType != null ? transactionType.getSrc() : 0;
   noType = typeMissing;
  } else {
   iconRes = 0;
   noType = false;
   hasType = false;
  }
  long visibleDirty = dirty & 12;
  // The type's text resource is read only after bit 32 was set, which needs a fresh item with a
  // non-null type.
  if ((32 & dirty) == 0 || transactionType == null) {
   typeText = 0;
  } else {
   typeText = transactionType.getValue();
  }
  long itemBindDirty = dirty & 10;
  if (itemBindDirty != 0) {
   // without a type the item stands for all operations
   textRes = hasType ? typeText : R.string.all;
  } else {
   textRes = 0;
  }
  if (itemBindDirty != 0) {
   // Icon and secondary icon are exclusive: a typed item shows the icon, an untyped one the
   // secondary icon.
   NavigationHelper.setVisibleOrGone(this.iconView, hasType);
   ViewBindings.setImageResourceId(this.iconView, iconRes);
   NavigationHelper.setVisibleOrGone(this.secondaryIconView, noType);
   AppHelpers.setTextRes(this.titleView, textRes);
  }
  // Bit 8 comes only from invalidateAll, so the click listener is attached once per full refresh.
  if ((dirty & 8) != 0) {
   this.rootLayout.setOnClickListener(this.clickListener);
  }
  if (visibleDirty != 0) {
   // Runs for a changed flag (bit 4) or a full refresh (bit 8), using the Boolean as set, null
   // included.
   NavigationHelper.setVisibleOrGone((ShapeableImageView) this.extraView, visibleValue);
  }
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   if (this.dirtyFlags != 0) {
    return true;
   }
   return false;
  }
 }

 @Override
 public final void invalidateAll() {
  synchronized (this) {
   // Bit 8 is in masks 10 and 12 and in the click check, so it refreshes every view.
   this.dirtyFlags = 8;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // No observed fields, so field changes never cause a rebind.
  return false;
 }

 @Override
 public final boolean setVariable(int variableId, Object variable) {
  // Ids 8, 10 and 11 select listener, item and visible; other ids return false. Bit 1 is read by
  // no mask, so a new listener changes no view.
  if (8 == variableId) {
   this.listener = (OnSelected) variable;
   synchronized (this) {
    this.dirtyFlags |= 1;
   }
   notifyPropertyChanged(8);
   requestRebind();
  } else if (10 == variableId) {
   this.item = (DialogFilterOperationItem) variable;
   synchronized (this) {
    this.dirtyFlags |= 2;
   }
   notifyPropertyChanged(10);
   requestRebind();
  } else if (11 != variableId) {
   return false;
  } else {
   this.visible = (Boolean) variable;
   synchronized (this) {
    this.dirtyFlags |= 4;
   }
   notifyPropertyChanged(11);
   requestRebind();
  }
  return true;
 }
}
