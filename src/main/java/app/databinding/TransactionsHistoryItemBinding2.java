/*
 * Concrete binding for a transaction history row: it shows four text values and a progress icon
 * taken from the HistoryTransaction inside a TransactionsHistoryItem.In, and reports row clicks to
 * a TransactionsHistoryListeners. Setting listeners or item only marks a dirty bit and requests a
 * rebind. executeBindings touches the views for the item or full-rebind bits, while the click
 * handler reads both fields when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class TransactionsHistoryItemBinding2 extends TransactionHistoryItemBinding4 implements OnClickListener$Listener {

  /**
   * Has mapBindings put the view with id tokenIcon at index 6 of the seven slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tokenIcon, 6);
  }

  // views
  public final ConstraintLayout root;

  public final ClickBinding clickCallback;

  /**
   * 0x1 marks new listeners, 0x2 a new item and 0x4 a full rebind; -1 leaves all bits set until
   * the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public TransactionsHistoryItemBinding2(final View root) {
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private TransactionsHistoryItemBinding2(final View root, final Object[] bindings) {
    // The ConstraintLayout root at index 0 is kept in this class rather than passed to super.
    super(root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView)
        bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.value1Text.setTag(null);
    this.progressIcon.setTag(null);
    this.value2Text.setTag(null);
    this.value3Text.setTag(null);
    this.value4Text.setTag(null);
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
    if (14 == variableId) {
      this.listeners = (TransactionsHistoryListeners) variable;
      synchronized (this) {
        this.dirtyFlags |= (long) 0x1L;
      }
      notifyPropertyChanged(14);
      this.requestRebind();
    }
    else if (10 == variableId) {
      // Delegates to setItem, so a direct setItem call and setVariable with id 10 set the same
      // flag and notify the same property.
      this.setItem((TransactionsHistoryItem.In) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(final TransactionsHistoryItem.In Item) {
    // Stored before the flag is set, so the next executeBindings sees the new item.
    this.item = Item;
    synchronized (this) {
      this.dirtyFlags |= (long) 0x2L;
    }
    notifyPropertyChanged(10);
    this.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StringResArgs ItemItemValue3 = null;
    boolean ItemItemInProgress = false;
    StringResArgs ItemItemValue2 = null;
    HistoryTransaction.In ItemItem = null;
    TransactionsHistoryItem.In Item = this.item;
    StringResArgs ItemItemValue1 = null;
    boolean ItemShowBalance = false;
    StringResArgs ItemItemValue4 = null;

    // Only 0x2 and 0x4 fall under 0x6, so a new listeners object alone rebinds nothing; it is
    // picked up at the next click.
    if ((dirtyFlags & 0x6L) != 0) {



      // A null item leaves ItemItem null, so all four texts get null and the progress icon is
      // hidden.
      if (Item != null) {

        // read item.getShowBalance()
        ItemShowBalance = Item.getShowBalance();
        // read item.getItem()
        ItemItem = Item.getItem();
      }
      // Value2 is the only value computed from the row's showBalance flag, which is passed in as
      // its argument.
      if (ItemItem != null) {
        // read item.getItem().getValue2(item.getShowBalance())
        ItemItemValue2 = ItemItem.getValue2(ItemShowBalance);
        // read item.getItem().getInProgress()
        ItemItemInProgress = ItemItem.getInProgress();
        // read item.getItem().getValue4()
        ItemItemValue4 = ItemItem.getValue4();
        // read item.getItem().getValue1()
        ItemItemValue1 = ItemItem.getValue1();
        // read item.getItem().getValue3()
        ItemItemValue3 = ItemItem.getValue3();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached on a full rebind, independent of which item is shown.
      this.root.setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.value1Text, ItemItemValue1);
      NavigationHelper.setVisible(this.progressIcon, ItemItemInProgress);
      io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.value2Text, ItemItemValue2);
      io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.value3Text, ItemItemValue3);
      io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.value4Text, ItemItemValue4);
    }
  }

  @Override
  public void _internalCallbackOnClick(int sourceId, View view) {
    // item
    final TransactionsHistoryItem.In item = this.item;
    // listeners
    final TransactionsHistoryListeners listeners = this.listeners;
    // listeners != null
    boolean listenersJavaLangObjectNull = false;
    // item != null
    boolean itemJavaLangObjectNull = false;



    // Both listeners and item must be non-null; the wrapped transaction from item.getItem() is
    // then passed on without its own null check.
    listenersJavaLangObjectNull = (listeners) != (null);
    if (listenersJavaLangObjectNull) {


      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {


        listeners.clickTransaction(item.getItem());
      }
    }
  }
}
