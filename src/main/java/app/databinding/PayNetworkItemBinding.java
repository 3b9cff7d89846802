/*
 * Concrete binding for a pay network row: it fills a name, an icon and an optional fee description
 * from a PayNetworkEntity, and reports clicks on the row to an OnSelected listener. setVariable
 * stores either value and sets a dirty bit. executeBindings reapplies the views only when the item
 * bit or the full-rebind bit is set, and _internalCallbackOnClick reads both fields at click time.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import app.payroll.actions.StringUtils;

public final class PayNetworkItemBinding extends ShimmerPlaceholderBinding implements OnClickListener$Listener {

  // views
  public final ConstraintLayout root;

  public final ClickBinding clickCallback;

  /**
   * Bit 0x1 marks a new selectListener, 0x2 a new item and 0x4 a full rebind; -1 keeps all bits
   * set until invalidateAll.
   */
  public long dirtyFlags = -1L;
  public OnSelected selectListener;
  /**
   * Declared as Object, but setVariable casts each value to PayNetworkEntity, so another type
   * fails there with ClassCastException.
   */
  public Object item;

  public PayNetworkItemBinding(final View root) {
    this(root, mapBindings(null, root, 4, null, null));
  }

  private PayNetworkItemBinding(final View root, final Object[] bindings) {
    // The four mapped slots are the root at 0, the left image at 1, the middle text at 2 and the
    // right text at 3; with 0 observed fields, onFieldChange never claims a change.
    super((Object)null, root, 0, (MaterialTextView) bindings[3], (View) (ShapeableImageView)
        bindings[1], (View) (MaterialTextView) bindings[2]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    ((MaterialTextView) this.rightView).setTag(null);
    ((ShapeableImageView) this.leftView).setTag(null);
    ((MaterialTextView) this.middleView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickCallback = new ClickBinding(this, 1);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, final Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      this.selectListener = (OnSelected) variable;
      synchronized (this) {
        this.dirtyFlags |= (long) 0x1L;
      }
      notifyPropertyChanged(8);
      this.requestRebind();
    }
    else if (10 == variableId) {
      this.item = (PayNetworkEntity) variable;
      synchronized (this) {
        this.dirtyFlags |= (long) 0x2L;
      }
      notifyPropertyChanged(10);
      this.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String ItemName = null;
    com.veltero.app.utils.StringResArgs ItemFeeDescValue = null;
    java.lang.String ItemIcon = null;
    final com.veltero.app.network.entity.pay.PayNetworkEntity Item = (PayNetworkEntity) this.item;
    boolean ItemFeeDescValueJavaLangObjectNull = false;

    // Example: setting only selectListener leaves the flags at 0x1, which matches neither 0x6 nor
    // 0x4, so no view is touched; the listener is read only when a click arrives.
    if ((dirtyFlags & 0x6L) != 0) {



      if (Item != null) {

        // read item.getName()
        ItemName = Item.getName();
        // read item.getIcon()
        ItemIcon = Item.getIcon();
        // read item.getFeeDesc()
        ItemFeeDescValue = Item.getFeeDesc();
      }


      // read item.getFeeDesc() != null
      ItemFeeDescValueJavaLangObjectNull = (ItemFeeDescValue) != (null);
    }
    // The click listener is attached on a full rebind, not on each item change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.root.setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs((MaterialTextView) this.rightView, ItemFeeDescValue);
      // The right text is hidden whenever the fee description is null, which includes a null item,
      // since all three reads are then skipped.
      NavigationHelper.setVisible((MaterialTextView) this.rightView, ItemFeeDescValueJavaLangObjectNull);
      {
        ShapeableImageView leftView = (ShapeableImageView) this.leftView;
        // Passes the item's icon string together with the ic_all_networks drawable; with a null
        // item the icon string is null.
        StringUtils.applyThemeColor(leftView, R.drawable.ic_all_networks, leftView, ItemIcon);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.middleView, ItemName);
    }
  }

  @Override
  public void _internalCallbackOnClick(int sourceId, View view) {
    // item
    final com.veltero.app.network.entity.pay.PayNetworkEntity item = (PayNetworkEntity) this.item;
    // selectListener
    final com.veltero.app.ui.adapters.OnSelected selectListener = (OnSelected) this.selectListener;

    if (selectListener != null) {
      // The item may still be null here; it is passed to onSelect without a check.
      selectListener.onSelect(item);
    }
  }
}
