/*
 * Concrete binding for a transaction detail row that takes a TransactionItem.TxData and shows its
 * name, value, data and token, hiding each label and text pair whose source is null. setVariable
 * stores the item and flags it, and executeBindings applies every view in one pass whenever the
 * item bit or the full-rebind bit is set. It sets no click listener and claims no field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.platform.NavigationHelper;
import app.binding2.ViewBindings;

public final class TransactionItemBinding2 extends TransactionItemBinding {

  /**
   * Makes mapBindings store the view with id name at index 9 of the ten-slot array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 9);
  }

  // variables
  public long dirtyFlags = -1L;

  public TransactionItemBinding2(final View root) {
    // mapBindings fills ten slots, with the ConstraintLayout root at index 0.
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private TransactionItemBinding2(final View root, final Object[] bindings) {
    super(root
      , (View) bindings[2]
      , (ShapeableImageView) bindings[5]
      , (MaterialTextView) bindings[7]
      , (MaterialTextView) bindings[8]
      , (MaterialTextView) bindings[1]
      , (MaterialTextView) bindings[3]
      , (MaterialTextView) bindings[4]
      , (MaterialTextView) bindings[6]
      , null
      );
    this.valueLabel.setTag(null);
    this.valueText.setTag(null);
    this.dataText.setTag(null);
    this.dataLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.tokenLabel.setTag(null);
    this.tokenIcon.setTag(null);
    this.tokenName.setTag(null);
    // Lets the binding be retrieved from the root view through the dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full rebind and 0x1, set by setVariable, a new item; both fall under the
      // 0x3 mask, so either one redoes every view.
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
    if (10 == variableId) {
      // A value of another type fails this cast with ClassCastException before any flag is set.
      this.item = (TransactionItem.TxData) variable;
      synchronized (this) {
        dirtyFlags |= (long) 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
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
    com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem.TxData Item = this.item;
    boolean ItemTokenJavaLangObjectNull = false;
    java.lang.String sRName = null;
    boolean RVisibleValue = false;
    com.veltero.app.network.entity.custom.BalanceTokenEntity ItemToken = null;
    boolean sRVisibleValue_1 = false;
    java.lang.String ItemData = null;
    java.lang.String ItemTokenName = null;
    com.veltero.app.utils.StringResArgs ItemName = null;

    // Example: an item whose token is null, data is "abc" and value is null shows the data text
    // and label, hides both value views and all three token views, and gives loadImage a null url.
    if ((dirtyFlags & 0x3L) != 0) {


      // read item.getName()
      ItemName = Item != null ? Item.getName() : null;
      // read item.getToken()
      ItemToken = Item != null ? Item.getToken() : null;
      // read item.getData()
      ItemData = Item != null ? Item.getData() : null;
      // read item.getValue()
      sRName = Item != null ? Item.getValue() : null;
      // The token name is read only for a non-null token; otherwise it stays null.
      if (ItemToken != null) {
        // read item.getToken().getName()
        ItemTokenName = ItemToken.getName();
      }

      // read item.getToken() != null
      ItemTokenJavaLangObjectNull = (ItemToken) != (null);
      // read item.getData() != null
      sRVisibleValue_1 = (ItemData) != (null);
      // read item.getValue() != null
      RVisibleValue = (sRName) != (null);
    }
    // A null item leaves every read value null, so all optional views are hidden and the name text
    // gets null.
    if ((dirtyFlags & 0x3L) != 0) {

      NavigationHelper.setVisible(this.valueLabel, RVisibleValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, sRName);
      NavigationHelper.setVisible(this.valueText, RVisibleValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataText, ItemData);
      NavigationHelper.setVisible(this.dataText, sRVisibleValue_1);
      NavigationHelper.setVisible(this.dataLabel, sRVisibleValue_1);
      {
        io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.nameText, ItemName);
      }
      NavigationHelper.setVisible(this.tokenLabel, ItemTokenJavaLangObjectNull);
      NavigationHelper.setVisible(this.tokenIcon, ItemTokenJavaLangObjectNull);
      {
        java.lang.String contextObjectTokenToStringImageUrl1 = null;
        // The image url is read only when a token exists; otherwise loadImage is still called,
        // with a null url.
        if (ItemTokenJavaLangObjectNull) {
          contextObjectTokenToStringImageUrl1 = ItemToken.getImageUrl();
        }
        ViewBindings.loadImage(this.tokenIcon, contextObjectTokenToStringImageUrl1, null);
      }
      NavigationHelper.setVisible(this.tokenName, ItemTokenJavaLangObjectNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenName, ItemTokenName);
    }
  }
}
